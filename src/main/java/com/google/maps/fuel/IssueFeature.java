/*
 * Message type with two fields, featureType and place, which start at 0 and null. Its a serves the
 * runtime's numbered requests, and the static block sets up the default instance.
 */
package com.google.maps.fuel;

public final class IssueFeature extends com.google.ag.bk<IssueFeature, IssueFeatureBuilder> implements com.google.ag.dh {
    public static final IssueFeature DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IssueFeature> PARSER;
    public int featureType;
    public com.google.maps.records.Album place;

    private IssueFeature() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero never reaches the switch, because throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 gives a zero-based case, so request 4 hits case 3 and returns a new
        // instance; request 8 or higher falls to default.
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
                result = new IssueFeature();
                break;
            case 4:
                result = new IssueFeatureBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first reader that finds null takes the lock and rereads, so two racing
                // threads cannot both store a parser; later calls skip the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (IssueFeature.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IssueFeature> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once, when the class is initialized, before any builder reads DEFAULT_INSTANCE.
        IssueFeature instance = new IssueFeature();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IssueFeature.class, instance);
    }
}
