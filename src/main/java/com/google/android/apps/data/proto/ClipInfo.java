/*
 * Holds a clip record that nests an AudioRequest with an index and a timestamp, and answers
 * numbered operations through a(...). The static block assigns DEFAULT_INSTANCE before registering
 * it in ag_2, so the map entry and the field refer to the same object. Operations 4 to 7 hand out
 * a new ClipInfo, a new ClipInfoBuilder, the default, or a parser made on first request.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClipInfo extends com.google.ag.bk<ClipInfo, ClipInfoBuilder>
        implements dh {
    public static final ClipInfo DEFAULT_INSTANCE;
    private static volatile dp<ClipInfo> PARSER;

    static {
        ClipInfo clipInfo = new ClipInfo();
        DEFAULT_INSTANCE = clipInfo;
        ag_2.put(ClipInfo.class, clipInfo);
    }

    /**
     * Starts null; nothing in this class assigns it.
     */
    public AudioRequest request;
    public int index;
    public long timestamp;

    private ClipInfo() {
    }

    // Message operations are numbered from 1; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        // Operation number 0 is turned into a NullPointerException by throwing null.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "",
                                "", "",
                        });
            case 3:
                return new ClipInfo();
            case 4:
                return new ClipInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once PARSER is
                // set, and the re-read inside the lock keeps two racing threads from each building
                // a bm.
                dp<ClipInfo> response = PARSER;
                if (response == null) {
                    synchronized (ClipInfo.class) {
                        response = PARSER;
                        if (response == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            response = parser;
                        }
                    }
                }
                return response;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
