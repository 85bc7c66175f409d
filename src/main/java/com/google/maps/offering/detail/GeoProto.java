/*
 * Defines a message type with a boolean, several ints, four bk-typed fields and a PluralForm from
 * com.google.au.proto, and answers the runtime through a. Its static block builds DEFAULT_INSTANCE
 * and puts it in bk.ag_2. After that, a can hand out that instance, new instances, builders and
 * one lazily created parser.
 */
package com.google.maps.offering.detail;

public final class GeoProto extends com.google.ag.bk<GeoProto, GeoProtoBuilder> implements com.google.ag.dh {
    public static final GeoProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<GeoProto> PARSER;
    /**
     * Nothing here assigns these, so each instance, the default included, holds false, 0 or null;
     * bitField0 and bitField0_ are two distinct fields.
     */
    public boolean active;
    public int bitField0;
    public int bitField0_;
    public com.google.ag.bk defaultBurstInterval;
    public com.google.ag.bk foregroundInterval;
    public com.google.ag.bk periodBounds;
    public com.google.ag.bk proximityBounds;
    public com.google.au.proto.PluralForm rules;
    public com.google.ag.bk sharingSchedule;
    public int timestampMillis_;

    private GeoProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises NullPointerException through throw null before the switch.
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
                result = new GeoProto();
                break;
            case 4:
                result = new GeoProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The lock is taken only while PARSER is null, and the re-read inside it stops a
                // second parser from replacing the first.
                if (result == null) {
                    synchronized (GeoProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<GeoProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        GeoProto instance = new GeoProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(GeoProto.class, instance);
    }
}
