package com.google.android.apps.gmm.mapsactivity.api;

/** Converts a {@link TriState} to and from its proto option value. */
final class TriStateConverter extends OptionConverter {
}
