/*
 * Builder for HostAlert; its package-private constructor seeds it with HostAlert.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class HostAlertBuilder extends com.google.ag.bl<HostAlert, HostAlertBuilder> implements com.google.ag.dh {
    HostAlertBuilder() {
        super(HostAlert.DEFAULT_INSTANCE);
    }
}
