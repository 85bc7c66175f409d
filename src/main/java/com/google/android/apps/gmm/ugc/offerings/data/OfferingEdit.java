/*
 * Describes one offering edit as a message: an offering type number, place info, a name, a dish id
 * and a list of photo ids, with bitField0 flagging the optional ones. Its static block sets up the
 * shared default instance that newBuilder and the requests of a rely on.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** An edit of an offering of a place (a dish), as sent to the server. */
public final class OfferingEdit extends com.google.ag.bk<OfferingEdit, OfferingEditBuilder> implements com.google.ag.dh {
    public static final OfferingEdit defaultInstance;
    public static final OfferingEdit DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfferingEdit> PARSER;
    /** Which optional fields are set: 1 offering type, 2 place info, 4 name, 0x40 dish id. */
    public int bitField0;
    public int offeringType;
    public OfferingDetails2 placeInfo;
    /**
     * Name and dish id start as empty strings, not null.
     */
    public String name = "";
    public String dishId = "";
    /**
     * Has no bit listed in bitField0, unlike the four optional fields.
     */
    public com.google.ag.ce<String> photoIds = (com.google.ag.ce) com.google.ag.dt.b;

    private OfferingEdit() {
    }

    public static OfferingEditBuilder newBuilder() {
        return (OfferingEditBuilder) defaultInstance.toBuilder();
    }

    public static OfferingEdit getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails at once with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases are request minus one: request 4 builds a new OfferingEdit, request 5 a new
        // OfferingEditBuilder, request 6 returns the default.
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
                result = new OfferingEdit();
                break;
            case 4:
                result = new OfferingEditBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                // PARSER is checked without the lock first, then again under it, so at most one bm
                // is stored.
                result = PARSER;
                if (result == null) {
                    synchronized (OfferingEdit.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfferingEdit> parser = new com.google.ag.bm<>(defaultInstance);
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
        OfferingEdit instance = new OfferingEdit();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OfferingEdit.class, instance);
    }
}
