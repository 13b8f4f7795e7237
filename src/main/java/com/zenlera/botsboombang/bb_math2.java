/*
 * Declares an empty class that has no fields or methods.
 */
package com.zenlera.botsboombang;

class bb_math2{
}
