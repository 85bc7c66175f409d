package com.google.android.apps.gmm.shared.net.parameters.config.api;

/** A part of the application-wide component, which AppComponent brings together. */
public interface ConfigProvider {}
