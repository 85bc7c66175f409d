/*
 * Builder seeded with LogRequest's default instance, from LogRequest's request 5.
 */
package com.google.au.proto;

public final class LogRequestBuilder extends com.google.ag.bl<LogRequest, LogRequestBuilder> implements com.google.ag.dh {
    LogRequestBuilder() {
        super(LogRequest.DEFAULT_INSTANCE);
    }
}
