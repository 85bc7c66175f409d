/*
 * A message with two public int fields, both starting at 0, whose runtime requests all go through
 * a(int, Object). Its static block creates DEFAULT_INSTANCE and registers it in
 * com.google.ag.bk.ag_2 under SpeedInfo.class. The builder and the lazily created parser are both
 * built on that instance.
 */
package com.google.maps.extension;

public final class SpeedInfo extends com.google.ag.bk<SpeedInfo, SpeedInfoBuilder> implements com.google.ag.dh {
    public static final SpeedInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SpeedInfo> PARSER;
    public int bitField0_;
    public int flags;

    private SpeedInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused by throw null, which raises a NullPointerException.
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
                result = new SpeedInfo();
                break;
            case 4:
                result = new SpeedInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Once a parser has been stored, calls return here after one volatile read, with
                // no lock taken.
                result = PARSER;
                if (result == null) {
                    synchronized (SpeedInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SpeedInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests above 7, and negative ones, end here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        SpeedInfo instance = new SpeedInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SpeedInfo.class, instance);
    }
}
