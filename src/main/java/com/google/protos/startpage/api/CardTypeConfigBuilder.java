/*
 * Its package-private constructor hands CardTypeConfig.DEFAULT_INSTANCE to bl, so only code in
 * this package can create one.
 */
package com.google.protos.startpage.api;

public final class CardTypeConfigBuilder extends com.google.ag.bl<CardTypeConfig, CardTypeConfigBuilder> implements com.google.ag.dh {
    CardTypeConfigBuilder() {
        super(CardTypeConfig.DEFAULT_INSTANCE);
    }
}
