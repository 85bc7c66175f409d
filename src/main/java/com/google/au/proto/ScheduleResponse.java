/*
 * Wraps a list of ScheduleEntry values and handles framework calls through a dispatch method keyed
 * by operation id. Its DEFAULT_INSTANCE is registered in ag_2 when the class loads. Ids 4 to 7
 * produce a new instance, a ScheduleResponseBuilder, the default instance and a lazily built
 * parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ScheduleResponse extends bk<ScheduleResponse, ScheduleResponseBuilder> implements dh {

    public static final ScheduleResponse DEFAULT_INSTANCE;
    private static volatile dp<ScheduleResponse> parser;

    static {
        DEFAULT_INSTANCE = new ScheduleResponse();
        ag_2.put(ScheduleResponse.class, DEFAULT_INSTANCE);
    }

    public ce<ScheduleEntry> entries;

    private ScheduleResponse() {
        // entries starts at the shared dt.b object, cast to the ScheduleEntry element type.
        this.entries = (ce<ScheduleEntry>) (ce) dt.b;
    }

    // Runtime dispatch by operation id; id 0 is invalid.
    @Override
    protected final java.lang.Object a(int method,
            java.lang.Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                // The second of the two entries names ScheduleEntry.class, the element type of
                // entries.
                java.lang.Object[] objects = new java.lang.Object[]{
                        "", ScheduleEntry.class
                };
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ScheduleResponse();
            }
            case 4: {
                return new ScheduleResponseBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<ScheduleResponse> parser = null;
                // The first read avoids the lock; the second read, under the lock, stops two
                // threads from each storing a bm.
                if ((parser = ScheduleResponse.parser) == null) {
                    synchronized (ScheduleResponse.class) {
                        if ((parser = ScheduleResponse.parser) == null) {
                            ScheduleResponse.parser = (parser = new bm(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: throw new UnsupportedOperationException();
        }
    }
}
