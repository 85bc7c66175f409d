/*
 * Defines TripLeg2, a message type with distance, style and type ints and a mode string, used as
 * the element type of TripInfo.legs_. Its method a dispatches on a numeric code: the boxed byte 1
 * for code 1, null for code 2, a du for code 3, a new instance, a new TripLegBuilder, the default
 * instance, or a bm parser built once under double-checked locking. The static block, placed after
 * a, creates DEFAULT_INSTANCE and registers it in bk.ag_2.
 */
package com.google.maps.routing2;

public final class TripLeg2 extends com.google.ag.bk<TripLeg2, TripLegBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<TripLeg2> PARSER;
    public static final TripLeg2 DEFAULT_INSTANCE;
    public int distance_;
    public int legStyle_;
    public int legType_;
    public String mode_;

    // Generated-message operations, selected by a 1-based method number.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        int method = methodToInvoke - 1;
        // Code 0 throws a NullPointerException, and codes outside 1 to 7 throw
        // UnsupportedOperationException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result = null;
        switch(method) {
            case 0: {
                // A constant 1 for every instance, unlike TripInfo, which returns a stored byte
                // here.
                result = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // The only entries that are not strings are the verifiers from LegModeVerifier at
                // index 3 and LegStyleVerifier at index 5.
                Object[] objects = {"", "", "", LegModeVerifier.getVerifier(), "", LegStyleVerifier.getVerifier()};
                result = new com.google.ag.du(TripLeg2.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new TripLeg2();
                break;
            }
            case 4: {
                result = new TripLegBuilder();
                break;
            }
            case 5: {
                result = TripLeg2.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = TripLeg2.PARSER;
                // The second read under the lock keeps racing threads from each storing their own
                // parser.
                if (result == null) {
                    synchronized (TripLeg2.class) {
                        result = TripLeg2.PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm(TripLeg2.DEFAULT_INSTANCE);
                            TripLeg2.PARSER = ((com.google.ag.dp) parser);
                            result = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return result;
    }

    static {
        TripLeg2 instance = new TripLeg2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TripLeg2.class, instance);
    }

    private TripLeg2() {
        super();
        // mode_ starts empty rather than null; the int fields keep Java's default of 0.
        this.mode_ = "";
    }
}
