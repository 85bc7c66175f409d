package com.google.android.apps.gmm.shared.net.v2.impl;

/** Part of the service component that ServiceComponent extends; no caller asks it for a member yet. */
public interface NetworkServiceInjector {
}
