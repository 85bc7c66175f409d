/*
 * Builds ClientEvent values starting from ClientEvent.DEFAULT_INSTANCE, and ClientEvent.a creates
 * one for request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class ClientEventBuilder extends com.google.ag.bl<ClientEvent, ClientEventBuilder>
        implements dh {
    ClientEventBuilder() {
        super(ClientEvent.DEFAULT_INSTANCE);
    }

}
