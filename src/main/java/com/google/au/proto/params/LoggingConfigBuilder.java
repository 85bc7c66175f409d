/*
 * Made fresh by LoggingConfig's request 5, starting from LoggingConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class LoggingConfigBuilder extends com.google.ag.bl<LoggingConfig, LoggingConfigBuilder> implements com.google.ag.dh {
    LoggingConfigBuilder() {
        super(LoggingConfig.DEFAULT_INSTANCE);
    }
}
