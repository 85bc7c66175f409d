/*
 * A message with no fields whose default instance is reachable through two static fields,
 * DEFAULT_INSTANCE and defaultInstance. The static block sets both to one object. The a method
 * answers request codes 1 to 7 and builds the parser lazily.
 */
package com.google.au.proto.types;

public final class SummaryData extends com.google.ag.bk<SummaryData, SummaryDataBuilder> implements com.google.ag.dh {
    public static final SummaryData DEFAULT_INSTANCE;
    /**
     * The same object as DEFAULT_INSTANCE, assigned in the same static block.
     */
    public static final SummaryData defaultInstance;
    private static volatile com.google.ag.dp<SummaryData> PARSER;

    private SummaryData() {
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
                result = new SummaryData();
                break;
            case 4:
                // Code 5 returns a builder seeded from DEFAULT_INSTANCE.
                result = new SummaryDataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SummaryData.class) {
                        // Read again under the lock, because another thread may have stored a
                        // parser while this one waited.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SummaryData> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SummaryData instance = new SummaryData();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        // Registered last, after both static fields are set.
        com.google.ag.bk.ag_2.put(SummaryData.class, instance);
    }
}
