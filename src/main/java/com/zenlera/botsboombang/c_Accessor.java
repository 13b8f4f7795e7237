/*
 * Declares an empty package-private interface with no methods or constants.
 */
package com.zenlera.botsboombang;

interface c_Accessor{
}
