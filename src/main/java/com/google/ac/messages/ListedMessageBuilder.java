/*
 * ListedMessage.a creates one for selector 5; the package-private constructor hands
 * ListedMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.ac.messages;

import com.google.ag.dh;

public final class ListedMessageBuilder extends com.google.ag.bl<ListedMessage, ListedMessageBuilder> implements dh {
    ListedMessageBuilder() {
        super(ListedMessage.DEFAULT_INSTANCE);
    }
}
