/*
 * A large message type with seven lists of Object elements, a list of Stats nodes, a list of
 * Batch3 links, thirty long fields and fifteen Record2 references. As in the smaller message
 * types, one default instance is built at class load and registered under PrimesRecordProto.class,
 * and a() hands out that default, fresh instances, ProfileBuilder objects and a parser made once
 * on demand.
 */
package app.messages;

public final class PrimesRecordProto extends com.google.ag.bk<PrimesRecordProto, ProfileBuilder> implements com.google.ag.dh {
    public static final PrimesRecordProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PrimesRecordProto> PARSER;
    /**
     * Each of these seven lists, like nodes and links below, begins as the one static
     * com.google.ag.dt.b object, shared with every other instance and with DEFAULT_INSTANCE.
     */
    public com.google.ag.ce<Object> freezerCounts = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> freezerSums = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> freezerTimes = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> jobs = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> sensors = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> syncs = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> wakelocks = (com.google.ag.ce) com.google.ag.dt.b;
    // Presence bits of the fields below, set by ProfileBuilder's setters.
    public int bits0;
    public int bits1;
    /**
     * The raw cast lets the same static object be typed as a list of Stats here and of Batch3 on
     * the next line; neither element type is checked at runtime.
     */
    public com.google.ag.ce<Stats> nodes = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Batch3> links = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Long fields such as this start at 0, and Record2 fields such as owner start as null until
     * assigned.
     */
    public long createdAt;
    public long modifiedAt;
    public long expiresAt;
    public long revision;
    public long sizeBytes;
    public long offset;
    public long limitValue;
    public long deadline;
    public long priority;
    public long weight;
    public long flags;
    public Record2 owner;
    public long version;
    public Record2 author;
    public Record2 title;
    public Record2 summary;
    public Record2 body;
    public Record2 footer;
    public Record2 icon;
    public Record2 avatar;
    public Record2 banner;
    public Record2 locale;
    public Record2 region;
    public Record2 timezone;
    public Record2 email;
    public Record2 phone;
    public long loginCount;
    public long score;
    public long rank;
    public long level;
    public long streak;
    public long hits;
    public long views;
    public long likes;
    public long shares;
    public long comments;
    public long bookmarks;
    public long followers;
    public long following;
    public long posts;
    public long replies;
    public Record2 homepage;
    public long quota;
    public long usage;
    public long capacity;

    private PrimesRecordProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException through throw null.
            throw null;
        }
        Object result;
        // Request n runs case n - 1: request 5 builds a ProfileBuilder, request 6 returns
        // DEFAULT_INSTANCE, and a number such as 8 reaches default and throws.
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
                result = new PrimesRecordProto();
                break;
            case 4:
                result = new ProfileBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only a caller that still sees null after taking the class lock builds the
                    // parser, and the volatile write publishes it to unlocked readers.
                    synchronized (PrimesRecordProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PrimesRecordProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PrimesRecordProto instance = new PrimesRecordProto();
        // Assigned before the put, so the object stored in ag_2 is the same one request 6 returns.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PrimesRecordProto.class, instance);
    }
}
