/*
 * Enumerates the four my-location button states with wire numbers 0 to 3. Method a returns a
 * state's number, and forNumber maps a number back to its state.
 */
package com.google.ah.messages;

public enum MyLocationButtonState implements com.google.ag.bv {
    MY_LOCATION_BUTTON_INVALID(0),
    MY_LOCATION_BUTTON_IDLE(1),
    MY_LOCATION_BUTTON_TRACKING(2),
    MY_LOCATION_BUTTON_COMPASS_TRACKING(3);

    private final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Numbers outside 0–3 return null; for example, forNumber(5) gives null, while forNumber(2)
     * gives MY_LOCATION_BUTTON_TRACKING.
     */
    public static MyLocationButtonState forNumber(int value) {
        switch (value) {
            case 0:
                return MY_LOCATION_BUTTON_INVALID;
            case 1:
                return MY_LOCATION_BUTTON_IDLE;
            case 2:
                return MY_LOCATION_BUTTON_TRACKING;
            case 3:
                return MY_LOCATION_BUTTON_COMPASS_TRACKING;
            default:
                return null;
        }
    }

    MyLocationButtonState(int value) {
        this.value = value;
    }
}
