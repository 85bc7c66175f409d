/*
 * Key lookup shared by the three stores; Flag treats null as no value.
 */
package com.google.android.libraries.flags;

abstract interface FlagValueSource
{
  public abstract Object getValue(String key);
}
