/*
 * Passes FlagsMessage.DEFAULT_INSTANCE to bn; package-private constructor.
 */
package com.google.maps.fuel;

public final class FlagsMessageBuilder extends com.google.ag.bn<FlagsMessage, FlagsMessageBuilder> implements com.google.ag.dh {

    FlagsMessageBuilder() {
        super(FlagsMessage.DEFAULT_INSTANCE);
    }
}
