package com.google.android.apps.gmm.shared.inject.component;

/** Marker of the components that the shared code hands out, such as NetworkComponent. */
public interface SharedComponent {}
