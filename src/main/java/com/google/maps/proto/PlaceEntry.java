/*
 * Holds an entry with provenance, a source, a title, flags and a nested PlaceDetails2, and serves
 * numbered requests through one dispatch method. New instances come only from the private
 * constructor, reached through the default instance or case 3 of the dispatch; case 4 hands out a
 * PlaceEntryBuilder seeded with the default.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.maps.entity.Provenance;

public final class PlaceEntry extends bk<PlaceEntry, PlaceEntryBuilder> implements com.google.ag.dh {
    public static final PlaceEntry DEFAULT_INSTANCE = new PlaceEntry();
    private static volatile dp<PlaceEntry> PARSER;
    public Provenance provenance;
    public TripDuration source;
    public String title = "";
    public int flags;
    public PlaceDetails2 details;

    private PlaceEntry() {
    }

    static {
        ag_2.put(PlaceEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodId, Object arg) {
        Object result = null;
        int index = methodId - 1;
        if (methodId == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                // With no memo field this message reports 1 for every query here, and case 1 below
                // ignores its argument and returns null.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] fields = { "", "", "", "", "" };
                PlaceEntry defaultInstance = DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,
                        "", fields);
                break;
            case 3:
                result = new PlaceEntry();
                break;
            case 4:
                result = new PlaceEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once PARSER is
                // set, and the second read under the class lock stops two racing threads from each
                // building one.
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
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
