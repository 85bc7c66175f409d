package com.google.android.apps.gmm.shared.net.v2.appinfo.rpc;

import com.google.ag.df;

import d.a.bz;

/**
 * Finds the RPC method that sends a request message of the given type, or null when none is
 * known for it.
 */
public interface MethodLookup {
  @f.a.a_2
  <Q extends df, S extends df> bz<Q, S> getMethod(Q request);
}
