/*
 * Builder for Warning whose constructor passes Warning.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class WarningBuilder extends com.google.ag.bl<Warning, WarningBuilder> implements com.google.ag.dh {
    WarningBuilder() {
        super(Warning.DEFAULT_INSTANCE);
    }
}
