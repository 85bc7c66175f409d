/*
 * Message for one offering: its type and recommendation as enum numbers, plus name, price, review
 * text, photo urls and details. bitField0 records which optional fields were set. The static block
 * creates a single instance that serves as defaultInstance, DEFAULT_INSTANCE and DEFAULT, and
 * newBuilder starts every builder from it. The override of a is how the message runtime creates
 * instances, builders and the parser.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** An offering (dish, product, activity) of a place as the user annotates it. */
public final class Offering extends com.google.ag.bk<Offering, OfferingBuilder> implements com.google.ag.dh {
    public static final Offering defaultInstance;
    public static final Offering DEFAULT_INSTANCE;
    public static final Offering DEFAULT;
    private static volatile com.google.ag.dp<Offering> PARSER;
    /** Which optional fields are set: 1 offering type, 2 details, 4 name, 8 price, 16 recommendation. */
    public int bitField0;
    /** The number of the offering's {@link com.google.maps.offering.OfferingType}. */
    public int offeringType;
    public String name = "";
    public String price = "";
    /** The number of the user's {@link com.google.maps.offering.Recommendation}. */
    public int recommendationNumber;
    public String reviewText = "";
    /**
     * Starts as a shared empty list that OfferingBuilder copies before its first add.
     */
    public com.google.ag.ce<String> photoUrls = (com.google.ag.ce) com.google.ag.dt.b;
    public OfferingDetails2 details;

    private Offering() {
    }

    public static OfferingBuilder newBuilder() {
        return (OfferingBuilder) defaultInstance.toBuilder();
    }

    public static Offering getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request numbers start at 1. A request of 0 throws NullPointerException through throw
        // null instead of reaching the switch.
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
                result = new com.google.ag.du(defaultInstance, "", new Object[] {""});
                break;
            case 3:
                result = new Offering();
                break;
            case 4:
                result = new OfferingBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                // The parser is created at most once. The volatile field is read again under the
                // class lock, so two racing threads cannot each publish their own parser.
                result = PARSER;
                if (result == null) {
                    synchronized (Offering.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Offering> parser = new com.google.ag.bm<>(defaultInstance);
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
        Offering instance = new Offering();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        // The instance is put into a map shared by the base class, keyed by Offering.class.
        com.google.ag.bk.ag_2.put(Offering.class, instance);
    }
}
