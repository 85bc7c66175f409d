/*
 * Starts from ThanksMessage's shared default; only this package can construct it.
 */
package com.google.maps.fuel;

public final class ThanksMessageBuilder2 extends com.google.ag.bl<ThanksMessage, ThanksMessageBuilder2> implements com.google.ag.dh {
    ThanksMessageBuilder2() {
        super(ThanksMessage.DEFAULT_INSTANCE);
    }
}
