/*
 * Defines a message type holding an int level, a payload of type q and a long timestamp in
 * milliseconds, all public and mutable. The private constructor is called only for the shared
 * DEFAULT_INSTANCE and from the a dispatch method, which also hands out builders and a lazily made
 * parser. The static block registers the default instance in bk.ag_2 under this class when the
 * class loads.
 */
package com.google.android.apps.gmm.traffic.notification.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class NotificationEntry extends bk<NotificationEntry, NotificationEntryBuilder> implements dh {
    public static final NotificationEntry DEFAULT_INSTANCE = new NotificationEntry();
    private static volatile dp<NotificationEntry> parser;
    /**
     * level and timestampMillis start at zero by Java default, while payload starts as q.a.
     */
    public int level;
    public q payload = q.a;
    public long timestampMillis;

    private NotificationEntry() {
    }

    @Override
    protected final Object a(int method, Object argument) {
        // Codes are shifted down by one, so method 1 selects case 0 and method 7 the parser; any
        // code outside 1 to 7 throws UnsupportedOperationException. The argument parameter is
        // never read.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new NotificationEntry();
            case 4:
                return new NotificationEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile parser is read once without the lock, then
                // re-read under the class lock so racing threads create and publish a single bm.
                dp<NotificationEntry> result = parser;
                if (result == null) {
                    synchronized (NotificationEntry.class) {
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
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is put into the map.
        bk.ag_2.put(NotificationEntry.class, DEFAULT_INSTANCE);
    }
}
