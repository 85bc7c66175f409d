/*
 * Pairs a version number with a GeoPoint location. Its a(int, Object) override answers requests
 * for the default instance, new instances, builders, a du and a parser that is made once and
 * cached. DEFAULT_INSTANCE is registered in bk.ag_2 when the class loads.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;

public final class NotificationLocationRef extends
        bk<NotificationLocationRef, NotificationLocationRefBuilder> implements
        dh {
    /**
     * No initial values are set, so location_ starts null and version_ starts at 0.
     */
    private NotificationLocationRef() {}

    public int version_;
    public GeoPoint location_;

    @Override
    protected final Object a(int i, Object obj) {
        dp<NotificationLocationRef> parser;
        // Selector 0 throws a NullPointerException. Each selector n from 1 to 7 is handled as case
        // n minus 1.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NotificationLocationRef();
            case 4:
                return new NotificationLocationRefBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // Uses double-checked locking on the class object, and the volatile PARSER
                // publishes the finished parser to other threads.
                if (parser == null) {
                    synchronized (NotificationLocationRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final NotificationLocationRef DEFAULT_INSTANCE = new NotificationLocationRef();

    private static volatile dp<NotificationLocationRef> PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is set, since static initializers run in textual order.
        bk.ag_2.put(NotificationLocationRef.class, DEFAULT_INSTANCE);
    }
}
