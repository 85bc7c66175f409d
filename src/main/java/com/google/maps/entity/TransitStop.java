/*
 * Holds a NamedRef name, a TimeRange location, code and label strings, an index, a sequence and an
 * isTerminal flag. It answers requests through a(n, object) with selectors 1 to 7.
 */
package com.google.maps.entity;

public final class TransitStop extends com.google.ag.bk<TransitStop, TransitStopBuilder>
        implements com.google.ag.dh {
    public static final TransitStop DEFAULT_INSTANCE = new TransitStop();
    private static volatile com.google.ag.dp<TransitStop> parser;

    /**
     * In any new TransitStop, the reference fields name and location start null, the strings start
     * empty, the ints start at 0 and isTerminal starts false.
     */
    public NamedRef name;

    public TimeRange location;

    public String code = "";

    public int index;

    public String label = "";

    public boolean isTerminal;

    public int sequence;

    private TransitStop() {
    }

    static {
        // Puts DEFAULT_INSTANCE after it has been created above, since static initialization
        // follows source order.
        com.google.ag.bk.ag_2.put(TransitStop.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int n, Object object) {
        Object result = null;
        switch (n) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return (byte) 1;
            }
            case 2: {
                return null;
            }
            case 3: {
                // ConnectionType's verifier sits in the info array; it accepts only 0 to 3.
                Object[] info = new Object[]{"", "", "", "", "", ConnectionType.verifier(), "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return (Object)new TransitStop();
            }
            case 5: {
                return new TransitStopBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Object current = parser;
                object = current;
                if (current != null) return object;
                // Only the first caller to find parser null inside the lock creates the bm; the
                // others return it.
                synchronized (TransitStop.class) {
                    result = parser;
                    object = result;
                    if (result != null) return object;
                    object = new com.google.ag.bm<TransitStop>(DEFAULT_INSTANCE);
                    result = object;
                    parser = (com.google.ag.dp)object;
                }
                return result;
            }
        }
    }

}
