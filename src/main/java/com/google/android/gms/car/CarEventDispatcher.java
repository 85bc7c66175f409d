/*
 * Holds dispatch state shared across threads: a concurrent callback map keyed by CarCallbackKey, a
 * lock object, a copy-on-write listener list and a volatile connection state. The constructor
 * stores neither argument and keeps no reference to the Handler it creates.
 */
package com.google.android.gms.car;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.gms.internal.cx;

public final class CarEventDispatcher {
  public final Map<CarCallbackKey, cx> callbacks = new ConcurrentHashMap<>();
  public final Object lock = new Object();
  public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
  public volatile CarConnectionState connectionState;

  public CarEventDispatcher(CarSessionContext carSessionContext, Looper looper) {
    new Handler(looper);
  }
}
