/*
 * Defines a message type with a title string, a token and an int of presence bits, answered
 * through the dispatch method a. The static initializer makes and registers the one default
 * instance; the parser is created on first demand under a lock and then reused.
 */
package com.google.maps.fuel;

public final class HotelPriceOption extends com.google.ag.bk<HotelPriceOption, HotelPriceOptionBuilder> implements com.google.ag.dh {
    public static final HotelPriceOption DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<HotelPriceOption> PARSER;
    /**
     * Starts at 0; this class never sets or reads it.
     */
    public int presenceBits;
    /**
     * Empty string by default; token below starts as null.
     */
    public String title = "";
    public com.google.ag.q token;

    private HotelPriceOption() {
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
                result = new HotelPriceOption();
                break;
            case 4:
                // Code 5 returns a new builder seeded with DEFAULT_INSTANCE.
                result = new HotelPriceOptionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (HotelPriceOption.class) {
                        result = PARSER;
                        // Second null check under the lock, so a parser stored by a racing thread
                        // is kept rather than replaced.
                        if (result == null) {
                            com.google.ag.bm<HotelPriceOption> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        HotelPriceOption instance = new HotelPriceOption();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(HotelPriceOption.class, instance);
    }
}
