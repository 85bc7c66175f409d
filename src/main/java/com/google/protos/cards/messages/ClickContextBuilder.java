/*
 * Builder with a package-private constructor, starting from ClickContext's shared default
 * instance.
 */
package com.google.protos.cards.messages;

public final class ClickContextBuilder extends com.google.ag.bl<ClickContext, ClickContextBuilder> implements com.google.ag.dh {
    ClickContextBuilder() {
        super(ClickContext.DEFAULT_INSTANCE);
    }
}
