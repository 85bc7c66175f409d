/*
 * Message type for one record: a string id, revision and properties ints and a nested PlaceDetails
 * message, with no bit field int. Class loading builds DEFAULT_INSTANCE with each of these at its
 * zero, empty or null value and adds it to bk.ag_2. a() returns that default, new instances,
 * builders and a shared parser on request.
 */
package com.google.sync.proto.client.messages;

public final class EntityRecord extends com.google.ag.bk<EntityRecord, EntityRecordBuilder> implements com.google.ag.dh {
    public static final EntityRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntityRecord> PARSER;
    /**
     * Null until set, including on DEFAULT_INSTANCE, while id starts as an empty string.
     */
    public com.google.au.a.a.messages.PlaceDetails details;
    public String id = "";
    public int properties;
    public int revision;

    private EntityRecord() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null makes request 0 fail with NullPointerException.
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
                result = new EntityRecord();
                break;
            case 4:
                result = new EntityRecordBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads the volatile PARSER once; only when it is still null does the code lock
                // EntityRecord.class and check again.
                result = PARSER;
                if (result == null) {
                    synchronized (EntityRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EntityRecord> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EntityRecord instance = new EntityRecord();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntityRecord.class, instance);
    }
}
