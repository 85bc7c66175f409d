/*
 * Its package-private constructor passes AckMessage.DEFAULT_INSTANCE to bl; AckMessage.a creates
 * one for selector 5.
 */
package com.google.ac.messages;

import com.google.ag.dh;

public final class AckMessageBuilder extends com.google.ag.bl<AckMessage, AckMessageBuilder> implements dh {
    AckMessageBuilder() {
        super(AckMessage.DEFAULT_INSTANCE);
    }
}
