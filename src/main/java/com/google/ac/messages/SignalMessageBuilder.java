/*
 * SignalMessage.a creates one for selector 5; the constructor passes
 * SignalMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.ac.messages;

import com.google.ag.dh;

public final class SignalMessageBuilder extends com.google.ag.bl<SignalMessage, SignalMessageBuilder> implements dh {
    SignalMessageBuilder() {
        super(SignalMessage.DEFAULT_INSTANCE);
    }
}
