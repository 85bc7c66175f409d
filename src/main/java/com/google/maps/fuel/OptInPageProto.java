/*
 * Defines the OptInPageProto message, whose public fields hold three ints, a GuideItemProto and a
 * title string. A static block creates DEFAULT_INSTANCE and registers it by class. Method a
 * returns, by request code, a byte, null, a new du, a new instance or builder, the default, or the
 * lazily built PARSER object.
 */
package com.google.maps.fuel;

public final class OptInPageProto extends com.google.ag.bk<OptInPageProto, OptInPageProtoBuilder> implements com.google.ag.dh {
    public static final OptInPageProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OptInPageProto> PARSER;
    /**
     * The three int fields start at 0 on each new instance.
     */
    public int bitField;
    public int eventCode;
    /**
     * Starts null, unlike title below.
     */
    public com.google.maps.fuel.GuideItemProto items;
    public int pageType;
    /**
     * Initialized so that new instances, DEFAULT_INSTANCE too, start with a non-null title.
     */
    public String title = "";

    private OptInPageProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Code 6 maps to case 5 and returns DEFAULT_INSTANCE.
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
                result = new OptInPageProto();
                break;
            case 4:
                result = new OptInPageProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (OptInPageProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OptInPageProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Codes past 7, such as 8, throw here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        OptInPageProto instance = new OptInPageProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OptInPageProto.class, instance);
    }
}
