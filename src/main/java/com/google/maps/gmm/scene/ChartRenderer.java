/*
 * Declares the ChartRenderer message with two string fields, imageUrl and label, and answers
 * numbered requests through a. Its static block stores one instance in both DEFAULT_INSTANCE and
 * defaultInstance, then registers it in com.google.ag.bk.ag_2 under ChartRenderer.class.
 * ChartRendererBuilder and request 7's PARSER object start from DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.scene;

public final class ChartRenderer extends com.google.ag.bk<ChartRenderer, ChartRendererBuilder> implements com.google.ag.dh {
    public static final ChartRenderer DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, so the two compare equal with ==.
     */
    public static final ChartRenderer defaultInstance;
    private static volatile com.google.ag.dp<ChartRenderer> PARSER;
    /**
     * Starts as an empty string rather than null on every new instance; label does the same.
     */
    public String imageUrl = "";
    public String label = "";

    private ChartRenderer() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new ChartRenderer();
                break;
            case 4:
                result = new ChartRendererBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locks on the class object so that only one PARSER is ever created, even if
                    // several threads reach this point at once.
                    synchronized (ChartRenderer.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ChartRenderer> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ChartRenderer instance = new ChartRenderer();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(ChartRenderer.class, instance);
    }
}
