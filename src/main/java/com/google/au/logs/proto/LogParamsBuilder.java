package com.google.au.logs.proto;

/**
 * Package-private constructor that hands LogParams.DEFAULT_INSTANCE to com.google.ag.bl.
 */
public final class LogParamsBuilder extends com.google.ag.bl<LogParams, LogParamsBuilder> implements com.google.ag.dh {
    LogParamsBuilder() {
        super(LogParams.DEFAULT_INSTANCE);
    }
}
