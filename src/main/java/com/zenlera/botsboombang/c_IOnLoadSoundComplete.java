/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.zenlera.botsboombang;

interface c_IOnLoadSoundComplete
{
}
