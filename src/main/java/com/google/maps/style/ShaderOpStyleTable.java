package com.google.maps.style;

/** A shader-op style table of the map style, read lazily; it keeps none of its fields, as no caller reads one. */
public final class ShaderOpStyleTable extends AbstractMessage {
}
