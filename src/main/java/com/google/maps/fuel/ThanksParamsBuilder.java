/*
 * Starts from ThanksParams's shared default; constructible only from within this package.
 */
package com.google.maps.fuel;

public final class ThanksParamsBuilder extends com.google.ag.bl<ThanksParams, ThanksParamsBuilder> implements com.google.ag.dh {
    ThanksParamsBuilder() {
        super(ThanksParams.DEFAULT_INSTANCE);
    }
}
