/*
 * Enumerates 49 modes numbered 1 to 49 in declaration order, each carrying its number twice: in
 * the private value read by a() and forNumber, and in the public number field. forNumber scans
 * every constant linearly and returns null for an unmatched number. getVerifier hands out
 * SearchModeVerifier, which turns that null into a rejection.
 */
package com.google.ah.messages;

public enum SearchMode implements com.google.ag.bv {
    DELETE_HOME_WORK_IN_PROFILE(1),
    DELETE_MAPS_HISTORY_ITEM(2),
    DELETE_PLACE_ALIAS(3),
    DIRECTIONS(4),
    DISMISS_CARD(5),
    EXPAND_TILED_ITEMS(6),
    INVOKE_EXTERNAL_APP(7),
    LOAD_MAPS_ACTIVITIES(8),
    LOAD_MAPS_ACTIVITIES_LOCATION_HISTORY(9),
    LOAD_NEARBY_STATION(10),
    LOAD_ODELAY(11),
    LOAD_ODELAY_FOR_CORRIDOR(12),
    LOAD_ODELAY_FOR_HYBRID_MAP_VIEW(13),
    LOAD_ODELAY_FOR_NEW_ROVER_PAGE(14),
    LOAD_ODELAY_IN_DIRECTIONS_START_PAGE(15),
    LOAD_ODELAY_WITH_PARTIAL_ENCLOSING_CARD(16),
    LOAD_PHOTOS(17),
    LOAD_PLACE_LIST(18),
    LOAD_TRANSIT_ALERTS(19),
    LOAD_TRANSIT_SCHEMATIC_MAP(20),
    LOAD_USER_PHOTOS(21),
    LOCATION_HISTORY_SETTINGS(22),
    OPEN_CITY_EXPERT_DIALOG(23),
    OPEN_MY_MAPS_LIST(24),
    OPEN_PUBLIC_PROFILE(25),
    OPEN_URL(26),
    OPT_INTO_ROVER_NOTIFICATIONS(27),
    RECORD_ROVER_NOTIFICATION_OPT_IN_LAST_DISMISSED(28),
    SEARCH(29),
    SEARCH_NAVIGATIONAL(30),
    SELECT_MY_MAP(31),
    SEND_DISMISS_TODO(32),
    SET_PLACE_ALIAS(33),
    SHOW_EVENT_SHEET_ACTION(34),
    SHOW_MAP(35),
    SHOW_OFFLINE_MAP_SELECTION(36),
    SHOW_PLACE(37),
    SHOW_PLACE_WITH_ALIAS_AND_QUERY(38),
    SHOW_PLACE_WITH_OMNIBOX_TITLE(39),
    SIGN_IN(40),
    START_FEEDBACK_FLOW(41),
    TRIGGER_WEB_APP_ACTIVITY_SETTING(42),
    UPDATE_DIRECTIONS_STATE(43),
    VIEW_OFFERS(44),
    VIEW_PHOTOS(45),
    VIEW_PHOTOS_PLAY_VIDEOS(46),
    VIEW_PHOTOS_SHOW_EDIT_DELETE_BUTTONS(47),
    VIEW_PLACE_ON_MAP(48),
    WRITE_REVIEW(49);

    private final int value;
    /**
     * Public copy of value, set to the same number by the constructor, so readers get it without
     * calling a().
     */
    public final int number;

    SearchMode(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan: forNumber(29) returns SEARCH, while 0 or 50 returns null, so callers have to
     * handle null.
     */
    public static SearchMode forNumber(int number) {
        for (SearchMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return SearchModeVerifier.INSTANCE;
    }
}
