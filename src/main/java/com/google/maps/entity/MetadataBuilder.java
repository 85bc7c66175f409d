/*
 * Builds TileRef messages; each new builder starts from TileRef.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MetadataBuilder extends bl<TileRef, MetadataBuilder> implements dh
{
    MetadataBuilder() {
        super(TileRef.DEFAULT_INSTANCE);
    }
}
