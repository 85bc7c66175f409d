/*
 * Constructor forwards AlternateCounts.DEFAULT_INSTANCE to the superclass; AlternateCounts.a makes
 * one per code-5 request.
 */
package com.google.maps.fuel;

public final class AlternateCountsBuilder extends com.google.ag.bl<AlternateCounts, AlternateCountsBuilder> implements com.google.ag.dh {
    AlternateCountsBuilder() {
        super(AlternateCounts.DEFAULT_INSTANCE);
    }
}
