/*
 * Starts from ThanksText's shared default; only this package may construct it.
 */
package com.google.maps.fuel;

public final class ThanksTextBuilder extends com.google.ag.bl<ThanksText, ThanksTextBuilder> implements com.google.ag.dh {
    ThanksTextBuilder() {
        super(ThanksText.DEFAULT_INSTANCE);
    }
}
