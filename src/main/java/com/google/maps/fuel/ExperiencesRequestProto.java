/*
 * Holds public fields for bounds, a SearchFilter, a UserActionEvent, a VehicleInfo, the ints
 * bitField0_, flags and viewport, and two token strings. It also keeps one default instance built
 * at class load and registered with ag_2 under its class. The method a returns that default, new
 * instances, new ExperiencesRequestProtoBuilder objects, a du over the default or a parser made
 * once on demand.
 */
package com.google.maps.fuel;

public final class ExperiencesRequestProto extends com.google.ag.bk<ExperiencesRequestProto, ExperiencesRequestProtoBuilder> implements com.google.ag.dh {
    public static final ExperiencesRequestProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ExperiencesRequestProto> PARSER;
    public int bitField0_;
    public com.google.maps.geo.SegmentInfo bounds;
    public int flags;
    /**
     * Starts as an empty string rather than null in every new instance, including the default;
     * updateToken is set up the same way.
     */
    public String resumeToken = "";
    public com.google.maps.fuel.SearchFilter searchFilter;
    public String updateToken = "";
    public com.google.maps.proto.UserActionEvent userActionEvent;
    public com.google.maps.entity.VehicleInfo vehicleInfo;
    /**
     * Zero until assigned, like bitField0_ and flags above.
     */
    public int viewport;

    private ExperiencesRequestProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 7 becomes case 6 and returns the parser; request 0 never gets here because the
        // check above throws first.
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
                result = new ExperiencesRequestProto();
                break;
            case 4:
                result = new ExperiencesRequestProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The local result holds one read of the volatile field, and the null test decides
                // whether the locked path runs.
                result = PARSER;
                if (result == null) {
                    synchronized (ExperiencesRequestProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ExperiencesRequestProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ExperiencesRequestProto instance = new ExperiencesRequestProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ExperiencesRequestProto.class, instance);
    }
}
