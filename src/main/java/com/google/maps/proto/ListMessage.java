/*
 * Holds three ints and a list of PlaceDetails, extends bo rather than bk, and keeps a per-instance
 * state byte, read by id 1 and set by id 2 of a. Id 3 builds a du from DEFAULT_INSTANCE and a
 * seven-entry array that includes verifiers from ListModeValues and KindValues and the
 * PlaceDetails class. Other ids make instances or a ListMessageBuilder, return DEFAULT_INSTANCE,
 * or lazily create PARSER. The static block registers the default message in bk.ag_2.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.ListMessageBuilder
 *
 */
public final class ListMessage extends com.google.ag.bo<com.google.maps.proto.ListMessage,com.google.maps.proto.ListMessageBuilder> implements com.google.ag.dh {

    public int count;

    public int start;

    public int total;

    public com.google.ag.ce<com.google.maps.routing2.PlaceDetails> items;
    public static final com.google.maps.proto.ListMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<com.google.maps.proto.ListMessage> PARSER;

    // 2 until known, then 1 or 0.
    private byte initializedState = 2;

    private ListMessage()
    {
        // Every new message starts with items set to the same shared object dt.b, cast to the list
        // type.
        this.items = (com.google.ag.ce<com.google.maps.routing2.PlaceDetails>) (com.google.ag.ce) com.google.ag.dt.b;
    }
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
                // Returns the stored state: 2 on a new message, otherwise the last value recorded
                // by id 2.
                return initializedState;
            case 1:
                // Records 1 for a non-null argument and 0 for null.
                initializedState = argument != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
            {
                // Seven entries for four fields; two verifiers and the PlaceDetails class are
                // mixed among them.
                Object[] fieldInfo = {"", "", com.google.maps.proto.ListModeValues.getVerifier(), "", com.google.maps.proto.KindValues.getVerifier(), "", com.google.maps.routing2.PlaceDetails.class};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
                return new com.google.maps.proto.ListMessage();
            case 4:
                return new com.google.maps.proto.ListMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                if (PARSER == null)
                {
                    // Guarded so that racing threads create PARSER only once.
                    synchronized (com.google.maps.proto.ListMessage.class)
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
        com.google.maps.proto.ListMessage instance 
            = new com.google.maps.proto.ListMessage();
        com.google.ag.bk.ag_2.put(
            com.google.maps.proto.ListMessage.class,
            instance);
        DEFAULT_INSTANCE = instance;
    }
}
