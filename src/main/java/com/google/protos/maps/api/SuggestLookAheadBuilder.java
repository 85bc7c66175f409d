/*
 * Builder for SuggestLookAhead, constructed only within this package and started from its default
 * instance.
 */
package com.google.protos.maps.api;

public final class SuggestLookAheadBuilder extends com.google.ag.bl<SuggestLookAhead, SuggestLookAheadBuilder> implements com.google.ag.dh {
    SuggestLookAheadBuilder() {
        super(SuggestLookAhead.DEFAULT_INSTANCE);
    }
}
