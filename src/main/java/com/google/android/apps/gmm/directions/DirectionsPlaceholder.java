package com.google.android.apps.gmm.directions;

/**
 * Empty final class with no members or behaviour.
 */
public final class DirectionsPlaceholder {}
