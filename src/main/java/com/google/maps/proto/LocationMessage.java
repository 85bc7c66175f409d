/*
 * Carries an address string, a SegmentInfo position, an int flags and a CoordinatePair extras. It
 * answers the one-based ids of a inherited from bk: id 1 gives byte 1, id 2 does nothing, and id 3
 * gives a du built from DEFAULT_INSTANCE and four entries. Ids 4 to 6 give a new message, a new
 * builder or DEFAULT_INSTANCE, and id 7 gives a lazily made PARSER. Class loading creates
 * DEFAULT_INSTANCE and registers it in bk.ag_2.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.LocationMessageBuilder
 *
 */
public final class LocationMessage extends com.google.ag.bk<com.google.maps.proto.LocationMessage,com.google.maps.proto.LocationMessageBuilder> implements com.google.ag.dh {

    public java.lang.String address;

    public com.google.maps.geo.SegmentInfo position;

    public int flags;

    public com.google.maps.proto.CoordinatePair extras;
    public static final com.google.maps.proto.LocationMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<com.google.maps.proto.LocationMessage> PARSER;

    private LocationMessage()
    {
        // address starts non-null; position and extras stay null and flags stays zero.
        this.address = "";
    }
    @Override
    protected final Object a(final int method, final Object argument)
    {
        // Method ids are one-based; zero stands for no method.
        if (method == 0)
        {
            // Id 0 raises a NullPointerException.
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
                // Four entries, one per field.
                Object[] fieldInfo = {"", "", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
                return new com.google.maps.proto.LocationMessage();
            case 4:
                return new com.google.maps.proto.LocationMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                if (PARSER == null)
                {
                    // Double-checked locking keeps PARSER single once any thread has created it.
                    synchronized (com.google.maps.proto.LocationMessage.class)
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
        com.google.maps.proto.LocationMessage instance 
            = new com.google.maps.proto.LocationMessage();
        com.google.ag.bk.ag_2.put(
            com.google.maps.proto.LocationMessage.class,
            instance);
        DEFAULT_INSTANCE = instance;
    }
}
