/*
 * Defines a message with three public fields: an int revision, a String label and a LatLngPoint
 * called details. Its DEFAULT_INSTANCE is built at class load and passed to bk.ag_2.put under
 * EntityRecord.class. The a method answers bk's numeric selectors. It returns new records or a new
 * EntityRecordBuilder, the default instance, a du made from the default instance and a three-entry
 * array, or the one bm parser, which is created on first request and cached in PARSER.
 */
package com.google.maps.fuel;

import com.google.maps.entity.LatLngPoint;

public final class EntityRecord extends com.google.ag.bk<com.google.maps.fuel.EntityRecord, com.google.maps.fuel.EntityRecordBuilder>
        implements com.google.ag.dh {
    public static final EntityRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntityRecord> PARSER;

    static {
        DEFAULT_INSTANCE = new EntityRecord();
        com.google.ag.bk.ag_2.put(EntityRecord.class, DEFAULT_INSTANCE);
    }

    public int revision;
    /**
     * Initialized to a non-null string in every instance, DEFAULT_INSTANCE included.
     */
    public String label = "";
    /**
     * Has no initializer, so it is null until something assigns it; readers must handle null.
     */
    public LatLngPoint details;

    private EntityRecord() {
    }

    @java.lang.Override
    protected final Object a(int method, Object arg) {
        Object object = null;
        int caseIndex = method - 1;
        // throw null raises NullPointerException for selector 0. Selectors above 7 or below 0 fall
        // through to UnsupportedOperationException.
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0:
                object = (byte) 1;
                break;
            case 1:
                object = null;
                break;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        ""
                };
                com.google.maps.fuel.EntityRecord instance = DEFAULT_INSTANCE;
                object = new com.google.ag.du(instance, "",
                        objects);
                break;
            case 3:
                object = new EntityRecord();
                break;
            case 4:
                object = new com.google.maps.fuel.EntityRecordBuilder();
                break;
            case 5:
                object = com.google.maps.fuel.EntityRecord.DEFAULT_INSTANCE;
                break;
            case 6:
                object = PARSER;
                if (object == null) {
                    // Checking PARSER again under the class lock means two racing callers cannot
                    // each create a bm; the loser reuses the winner's parser.
                    synchronized (com.google.maps.fuel.EntityRecord.class) {
                        object = PARSER;
                        if (object == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(com.google.maps.fuel.EntityRecord.DEFAULT_INSTANCE);
                            object = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return object;
    }
}
