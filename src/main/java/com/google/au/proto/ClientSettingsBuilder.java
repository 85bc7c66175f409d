/*
 * Wraps ClientSettings.DEFAULT_INSTANCE in com.google.ag.bl, with a package-private constructor.
 */
package com.google.au.proto;

public final class ClientSettingsBuilder extends com.google.ag.bl<ClientSettings, ClientSettingsBuilder> implements com.google.ag.dh {
    ClientSettingsBuilder() {
        super(ClientSettings.DEFAULT_INSTANCE);
    }
}
