package com.zenlera.botsboombang;

/**
 * Stand-in for the phone engine's loaded sound: the silent gxtkAudio keeps no sound data.
 */
class gxtkSample
{
}
