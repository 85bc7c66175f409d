/*
 * Builder for UserParameters that hands UserParameters.DEFAULT_INSTANCE to its superclass
 * constructor.
 */
package com.google.au.proto.client;

public final class UserParametersBuilder extends com.google.ag.bl<UserParameters, UserParametersBuilder> implements com.google.ag.dh {
    UserParametersBuilder() {
        super(UserParameters.DEFAULT_INSTANCE);
    }
}
