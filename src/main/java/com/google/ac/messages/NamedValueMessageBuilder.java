/*
 * Builds NamedValueMessage values, starting from the shared default instance passed upward.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NamedValueMessageBuilder extends bl<NamedValueMessage, NamedValueMessageBuilder> implements dh {
    NamedValueMessageBuilder() {
        super(NamedValueMessage.DEFAULT_INSTANCE);
    }
}
