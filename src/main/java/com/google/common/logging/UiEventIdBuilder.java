/*
 * Seeds the com.google.ag.bl superclass with UiEventId.DEFAULT_INSTANCE; only package code
 * constructs it.
 */
package com.google.common.logging;

public final class UiEventIdBuilder extends com.google.ag.bl<UiEventId, UiEventIdBuilder> implements com.google.ag.dh {
    UiEventIdBuilder() {
        super(UiEventId.DEFAULT_INSTANCE);
    }
}
