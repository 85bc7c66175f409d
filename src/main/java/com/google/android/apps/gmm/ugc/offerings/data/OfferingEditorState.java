/*
 * Keeps the offering editor's saved state as a message holding one optional Offering, whose
 * presence bit 1 of bitField0 records. The static block makes the shared default instance, which
 * newBuilder and the numbered requests of a build on; request 7 yields a bm made on first use.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The saved state of the offering editor: the offering being edited. */
public final class OfferingEditorState extends com.google.ag.bk<OfferingEditorState, OfferingEditorStateBuilder> implements com.google.ag.dh {
    public static final OfferingEditorState defaultInstance;
    public static final OfferingEditorState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfferingEditorState> PARSER;
    /** Bit 1 marks offering as set. */
    public int bitField0;
    /**
     * Null in the default instance.
     */
    public Offering offering;

    private OfferingEditorState() {
    }

    public static OfferingEditorStateBuilder newBuilder() {
        // A ClassCastException follows if toBuilder returns a different builder type.
        return (OfferingEditorStateBuilder) defaultInstance.toBuilder();
    }

    public static OfferingEditorState getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request number 0 ends in a NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 always yields the byte 1; request 2 always yields null.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(defaultInstance, "", new Object[] {""});
                break;
            case 3:
                result = new OfferingEditorState();
                break;
            case 4:
                result = new OfferingEditorStateBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // Re-reading PARSER inside the synchronized block keeps two threads that both saw
                // null from each storing their own bm.
                if (result == null) {
                    synchronized (OfferingEditorState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfferingEditorState> parser = new com.google.ag.bm<>(defaultInstance);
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
        OfferingEditorState instance = new OfferingEditorState();
        // Both constant names point at the one default object.
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OfferingEditorState.class, instance);
    }
}
