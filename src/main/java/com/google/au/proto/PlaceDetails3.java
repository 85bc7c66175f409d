/*
 * Message type holding a name, three flags and a count, built around one DEFAULT_INSTANCE that the
 * static block registers in com.google.ag.bk.ag_2 and that PlaceDetailsBuilder3 and the cached
 * com.google.ag.bm both receive.
 */
package com.google.au.proto;

public final class PlaceDetails3 extends com.google.ag.bk
        <PlaceDetails3, PlaceDetailsBuilder3> implements com.google.ag.dh {
    public static final PlaceDetails3 DEFAULT_INSTANCE = new PlaceDetails3();
    private static volatile com.google.ag.dp<PlaceDetails3> parser;
    public String name = "";

    public boolean firstFlag;
    public int count;
    public boolean secondFlag;
    public boolean thirdFlag;


    static {
        com.google.ag.bk.ag_2.put(PlaceDetails3.class, DEFAULT_INSTANCE);
    }

    private PlaceDetails3() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int bitField0 = 1;
        com.google.ag.dp<PlaceDetails3> result;
        if (methodToInvoke == 0) {
            throw null;
        }
        // The code is shifted down by one before dispatch: 1 yields the byte 1, 2 yields null and
        // ignores arg, 3 a com.google.ag.du, 4 a new PlaceDetails3, 5 a new builder, 6
        // DEFAULT_INSTANCE and 7 the parser; 0 hits throw null, a NullPointerException, while 8 or
        // more, or any negative, throws UnsupportedOperationException.
        switch (methodToInvoke - bitField0) {
            case 0:
                return (byte) bitField0;
            case 1:
                return null;
            case 2:
                Object newMessageInfo_objects0[] = {"", "", "", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", newMessageInfo_objects0);
            case 3:
                return new PlaceDetails3();
            case 4:
                return new PlaceDetailsBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if ((result = parser) == null) {
                    synchronized (PlaceDetails3.class) {
                        if ((result = parser) == null) {
                            result = new com.google.ag.bm<PlaceDetails3>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
