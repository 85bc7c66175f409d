/*
 * Defines TripInfo, a message type holding trip mode and status ints, a ce of TripLeg2 legs,
 * several strings and a float score, built on bo with TripInfoBuilder. Its method a dispatches on
 * a numeric code like the opt-in messages, except that codes 1 and 2 read and write a per-instance
 * byte instead of returning a constant. The static block, placed after a, creates DEFAULT_INSTANCE
 * and registers it in bk.ag_2. The du array links in TripStatus's verifier and TripLeg2.class.
 */
package com.google.maps.routing2;

public final class TripInfo extends com.google.ag.bo<TripInfo, TripInfoBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<TripInfo> PARSER;
    public static final TripInfo DEFAULT_INSTANCE;
    public int tripMode_;
    public int tripStatus_;
    public com.google.ag.ce<TripLeg2> legs_;
    /**
     * Starts at 2 in the constructor and case 1 replaces it with 1 or 0, so a value of 2 means
     * case 1 has not yet run on this instance.
     */
    private byte memoizedIsInitialized;
    public String name_;
    public int flags;
    /**
     * Set by its own initializer while the other strings are set in the constructor; either way, a
     * new instance holds empty strings there.
     */
    public String destination = "";
    public String id_;
    public float score_;
    public String tripListId_;

    // Generated-message operations, selected by a 1-based method number.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        int method = methodToInvoke - 1;
        // Code 0 throws a NullPointerException, and negative codes or codes of 8 or more reach the
        // default case.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result = null;
        switch (method) {
            case 0: {
                // Returns the byte boxed as a Byte: 2 for a fresh instance, then 1 or 0 after case
                // 1.
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                // Example: a(2, x) with a non-null x stores 1, and a(2, null) stores 0; the method
                // returns null in both cases.
                this.memoizedIsInitialized = (byte) (argument != null ? 1 : 0);
                break;
            }
            case 2: {
                // The entries that are not strings are TripStatus's verifier at index 2 and
                // TripLeg2.class, the element type of legs_, at index 6.
                Object[] objects = {"", "", TripStatus.getVerifier(), "", "", "", TripLeg2.class, "", ""};
                result = new com.google.ag.du(TripInfo.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new TripInfo();
                break;
            }
            case 4: {
                result = new TripInfoBuilder();
                break;
            }
            case 5: {
                result = TripInfo.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = TripInfo.PARSER;
                // Double-checked creation under the TripInfo class lock, relying on PARSER being
                // volatile so other threads see a fully built parser.
                if (result == null) {
                    synchronized (TripInfo.class) {
                        result = TripInfo.PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm(TripInfo.DEFAULT_INSTANCE);
                            TripInfo.PARSER = ((com.google.ag.dp) parser);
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
        TripInfo instance = new TripInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TripInfo.class, instance);
    }

    private TripInfo() {
        super();
        this.id_ = "";
        this.tripListId_ = "";
        this.name_ = "";
        this.memoizedIsInitialized = 2;
        // Every new instance starts with the object held in dt.b, cast through raw ce to fit
        // legs_'s parameterized type.
        this.legs_ = (com.google.ag.ce<TripLeg2>) (com.google.ag.ce) com.google.ag.dt.b;
    }
}
