/*
 * Answers numbered runtime requests in a(). Depending on the number it returns a constant byte 1,
 * null, a com.google.ag.du over the default instance, a new SnapState or SnapStateBuilder, the
 * default instance, or one lazily made parser. The static initializer creates that default and
 * records it in com.google.ag.bk.ag_2 under SnapState.class. SnapStateBuilder's constructor reads
 * the default, so the JVM runs this initializer first.
 */
package com.google.maps.routing2;

public final class SnapState extends com.google.ag.bk<SnapState, SnapStateBuilder> implements com.google.ag.dh {
    public static final SnapState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SnapState> PARSER;
    public int driveParkingAvailable_;
    public int driveParkingConfirmed_;
    public com.google.maps.entity.PresenceDetails presence_;

    private SnapState() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException, so request 0 fails and numbering effectively
        // starts at 1.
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
                result = new SnapState();
                break;
            case 4:
                result = new SnapStateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Checked twice, outside and then inside the class lock, so racing threads create
                // one parser and request 7 keeps returning that same one.
                result = PARSER;
                if (result == null) {
                    synchronized (SnapState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SnapState> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SnapState instance = new SnapState();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SnapState.class, instance);
    }
}
