/*
 * Made by case 4 of PayloadMessage.a; its constructor passes PayloadMessage.DEFAULT_INSTANCE to
 * the bl superclass.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PayloadMessageBuilder extends bl<PayloadMessage, PayloadMessageBuilder> implements dh {
    PayloadMessageBuilder() {
        super(PayloadMessage.DEFAULT_INSTANCE);
    }
}
