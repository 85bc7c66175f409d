/*
 * Holds an int code and name and description strings, and overrides a to answer one-based ids.
 * These return byte 1, null, a du of DEFAULT_INSTANCE with three entries, a new record, a new
 * TextRecordBuilder, DEFAULT_INSTANCE, or a lazily built PARSER. The static block creates
 * DEFAULT_INSTANCE once and registers it in bk.ag_2 under this class.
 */
package com.google.maps.proto;

public final class TextRecord extends com.google.ag.bk<com.google.maps.proto.TextRecord,com.google.maps.proto.TextRecordBuilder> implements com.google.ag.dh {

    public int code;

    public java.lang.String name;

    public java.lang.String description;
    public static final com.google.maps.proto.TextRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<com.google.maps.proto.TextRecord> PARSER;

    private TextRecord()
    {
        // name and description start non-null; code starts at zero.
        this.name = "";
        this.description = "";
    }
    @Override
    protected final Object a(final int method, final Object argument)
    {
        // Method ids are one-based; zero stands for no method.
        if (method == 0)
        {
            // A NullPointerException is thrown for id 0.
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
                // Three entries, one per field.
                Object[] fieldInfo = {"", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
                return new com.google.maps.proto.TextRecord();
            case 4:
                return new com.google.maps.proto.TextRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                if (PARSER == null)
                {
                    // The first caller creates PARSER under the class lock, and later callers
                    // return it without locking.
                    synchronized (com.google.maps.proto.TextRecord.class)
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
        com.google.maps.proto.TextRecord instance 
            = new com.google.maps.proto.TextRecord();
        com.google.ag.bk.ag_2.put(
            com.google.maps.proto.TextRecord.class,
            instance);
        DEFAULT_INSTANCE = instance;
    }
}
