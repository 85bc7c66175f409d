/*
 * Defines a message type of an int bit field and five boolean include switches. a() answers
 * runtime requests with a new instance, a builder, the static default or a parser built once. The
 * static block sets and registers DEFAULT_INSTANCE at class load.
 */
package com.google.maps.proto;

public final class AttributeOptions extends com.google.ag.bk<AttributeOptions, AttributeOptionsBuilder> implements com.google.ag.dh {
    public static final AttributeOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AttributeOptions> PARSER;
    /**
     * Starts at 0; nothing in this class sets it.
     */
    public int bitField0;
    /**
     * This and the four other include fields all start false on a new instance.
     */
    public boolean includeAttributeGroups;
    public boolean includeAttributes;
    public boolean includeDescriptions;
    public boolean includeHighlights;
    public boolean includeIcons;

    private AttributeOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 maps requests 1 to 7 onto cases 0 to 6; e.g. request 6 becomes case 5 and
        // returns the shared default.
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
                result = new AttributeOptions();
                break;
            case 4:
                result = new AttributeOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read lets later requests skip the lock; the reread inside
                // synchronized keeps racing threads on one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (AttributeOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AttributeOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Java runs this before any outside read of DEFAULT_INSTANCE, including the builder
        // constructor's.
        AttributeOptions instance = new AttributeOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AttributeOptions.class, instance);
    }
}
