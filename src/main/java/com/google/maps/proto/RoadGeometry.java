/*
 * Declares RoadGeometry, a message with string, int, list and nested-message fields, among them
 * latitudeE6 and longitudeE6. Its numbered-request method a serves the message runtime. The static
 * initializer creates one instance and stores it in both DEFAULT_INSTANCE and defaultInstance
 * before registering it via ag_2.put, so the two fields always refer to the same object. Builders
 * and the lazily created parser start from DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class RoadGeometry extends com.google.ag.bk<RoadGeometry, RoadGeometryBuilder> implements com.google.ag.dh {
    public static final RoadGeometry DEFAULT_INSTANCE;
    /**
     * A second name for the default instance, assigned the same object in the static initializer.
     */
    public static final RoadGeometry defaultInstance;
    private static volatile com.google.ag.dp<RoadGeometry> PARSER;
    public int address;
    public String brand = "";
    /**
     * Starts as the shared value dt.b, cast to the field's list type; the nested messages
     * displayOptions and localGuideInfo start null.
     */
    public com.google.ag.ce<Object> details = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.proto.DisplayOptions displayOptions;
    public int latitudeE6;
    public com.google.maps.proto.LocalGuideInfo localGuideInfo;
    public int longitudeE6;
    public String name = "";
    public int photoCount;
    public String photoUrl = "";
    public int presenceBits;
    public int reviewCount;

    private RoadGeometry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n maps to case n - 1, so request 6 returns DEFAULT_INSTANCE, which is the same
        // object as defaultInstance.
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
                result = new RoadGeometry();
                break;
            case 4:
                result = new RoadGeometryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RoadGeometry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RoadGeometry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RoadGeometry instance = new RoadGeometry();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RoadGeometry.class, instance);
    }
}
