/*
 * Declares an empty package-private class with no members at all.
 */
package com.zenlera.botsboombang;

class bb_io{
}
