/*
 * Passes Credentials.DEFAULT_INSTANCE to its superclass; only this package can construct one.
 */
package com.google.proto.api.model;

public final class CredentialsBuilder extends com.google.ag.bl<Credentials, CredentialsBuilder> implements com.google.ag.dh {
    CredentialsBuilder() {
        super(Credentials.DEFAULT_INSTANCE);
    }
}
