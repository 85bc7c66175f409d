/*
 * Type without instance fields whose static block makes DEFAULT_INSTANCE and puts it in bk.ag_2
 * under ReactionUpdate.class. Callers get builders from newBuilder, while method a returns fixed
 * values, new instances, builders, the default instance or a single lazily created parser
 * depending on the request number.
 */
package com.google.maps.proto.entity;

public final class ReactionUpdate extends com.google.ag.bk<ReactionUpdate, ReactionUpdateBuilder> implements com.google.ag.dh {
    public static final ReactionUpdate DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReactionUpdate> PARSER;

    private ReactionUpdate() {
    }

    /**
     * Returns a new ReactionUpdateBuilder each time; that constructor is package-private, so code
     * outside this package reaches the builder through here.
     */
    public static ReactionUpdateBuilder newBuilder() {
        return new ReactionUpdateBuilder();
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests outside 1 to 7 fall to default and throw UnsupportedOperationException; 0 never
        // gets here.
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
                result = new ReactionUpdate();
                break;
            case 4:
                result = new ReactionUpdateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReactionUpdate.class) {
                        result = PARSER;
                        // Second null check, inside the lock, prevents a second parser if another
                        // thread stored one between the first check and acquiring the lock.
                        if (result == null) {
                            com.google.ag.bm<ReactionUpdate> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReactionUpdate instance = new ReactionUpdate();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReactionUpdate.class, instance);
    }
}
