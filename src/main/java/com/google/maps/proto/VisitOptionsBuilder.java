/*
 * Builder for VisitOptions; its package-private constructor seeds bl with
 * VisitOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class VisitOptionsBuilder extends com.google.ag.bl<VisitOptions, VisitOptionsBuilder> implements com.google.ag.dh {
    VisitOptionsBuilder() {
        super(VisitOptions.DEFAULT_INSTANCE);
    }
}
