/*
 * Defines a message with a flag, an index, a creation time in milliseconds, a reason string and a
 * retry count. The runtime reaches it through a(), which hands out the default instance, fresh
 * instances, DetailBuilder objects and one parser shared by all callers. Summary holds a Detail in
 * its detail field.
 */
package app.messages;

public final class Detail extends com.google.ag.bk<Detail, DetailBuilder>
        implements com.google.ag.dh {
    public static final Detail DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Detail> PARSER;

    public boolean enabled;

    public int index;

    public long createdMillis;

    public String reason;

    public int retryCount;

    private Detail() {
        // A fresh Detail, DEFAULT_INSTANCE included, starts with a non-null reason.
        this.reason = "";
    }

    // Hook for the message runtime; method is a one-based operation index.
    @Override
    protected final Object a(int method, Object unusedArg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Five string entries, matching the five instance fields in count.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Detail();
            case 4:
                return new DetailBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Detail> parser = PARSER;
                if (parser == null) {
                    synchronized (Detail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Detail instance = new Detail();
        DEFAULT_INSTANCE = instance;
        // Registers the default instance under its class in the superclass's static ag_2 table
        // once the field is set.
        com.google.ag.bk.ag_2.put(Detail.class, instance);
    }
}
