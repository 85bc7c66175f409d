/*
 * Starts builders from LoggedNotificationType.DEFAULT_INSTANCE. Only code in its package can reach
 * the constructor.
 */
package com.google.clientparams.server.proto;

public final class LoggedNotificationTypeBuilder extends com.google.ag.bl<LoggedNotificationType, LoggedNotificationTypeBuilder> implements com.google.ag.dh {
    LoggedNotificationTypeBuilder() {
        super(LoggedNotificationType.DEFAULT_INSTANCE);
    }
}
