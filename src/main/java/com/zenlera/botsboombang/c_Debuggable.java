/*
 * Declares no members, so it only marks the types that implement it.
 */
package com.zenlera.botsboombang;

interface c_Debuggable{
}
