package com.google.maps.style;

/** A volume style table of the map style, read lazily; it keeps none of its fields, as no caller reads one. */
public final class PreferenceController extends AbstractMessage {
}
