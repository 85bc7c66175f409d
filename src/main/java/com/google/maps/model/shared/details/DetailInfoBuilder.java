/*
 * Companion of DetailInfo made by request 5; passes DetailInfo.DEFAULT_INSTANCE to bl's
 * constructor.
 */
package com.google.maps.model.shared.details;

public final class DetailInfoBuilder extends com.google.ag.bl<DetailInfo, DetailInfoBuilder> implements com.google.ag.dh {
    DetailInfoBuilder() {
        super(DetailInfo.DEFAULT_INSTANCE);
    }
}
