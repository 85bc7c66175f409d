/*
 * Holds start, expiry and end times as longs, a triggers_ list, label and detail text, a nested
 * NotificationPlace, and kind, status and repeat-count numbers. Its a(int, Object) override serves
 * the default instance, new instances, builders, a du whose array includes the ActionType
 * verifier, and a lazily cached parser. DEFAULT_INSTANCE is registered in bk.ag_2 when the class
 * loads.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cc;
import com.google.ag.ct;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NotificationItem extends
        bk<NotificationItem, NotificationItemBuilder> implements
        dh {
    /**
     * triggers_ starts as ct.b and the strings start empty. location_ stays null and the numeric
     * fields stay at 0.
     */
    private NotificationItem() {
        triggers_ = ct.b;
        label_ = "";
        detail_ = "";
    }

    public long startTime_;
    public long expiresAt_;
    public cc triggers_;
    public String label_;
    public String detail_;
    public NotificationPlace location_;
    public int kind_;
    public int status_;
    public int repeatCount_;
    public long endTime_;

    @Override
    protected final Object a(int i, Object obj) {
        dp<NotificationItem> parser;
        // throw null turns selector 0 into a NullPointerException before the switch is reached.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", "", ActionType.getVerifier(), ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NotificationItem();
            case 4:
                return new NotificationItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // Locking only on first use keeps later calls lock-free. Re-reading PARSER inside
                // the lock keeps a single parser.
                if (parser == null) {
                    synchronized (NotificationItem.class) {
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

    public static final NotificationItem DEFAULT_INSTANCE = new NotificationItem();

    private static volatile dp<NotificationItem> PARSER;

    static {
        // Placed after DEFAULT_INSTANCE so that the registered value is the built instance.
        bk.ag_2.put(NotificationItem.class, DEFAULT_INSTANCE);
    }
}
