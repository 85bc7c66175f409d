/*
 * Pairs an fe created per instance with a set of zzbpv entries that starts null.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.internal.fe;
import com.google.android.gms.internal.zzbpv;

import java.util.HashSet;

public final class ListenerRegistry {
  public final fe statusTracker = new fe();
  public HashSet<zzbpv> listeners;
}
