package com.google.maps.style;

/** An annotation ranking options style table of the map style, read lazily; it keeps none of its fields, as no caller reads one. */
public final class SubscriberChain extends AbstractMessage {
}
