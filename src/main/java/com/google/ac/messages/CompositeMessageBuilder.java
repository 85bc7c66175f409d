/*
 * Builds CompositeMessage values, starting from the shared default instance passed to the
 * superclass.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CompositeMessageBuilder extends bl<CompositeMessage, CompositeMessageBuilder> implements dh {
    CompositeMessageBuilder() {
        super(CompositeMessage.DEFAULT_INSTANCE);
    }
}
