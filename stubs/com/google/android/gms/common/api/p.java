// Stand-in for Play services' GoogleApiClient (short name): with no Play services on the device it never connects, and each connect reports SERVICE_MISSING to the failure listeners.
package com.google.android.gms.common.api;

public class p {
  public p() {}
  static final java.util.Set<p> ALL = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<p, Boolean>());
  final java.util.List<r> callbacks = new java.util.ArrayList<>();
  final java.util.List<s> failureListeners = new java.util.ArrayList<>();
  android.content.Context context;
  { ALL.add(this); }
  /** All clients made. */
  public static java.util.Set<p> a() { synchronized (ALL) { return new java.util.HashSet<>(ALL); } }
  /** The context. */
  public android.content.Context b() { return context; }
  /** Adds connection callbacks. */
  public void a(r callback) { callbacks.add(callback); }
  public Object registerConnectionCallbacks(r callback) { a(callback); return null; }
  public Object unregisterConnectionCallbacks(r callback) { callbacks.remove(callback); return null; }
  /** Adds a failure listener. */
  public void a(s listener) { failureListeners.add(listener); }
  /** Connects: without Play services this fails at once. */
  public void d() { com.google.android.gms.common.ConnectionResult result = f(); for (s listener : new java.util.ArrayList<>(failureListeners)) { listener.a(result); } }
  /** Connects and waits: fails at once. */
  public com.google.android.gms.common.ConnectionResult a(long timeout, java.util.concurrent.TimeUnit unit) { return f(); }
  /** The result of the last connection. */
  public com.google.android.gms.common.ConnectionResult f() { return new com.google.android.gms.common.ConnectionResult(1); }
  /** Disconnects. */
  public void e() {}
  /** Reconnects. */
  public void g() { e(); d(); }
  /** Stops automatic management. */
  public void i() { e(); }
  /** Connected: never. */
  public boolean j() { return false; }
  /** Connecting: never. */
  public boolean k() { return false; }
  /** Queues a call until connected (never here); the call is its own pending result. */
  public <A> A a(A call) { return call; }
  /** Runs a call once connected (never here). */
  public <A> A b(A call) { return call; }
}
