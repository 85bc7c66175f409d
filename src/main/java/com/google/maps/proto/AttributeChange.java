/*
 * Defines a message type pairing two AttributeValue fields with two int fields. a() serves runtime
 * requests: new instances, builders, the static default, and a parser created lazily under a lock.
 * The static block sets DEFAULT_INSTANCE and stores it in bk.ag_2 under AttributeChange.class.
 */
package com.google.maps.proto;

public final class AttributeChange extends com.google.ag.bk<AttributeChange, AttributeChangeBuilder> implements com.google.ag.dh {
    public static final AttributeChange DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AttributeChange> PARSER;
    /**
     * Public int with no initializer, so it starts at 0.
     */
    public int changeType;
    /**
     * Null on a new instance; neither this nor originalValue gets a default object.
     */
    public com.google.maps.proto.AttributeValue editedValue;
    public int flags;
    public com.google.maps.proto.AttributeValue originalValue;

    private AttributeChange() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 matches no case, and throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 maps requests 1 through 7 onto cases 0 through 6; for example request 6
        // becomes case 5 and returns DEFAULT_INSTANCE, while 8 or a negative number hits default.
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
                result = new AttributeChange();
                break;
            case 4:
                result = new AttributeChangeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile so a set value is seen without locking; the recheck inside
                // the class lock prevents a second parser when two threads arrive together.
                result = PARSER;
                if (result == null) {
                    synchronized (AttributeChange.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AttributeChange> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AttributeChange instance = new AttributeChange();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AttributeChange.class, instance);
    }
}
