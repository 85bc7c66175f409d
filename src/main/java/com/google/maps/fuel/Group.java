/*
 * Group holds a list of AccessInfo items, an origin event and a version, and handles every
 * framework request in the dispatch method a. Loading the class creates and registers
 * defaultInstance, which GroupBuilder and the lazy parser both start from. Cases 0 and 1 read and
 * set an initialized byte, and cases 3 and 4 create a new message and a new builder.
 */
package com.google.maps.fuel;

public final class Group extends com.google.ag.bk<Group, GroupBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Group> parser;
    public static final Group defaultInstance = new Group();
    /**
     * Is 2 on every new instance until case 1 stores 1 for a non-null arg or 0 for null.
     */
    private byte initialized = 2;
    public com.google.ag.ce<com.google.maps.gmm.proto.AccessInfo> items;
    public com.google.maps.proto.UserActionEvent origin;
    public int version;

    static {
        // By the time this block runs, defaultInstance has been assigned, because static
        // initializers execute in textual order.
        com.google.ag.bk.ag_2.put(Group.class, defaultInstance);
    }

    private Group() {
        // items on each new instance refers to the same shared dt.b object.
        this.items = (com.google.ag.ce<com.google.maps.gmm.proto.AccessInfo>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    // Dispatches the generated message operations by kind.
    @Override
    protected final Object a(int i, Object arg) {
        // Kind 0 throws NullPointerException; kinds 1 to 7 map to cases 0 to 6, and any other kind
        // throws UnsupportedOperationException.
        if (i == 0) {
            throw null;
        }
        Object result;
        switch (i - 1) {
            case 0:
                return this.initialized;
            case 1:
                initialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objects = {"", "", com.google.maps.gmm.proto.AccessInfo.class, ""};
                Group group = defaultInstance;
                return new com.google.ag.du(group, "", objects);
            case 3:
                return new Group();
            case 4:
                return new GroupBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                Object current = parser;
                result = current;
                if (current == null) {
                    synchronized (Group.class) {
                        // If another thread set parser while this one waited for the lock, that
                        // parser is returned and no second one is made.
                        Object latest = parser;
                        result = latest;
                        if (latest == null) {
                            com.google.ag.bm created = new com.google.ag.bm(defaultInstance);
                            parser = created;
                            result = created;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
