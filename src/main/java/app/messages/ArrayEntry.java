/*
 * A message type with a class index and a list of children. One default instance is created when
 * the class loads and stored in ag_2 under ArrayEntry.class; a() answers with that default, fresh
 * entries, ArrayEntryBuilder objects or a parser built once and cached.
 */
package app.messages;

public final class ArrayEntry extends com.google.ag.bk<ArrayEntry, ArrayEntryBuilder> implements com.google.ag.dh {
    public static final ArrayEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ArrayEntry> PARSER;
    public int bitField0;
    /**
     * Every instance, DEFAULT_INSTANCE included, starts with this same static com.google.ag.dt.b
     * object; the raw cast leaves the Object element type unchecked.
     */
    public com.google.ag.ce<Object> children = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Defaults to 0 until assigned.
     */
    public int classIndex;

    private ArrayEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // A request numbered 0 ends in a NullPointerException from throw null.
            throw null;
        }
        Object result;
        // Request n runs case n - 1: request 4 builds a new ArrayEntry and request 5 an
        // ArrayEntryBuilder, while request 8 hits default and throws
        // UnsupportedOperationException.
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
                result = new ArrayEntry();
                break;
            case 4:
                result = new ArrayEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only a caller that still finds PARSER null while holding the lock creates
                    // one, so concurrent first requests share a single parser.
                    synchronized (ArrayEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ArrayEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ArrayEntry instance = new ArrayEntry();
        // DEFAULT_INSTANCE is assigned before the put, so the stored object and the field are the
        // same instance.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ArrayEntry.class, instance);
    }
}
