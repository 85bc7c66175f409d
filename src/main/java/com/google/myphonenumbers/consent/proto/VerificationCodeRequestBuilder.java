/*
 * Builder for VerificationCodeRequest; its package-private constructor seeds the superclass with
 * VerificationCodeRequest.DEFAULT_INSTANCE.
 */
package com.google.myphonenumbers.consent.proto;

public final class VerificationCodeRequestBuilder extends com.google.ag.bl<VerificationCodeRequest, VerificationCodeRequestBuilder> implements com.google.ag.dh {
    VerificationCodeRequestBuilder() {
        super(VerificationCodeRequest.DEFAULT_INSTANCE);
    }
}
