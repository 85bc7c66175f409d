/*
 * Seeds bl with ClientEventParams.DEFAULT_INSTANCE; ClientEventParams.a() creates one on request
 * 5.
 */
package com.google.logs.proto.client;

public final class ClientEventParamsBuilder extends com.google.ag.bl<ClientEventParams, ClientEventParamsBuilder> implements com.google.ag.dh {
    ClientEventParamsBuilder() {
        super(ClientEventParams.DEFAULT_INSTANCE);
    }
}
