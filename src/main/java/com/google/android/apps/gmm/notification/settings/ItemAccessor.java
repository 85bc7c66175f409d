/*
 * Guava Function that casts its input to Route3 and returns the start Schedule2, substituting
 * Schedule2.DEFAULT_INSTANCE when that field is null; any other input type throws
 * ClassCastException.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.common.base.Function;
import com.google.au.proto.Route3;
import com.google.au.proto.Schedule2;

final class ItemAccessor implements Function {
    public static final Function accessor = new ItemAccessor();

    @Override
    public final Object apply(Object item) {
        Schedule2 start = ((Route3) item).start;
        return start == null ? Schedule2.DEFAULT_INSTANCE : start;
    }

    private ItemAccessor() {
    }
}
