package com.google.maps.style;

/** A stroke style table of the map style, read lazily; it keeps none of its fields, as no caller reads one. */
public final class StrokeStyleTable extends AbstractMessage {
}
