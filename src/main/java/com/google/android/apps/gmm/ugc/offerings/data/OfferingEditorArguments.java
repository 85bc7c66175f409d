/*
 * Packs what the offering name editor needs into one message: current text, details, an offering
 * type number and a list of suggestions, each an OfferingsEditEvent holding a name. Instances are
 * reached from the default instance created in the static block, through newBuilder or the
 * requests answered by a.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The arguments and saved state of the offering name editor. */
public final class OfferingEditorArguments extends com.google.ag.bk<OfferingEditorArguments, OfferingEditorArgumentsBuilder> implements com.google.ag.dh {
    public static final OfferingEditorArguments defaultInstance;
    public static final OfferingEditorArguments DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfferingEditorArguments> PARSER;
    /** Which optional fields are set: 1 text, 2 details, 4 offering type. */
    public int bitField0;
    public String text = "";
    public OfferingDetails2 details;
    public int offeringType;
    /**
     * Not covered by bitField0, unlike text, details and offering type.
     */
    public com.google.ag.ce<OfferingsEditEvent> suggestions = (com.google.ag.ce) com.google.ag.dt.b;

    private OfferingEditorArguments() {
    }

    public static OfferingEditorArgumentsBuilder newBuilder() {
        return (OfferingEditorArgumentsBuilder) defaultInstance.toBuilder();
    }

    public static OfferingEditorArguments getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request throws NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one turns requests 1 to 7 into cases 0 to 6; for example request 7 lands on
        // case 6 and returns the cached bm.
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
                result = new OfferingEditorArguments();
                break;
            case 4:
                result = new OfferingEditorArgumentsBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // The first thread to see PARSER null under the class lock creates the bm; the
                // volatile write lets others read it without locking.
                if (result == null) {
                    synchronized (OfferingEditorArguments.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfferingEditorArguments> parser = new com.google.ag.bm<>(defaultInstance);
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
        OfferingEditorArguments instance = new OfferingEditorArguments();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        // Registers the default in bk.ag_2 keyed by class, once per class load.
        com.google.ag.bk.ag_2.put(OfferingEditorArguments.class, instance);
    }
}
