/*
 * A message type with a center point, a list of IssueEntry items, an enabled flag and an int of
 * flags. Its a(int, Object) hook hands out default instances, new instances, builders and a shared
 * parser. The static block creates the default instance and records it in bk.ag_2 under this
 * class.
 */
package com.google.android.apps.gmm.reportmapissue.proto.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.IssueEntry;
import com.google.maps.entity.LatLngPoint;

public final class MapIssueMessage extends bk<MapIssueMessage, MapIssueMessageBuilder> implements dh {
    public static final MapIssueMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so the parser that case 6 creates under the class lock is seen by every thread
     * once it is set.
     */
    private static volatile dp<MapIssueMessage> PARSER;
    public LatLngPoint center;
    public ce<IssueEntry> entries;
    public boolean enabled;
    public int flags;

    private MapIssueMessage() {
        // Entries start as dt.b rather than null.
        this.entries = (ce<IssueEntry>) (ce) dt.b;
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // The switch is on method - 1, so method 1 returns byte 1, 2 returns null, 3 a du built
        // from DEFAULT_INSTANCE and IssueEntry.class, 4 a new message, 5 a new builder, 6
        // DEFAULT_INSTANCE and 7 the parser; any other value throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", IssueEntry.class, "", ""});
            case 3:
                return new MapIssueMessage();
            case 4:
                return new MapIssueMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<MapIssueMessage> dpVar = PARSER;
                // Checked again inside the lock, so threads racing here still create only one
                // parser.
                if (dpVar == null) {
                    synchronized (MapIssueMessage.class) {
                        dpVar = PARSER;
                        if (dpVar == null) {
                            dpVar = new bm<>(DEFAULT_INSTANCE);
                            PARSER = dpVar;
                        }
                    }
                }
                return dpVar;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        MapIssueMessage mapIssueMessage = new MapIssueMessage();
        DEFAULT_INSTANCE = mapIssueMessage;
        bk.ag_2.put(MapIssueMessage.class, mapIssueMessage);
    }
}
