/*
 * A message type holding a class name, an instance size, a super-class index and a list of
 * embedded nodes. Its default instance is built at class load and registered under
 * NodeEntry.class, and a() serves that default, new entries, NodeEntryBuilder objects and a parser
 * created once.
 */
package app.messages;

public final class NodeEntry extends com.google.ag.bk<NodeEntry, NodeEntryBuilder> implements com.google.ag.dh {
    public static final NodeEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<NodeEntry> PARSER;
    public int bitField0;
    /**
     * Empty string until set; the int fields around it start at 0.
     */
    public String className = "";
    /**
     * Every instance, DEFAULT_INSTANCE included, starts with this same static com.google.ag.dt.b
     * object, and the raw cast leaves the Object element type unchecked.
     */
    public com.google.ag.ce<Object> embeddedNodes = (com.google.ag.ce) com.google.ag.dt.b;
    public int instanceSize;
    public int superClassIndex;

    private NodeEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 raises a NullPointerException through throw null.
            throw null;
        }
        Object result;
        // Request n maps to case n - 1, so request 7 gets the parser and request 4 a new
        // NodeEntry; numbers past 7 throw UnsupportedOperationException.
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
                result = new NodeEntry();
                break;
            case 4:
                result = new NodeEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The lock and second read stop concurrent first callers from each storing a
                    // parser; volatile publishes the stored one to later unlocked reads.
                    synchronized (NodeEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<NodeEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        NodeEntry instance = new NodeEntry();
        // Assigned before the put so ag_2 and DEFAULT_INSTANCE share one object.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(NodeEntry.class, instance);
    }
}
