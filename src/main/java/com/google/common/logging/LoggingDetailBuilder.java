package com.google.common.logging;

public final class LoggingDetailBuilder extends com.google.ag.bl<LoggingDetail, LoggingDetailBuilder> implements com.google.ag.dh {
    LoggingDetailBuilder() {
        super(LoggingDetail.DEFAULT_INSTANCE);
    }
}
