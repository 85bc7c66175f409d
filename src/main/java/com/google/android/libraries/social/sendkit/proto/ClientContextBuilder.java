/*
 * Creates ClientContext builders whose constructor passes the shared default instance to the bl
 * superclass.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClientContextBuilder extends bl<ClientContext, ClientContextBuilder> implements dh {
    ClientContextBuilder() {
        super(ClientContext.defaultInstance);
    }
}
