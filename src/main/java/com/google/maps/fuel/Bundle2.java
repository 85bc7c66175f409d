/*
 * Bundle2 carries a list of Leg entries, an origin event and a version, and sends all framework
 * requests through the dispatch method a. It registers defaultInstance on class load, and
 * BundleBuilder starts from that instance. Cases 0 and 1 read and write an initialized byte, and
 * case 6 builds one parser lazily and then reuses it.
 */
package com.google.maps.fuel;

public final class Bundle2 extends com.google.ag.bk<Bundle2, BundleBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Bundle2> parser;
    public static final Bundle2 defaultInstance = new Bundle2();
    /**
     * Holds 2 until case 1 runs; for example a(2, null) sets it to 0, and a later a(1, null) then
     * returns 0.
     */
    private byte initialized = 2;
    public com.google.ag.ce<com.google.maps.entity.Leg> entries;
    public com.google.maps.proto.UserActionEvent origin;
    public int version;

    static {
        // Runs after defaultInstance is assigned, because static code runs top to bottom, so the
        // registry receives a non-null instance.
        com.google.ag.bk.ag_2.put(Bundle2.class, defaultInstance);
    }

    private Bundle2() {
        // Every instance, the default one included, begins with entries pointing at the one shared
        // dt.b object.
        this.entries = (com.google.ag.ce<com.google.maps.entity.Leg>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    // Dispatches the generated message operations by kind.
    @Override
    protected final Object a(int i, Object arg) {
        // Kind 0 throws NullPointerException; the remaining kinds are shifted down by one, so kind
        // 1 reads the byte and kind 7 returns the parser.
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
                Object[] objects = {"", "", com.google.maps.entity.Leg.class, ""};
                Bundle2 bundle2 = defaultInstance;
                return new com.google.ag.du(bundle2, "", objects);
            case 3:
                return new Bundle2();
            case 4:
                return new BundleBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                Object current = parser;
                result = current;
                if (current == null) {
                    synchronized (Bundle2.class) {
                        // A thread that waited here while another thread created the parser gets
                        // that parser back instead of making a second one.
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
