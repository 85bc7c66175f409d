package com.google.au.proto.api.sync;

/**
 * Builder for UserDataSyncRequest that passes its shared default instance to the superclass
 * constructor.
 */
public final class UserDataSyncRequestBuilder extends com.google.ag.bl<UserDataSyncRequest, UserDataSyncRequestBuilder> implements com.google.ag.dh {
    UserDataSyncRequestBuilder() {
        super(UserDataSyncRequest.DEFAULT_INSTANCE);
    }
}
