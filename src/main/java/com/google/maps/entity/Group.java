/*
 * Group carries one public list, routes, whose element type is Route, and answers coded requests
 * through a; its static block makes DEFAULT_INSTANCE available through bk.ag_2.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Group extends bk<Group, GroupBuilder> implements dh {
    public static final Group DEFAULT_INSTANCE = new Group();
    private static volatile dp<Group> PARSER;
    public ce<Route> routes;

    private Group() {
        // The raw cast lets one shared dt.b object serve as the starting value for this list,
        // whatever its element type.
        this.routes = (ce<Route>) (ce) dt.b;
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", Route.class});
            case 3:
                return new Group();
            case 4:
                return new GroupBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two racing threads from each creating a
                // bm.
                dp<Group> parser = PARSER;
                if (parser == null) {
                    synchronized (Group.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
        }
        throw new UnsupportedOperationException();
    }

    static {
        bk.ag_2.put(Group.class, DEFAULT_INSTANCE);
    }
}
