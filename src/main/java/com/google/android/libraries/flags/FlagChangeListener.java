/*
 * Callback that a store runs after clearing its cached values.
 */
package com.google.android.libraries.flags;

public abstract interface FlagChangeListener
{
  public abstract void onChanged();
}
