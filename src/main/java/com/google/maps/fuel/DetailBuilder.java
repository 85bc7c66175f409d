/*
 * Builder for Detail, seeded from Detail.defaultInstance; Detail's case 4 creates it.
 */
package com.google.maps.fuel;

public final class DetailBuilder extends com.google.ag.bl<Detail, DetailBuilder> implements com.google.ag.dh {
    DetailBuilder() {
        super(Detail.defaultInstance);
    }
}
