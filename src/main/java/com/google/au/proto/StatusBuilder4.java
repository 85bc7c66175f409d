/*
 * Builds Status messages, seeding the superclass with Status.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class StatusBuilder4 extends com.google.ag.bl<Status, StatusBuilder4> implements com.google.ag.dh {
    StatusBuilder4() {
        super(Status.DEFAULT_INSTANCE);
    }
}
