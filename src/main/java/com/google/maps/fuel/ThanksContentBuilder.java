/*
 * Wraps ThanksContent's shared default; only code in this package can construct one.
 */
package com.google.maps.fuel;

public final class ThanksContentBuilder extends com.google.ag.bl<ThanksContent, ThanksContentBuilder> implements com.google.ag.dh {
    ThanksContentBuilder() {
        super(ThanksContent.DEFAULT_INSTANCE);
    }
}
