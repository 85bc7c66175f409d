/*
 * Carries an int and, when a logging builder is populated, stores that value minus one in the
 * builder and sets bit 0x2000 in another field. A value of zero throws NullPointerException, so
 * the value is offset by one.
 */
package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.util.logging.api.EventCallback;

final class WidthSetter implements EventCallback {

    private final int value;

    WidthSetter(int i) {
        value=i;
    }

    @Override
    public final void populate(com.google.common.logging.b.o clientlogeventbuilder) {
        clientlogeventbuilder.G();
        com.google.common.logging.b.l builder = (com.google.common.logging.b.l)clientlogeventbuilder.b_3;
        int i = value;
        if(i==0) {
            throw new NullPointerException();
        } else
        {
            builder.e = 0x2000 | builder.e;
            int j = i - 1;
            builder.w = j;
            return;
        }
    }
}
