/*
 * Pivot carries eight public fields: three strings, four ints and one q reference. Its a() serves
 * runtime requests for new instances, a PivotBuilder, the shared default, or a parser created once
 * under the class lock.
 */
package com.google.maps.fuel;

public final class Pivot extends com.google.ag.bk<Pivot, PivotBuilder> implements com.google.ag.dh {
    public static final Pivot DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Pivot> PARSER;
    /**
     * Like the other int fields, this starts at 0; PivotDisplayMode.forNumber(0) returns null,
     * because that enum has only 1 and 2.
     */
    public int displayMode;
    /**
     * The three String fields start as empty strings, not null, in new instances and in the
     * default.
     */
    public String ei = "";
    public String label = "";
    public int refinementMode;
    public int refinementType;
    /**
     * The only non-primitive field without an initializer, so it stays null until assigned.
     */
    public com.google.ag.q refinementValue;
    public String ved = "";
    public int visibility;

    private Pivot() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Pivot();
                break;
            case 4:
                result = new PivotBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Inside the lock the field is read again, because another thread may have
                    // stored a parser after the first read.
                    synchronized (Pivot.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Pivot> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Pivot instance = new Pivot();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Pivot.class, instance);
    }
}
