package com.google.android.apps.gmm.place.layout.subcomponent;

/**
 * Placeholder class for place card list layout.
 */
public final class LayoutPlaceholder {}
