/*
 * Has no fields of its own; the message runtime it extends drives it through the numbered dispatch
 * method, and one shared default instance is made and registered when the class loads.
 */
package com.google.android.apps.gmm.map.route.camera;

/** The style details that a label placement of mode 4 carries as its payload. */
public final class LabelStyleDetails extends com.google.ag.bk<LabelStyleDetails, LabelStyleDetailsBuilder> implements com.google.ag.dh {
    public static final LabelStyleDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LabelStyleDetails> PARSER;

    private LabelStyleDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 lies outside the numbered range; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps request 1 to case 0; request 4 thus reaches case 3, a fresh
        // instance.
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
                result = new LabelStyleDetails();
                break;
            case 4:
                result = new LabelStyleDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking: the volatile field is read again under the class lock,
                // so racing callers all share one parser.
                if (result == null) {
                    synchronized (LabelStyleDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LabelStyleDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any code above 7 or below 0 is refused.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Put in the runtime's class-keyed map so the default instance can be found by class.
        LabelStyleDetails instance = new LabelStyleDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LabelStyleDetails.class, instance);
    }
}
