/*
 * Defines a message type with seven int fields and one String. Method a turns each request code
 * from 1 to 7 into its result: the byte 1, null, a du, a new PresenceRecord, a new
 * PresenceRecordBuilder, the shared default, or the cached parser; other codes throw. The static
 * initializer fills DEFAULT_INSTANCE and registers it via ag_2.put.
 */
package com.google.contacts.graph.data.proto.internal.lite;

public final class PresenceRecord extends com.google.ag.bk<PresenceRecord, PresenceRecordBuilder> implements com.google.ag.dh {
    public static final PresenceRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PresenceRecord> PARSER;
    public int accountId;
    public int bitField0;
    public int dndState;
    public int entityType;
    public int minutesUntilEvent;
    public int presence;
    /**
     * Initialised to an empty string, so this field starts non-null while the int fields start at
     * 0.
     */
    public String statusMessage = "";
    public int tagId;

    private PresenceRecord() {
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
                result = new PresenceRecord();
                break;
            case 4:
                result = new PresenceRecordBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Volatile read first, lock only when it is null, reread under the lock, so one bm
                // is built and every thread sees it whole.
                result = PARSER;
                if (result == null) {
                    synchronized (PresenceRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PresenceRecord> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PresenceRecord instance = new PresenceRecord();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PresenceRecord.class, instance);
    }
}
