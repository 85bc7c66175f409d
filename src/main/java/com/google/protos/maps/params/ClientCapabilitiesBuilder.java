/*
 * Builder for ClientCapabilities whose package-private constructor seeds it with
 * ClientCapabilities.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.params;

public final class ClientCapabilitiesBuilder extends com.google.ag.bl<ClientCapabilities, ClientCapabilitiesBuilder> implements com.google.ag.dh {
    ClientCapabilitiesBuilder() {
        super(ClientCapabilities.DEFAULT_INSTANCE);
    }
}
