package com.google.android.apps.gmm.shared.net.v2.rpc;

/** A part of the application-wide component, which AppComponent brings together. */
public interface BixRpcComponent {}
