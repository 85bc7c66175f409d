package com.google.maps.style;

/** A named style of the map style, read lazily; it keeps none of its fields, as no caller reads one. */
public final class NamedStyle extends AbstractMessage {
}
