/*
 * Holds a Leg location, an int index and a name string, and answers method a for ids 1 to 7. Id 3
 * builds a du over the default instance with three string entries, and id 7 lazily creates and
 * caches one bm parser.
 */
package com.google.au.proto;

public final class Stop2 extends com.google.ag.bk<Stop2,StopBuilder2> implements com.google.ag.dh {
    public static final Stop2 DEFAULT_INSTANCE = new Stop2();
    private static volatile com.google.ag.dp<Stop2> PARSER;
    public com.google.au.a.a.messages.Leg location;
    public int index;
    public String name;

    private Stop2() {
        // name starts empty, index 0 and location null.
        this.name = "";
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // method ids start at 1
        if (n == 0) {
            throw null;
        }
        // Shifting by 1 maps ids 1 to 7 onto cases 0 to 6, and every other nonzero id throws
        // UnsupportedOperationException.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(Stop2.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new Stop2();
            }
            case 4: {
                return new StopBuilder2();
            }
            case 5: {
                return Stop2.DEFAULT_INSTANCE;
            }
            case 6: {
                // Skips the lock once the parser exists, and the locked recheck below stops two
                // threads from both creating one.
                if (Stop2.PARSER == null) {
                    synchronized (Stop2.class) {
                        if (Stop2.PARSER == null) {
                            Stop2.PARSER = new com.google.ag.bm(Stop2.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Stop2.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // The default is stored in ag_2 under Stop2.class after it is constructed.
        com.google.ag.bk.ag_2.put(Stop2.class, Stop2.DEFAULT_INSTANCE);
    }
}
