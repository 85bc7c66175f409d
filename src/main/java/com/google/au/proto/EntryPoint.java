/*
 * Maps each named constant to a number from 0 to 26 and back; forNumber scans all constants
 * linearly, and the verifier answers whether a number has a constant.
 */
package com.google.au.proto;

public enum EntryPoint implements com.google.ag.bv {
    DIRECTIONS_DEFAULT(0),
    ADD_A_PLACE(1),
    DIRECTIONS_COMMUTE_IMMERSIVE(2),
    DIRECTIONS_NAVIGATION(3),
    DIRECTIONS_TRANSIT_NAVIGATION(4),
    DIRECTIONS_TRIP_DETAILS(5),
    DISPLAY_EXPERIENCE(6),
    DISPLAY_MAJOR_EVENT(7),
    ERROR(8),
    HANDLE_MFE_URL(9),
    HOME_SCREEN(10),
    LABELED_PLACES(11),
    MAP(12),
    MAPS_ENGINE_MAP(13),
    OPEN_PLACE_LIST(14),
    OPEN_UGC_TASKS_PAGE(15),
    PLACE_DETAILS_BASIC(16),
    PLACE_DETAILS_FULL(17),
    REPORT_A_PROBLEM(18),
    SEARCH(19),
    START_PAGE_ROVER(20),
    STREET_VIEW(21),
    TRANSIT_NETWORK(22),
    TRANSIT_RADAR(23),
    URL_REDIRECTION_BROWSER(24),
    URL_REDIRECTION_WEBVIEW(25),
    number(26);

    private final int value;

    EntryPoint(int value) {
        this.value = value;
    }

    /**
     * Returns the number given in the constant's declaration, for example 10 for HOME_SCREEN.
     */
    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear search over values(): forNumber(3) gives DIRECTIONS_NAVIGATION, while 27 or -1
     * matches nothing and yields null.
     */
    public static EntryPoint forNumber(int number) {
        for (EntryPoint value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return EntryPointVerifier.INSTANCE;
    }
}
