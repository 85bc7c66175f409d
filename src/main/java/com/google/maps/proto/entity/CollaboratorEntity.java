/*
 * Message type with three public string fields, accountId, coverImageUrl and displayName, plus the
 * int bitField. Its a(int, Object) serves new instances, CollaboratorEntityBuilder builders, the
 * shared default and a PARSER created on first request.
 */
package com.google.maps.proto.entity;

public final class CollaboratorEntity extends com.google.ag.bk<CollaboratorEntity, CollaboratorEntityBuilder> implements com.google.ag.dh {
    public static final CollaboratorEntity DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CollaboratorEntity> PARSER;
    /**
     * On each new instance, the three string fields start non-null and bitField starts at 0.
     */
    public String accountId = "";
    public int bitField;
    public String coverImageUrl = "";
    public String displayName = "";

    private CollaboratorEntity() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // throw null raises a NullPointerException for request 0, before the switch runs.
            throw null;
        }
        Object result;
        // Example: request 3 gives case 2 and a new com.google.ag.du over DEFAULT_INSTANCE;
        // request 9 gives case 8 and falls to default.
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
                result = new CollaboratorEntity();
                break;
            case 4:
                result = new CollaboratorEntityBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Double-checked creation: the lock plus the second read keep PARSER from
                    // being replaced once set.
                    synchronized (CollaboratorEntity.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CollaboratorEntity> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CollaboratorEntity instance = new CollaboratorEntity();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CollaboratorEntity.class, instance);
    }
}
