/*
 * Seeds its base with ServerAlert.DEFAULT_INSTANCE; ServerAlert.a builds one for request 5.
 */
package com.google.maps.gmm.proto2;

public final class ServerAlertBuilder extends com.google.ag.bl<ServerAlert, ServerAlertBuilder> implements com.google.ag.dh {
    ServerAlertBuilder() {
        super(ServerAlert.DEFAULT_INSTANCE);
    }
}
