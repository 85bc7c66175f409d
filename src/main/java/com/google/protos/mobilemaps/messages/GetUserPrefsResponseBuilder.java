/*
 * Builder for GetUserPrefsResponse, passing GetUserPrefsResponse.DEFAULT_INSTANCE to the bl
 * superclass from a package-private constructor.
 */
package com.google.protos.mobilemaps.messages;

public final class GetUserPrefsResponseBuilder extends com.google.ag.bl<GetUserPrefsResponse, GetUserPrefsResponseBuilder> implements com.google.ag.dh {
    GetUserPrefsResponseBuilder() {
        super(GetUserPrefsResponse.DEFAULT_INSTANCE);
    }
}
