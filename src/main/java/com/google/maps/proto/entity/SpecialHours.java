/*
 * Carries a boolean isHoliday and a String name, with method a answering numbered requests. The
 * static block creates DEFAULT_INSTANCE and registers it in bk.ag_2 under SpecialHours.class;
 * requests return that instance, fresh instances, fresh builders or a single parser.
 */
package com.google.maps.proto.entity;

public final class SpecialHours extends com.google.ag.bk<SpecialHours, SpecialHoursBuilder> implements com.google.ag.dh {
    public static final SpecialHours DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SpecialHours> PARSER;
    /**
     * False until set, as a Java boolean field defaults to.
     */
    public boolean isHoliday;
    /**
     * Initialized to the empty string rather than null.
     */
    public String name = "";

    private SpecialHours() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n selects case n - 1; n equal to 1 gives the boxed byte 1, n equal to 2 gives
        // null, and n above 7 throws UnsupportedOperationException.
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
                result = new SpecialHours();
                break;
            case 4:
                result = new SpecialHoursBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locked recheck so only one parser is stored even when threads race.
                    synchronized (SpecialHours.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SpecialHours> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SpecialHours instance = new SpecialHours();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SpecialHours.class, instance);
    }
}
