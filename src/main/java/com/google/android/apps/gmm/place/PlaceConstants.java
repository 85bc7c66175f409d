package com.google.android.apps.gmm.place;

/**
 * Declares no fields or methods of its own.
 */
public final class PlaceConstants {}
