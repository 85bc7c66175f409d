/*
 * Builder for this package's LogParams, seeded from its DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto.ue3;

public final class LogParamsBuilder extends com.google.ag.bl<LogParams, LogParamsBuilder> implements com.google.ag.dh {
    /**
     * Package-private; it is created through LogParams.a request 5 or by other same-package code.
     */
    LogParamsBuilder() {
        super(LogParams.DEFAULT_INSTANCE);
    }
}
