/*
 * TaggedRecord pairs a LocationInfo location with a timestamp, a priority and a label string that
 * starts empty rather than null. Its default instance is built in the static block, registered in
 * bk.ag_2, and also published under a second static name, defaultInstance. The dispatch method a
 * supplies new records, TaggedRecordBuilder objects, the default instance, a du table and the
 * shared PARSER.
 */
package com.google.maps.fuel;

import com.google.maps.proto.model.LocationInfo;

public final class TaggedRecord extends com.google.ag.bk<TaggedRecord, TaggedRecordBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<TaggedRecord> PARSER;
    public static final TaggedRecord DEFAULT_INSTANCE;
    private TaggedRecord() {
        this.label = "";
    }
    public LocationInfo location;
    public long timestampMillis;
    public int priority;
    public String label;

    @Override
    protected final Object
    a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[]{"", "", "", ""};
                return new com.google.ag.du(
                        DEFAULT_INSTANCE, "", objects);
            case 4:
                return new TaggedRecord();
            case 5:
                return new TaggedRecordBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<TaggedRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (TaggedRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initializers run in textual order, so this block assigns DEFAULT_INSTANCE before
        // the defaultInstance field below copies it. Moving that field above this block would
        // leave it null.
        TaggedRecord defaultInstance;
        defaultInstance = new TaggedRecord();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(TaggedRecord.class, defaultInstance);
    }

    /** The default instance under the other name that callers use. */
    public static final TaggedRecord defaultInstance = DEFAULT_INSTANCE;
}
