/*
 * Error thrown when a stream write accepts no bytes before the requested count is written.
 */
package com.zenlera.botsboombang;

class c_StreamWriteError extends c_StreamError
{
	public final c_StreamWriteError m_StreamWriteError_new(c_Stream t_stream){
		super.m_StreamError_new(t_stream);
		return this;
	}
	public final c_StreamWriteError m_StreamWriteError_new2(){
		super.m_StreamError_new2();
		return this;
	}
}
