/*
 * Defines a record holding a count, title, subtitle and description strings, a bitField and an
 * items collection typed to ActionInfo, with dispatch method a serving its shared objects. The
 * static block makes DEFAULT_INSTANCE and records it in bk.ag_2. Through a it hands out a
 * MapOverlayOptionsBuilder, a du and a lazily made bm, each built from that instance.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Collection2 extends bk<Collection2, MapOverlayOptionsBuilder> implements dh {

    public static final Collection2 DEFAULT_INSTANCE;
    private static volatile dp<Collection2> PARSER;
    public int bitField;
    public int count;
    public String title;
    public String subtitle;
    public String description;
    public ce<ActionInfo> items;

    static {
        Collection2 defaultInstance;

        defaultInstance = new Collection2();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Collection2.class, defaultInstance);
    }

    private Collection2() {
        this.title = "";
        this.subtitle = "";
        this.description = "";
        // items starts as the static dt.b, cast through the raw type ce so it fits the
        // ce<ActionInfo> field.
        this.items = (ce<ActionInfo>) (ce) dt.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        int switchIndex;

        result = null;

        switchIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (switchIndex) {

            case 0:
                result = (byte) 1;
                break;

            case 1:
                break;

            case 2:
                // ActionInfo.class, the element type items declares, ends the array at index 6
                // after six strings.
                Object[] objs = new Object[]{"", "", "", "", "", "", ActionInfo.class};
                Collection2 defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", objs);
                break;

            case 3:
                result = new Collection2();
                break;

            case 4:
                result = new MapOverlayOptionsBuilder();
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                result = PARSER;
                if (result == null) {
                    // Double-checked creation: the first unlocked read skips the lock once PARSER
                    // is set, and the second read under the lock stops two racing first callers
                    // from each storing a separate bm.
                    synchronized (Collection2.class) {
                        result = PARSER;
                        if (result == null) {
                            bm defaultInstanceBelAin = new bm(DEFAULT_INSTANCE);
                            result = PARSER = defaultInstanceBelAin;
                        }
                    }
                }
                break;

            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
