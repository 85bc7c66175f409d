/*
 * Type holding two public int fields, amount and bitField0, both 0 in the shared DEFAULT_INSTANCE
 * that the class initializer builds and registers under MaxPrice.class. Its a method answers
 * numbered requests with new instances, new MaxPriceBuilder objects, the default, or a lazily
 * built parser.
 */
package com.google.maps.fuel;

public final class MaxPrice extends com.google.ag.bk<MaxPrice, MaxPriceBuilder> implements com.google.ag.dh {
    public static final MaxPrice DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MaxPrice> PARSER;
    public int amount;
    public int bitField0;

    private MaxPrice() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused: throw null raises a NullPointerException.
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
                result = new MaxPrice();
                break;
            case 4:
                result = new MaxPriceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked: the volatile field is read once without locking, then again
                // inside synchronized, so at most one parser is built even under a race.
                result = PARSER;
                if (result == null) {
                    synchronized (MaxPrice.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MaxPrice> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Every MaxPriceBuilder and the parser are constructed from this default.
        MaxPrice instance = new MaxPrice();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MaxPrice.class, instance);
    }
}
