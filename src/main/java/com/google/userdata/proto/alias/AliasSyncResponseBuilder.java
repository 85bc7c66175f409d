/*
 * Package-private builder whose constructor passes AliasSyncResponse.DEFAULT_INSTANCE to its base
 * class as the starting message.
 */
package com.google.userdata.proto.alias;

public final class AliasSyncResponseBuilder extends com.google.ag.bl<AliasSyncResponse, AliasSyncResponseBuilder> implements com.google.ag.dh {
    AliasSyncResponseBuilder() {
        super(AliasSyncResponse.DEFAULT_INSTANCE);
    }
}
