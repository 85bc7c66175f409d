/*
 * Holds an int array that starts null and a list of zzbrr entries.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.internal.zzbrr;

import java.util.ArrayList;

public final class ContextState {
  public int[] typeIds = null;
  public final ArrayList<zzbrr> contexts = new ArrayList<zzbrr>();
}
