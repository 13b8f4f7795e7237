/*
 * Interface with no members, usable only as a type.
 */
package com.zenlera.botsboombang;

interface c_Font{
}
