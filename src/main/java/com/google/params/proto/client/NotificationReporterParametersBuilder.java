package com.google.params.proto.client;

/**
 * Passes NotificationReporterParameters.DEFAULT_INSTANCE to its superclass. Only same-package
 * code, such as request 5 of that class, creates one.
 */
public final class NotificationReporterParametersBuilder extends com.google.ag.bl<NotificationReporterParameters, NotificationReporterParametersBuilder> implements com.google.ag.dh {
    NotificationReporterParametersBuilder() {
        super(NotificationReporterParameters.DEFAULT_INSTANCE);
    }
}
