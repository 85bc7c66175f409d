/*
 * Package-private builder made by UserToUserBlockingParameters' dispatch case 4, and its
 * constructor passes the shared DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.client.proto.params;

public final class UserToUserBlockingParametersBuilder extends com.google.ag.bl<UserToUserBlockingParameters, UserToUserBlockingParametersBuilder> implements com.google.ag.dh {
    UserToUserBlockingParametersBuilder() {
        super(UserToUserBlockingParameters.DEFAULT_INSTANCE);
    }
}
