package com.google.maps.rendering;

public enum TransitExtensions implements com.google.ag.bv {
    ATTACHMENT(1),
    CHART_STATE(2),
    LOGGING_PARAMS(3),
    PLACE_DETAILS(4),
    PLACE_INFO(5),
    PLACE_SUMMARY(6),
    TRANSIT_INFO(7),
    VEHICLE_DETAIL(8),
    alertInfo(9),
    featureMetadata(10),
    metadata(11),
    placeInfo(12),
    polyline(13),
    routeDetail(14),
    routeInfo(15),
    showTransit(16),
    stationDetails(17),
    stopDetail(18),
    stopName(19),
    stopOverride(20),
    surfaceInfo(21),
    ticketInfo(22),
    timeInfo(23),
    transitInfo(24),
    transitRoute(25),
    transitStep(26),
    vehicleDetail(27),
    waypointList(28);

    private final int value;

    TransitExtensions(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TransitExtensions forNumber(int number) {
        for (TransitExtensions value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
