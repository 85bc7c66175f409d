/*
 * Package-private constructor passes UserDataSyncResponse.DEFAULT_INSTANCE to the bl superclass,
 * and the class declares nothing else.
 */
package com.google.au.proto.api.sync;

public final class UserDataSyncResponseBuilder extends com.google.ag.bl<UserDataSyncResponse, UserDataSyncResponseBuilder> implements com.google.ag.dh {
    UserDataSyncResponseBuilder() {
        super(UserDataSyncResponse.DEFAULT_INSTANCE);
    }
}
