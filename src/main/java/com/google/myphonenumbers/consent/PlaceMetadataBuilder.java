/*
 * Package-private bl subclass for PlaceMetadata, seeded with PlaceMetadata's shared default
 * instance.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceMetadataBuilder extends bl<PlaceMetadata, PlaceMetadataBuilder> implements dh {
    PlaceMetadataBuilder() {
        super(PlaceMetadata.DEFAULT_INSTANCE);
    }
}
