/*
 * Builder for AlertDetails, started from AlertDetails.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.common.logging.client.proto;

public final class AlertDetailsBuilder extends com.google.ag.bl<AlertDetails, AlertDetailsBuilder> implements com.google.ag.dh {
    AlertDetailsBuilder() {
        super(AlertDetails.DEFAULT_INSTANCE);
    }
}
