/*
 * Abstract type with no members of its own, only a no-argument constructor.
 */
package com.zenlera.botsboombang;

abstract class c_GlobalInfo {
    public c_GlobalInfo() {
    }
}
