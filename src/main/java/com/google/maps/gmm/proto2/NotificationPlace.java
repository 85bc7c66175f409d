/*
 * Holds a name, an address and a kind number. Its a(int, Object) override answers requests for the
 * default instance, new instances, builders, a du and a parser created on first use. The default
 * instance goes into bk.ag_2 at class load.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NotificationPlace extends
        bk<NotificationPlace, NotificationPlaceBuilder> implements
        dh {
    /**
     * Both strings start empty, not null, and kind_ stays at 0.
     */
    private NotificationPlace() {
        name_ = "";
        address_ = "";
    }

    public String name_;
    public String address_;
    public int kind_;

    @Override
    protected final Object a(int i, Object obj) {
        dp<NotificationPlace> parser;
        // Selector 0 is rejected with a NullPointerException. Selector 3 reaches case 2 and
        // returns the du.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NotificationPlace();
            case 4:
                return new NotificationPlaceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // The volatile field and the second read inside the lock keep a single parser
                // across threads.
                if (parser == null) {
                    synchronized (NotificationPlace.class) {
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

    public static final NotificationPlace DEFAULT_INSTANCE = new NotificationPlace();

    private static volatile dp<NotificationPlace> PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run top to bottom.
        bk.ag_2.put(NotificationPlace.class, DEFAULT_INSTANCE);
    }
}
