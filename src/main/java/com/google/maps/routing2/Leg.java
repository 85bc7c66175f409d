/*
 * Defines a message type with many int fields and references to other message types, all zero or
 * null on a new instance, plus two static names for one default object. Method a serves the base
 * class's numbered requests, creating instances and builders or returning the shared default and a
 * lazily built bm.
 */
package com.google.maps.routing2;

public final class Leg extends com.google.ag.bk<Leg, LegBuilder> implements com.google.ag.dh {
    public static final Leg DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, assigned with it in the static block, so the two names are
     * interchangeable.
     */
    public static final Leg defaultInstance;
    private static volatile com.google.ag.dp<Leg> PARSER;
    public int alertKind;
    /**
     * bitField0 and bitField0_ are separate ints; setting one leaves the other unchanged.
     */
    public int bitField0;
    public int bitField0_;
    public int bits;
    public com.google.maps.directions.proto.ButtonLabel button;
    public com.google.maps.routing2.ButtonInfo buttonInfo;
    public int flags;
    public int iconType;
    public com.google.maps.entity.LegInfo legInfo;
    public com.google.maps.routing2.LegText legText;
    public int legType;
    public com.google.maps.proto.routing2.Waypoint lineChip;
    public int location;
    public com.google.maps.proto.routing.LegName name;
    public com.google.maps.routing.proto.StepName stepName;
    public int stopType;
    public com.google.maps.proto.routing.LegStyle style;
    public com.google.maps.routing2.TripInfo tripInfo;
    public int type;
    public com.google.maps.routing2.RouteAvoidOptions vehicle;

    private Leg() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException via throw null; arg is ignored throughout.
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
                result = new Leg();
                break;
            case 4:
                result = new LegBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile PARSER is read first without a lock; on null, the class lock and a
                // second read ensure only one bm is created and published.
                result = PARSER;
                if (result == null) {
                    synchronized (Leg.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Leg> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE and defaultInstance are both set before the ag_2 registration.
        Leg instance = new Leg();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(Leg.class, instance);
    }
}
