/*
 * Builder seeded with NoticeSeverity.DEFAULT_INSTANCE. NoticeSeverity's a() creates one for
 * request 5.
 */
package com.google.maps.proto.transit;

public final class NoticeSeverityBuilder extends com.google.ag.bl<NoticeSeverity, NoticeSeverityBuilder> implements com.google.ag.dh {
    NoticeSeverityBuilder() {
        super(NoticeSeverity.DEFAULT_INSTANCE);
    }
}
