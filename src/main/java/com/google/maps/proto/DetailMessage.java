/*
 * Holds a String tag and three ints, and answers the same one-based ids through a as the other
 * message types. Its field-info array places the shared LevelValues verifier among plain entries.
 * A static block creates one default message at class load, stores it in bk.ag_2 under this class
 * and keeps it as DEFAULT_INSTANCE. Builders, the du branch and the parser all start from
 * DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.DetailMessageBuilder
 *
 */
public final class DetailMessage extends com.google.ag.bk<com.google.maps.proto.DetailMessage,com.google.maps.proto.DetailMessageBuilder> implements com.google.ag.dh {

    public java.lang.String tag;

    public int major;

    public int minor;

    public int patch;
    public static final com.google.maps.proto.DetailMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<com.google.maps.proto.DetailMessage> PARSER;

    private DetailMessage()
    {
        // Gives a fresh message a non-null tag, while major, minor and patch stay zero.
        this.tag = "";
    }
    @Override
    protected final Object a(final int method, final Object argument)
    {
        // Method ids are one-based; zero stands for no method.
        if (method == 0)
        {
            // A NullPointerException here rejects id 0.
            throw null;
        }
        switch (method - 1)
        {
            case 0:
                // Id 1 returns byte 1 every time, since this type keeps no per-instance state for
                // it.
                return (byte) 1;
            case 1:
                return null;
            case 2:
            {
                // Five entries for four fields; the third is the LevelValues verifier, which
                // accepts only 0 to 5.
                Object[] fieldInfo = {"", "", com.google.maps.proto.LevelValues.getVerifier(), "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
                return new com.google.maps.proto.DetailMessage();
            case 4:
                return new com.google.maps.proto.DetailMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                // The volatile field plus the second check under the class lock means at most one
                // PARSER is ever stored.
                if (PARSER == null)
                {
                    synchronized (com.google.maps.proto.DetailMessage.class)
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
        com.google.maps.proto.DetailMessage instance 
            = new com.google.maps.proto.DetailMessage();
        com.google.ag.bk.ag_2.put(
            com.google.maps.proto.DetailMessage.class,
            instance);
        DEFAULT_INSTANCE = instance;
    }
}
