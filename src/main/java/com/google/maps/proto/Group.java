/*
 * Group is a message type that holds only a list of Option messages. Its method a maps a code to a
 * new Group, a GroupBuilder, the default instance, a du descriptor, or a parser cached in a
 * volatile field and created under a class lock.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Group extends bk<Group, GroupBuilder> implements dh {

    public com.google.ag.ce<Option> options;
    private static volatile dp<Group> PARSER;
    /**
     * Built and registered in bk.ag_2 under Group.class in the static block; GroupBuilder starts
     * from it.
     */
    public static final Group DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Group();
        bk.ag_2.put(Group.class, DEFAULT_INSTANCE);
    }

    private Group() {
        // options begins as dt.b, cast through raw ce into ce<Option>, so a fresh Group does not
        // start with a null list reference.
        options = (com.google.ag.ce<Option>) (com.google.ag.ce) dt.b;
    }

    @Override
    protected final Object a(int code, Object obj) {
        int i = code - 1;
        // throw null turns code 0 into a NullPointerException; codes 1 to 7 then become cases 0 to
        // 6.
        if (code == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The two-entry array passed to du ends with Option.class, the element type of
                // options.
                Object[] objArr = new Object[]{"", Option.class};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Group();
            case 4:
                return new GroupBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first call that finds the field null under the Group.class lock builds
                // a bm; later calls return the stored one without locking.
                Object obj3 = PARSER;
                if (obj3 == null) {
                    synchronized (Group.class) {
                        obj3 = PARSER;
                        if (obj3 == null) {
                            obj3 = new bm(DEFAULT_INSTANCE);
                            PARSER = (dp<Group>) obj3;
                        }
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
