package com.google.android.apps.gmm.shared.background.api;

/** Part of the service component that ServiceComponent extends; no caller asks it for a member yet. */
public interface BackgroundServiceInjector {
}
