/*
 * EmptyMessage.a returns a new one for selector 5; the constructor passes
 * EmptyMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.ac.messages;

import com.google.ag.dh;

public final class EmptyMessageBuilder extends com.google.ag.bl<EmptyMessage, EmptyMessageBuilder> implements dh {
    EmptyMessageBuilder() {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
