/*
 * Builds ClientSessionInfo values, starting from the shared default instance.
 */
package com.google.maps.proto;

public final class ClientSessionInfoBuilder extends com.google.ag.bl<ClientSessionInfo, ClientSessionInfoBuilder> implements com.google.ag.dh {
    ClientSessionInfoBuilder() {
        super(ClientSessionInfo.DEFAULT_INSTANCE);
    }

    public final ClientSessionInfoBuilder setPlumeDeviceToken(String value) {
        // G() runs before the field write; value is stored without a null check, and this is
        // returned so calls can chain.
        G();
        ((ClientSessionInfo) this.b_3).plumeDeviceToken = value;
        return this;
    }
}
