/*
 * Creates a companion object for RouteStepEntry whose package-private constructor seeds its
 * superclass with RouteStepEntry.DEFAULT_INSTANCE.
 */
package com.google.maps.rendering;

public final class RouteStepEntryBuilder extends com.google.ag.bl<RouteStepEntry, RouteStepEntryBuilder> implements com.google.ag.dh {
    RouteStepEntryBuilder() {
        super(RouteStepEntry.DEFAULT_INSTANCE);
    }
}
