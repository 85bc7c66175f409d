/*
 * Holds three string fields (categories, description, tags) and two nested message references
 * (location, source) in a message class. Its DEFAULT_INSTANCE is made and put into
 * com.google.ag.bk.ag_2 under ExpandableItemProto.class at class initialisation. The dispatch
 * method a serves that default, new instances, ExpandableItemProtoBuilder objects, and a lazily
 * created parser shared by all callers.
 */
package com.google.ah.messages;

public final class ExpandableItemProto extends com.google.ag.bk<ExpandableItemProto, ExpandableItemProtoBuilder> implements com.google.ag.dh {
    public static final ExpandableItemProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ExpandableItemProto> PARSER;
    public String categories = "";
    public String description = "";
    /**
     * Nested message references start as null, unlike the string fields, which start as empty
     * strings.
     */
    public com.google.ah.messages.SyncDetails location;
    public com.google.ah.messages.CardActionProto source;
    public String tags = "";

    private ExpandableItemProto() {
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
                result = new ExpandableItemProto();
                break;
            case 4:
                result = new ExpandableItemProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile, so a parser written under the lock is seen fully built by
                // threads that read it here without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (ExpandableItemProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ExpandableItemProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialisation, so DEFAULT_INSTANCE is set before the builder or
        // parser can use it.
        ExpandableItemProto instance = new ExpandableItemProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ExpandableItemProto.class, instance);
    }
}
