/*
 * Message type with public fields bitField0, id, itemTypes, listType and namespace. Its a(int,
 * Object) answers requests with new instances, EntityListDescriptorBuilder builders, the shared
 * default and a PARSER created on first request. The static block sets up and registers that
 * default.
 */
package com.google.maps.proto.entity;

public final class EntityListDescriptor extends com.google.ag.bk<EntityListDescriptor, EntityListDescriptorBuilder> implements com.google.ag.dh {
    public static final EntityListDescriptor DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntityListDescriptor> PARSER;
    public int bitField0;
    /**
     * Starts non-null, while bitField0, listType and namespace start at 0.
     */
    public String id = "";
    /**
     * Each new instance initializes this from the static com.google.ag.dt.b through an unchecked
     * raw cast.
     */
    public com.google.ag.ce<Object> itemTypes = (com.google.ag.ce) com.google.ag.dt.b;
    public int listType;
    public int namespace;

    private EntityListDescriptor() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The case is the request minus 1: request 3 returns a com.google.ag.du over
        // DEFAULT_INSTANCE, and request 5 a new EntityListDescriptorBuilder.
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
                result = new EntityListDescriptor();
                break;
            case 4:
                result = new EntityListDescriptorBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only callers that saw PARSER as null take the class lock, and the recheck
                    // there lets just one of them create it.
                    synchronized (EntityListDescriptor.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EntityListDescriptor> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EntityListDescriptor instance = new EntityListDescriptor();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntityListDescriptor.class, instance);
    }
}
