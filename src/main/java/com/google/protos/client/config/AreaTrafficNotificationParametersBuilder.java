/*
 * Passes AreaTrafficNotificationParameters.DEFAULT_INSTANCE to the bl constructor; request 5 of
 * that class's a() creates these.
 */
package com.google.protos.client.config;

public final class AreaTrafficNotificationParametersBuilder extends com.google.ag.bl<AreaTrafficNotificationParameters, AreaTrafficNotificationParametersBuilder> implements com.google.ag.dh {
    AreaTrafficNotificationParametersBuilder() {
        super(AreaTrafficNotificationParameters.DEFAULT_INSTANCE);
    }
}
