/*
 * Message class holding three public fields: bitField0_ starts at 0, hidden at false, and text as
 * a non-null string. All runtime requests go through a(). The static block sets DEFAULT_INSTANCE
 * before registering it in bk.ag_2 under RouteNumber.class. Request 6 and RouteNumberBuilder's
 * constructor therefore never see that field null.
 */
package com.google.maps.proto.routing;

public final class RouteNumber extends com.google.ag.bk<RouteNumber, RouteNumberBuilder> implements com.google.ag.dh {
    public static final RouteNumber DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteNumber> PARSER;
    public int bitField0_;
    public boolean hidden;
    public String text = "";

    private RouteNumber() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 matches no case, and throw null here raises a NullPointerException for it.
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
                // Request 4 makes a fresh instance. Because the constructor is private, only this
                // branch and the static block can create one.
                result = new RouteNumber();
                break;
            case 4:
                result = new RouteNumberBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Once PARSER is set, this volatile read returns it without locking. The re-read
                // under the class lock keeps racing first callers to a single parser.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteNumber.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteNumber> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteNumber instance = new RouteNumber();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteNumber.class, instance);
    }
}
