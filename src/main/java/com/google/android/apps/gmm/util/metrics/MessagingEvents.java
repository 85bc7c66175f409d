/*
 * Static metric definitions for messaging, all in the MESSAGING category: three stopwatch events,
 * one boolean event and one string event, each created once when the class initializes.
 */
package com.google.android.apps.gmm.util.metrics;

public final class MessagingEvents {
    public static final StopwatchLogEvent MESSAGING_INBOX_START_TIME;
    public static final StopwatchLogEvent MESSAGING_CONVERSATION_NOTIFICATION_START_TIME;
    public static final StopwatchLogEvent MESSAGING_CONVERSATION_PLACEMARK_START_TIME;
    public static final BooleanLogEvent MESSAGING_REGISTRATION_SUCCESSFUL;
    public static final StringLogEvent MESSAGING_FROM_SEARCH_INTENT_CONVERSATION_STARTED;

    static {
        StopwatchLogEvent STOPWATCH;
        // Each StopwatchLogEvent keeps the session it creates on its first read, so each of these
        // constants ends up holding one session.
        STOPWATCH = new StopwatchLogEvent("MessagingInboxStartTime", MetricCategory.MESSAGING);
        MESSAGING_INBOX_START_TIME = STOPWATCH;
        MESSAGING_CONVERSATION_NOTIFICATION_START_TIME = new StopwatchLogEvent("MessagingConversationFromNotificationStartTime", MetricCategory.MESSAGING);
        MESSAGING_CONVERSATION_PLACEMARK_START_TIME = new StopwatchLogEvent("MessagingConversationFromPlacemarkStartTime", MetricCategory.MESSAGING);
        // BooleanLogEvent's constructor is package-private, so events of this type can only be
        // made from within this package, as done here.
        MESSAGING_REGISTRATION_SUCCESSFUL = new BooleanLogEvent("MessagingRegistrationSuccessful", MetricCategory.MESSAGING);
        new StringLogEvent("MessagingFromSearchIntent", MetricCategory.MESSAGING);
        MESSAGING_FROM_SEARCH_INTENT_CONVERSATION_STARTED = new StringLogEvent("MessagingFromSearchIntentConversationStarted", MetricCategory.MESSAGING);
    }
}
