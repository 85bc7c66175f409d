/*
 * Holds a list message with repeated ListEntry items, sort order, config, limit, and a category
 * whose presence a bit field tracks. It also keeps a memoized initialization flag. The default
 * instance is put into com.google.ag.bk.ag_2 under its class at load time. The dispatch method
 * reads or stores the flag, builds a com.google.ag.du that names ListEntry.class, creates
 * instances and builders, returns the default instance, or returns one PARSER object created
 * lazily.
 */
package com.google.maps.routing2;

public final class ListMessage extends com.google.ag.bk<ListMessage, ListMessageBuilder> implements com.google.ag.dh {
    public static final ListMessage defaultInstance = new ListMessage();
    private volatile static com.google.ag.dp<ListMessage> PARSER = null;
    /**
     * Starts at 2, outside the 0 and 1 that case 1 writes, so 2 means nothing has been stored yet.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared com.google.ag.dt.b value. The double cast through the raw type lets
     * that value be assigned to the typed field.
     */
    public com.google.ag.ce<ListEntry> items = (com.google.ag.ce<ListEntry>) (com.google.ag.ce) com.google.ag.dt.b;
    public Category sortOrder;
    public ListConfig config;
    public int limit;
    public Category category;
    /** Bit 1: {@link #category} is set. */
    public int presenceBits;

    static {
        com.google.ag.bk.ag_2.put(ListMessage.class, ListMessage.defaultInstance);
    }

    private ListMessage() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        int initialized = 0;
        com.google.ag.dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                Byte memoized = Byte.valueOf(this.memoizedIsInitialized);
                return memoized;
            case 1:
                // Records 1 when any non-null object is passed and 0 for null. For example, a(2,
                // null) stores 0 and returns null.
                if (obj != null) {
                    initialized = 1;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                return new com.google.ag.du(ListMessage.defaultInstance, "", new Object[]{"", "", "", ListEntry.class, ""});
            case 3:
                return new ListMessage();
            case 4:
                return new ListMessageBuilder();
            case 5:
                return ListMessage.defaultInstance;
            case 6:
                com.google.ag.dp<ListMessage> current = ListMessage.PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (ListMessage.class) {
                    parser = ListMessage.PARSER;
                    if (parser == null) {
                        parser = new com.google.ag.bm<>(ListMessage.defaultInstance);
                        ListMessage.PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final ListMessage DEFAULT_INSTANCE = defaultInstance;
}
