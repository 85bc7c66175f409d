/*
 * Passes IdBytesMessage.DEFAULT_INSTANCE to the bl superclass; the constructor is package-private.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class IdBytesMessageBuilder extends bl<IdBytesMessage, IdBytesMessageBuilder> implements com.google.ag.dh {

    IdBytesMessageBuilder() {
        super(IdBytesMessage.DEFAULT_INSTANCE);
    }
}
