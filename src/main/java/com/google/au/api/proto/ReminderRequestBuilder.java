/*
 * Package-private constructor that hands ReminderRequest.DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.au.api.proto;

public final class ReminderRequestBuilder extends com.google.ag.bl<ReminderRequest, ReminderRequestBuilder> implements com.google.ag.dh {
    ReminderRequestBuilder() {
        super(ReminderRequest.DEFAULT_INSTANCE);
    }
}
