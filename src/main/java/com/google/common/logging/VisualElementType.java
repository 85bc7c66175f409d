/*
 * Numbers 37 constants 0 through 36. a(), getNumber() and the public number field all give the
 * same value, and forNumber maps a number back to its constant. VisualElementTypeVerifier uses
 * forNumber to accept raw numbers.
 */
package com.google.common.logging;

public enum VisualElementType implements com.google.ag.bv {
    /**
     * Numbering starts at 0 here, so forNumber(0) returns LAYERS_DEFAULT instead of null.
     */
    LAYERS_DEFAULT(0),
    ADD_EVENT_PROMO(1),
    ANSWER_QUESTIONS_PROMO(2),
    BACK_BUTTON(3),
    BACK_TO_SEARCH_BUTTON(4),
    BOOKING_TAB(5),
    CARD_LIST_ITEM(6),
    CAR_SETTINGS_BACK_BUTTON(7),
    CAR_SETTINGS_CLOSE_BUTTON(8),
    CAR_SETTINGS_DISMISS_BUTTON(9),
    CAR_SETTINGS_ROW(10),
    CONNECTED_ACCOUNTS_MENU_ITEM(11),
    CREATE_SHORTCUT_MENU_ITEM(12),
    DIRECTIONS_OPTIONS_MENU_ITEM(13),
    EDIT_DESTINATIONS_MENU_ITEM(14),
    LAYERS_BICYCLING(15),
    LAYERS_MY_MAPS(16),
    LAYERS_SATELLITE(17),
    LAYERS_TERRAIN(18),
    LAYERS_TRAFFIC(19),
    LAYERS_TRANSIT(20),
    LOCATION_HISTORY_PROMO(21),
    LOCATION_PICKER_CANCEL(22),
    LOCATION_PICKER_CONFIRM(23),
    OFFERING_NOT_RECOMMEND_BUTTON(24),
    OFFERING_RECOMMEND_BUTTON(25),
    PARKING_MENU_ITEM(26),
    PROMOTED_PIN(27),
    PROMOTED_PIN_LABEL(28),
    ROUTE_PARKING_INFO(29),
    SEARCH_BOX(30),
    SERVICE_AREA_BUSINESS_PROMO(31),
    SHORTCUT_PROMO_ADD(32),
    SHORTCUT_PROMO_DISMISS(33),
    SQUEEZED_LABEL_CARD(34),
    UPLOADED_PHOTO(35),
    UPLOADED_VIDEO(36);

    private final int value;
    /**
     * A public copy of value, set in the same constructor.
     */
    public final int number;

    VisualElementType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * A linear scan over a fresh values() copy. For example, 30 gives SEARCH_BOX, while 37 or -1
     * give null.
     */
    public static VisualElementType forNumber(int number) {
        for (VisualElementType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the same number as a().
     */
    public final int getNumber() {
        return this.value;
    }
}
