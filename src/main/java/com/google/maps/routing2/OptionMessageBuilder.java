/*
 * Builds OptionMessage values, starting from the shared default instance.
 */
package com.google.maps.routing2;

public final class OptionMessageBuilder extends com.google.ag.bl<OptionMessage, OptionMessageBuilder> implements com.google.ag.dh {
    OptionMessageBuilder() {
        super(OptionMessage.defaultInstance);
    }
}
