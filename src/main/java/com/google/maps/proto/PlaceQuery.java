/*
 * Defines PlaceQuery, a message grouping a Choice header, origin and destination Place5 values, an
 * EntityList of options and a Detail2 metadata field. Its method a answers indices 1 to 7 with the
 * byte 1, null, a du over a six-entry array, a new PlaceQuery, a new PlaceQueryBuilder,
 * DEFAULT_INSTANCE, or a parser that is created once and cached.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceQuery extends bk<PlaceQuery, PlaceQueryBuilder> implements dh {
    private static volatile dp<PlaceQuery> PARSER;
    public static final PlaceQuery DEFAULT_INSTANCE = new PlaceQuery();
    public int flags;
    public Choice header;
    public Place5 origin;
    /**
     * origin and destination share the Place5 type and, like the other message fields here, start
     * out null.
     */
    public Place5 destination;
    public EntityList options;
    public Detail2 metadata;

    static {
        bk.ag_2.put(PlaceQuery.class, DEFAULT_INSTANCE);
    }

    private PlaceQuery() {}

    // Message runtime hook: one result per operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // Subtracts one, so method 6 picks case 5 and returns DEFAULT_INSTANCE.
        int caseIndex = method - 1;
        if (method == 0) {
            // Method 0 throws NullPointerException before the switch is reached.
            throw null;
        }
        switch (caseIndex) {
            case 0: {
                result = (byte)(1);
                break;
            }
            case 1: {
                
                
                break;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", "", ""};
                PlaceQuery defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance,
                    "",
                    fields);
                break;
            }
            case 3: {
                result = new PlaceQuery();
                break;
            }
            case 4: {
                result = new PlaceQueryBuilder();
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = PARSER;
                if (result == null) {
                    // The locked re-check keeps concurrent first callers from storing separate
                    // parsers.
                    synchronized (PlaceQuery.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return (Object)(result);
    }
}
