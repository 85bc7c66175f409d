/*
 * Holds an id string and a list of label id strings as one message, whose default instance the
 * static block creates once and publishes under four constant names. newBuilder and the numbered
 * requests of a both work from that shared instance, and request 7 creates a bm for PARSER only on
 * its first call.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** What an offering is about: the feature (place) it belongs to. */
public final class OfferingDetails2 extends com.google.ag.bk<OfferingDetails2, OfferingDetails2Builder> implements com.google.ag.dh {
    public static final OfferingDetails2 defaultInstance;
    public static final OfferingDetails2 DEFAULT_INSTANCE;
    public static final OfferingDetails2 DEFAULT;
    public static final OfferingDetails2 EMPTY;
    private static volatile com.google.ag.dp<OfferingDetails2> PARSER;
    public int bitField0;
    /**
     * Starts as the empty string rather than null.
     */
    public String id = "";
    public com.google.ag.ce<String> labelIds = (com.google.ag.ce) com.google.ag.dt.b;

    private OfferingDetails2() {
    }

    public static OfferingDetails2Builder newBuilder() {
        return (OfferingDetails2Builder) defaultInstance.toBuilder();
    }

    public static OfferingDetails2 getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 throws NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // A request of 8 maps to case 7 and throws UnsupportedOperationException; only 1 to 7 are
        // answered.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(defaultInstance, "", new Object[] {""});
                break;
            case 3:
                result = new OfferingDetails2();
                break;
            case 4:
                result = new OfferingDetails2Builder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // Only the first caller that finds PARSER null under the lock creates a bm; later
                // callers return the same one.
                if (result == null) {
                    synchronized (OfferingDetails2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfferingDetails2> parser = new com.google.ag.bm<>(defaultInstance);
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
        OfferingDetails2 instance = new OfferingDetails2();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        // DEFAULT and EMPTY alias the same object as defaultInstance, so identity checks against
        // any of the four agree.
        DEFAULT = instance;
        EMPTY = instance;
        com.google.ag.bk.ag_2.put(OfferingDetails2.class, instance);
    }
}
