/*
 * Holds four booleans, an attributeFilters string and int bitField0 as public mutable fields; the
 * same five value fields also appear in DeviceInfo. Its static block makes and registers the
 * default, and a(int, Object) answers codes 1 to 7, creating the parser lazily.
 */
package com.google.mobile.proto.client;

public final class SelectionOptions extends com.google.ag.bk<SelectionOptions, SelectionOptionsBuilder> implements com.google.ag.dh {
    public static final SelectionOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SelectionOptions> PARSER;
    public boolean allAttributes;
    /**
     * Starts as an empty string, so a new instance holds no null here until one is stored.
     */
    public String attributeFilters = "";
    public int bitField0;
    public boolean requestAllAttributes;
    public boolean showExtendedFeatures;
    public boolean usePerReview;

    private SelectionOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 matches no case; throw null throws a NullPointerException instead.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // After the shift, code 3 reaches case 2 and returns a new du built from the default
        // instance.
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
                result = new SelectionOptions();
                break;
            case 4:
                result = new SelectionOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The inner check under the class lock keeps two first callers from each
                    // storing a parser.
                    synchronized (SelectionOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SelectionOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SelectionOptions instance = new SelectionOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SelectionOptions.class, instance);
    }
}
