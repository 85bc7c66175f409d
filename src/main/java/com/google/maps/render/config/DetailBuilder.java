/*
 * Builder type for Detail, produced by the case 4 branch of Detail's hook.
 */
package com.google.maps.render.config;

import com.google.ag.dh;

public final class DetailBuilder extends com.google.ag.bl<Detail, DetailBuilder> implements dh {
    DetailBuilder() {
        // Starts from the shared Detail.DEFAULT_INSTANCE.
        super(Detail.DEFAULT_INSTANCE);
    }
}
