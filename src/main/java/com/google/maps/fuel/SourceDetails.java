/*
 * Describes SourceDetails, which carries public int fields plus one String, a default instance
 * reachable through both DEFAULT_INSTANCE and defaultInstance, and a dispatcher a serving new
 * instances, new SourceDetailsBuilder objects, the default or a parser built once. The fields are
 * public and non-final, so changing the shared default changes it for every holder of either
 * reference.
 */
package com.google.maps.fuel;

public final class SourceDetails extends com.google.ag.bk<SourceDetails, SourceDetailsBuilder> implements com.google.ag.dh {
    public static final SourceDetails DEFAULT_INSTANCE;
    public static final SourceDetails defaultInstance;
    private static volatile com.google.ag.dp<SourceDetails> PARSER;
    public int accuracy;
    public int bitField;
    public int day;
    public String description = "";
    public int month;
    public int sourceId;
    public int versionCode;
    public int year;

    private SourceDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6, and other numbers throw.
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
                // A new instance runs the field initializers, so its ints are 0 and description is
                // non-null.
                result = new SourceDetails();
                break;
            case 4:
                result = new SourceDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock guards the one-time parser creation.
                    synchronized (SourceDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SourceDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Both static names get the same object, so DEFAULT_INSTANCE == defaultInstance always
        // holds.
        SourceDetails instance = new SourceDetails();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(SourceDetails.class, instance);
    }
}
