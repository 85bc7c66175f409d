/*
 * Starts builders from LoggedNotificationTypes.DEFAULT_INSTANCE through a package-private
 * constructor.
 */
package com.google.clientparams.server.proto;

public final class LoggedNotificationTypesBuilder extends com.google.ag.bl<LoggedNotificationTypes, LoggedNotificationTypesBuilder> implements com.google.ag.dh {
    LoggedNotificationTypesBuilder() {
        super(LoggedNotificationTypes.DEFAULT_INSTANCE);
    }
}
