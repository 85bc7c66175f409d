/*
 * Package-private subclass of com.google.ag.bl that starts every instance from
 * ClientProperties.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ClientPropertiesBuilder extends com.google.ag.bl<ClientProperties, ClientPropertiesBuilder> implements com.google.ag.dh {
    ClientPropertiesBuilder() {
        super(ClientProperties.DEFAULT_INSTANCE);
    }
}
