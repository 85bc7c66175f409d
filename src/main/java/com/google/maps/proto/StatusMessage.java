/*
 * Carries title and summary strings and ints priority and kind, answering the one-based ids of a.
 * Id 3 returns a du built from DEFAULT_INSTANCE and five entries, one of which is the StatusValues
 * verifier. The other ids give byte 1, null, a new message, a new builder, DEFAULT_INSTANCE, or a
 * PARSER created once. The static block builds DEFAULT_INSTANCE and registers it in bk.ag_2.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.StatusMessageBuilder
 *
 */
public final class StatusMessage extends com.google.ag.bk<com.google.maps.proto.StatusMessage,com.google.maps.proto.StatusMessageBuilder> implements com.google.ag.dh {

    public java.lang.String title;

    public java.lang.String summary;

    public int priority;

    public int kind;
    public static final com.google.maps.proto.StatusMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<com.google.maps.proto.StatusMessage> PARSER;

    private StatusMessage()
    {
        // Both strings start non-null; priority and kind start at zero.
        this.title = "";
        this.summary = "";
    }
    @Override
    protected final Object a(final int method, final Object argument)
    {
        // Method ids are one-based; zero stands for no method.
        if (method == 0)
        {
            // Rejects id 0 with a NullPointerException.
            throw null;
        }
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
            {
                // The fourth of five entries is the StatusValues verifier, which accepts only 0 to
                // 3.
                Object[] fieldInfo = {"", "", "", com.google.maps.proto.StatusValues.getVerifier(), ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
                return new com.google.maps.proto.StatusMessage();
            case 4:
                return new com.google.maps.proto.StatusMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                if (PARSER == null)
                {
                    // At most one PARSER is stored, because the second check runs under the class
                    // lock.
                    synchronized (com.google.maps.proto.StatusMessage.class)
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
        com.google.maps.proto.StatusMessage instance 
            = new com.google.maps.proto.StatusMessage();
        com.google.ag.bk.ag_2.put(
            com.google.maps.proto.StatusMessage.class,
            instance);
        DEFAULT_INSTANCE = instance;
    }
}
