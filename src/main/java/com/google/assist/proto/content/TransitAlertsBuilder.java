/*
 * Package-private constructor passes TransitAlerts.DEFAULT_INSTANCE to the bl superclass; case 4
 * of TransitAlerts.a creates these builders.
 */
package com.google.assist.proto.content;

public final class TransitAlertsBuilder extends com.google.ag.bl<TransitAlerts, TransitAlertsBuilder> implements com.google.ag.dh {
    TransitAlertsBuilder() {
        super(TransitAlerts.DEFAULT_INSTANCE);
    }
}
