/*
 * Defines a message type with an int index, an int bitField0 and a places list. Method a answers
 * requests with the default instance, new instances, builders, or a parser that is built on first
 * request and reused.
 */
package com.google.maps.proto.routing;

public final class WaypointList extends com.google.ag.bk<WaypointList, WaypointListBuilder> implements com.google.ag.dh {
    public static final WaypointList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<WaypointList> PARSER;
    public int bitField0;
    public int index;
    /**
     * Every new instance starts out pointing at the same static object dt.b, so code must not
     * assume each WaypointList owns its own list at first.
     */
    public com.google.ag.ce<Object> places = (com.google.ag.ce) com.google.ag.dt.b;

    private WaypointList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 4 becomes case 3 and returns a new WaypointList whose places again points at
        // dt.b.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new WaypointList();
                break;
            case 4:
                result = new WaypointListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (WaypointList.class) {
                        result = PARSER;
                        // Checked again under the lock so a parser built by another thread is
                        // reused.
                        if (result == null) {
                            com.google.ag.bm<WaypointList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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

    static {
        WaypointList instance = new WaypointList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(WaypointList.class, instance);
    }
}
