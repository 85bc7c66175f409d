/*
 * Passes MultiEntryMessage.DEFAULT_INSTANCE to bn; the constructor is package-private.
 */
package com.google.maps.fuel;

public final class MultiEntryMessageBuilder extends com.google.ag.bn<MultiEntryMessage, MultiEntryMessageBuilder> implements com.google.ag.dh {

    MultiEntryMessageBuilder() {
        super(MultiEntryMessage.DEFAULT_INSTANCE);
    }
}
