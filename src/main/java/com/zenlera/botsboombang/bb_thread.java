/*
 * Declares an empty package-private class with no fields, methods or constructors.
 */
package com.zenlera.botsboombang;

class bb_thread{
}
