/*
 * Builder for RetentionPolicy2, seeded with RetentionPolicy2.DEFAULT_INSTANCE and constructible
 * only within this package.
 */
package com.google.au.proto;

public final class RetentionPolicyBuilder extends com.google.ag.bl<RetentionPolicy2, RetentionPolicyBuilder> implements com.google.ag.dh {
    RetentionPolicyBuilder() {
        super(RetentionPolicy2.DEFAULT_INSTANCE);
    }
}
