/*
 * Declares an empty music channel type with no members or behaviour.
 */
package com.zenlera.botsboombang;

class c_MusicChannel
{
}
