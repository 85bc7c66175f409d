/*
 * Defines a message type whose one field is a list of NotificationEntry values, so a state is a
 * sequence of level, payload and timestamp entries. Its a method dispatches on a code the same way
 * NotificationEntry does, supplying a new instance, a builder, the default instance or a lazily
 * made parser, and case 2 names NotificationEntry.class as the list's element type. The default
 * instance is registered in bk.ag_2 when the class loads.
 */
package com.google.android.apps.gmm.traffic.notification.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class NotificationState extends bk<NotificationState, NotificationStateBuilder> implements dh {
    public static final NotificationState DEFAULT_INSTANCE = new NotificationState();
    private static volatile dp<NotificationState> parser = null;
    /**
     * Each new instance starts with the shared object dt.b; the double cast through raw ce is an
     * unchecked cast to the element type, so no element type is checked at runtime.
     */
    public ce<NotificationEntry> entries = (ce<NotificationEntry>) (ce) dt.b;

    private NotificationState() {
    }

    @Override
    protected final Object a(int method, Object argument) {
        // Shift by one: method 1 is case 0, and codes outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", NotificationEntry.class});
            case 3:
                return new NotificationState();
            case 4:
                return new NotificationStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked locking as in NotificationEntry: re-reading the volatile
                // field under the class lock keeps racing threads to one bm.
                dp<NotificationState> result = parser;
                if (result == null) {
                    synchronized (NotificationState.class) {
                        result = parser;
                        if (result == null) {
                            result = new bm<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        bk.ag_2.put(NotificationState.class, DEFAULT_INSTANCE);
    }
}
