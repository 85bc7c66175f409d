package com.google.android.apps.gmm.base.state.api.core;

/** A part of the application-wide component, which AppComponent brings together. */
public interface GlobalStateComponent {}
