/*
 * Holds many fields: strings that start empty, ints and doubles at zero, two message references
 * left null, and two list fields. a(int, Object) answers request codes with fixed objects, and the
 * static block publishes one default instance under two static names.
 */
package com.google.maps.proto;

public final class LatLngPoint2 extends com.google.ag.bk<LatLngPoint2, LatLngPoint2Builder> implements com.google.ag.dh {
    public static final LatLngPoint2 DEFAULT_INSTANCE;
    /**
     * Assigned the same object as DEFAULT_INSTANCE in the static block, so either name reaches one
     * shared default.
     */
    public static final LatLngPoint2 defaultInstance;
    private static volatile com.google.ag.dp<LatLngPoint2> PARSER;
    public int authorLink;
    public String authorName = "";
    public int bitField;
    public int bitField0;
    public String caption = "";
    public String displayName = "";
    public int flags;
    public String imageUrl = "";
    public String key = "";
    public String label = "";
    public double latitude;
    /**
     * Every instance starts with this field pointing at the single static object
     * com.google.ag.dt.b, cast to com.google.ag.ce; url starts the same way.
     */
    public com.google.ag.ce<Object> link = (com.google.ag.ce) com.google.ag.dt.b;
    public String linkText = "";
    public double longitude;
    public String name = "";
    public com.google.maps.proto.MapOverlay overlay;
    public int profileId;
    public com.google.maps.entity.MapLayerInfo text;
    public String token = "";
    public com.google.ag.ce<Object> url = (com.google.ag.ce) com.google.ag.dt.b;
    public String value = "";
    public String ved = "";
    public String website = "";
    public String websiteUrl = "";

    private LatLngPoint2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request code 0 throws NullPointerException through throw null; any code below 0 or above
        // 7 gets UnsupportedOperationException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new LatLngPoint2();
                break;
            case 4:
                result = new LatLngPoint2Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: once PARSER is set, this volatile read returns it without taking the
                // lock on LatLngPoint2.class.
                result = PARSER;
                if (result == null) {
                    synchronized (LatLngPoint2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LatLngPoint2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LatLngPoint2 instance = new LatLngPoint2();
        DEFAULT_INSTANCE = instance;
        // Set right after DEFAULT_INSTANCE from the same local, so the two fields never differ
        // once initialization finishes.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(LatLngPoint2.class, instance);
    }
}
