/*
 * Holds a version number, a name, a description and a list of NotificationConfig values, and
 * answers numbered requests through its a(int, Object) override. DEFAULT_INSTANCE is built when
 * the class loads and is then registered in bk.ag_2 under its class. The parser is made on first
 * request and cached.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class NotificationBatch extends
        bk<NotificationBatch, NotificationBatchBuilder> implements
        dh {
    /**
     * The strings start empty rather than null. The cast through the raw ce type is what lets the
     * shared dt.b value be assigned to the typed list field.
     */
    private NotificationBatch() {
        name_ = "";
        description_ = "";
        notifications_ = (ce<NotificationConfig>) (ce) dt.b;
    }

    public int version_;
    public String name_;
    public String description_;
    public ce<NotificationConfig> notifications_;

    @Override
    protected final Object a(int i, Object obj) {
        dp<NotificationBatch> parser;
        // Selector 0 raises a NullPointerException through throw null. Selectors 1 to 7 reach
        // cases 0 to 6, and larger ones throw UnsupportedOperationException.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", NotificationConfig.class, ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NotificationBatch();
            case 4:
                return new NotificationBatchBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // The volatile read plus the recheck under the class lock mean only one parser is
                // created, and other threads see it fully built.
                if (parser == null) {
                    synchronized (NotificationBatch.class) {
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

    public static final NotificationBatch DEFAULT_INSTANCE = new NotificationBatch();

    private static volatile dp<NotificationBatch> PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        bk.ag_2.put(NotificationBatch.class, DEFAULT_INSTANCE);
    }
}
