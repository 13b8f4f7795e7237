/*
 * Declares no members, so it works only as a type that classes can implement or refer to.
 */
package com.zenlera.botsboombang;

interface c_StateMachine
{
}
