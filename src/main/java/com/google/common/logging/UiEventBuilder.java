/*
 * Seeds the com.google.ag.bl superclass with UiEvent.DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package com.google.common.logging;

public final class UiEventBuilder extends com.google.ag.bl<UiEvent, UiEventBuilder> implements com.google.ag.dh {
    UiEventBuilder() {
        super(UiEvent.DEFAULT_INSTANCE);
    }
}
