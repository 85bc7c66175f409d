/*
 * Static metric definitions for navigation session logging: twenty-three events, all in the
 * NAVIGATION_SESSION_LOGGING category, seven set where they are declared and sixteen in the static
 * block. Several operations get a group of related events: a boolean event, plus for some an int
 * error-code event and string events for exception, backlog or discard cases. Each constant's type
 * decides what read returns, and the string, boolean and int events build a new wrapper from the
 * client on every read.
 */
package com.google.android.apps.gmm.util.metrics;

public final class NavLogEvents {
    /**
     * Five string events, one for each session kind named in its key.
     */
    public static final StringLogEvent NAV_LOG_SCRUBBED_SESSIONS = new StringLogEvent("NavLogScrubbedSessions", MetricCategory.NAVIGATION_SESSION_LOGGING);
    public static final StringLogEvent NAV_LOG_PERSONAL_SESSIONS = new StringLogEvent("NavLogPersonalSessions", MetricCategory.NAVIGATION_SESSION_LOGGING);
    public static final StringLogEvent NAV_LOG_3P_SESSIONS = new StringLogEvent("NavLog3pSessions", MetricCategory.NAVIGATION_SESSION_LOGGING);
    public static final StringLogEvent NAV_LOG_GUIDED_SESSIONS = new StringLogEvent("NavLogGuidedSessions", MetricCategory.NAVIGATION_SESSION_LOGGING);
    public static final StringLogEvent NAV_LOG_FREE_SESSIONS = new StringLogEvent("NavLogFreeSessions", MetricCategory.NAVIGATION_SESSION_LOGGING);
    /**
     * A boolean event for sending locations, followed by string events for a too-many-outstanding
     * case and, assigned in the static block, a discarded-ended case.
     */
    public static final BooleanLogEvent NAV_LOG_SEND_LOCATIONS_TO_ULR = new BooleanLogEvent("NavLogSendLocationsToUlr", MetricCategory.NAVIGATION_SESSION_LOGGING);
    public static final StringLogEvent NAV_LOG_SEND_LOCATIONS_TO_ULR_TOO_MANY_OUTSTANDING = new StringLogEvent("NavLogSendLocationsToUlrTooManyOutstanding",
            MetricCategory.NAVIGATION_SESSION_LOGGING);
    /**
     * Each blank final declared without a value must be assigned exactly once in the static block
     * below, or the class does not compile.
     */
    public static final StringLogEvent NAV_LOG_SEND_LOCATIONS_TO_ULR_DISCARDED_ENDED;
    /**
     * Sending events has a boolean event, an int error-code event and three string events for the
     * too-many-outstanding, discarded-stale and discarded-ended cases.
     */
    public static final BooleanLogEvent NAV_LOG_SEND_EVENTS_TO_GWS;
    public static final IntLogEvent NAV_LOG_SEND_EVENTS_TO_GWS_ERROR_CODE;
    public static final StringLogEvent NAV_LOG_SEND_EVENTS_TO_GWS_TOO_MANY_OUTSTANDING;
    public static final StringLogEvent NAV_LOG_SEND_EVENTS_TO_GWS_DISCARDED_STALE;
    public static final StringLogEvent NAV_LOG_SEND_EVENTS_TO_GWS_DISCARDED_ENDED;
    /**
     * Four boolean events with no paired error-code or exception event.
     */
    public static final BooleanLogEvent NAV_LOG_CONNECT_TO_GMS_CORE;
    public static final BooleanLogEvent NAV_LOG_DISCONNECT_FROM_GMS_CORE;
    public static final BooleanLogEvent NAV_LOG_READ_UDC_SETTINGS;
    public static final BooleanLogEvent NAV_LOG_ULR_CHECK_ACTIVE;
    /**
     * Two operations, sending data and requesting an upload, each with a boolean event, an int
     * error-code event and a string exception event.
     */
    public static final BooleanLogEvent NAV_LOG_ULR_SEND_DATA;
    public static final IntLogEvent NAV_LOG_ULR_SEND_DATA_ERROR_CODE;
    public static final StringLogEvent NAV_LOG_ULR_SEND_DATA_EXCEPTION;
    public static final BooleanLogEvent NAV_LOG_ULR_REQUEST_UPLOAD;
    public static final IntLogEvent NAV_LOG_ULR_REQUEST_UPLOAD_ERROR_CODE;
    public static final StringLogEvent NAV_LOG_ULR_REQUEST_UPLOAD_EXCEPTION;

    static {
        new StringLogEvent("NavLogSendLocationsToUlrDiscardedStale", MetricCategory.NAVIGATION_SESSION_LOGGING);
        // Java runs static initializers in textual order, so the inline-initialized fields above
        // are already set when this block runs.
        NAV_LOG_SEND_LOCATIONS_TO_ULR_DISCARDED_ENDED = new StringLogEvent("NavLogSendLocationsToUlrDiscardedEnded", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_SEND_EVENTS_TO_GWS = new BooleanLogEvent("NavLogSendEventsToGws", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_SEND_EVENTS_TO_GWS_ERROR_CODE = new IntLogEvent("NavLogSendEventsToGwsErrorCode", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_SEND_EVENTS_TO_GWS_TOO_MANY_OUTSTANDING = new StringLogEvent("NavLogSendEventsToGwsTooManyOutstanding",
                MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_SEND_EVENTS_TO_GWS_DISCARDED_STALE = new StringLogEvent("NavLogSendEventsToGwsDiscardedStale", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_SEND_EVENTS_TO_GWS_DISCARDED_ENDED = new StringLogEvent("NavLogSendEventsToGwsDiscardedEnded", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_CONNECT_TO_GMS_CORE = new BooleanLogEvent("NavLogConnectToGmsCore", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_DISCONNECT_FROM_GMS_CORE = new BooleanLogEvent("NavLogDisconnectFromGmsCore", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_READ_UDC_SETTINGS = new BooleanLogEvent("NavLogReadUdcSettings", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_ULR_CHECK_ACTIVE = new BooleanLogEvent("NavLogUlrCheckActive", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_ULR_SEND_DATA = new BooleanLogEvent("NavLogUlrSendData", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_ULR_SEND_DATA_ERROR_CODE = new IntLogEvent("NavLogUlrSendDataErrorCode", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_ULR_SEND_DATA_EXCEPTION = new StringLogEvent("NavLogUlrSendDataException", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_ULR_REQUEST_UPLOAD = new BooleanLogEvent("NavLogUlrRequestUpload", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_ULR_REQUEST_UPLOAD_ERROR_CODE = new IntLogEvent("NavLogUlrRequestUploadErrorCode", MetricCategory.NAVIGATION_SESSION_LOGGING);
        NAV_LOG_ULR_REQUEST_UPLOAD_EXCEPTION = new StringLogEvent("NavLogUlrRequestUploadException", MetricCategory.NAVIGATION_SESSION_LOGGING);
    }
}
