/*
 * Seeds each builder with MessagingParams.DEFAULT_INSTANCE; only code in this package can
 * construct one.
 */
package com.google.au.proto;

public final class MessagingParamsBuilder extends com.google.ag.bl<MessagingParams, MessagingParamsBuilder> implements com.google.ag.dh {
    MessagingParamsBuilder() {
        super(MessagingParams.DEFAULT_INSTANCE);
    }
}
