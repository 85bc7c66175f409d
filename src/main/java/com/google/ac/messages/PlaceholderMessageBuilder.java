/*
 * Built by PlaceholderMessage.a for selector 5; its package-private constructor passes
 * PlaceholderMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.ac.messages;

import com.google.ag.dh;

public final class PlaceholderMessageBuilder extends com.google.ag.bl<PlaceholderMessage, PlaceholderMessageBuilder> implements dh {
    PlaceholderMessageBuilder() {
        super(PlaceholderMessage.DEFAULT_INSTANCE);
    }
}
