/*
 * Holds a count, a UserActionEvent location and a ce list of Attachment items, and answers a(int,
 * Object) by number. a(1, ...) and a(2, ...) get and set a cached byte, and a(3, ...) returns a du
 * over an array that includes Attachment.class. a(4, ...) to a(6, ...) produce a new report, a
 * LocationReportBuilder or DEFAULT_INSTANCE, and a(7, ...) lazily creates one bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.common.logging.Attachment;
import com.google.maps.proto.UserActionEvent;

public final class LocationReport extends bk<LocationReport, LocationReportBuilder> implements dh {

    public static final LocationReport DEFAULT_INSTANCE = new LocationReport();
    private static volatile dp<LocationReport> PARSER;
    public int count;
    public UserActionEvent location;

    /**
     * Set in the constructor to dt.b through a raw ce cast; location gets no initializer and stays
     * null until assigned.
     */
    public ce<Attachment> items;
    private byte memoizedIsInitialized = 2;

    static {
        // Runs after DEFAULT_INSTANCE is built, because static initializers run top to bottom;
        // placed above that declaration, it would put null into ag_2.
        ag_2.put(LocationReport.class, DEFAULT_INSTANCE);
    }

    private LocationReport() {
        this.items = (ce) dt.b;
    }

    // Generated-message operations, selected by ordinal + 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (ordinal) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = Byte.valueOf(arg1 != null ? (byte) 1 : (byte) 0);
                    return null;
                case 2:
                    Object[] info =
                            new Object[]{
                                    "",
                                    "",
                                    Attachment.class,
                                    ""
                            };
                    return new du(DEFAULT_INSTANCE,
                            "",
                            info);
                case 3:
                    return new LocationReport();
                case 4:
                    return new LocationReportBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Read once into a local so the volatile field is read a single time on the
                    // fast path; the null check then decides whether the lock is needed.
                    dp<LocationReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (LocationReport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
