/*
 * Extends bl for NetstackParameters, passing NetstackParameters.DEFAULT_INSTANCE to the superclass
 * constructor.
 */
package com.google.clientproto.gmm.params;

public final class NetstackParametersBuilder extends com.google.ag.bl<NetstackParameters, NetstackParametersBuilder> implements com.google.ag.dh {
    NetstackParametersBuilder() {
        super(NetstackParameters.DEFAULT_INSTANCE);
    }
}
