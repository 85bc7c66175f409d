/*
 * Builder whose constructor hands LoginCardProto.DEFAULT_INSTANCE to bl, and it can be created
 * only from this package.
 */
package com.google.protos.messages;

public final class LoginCardProtoBuilder extends com.google.ag.bl<LoginCardProto, LoginCardProtoBuilder> implements com.google.ag.dh {
    LoginCardProtoBuilder() {
        super(LoginCardProto.DEFAULT_INSTANCE);
    }
}
