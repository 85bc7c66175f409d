/*
 * Builder for ReportableItem, seeded with ReportableItem.DEFAULT_INSTANCE through the superclass
 * constructor.
 */
package com.google.maps.fuel;

public final class ReportableItemBuilder extends com.google.ag.bl<ReportableItem, ReportableItemBuilder> implements com.google.ag.dh {
    ReportableItemBuilder() {
        super(ReportableItem.DEFAULT_INSTANCE);
    }
}
