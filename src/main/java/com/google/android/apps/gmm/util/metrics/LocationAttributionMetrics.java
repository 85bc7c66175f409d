/*
 * Declares the LOCATION_ATTRIBUTION log events as public static finals: nineteen IntLogEvents and
 * six ProtoLogEvents, all created in the static block when the class is first initialized and
 * never reassigned. Each field is a blank final, so Java requires the block to assign it exactly
 * once, and a new field won't compile until it gets a matching assignment there.
 */
package com.google.android.apps.gmm.util.metrics;

public final class LocationAttributionMetrics {
    /**
     * get and eventGet, like eventRawGet further down, have no paired stop field or duration
     * event.
     */
    public static final IntLogEvent get;
    public static final IntLogEvent eventGet;
    /**
     * The five start fields cover activity sensors, the GPS status listener, the network location
     * listener, location sensors and navonly sensors; each has a matching stop field below and a
     * matching OnDuration proto event.
     */
    public static final IntLogEvent startActivitySensors;
    public static final IntLogEvent startGpsStatusListener;
    public static final IntLogEvent startNetworkLocationListener;
    public static final IntLogEvent startLocationSensors;
    public static final IntLogEvent startNavonlySensors;
    public static final IntLogEvent stopActivitySensors;
    public static final IntLogEvent stopGpsStatusListener;
    public static final IntLogEvent stopNetworkLocationListener;
    public static final IntLogEvent stopLocationSensors;
    public static final IntLogEvent stopNavonlySensors;
    public static final IntLogEvent getGmscore;
    public static final IntLogEvent addApi;
    /**
     * start and stop name no subsystem, unlike the five start and stop pairs above; onDuration
     * likewise names none.
     */
    public static final IntLogEvent start;
    public static final IntLogEvent stop;
    public static final IntLogEvent eventRawGet;
    public static final IntLogEvent requestUpdates;
    public static final IntLogEvent cancelUpdates;
    /**
     * The six proto events: onDuration, plus one for each subsystem named in the start and stop
     * fields.
     */
    public static final ProtoLogEvent onDuration;
    public static final ProtoLogEvent activitySensorsOnDuration;
    public static final ProtoLogEvent gpsStatusListenerOnDuration;
    public static final ProtoLogEvent networkLocationListenerOnDuration;
    public static final ProtoLogEvent locationSensorsOnDuration;
    public static final ProtoLogEvent navonlySensorsOnDuration;
    static {
        // Each name string is "LocationAttribution" followed by the field name with its first
        // letter capitalized, so getGmscore becomes "LocationAttributionGetGmscore"; no two
        // strings in this block are the same.
        get = new IntLogEvent(
                "LocationAttributionGet",
                MetricCategory.LOCATION_ATTRIBUTION);

        eventGet = new IntLogEvent(
                "LocationAttributionEventGet",
                MetricCategory.LOCATION_ATTRIBUTION);

        // Constructors run in the order written. If any of them throws, class initialization fails
        // and every later use of this class raises NoClassDefFoundError, so all twenty-five fields
        // become unusable together.
        startActivitySensors = new IntLogEvent(
                "LocationAttributionStartActivitySensors",
                MetricCategory.LOCATION_ATTRIBUTION);

        startGpsStatusListener = new IntLogEvent(
                "LocationAttributionStartGpsStatusListener",
                MetricCategory.LOCATION_ATTRIBUTION);

        startNetworkLocationListener = new IntLogEvent(
                "LocationAttributionStartNetworkLocationListener",
                MetricCategory.LOCATION_ATTRIBUTION);

        startLocationSensors = new IntLogEvent(
                "LocationAttributionStartLocationSensors",
                MetricCategory.LOCATION_ATTRIBUTION);

        startNavonlySensors = new IntLogEvent(
                "LocationAttributionStartNavonlySensors",
                MetricCategory.LOCATION_ATTRIBUTION);

        stopActivitySensors = new IntLogEvent(
                "LocationAttributionStopActivitySensors",
                MetricCategory.LOCATION_ATTRIBUTION);

        stopGpsStatusListener = new IntLogEvent(
                "LocationAttributionStopGpsStatusListener",
                MetricCategory.LOCATION_ATTRIBUTION);

        stopNetworkLocationListener = new IntLogEvent(
                "LocationAttributionStopNetworkLocationListener",
                MetricCategory.LOCATION_ATTRIBUTION);

        stopLocationSensors = new IntLogEvent(
                "LocationAttributionStopLocationSensors",
                MetricCategory.LOCATION_ATTRIBUTION);

        stopNavonlySensors = new IntLogEvent(
                "LocationAttributionStopNavonlySensors",
                MetricCategory.LOCATION_ATTRIBUTION);

        getGmscore = new IntLogEvent(
                "LocationAttributionGetGmscore",
                MetricCategory.LOCATION_ATTRIBUTION);

        addApi = new IntLogEvent(
                "LocationAttributionAddApi",
                MetricCategory.LOCATION_ATTRIBUTION);

        start = new IntLogEvent(
                "LocationAttributionStart",
                MetricCategory.LOCATION_ATTRIBUTION);

        stop = new IntLogEvent(
                "LocationAttributionStop",
                MetricCategory.LOCATION_ATTRIBUTION);

        eventRawGet = new IntLogEvent(
                "LocationAttributionEventRawGet",
                MetricCategory.LOCATION_ATTRIBUTION);

        requestUpdates = new IntLogEvent(
                "LocationAttributionRequestUpdates",
                MetricCategory.LOCATION_ATTRIBUTION);

        cancelUpdates = new IntLogEvent(
                "LocationAttributionCancelUpdates",
                MetricCategory.LOCATION_ATTRIBUTION);

        // The OnDuration events use ProtoLogEvent rather than IntLogEvent but keep the same
        // category and the same naming rule.
        onDuration = new ProtoLogEvent(
                "LocationAttributionOnDuration",
                MetricCategory.LOCATION_ATTRIBUTION);

        activitySensorsOnDuration = new ProtoLogEvent(
                "LocationAttributionActivitySensorsOnDuration",
                MetricCategory.LOCATION_ATTRIBUTION);

        gpsStatusListenerOnDuration = new ProtoLogEvent(
                "LocationAttributionGpsStatusListenerOnDuration",
                MetricCategory.LOCATION_ATTRIBUTION);

        networkLocationListenerOnDuration = new ProtoLogEvent(
                "LocationAttributionNetworkLocationListenerOnDuration",
                MetricCategory.LOCATION_ATTRIBUTION);

        locationSensorsOnDuration = new ProtoLogEvent(
                "LocationAttributionLocationSensorsOnDuration",
                MetricCategory.LOCATION_ATTRIBUTION);

        navonlySensorsOnDuration = new ProtoLogEvent(
                "LocationAttributionNavonlySensorsOnDuration",
                MetricCategory.LOCATION_ATTRIBUTION);
    }
}
