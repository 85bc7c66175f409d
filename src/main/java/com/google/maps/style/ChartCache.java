package com.google.maps.style;

/** The zoom value of a KeyZoom entry of the map style, read lazily; it keeps none of its fields, as no caller reads one. */
public final class ChartCache extends AbstractMessage {
}
