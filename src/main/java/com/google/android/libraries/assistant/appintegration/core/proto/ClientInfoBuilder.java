/*
 * Builder for ClientInfo, seeded with ClientInfo's default instance and constructed only inside
 * this package.
 */
package com.google.android.libraries.assistant.appintegration.core.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClientInfoBuilder extends bl<ClientInfo, ClientInfoBuilder> implements dh
{
    ClientInfoBuilder()
    {
        super(ClientInfo.DEFAULT_INSTANCE);
    }
}
