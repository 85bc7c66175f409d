/*
 * Message type with no data fields that, unlike most siblings, remembers a per-instance state
 * byte, read by id 1 and written by id 2 of a. Its field-info array is empty. The other ids make
 * new instances or builders, return DEFAULT_INSTANCE, or lazily create PARSER. DEFAULT_INSTANCE is
 * created and registered in bk.ag_2 during class load.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.FlagMessageBuilder
 *
 */
public final class FlagMessage extends com.google.ag.bk<com.google.maps.proto.FlagMessage,com.google.maps.proto.FlagMessageBuilder> implements com.google.ag.dh {
    public static final com.google.maps.proto.FlagMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<com.google.maps.proto.FlagMessage> PARSER;

    // 2 until known, then 1 or 0.
    private byte initializedState = 2;

    private FlagMessage()
    {}
    @Override
    protected final Object a(final int method, final Object argument)
    {
        // Method ids are one-based; zero stands for no method.
        if (method == 0)
        {
            throw null;
        }
        switch (method - 1)
        {
            case 0:
                // Returns the stored byte, so a new message answers 2 until id 2 has run on it.
                return initializedState;
            case 1:
                // Any non-null argument records 1 and null records 0: a(2, obj) then a(1, null)
                // yields 1, and a(2, null) then a(1, null) yields 0.
                initializedState = argument != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
            {
                // Zero entries, matching the absence of fields.
                Object[] fieldInfo = new Object[0];
                return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
                return new com.google.maps.proto.FlagMessage();
            case 4:
                return new com.google.maps.proto.FlagMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                if (PARSER == null)
                {
                    // Locking on the class object ensures only one thread can create PARSER; later
                    // callers skip the lock.
                    synchronized (com.google.maps.proto.FlagMessage.class)
                    {
                        if (PARSER == null)
                        {
                            PARSER = new com.google.ag.bm(
                                DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
    static
    {
        com.google.maps.proto.FlagMessage instance 
            = new com.google.maps.proto.FlagMessage();
        com.google.ag.bk.ag_2.put(
            com.google.maps.proto.FlagMessage.class,
            instance);
        DEFAULT_INSTANCE = instance;
    }
}
