/*
 * Progress holds a Leg state that starts null, a ce of Event entries that starts as dt.b, and int
 * flags. It answers codes 1 to 7 in a() as the sibling messages do, with ProgressBuilder as the
 * builder for code 5. Its du for code 3 also receives Event.class beside the strings. The static
 * block registers DEFAULT_INSTANCE in ag_2.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.Leg;

public final class Progress extends bk<Progress, ProgressBuilder> implements dh {
    public static final Progress DEFAULT_INSTANCE = new Progress();
    private static volatile dp<Progress> PARSER;
    public Leg state = null;
    /**
     * The raw cast lets dt.b stand as a ce<Event>, and every new Progress starts with that same
     * object in steps until the field is reassigned.
     */
    public ce<Event> steps = (ce<Event>) (ce) dt.b;
    public int flags = 0;

    private Progress() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "", Event.class});
            case 3:
                return new Progress();
            case 4:
                return new ProgressBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Progress> parser = PARSER;
                if (parser == null) {
                    synchronized (Progress.class) {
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

    static {
        ag_2.put(Progress.class, DEFAULT_INSTANCE);
    }
}
