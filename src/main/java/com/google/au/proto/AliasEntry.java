/*
 * Message type with public fields for names, extensions, a location, a heading, a token, flags and
 * several nested references. The static block creates and registers the shared DEFAULT_INSTANCE.
 * The dispatch method a answers numbered requests with fixed values, new instances or builders,
 * the default, or a lazily built PARSER.
 */
package com.google.au.proto;

public final class AliasEntry extends com.google.ag.bk<AliasEntry, AliasEntryBuilder> implements com.google.ag.dh {
    public static final AliasEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasEntry> PARSER;
    /**
     * Both list fields start as the static com.google.ag.dt.b cast to com.google.ag.ce. Every new
     * instance, DEFAULT_INSTANCE included, therefore begins holding that same object until the
     * field is reassigned.
     */
    public com.google.ag.ce<PlaceExtension> extensions = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * The message and point references start null, and flags starts at 0.
     */
    public com.google.maps.proto.FeatureId featureId;
    public int flags;
    /**
     * The string fields start as the empty literal rather than null.
     */
    public String heading = "";
    public com.google.au.proto.PlaceEntity2 icon;
    public com.google.maps.geo.GeoPoint location;
    public com.google.ag.ce<String> names = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.au.proto.RouteDetails routeDetails;
    public String token = "";

    private AliasEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                // Each request 4 runs the field initializers above again, so the new instance gets
                // the same starting values as DEFAULT_INSTANCE.
                result = new AliasEntry();
                break;
            case 4:
                result = new AliasEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on AliasEntry.class: the volatile PARSER is built once by
                // the first thread to find it null.
                result = PARSER;
                if (result == null) {
                    synchronized (AliasEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AliasEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AliasEntry instance = new AliasEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AliasEntry.class, instance);
    }
}
