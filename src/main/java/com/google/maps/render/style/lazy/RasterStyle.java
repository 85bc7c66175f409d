/*
 * Defines the RasterStyle message, whose public colorMatrix, drawOrder and debugEnabled fields
 * start at 0, 0 and false. a(int, Object) serves numbered requests for blank instances, builders,
 * the shared default and one parser that is created lazily.
 */
package com.google.maps.render.style.lazy;

public final class RasterStyle extends com.google.ag.bk<RasterStyle, RasterStyleBuilder> implements com.google.ag.dh {
    public static final RasterStyle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RasterStyle> PARSER;
    public int colorMatrix;
    public boolean debugEnabled;
    public int drawOrder;

    private RasterStyle() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException through throw null. Every other number is shifted
        // down by one, so request 1 reaches case 0.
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
                result = new RasterStyle();
                break;
            case 4:
                result = new RasterStyleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads PARSER without locking first, then again under the class lock, so PARSER
                // is assigned at most once even when threads race.
                result = PARSER;
                if (result == null) {
                    synchronized (RasterStyle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RasterStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Negative numbers and anything above 7 land here; for example, request 8 becomes case
            // 7.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        RasterStyle instance = new RasterStyle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RasterStyle.class, instance);
    }
}
