/*
 * Converts a boxed Integer to a MyLocationButtonState through forNumber. A null argument fails
 * when it is unboxed, and a non-Integer argument fails the cast.
 */
package com.google.ah.messages;

final class MyLocationButtonStateConverter implements com.google.ag.cb {
    // Unknown numbers map to MY_LOCATION_BUTTON_INVALID.
    @Override
    public final Object a(Object obj) {
        MyLocationButtonState forNumber = MyLocationButtonState.forNumber(((Integer) obj).intValue());
        return forNumber == null ? MyLocationButtonState.MY_LOCATION_BUTTON_INVALID : forNumber;
    }
}
