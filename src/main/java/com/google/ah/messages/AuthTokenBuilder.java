/*
 * Builds AuthToken values, starting from the shared AuthToken.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class AuthTokenBuilder extends com.google.ag.bl<AuthToken, AuthTokenBuilder> implements com.google.ag.dh
{
    AuthTokenBuilder() {
        super(AuthToken.DEFAULT_INSTANCE);
    }
}
