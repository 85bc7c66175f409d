/*
 * Holds seven int fields and overrides the protected method a from bk, which answers one-based ids
 * with one result each. The results are a constant byte 1, null, a du object built from
 * DEFAULT_INSTANCE and a field-info array, a new message, a new BoundsMessageBuilder,
 * DEFAULT_INSTANCE, or a PARSER that is created on the first request. The static block creates
 * DEFAULT_INSTANCE when the class loads and registers it in bk.ag_2 under this class.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.BoundsMessageBuilder
 *
 */
public final class BoundsMessage extends com.google.ag.bk<com.google.maps.proto.BoundsMessage,com.google.maps.proto.BoundsMessageBuilder> implements com.google.ag.dh {

    public int startX;

    public int startY;

    public int endX;

    public int endY;

    public int startZ;

    public int endZ;

    public int level;
    public static final com.google.maps.proto.BoundsMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<com.google.maps.proto.BoundsMessage> PARSER;

    private BoundsMessage()
    {}
    @Override
    protected final Object a(final int method, final Object argument)
    {
        // Method ids are one-based; zero stands for no method.
        if (method == 0)
        {
            // throw null raises a NullPointerException, so id 0 fails before the switch is
            // reached.
            throw null;
        }
        // Ids 1 to 7 land on cases 0 to 6: id 7 gives case 6 and returns PARSER, while id 8 or a
        // negative id falls to default.
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
            {
                Object[] fieldInfo = {"", "", "", "", "", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
                return new com.google.maps.proto.BoundsMessage();
            case 4:
                return new com.google.maps.proto.BoundsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                // Double-checked locking: the outer read skips the lock once PARSER is set, and
                // the inner check stops two threads from each creating one.
                if (PARSER == null)
                {
                    synchronized (com.google.maps.proto.BoundsMessage.class)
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
    /**
     * Runs once at class load, so DEFAULT_INSTANCE is set before any builder constructor passes it
     * to bl.
     */
    static
    {
        com.google.maps.proto.BoundsMessage instance 
            = new com.google.maps.proto.BoundsMessage();
        com.google.ag.bk.ag_2.put(
            com.google.maps.proto.BoundsMessage.class,
            instance);
        DEFAULT_INSTANCE = instance;
    }
}
