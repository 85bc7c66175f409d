/*
 * Represents a message with six public fields: strings format and slotId and ints height,
 * maxWidth, minHeight and minWidth. One default instance is created and registered in the static
 * block. Method a answers requests with fresh AdSlotDetails or AdSlotDetailsBuilder objects, the
 * default, or a parser built on first use and shared from then on.
 */
package com.google.maps.fuel;

public final class AdSlotDetails extends com.google.ag.bk<AdSlotDetails, AdSlotDetailsBuilder> implements com.google.ag.dh {
    public static final AdSlotDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AdSlotDetails> PARSER;
    public String format = "";
    public int height;
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    /**
     * format and slotId start as empty strings and the four ints at 0, so a fresh instance has the
     * same field values as the default.
     */
    public String slotId = "";

    private AdSlotDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Code 6 maps to case 5 and returns the very object stored in DEFAULT_INSTANCE, never a
        // copy.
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
                result = new AdSlotDetails();
                break;
            case 4:
                result = new AdSlotDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (AdSlotDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AdSlotDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AdSlotDetails instance = new AdSlotDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AdSlotDetails.class, instance);
    }
}
