/*
 * Passes KeyBytesMessage.DEFAULT_INSTANCE to the bl superclass; the constructor is
 * package-private.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class KeyBytesMessageBuilder extends bl<KeyBytesMessage, KeyBytesMessageBuilder> implements com.google.ag.dh {

    KeyBytesMessageBuilder() {
        super(KeyBytesMessage.DEFAULT_INSTANCE);
    }
}
