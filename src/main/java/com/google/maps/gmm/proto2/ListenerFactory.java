/*
 * ListenerFactory answers bx.a with whether TravelMode.forNumber maps the value to nonzero, so 0,
 * 1 and 2 pass while 3 or -1 fail.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class ListenerFactory implements bx {
    public static final bx INSTANCE = new ListenerFactory();

    private ListenerFactory() {
    }

    @Override
    public final boolean a(int value) {
        return TravelMode.forNumber(value) != 0;
    }
}
