/*
 * Keeps a map from each listener to its wrapper, with the Looper and factory for building
 * wrappers. The map starts empty, and nothing in this class fills it.
 */
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.Looper;

import java.util.HashMap;

public final class ListenerHolder<L, W extends IInterface> {

  public final HashMap<L, W> listeners;
  public final Looper looper;
  public final ListenerFactory<L, W> listenerFactory;

  public ListenerHolder(Looper looper, ListenerFactory<L, W> listenerFactory) {
    this.looper = looper;
    this.listenerFactory = listenerFactory;
    listeners = new HashMap();
  }
}
