/*
 * Groups a name string, a ListedStrings value, a TileTagList value and an int flags field. The two
 * object fields are null until set, and name starts as a non-null empty string. Requests go
 * through a, and a static initializer builds the single DEFAULT_INSTANCE that builders and PARSER
 * start from.
 */
package com.google.maps.proto;

public final class ChargingInfo extends com.google.ag.bk<ChargingInfo, ChargingInfoBuilder> implements com.google.ag.dh {
    public static final ChargingInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ChargingInfo> PARSER;
    public int flags;
    public com.google.maps.proto.ListedStrings listedStrings;
    public String name = "";
    public com.google.maps.proto.TileTagList tagList;

    private ChargingInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // This is checked before the switch because request 0 minus one would be -1 and would
        // otherwise fall to default; here it raises a NullPointerException instead.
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
                result = new ChargingInfo();
                break;
            case 4:
                result = new ChargingInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is created on the first request 7 and is stored only after it is fully
                // constructed, under the class lock. Every later request 7 then returns that same
                // object.
                result = PARSER;
                if (result == null) {
                    synchronized (ChargingInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ChargingInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ChargingInfo instance = new ChargingInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ChargingInfo.class, instance);
    }
}
