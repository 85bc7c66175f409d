/*
 * Holds a place record of text, flag, boolean, list and nested fields, and answers numbered
 * requests through one dispatch method. A single default instance is built when the class loads
 * and registered in ag_2; the dispatch method hands out that instance, fresh instances, builders
 * and a lazily made shared PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class PlaceDetails2 extends bk<PlaceDetails2, PlaceDetailsBuilder2> implements com.google.ag.dh {
    public static final PlaceDetails2 DEFAULT_INSTANCE = new PlaceDetails2();
    private static volatile dp<PlaceDetails2> PARSER;
    public String phone = "";
    public com.google.ag.ce<String> tags;
    public String name = "";
    public String summary = "";
    public String serverId = "";
    public int flags;
    public boolean verified;
    public CoordinatePair address;

    private PlaceDetails2() {
        // Starts tags from the shared dt.b value; the cast through the raw ce type is what lets
        // that assignment compile.
        this.tags = (com.google.ag.ce<String>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in textual order,
        // so the map never receives null here.
        ag_2.put(PlaceDetails2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodId, Object arg) {
        Object result = null;
        int index = methodId - 1;
        // Ids are shifted down by one, so 1 to 7 select cases 0 to 6; id 0 throws
        // NullPointerException, as throwing null does.
        if (methodId == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] fields = { "", "", "", "", "", "", "" };
                PlaceDetails2 defaultInstance = DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,
                        "", fields);
                break;
            case 3:
                result = new PlaceDetails2();
                break;
            case 4:
                result = new PlaceDetailsBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceDetails2.class) {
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
