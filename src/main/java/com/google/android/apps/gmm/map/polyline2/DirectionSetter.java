/*
 * Holds an int fixed at construction and, when asked to populate a logging builder, writes that
 * value minus one into the builder and sets bit 0x4000 in another of its fields; a value of zero
 * throws NullPointerException instead.
 */
package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.util.logging.api.EventCallback;

final class DirectionSetter implements EventCallback {

    private final int value;

    DirectionSetter(int i) {
        value=i;
    }

    @Override
    public final void populate(com.google.common.logging.b.o clientlogeventbuilder) {
        clientlogeventbuilder.G();
        com.google.common.logging.b.l builder = (com.google.common.logging.b.l)clientlogeventbuilder.b_3;
        int i = value;
        if(i==0)
        {
            throw new NullPointerException();
        } else
        {
            builder.e = 0x4000 | builder.e;
            // The stored value is one less than the given one, so 1 becomes 0 and 5 becomes 4.
            int j = i - 1;
            builder.d = j;
            return;
        }
    }
}
