/*
 * Builder for UiToggleState, seeded with its shared default and created by UiToggleState's a() on
 * request 5.
 */
package com.google.common.logging.proto;

public final class UiToggleStateBuilder extends com.google.ag.bl<UiToggleState, UiToggleStateBuilder> implements com.google.ag.dh {
    UiToggleStateBuilder() {
        super(UiToggleState.DEFAULT_INSTANCE);
    }
}
