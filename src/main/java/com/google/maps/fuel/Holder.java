/*
 * Holder wraps a single HolderInfo and a version, and answers framework requests through a. It
 * keeps no initialized byte, so case 0 always reports 1 and case 1 does nothing with arg. Loading
 * the class registers defaultInstance, and HolderBuilder and the lazily built parser are made from
 * it.
 */
package com.google.maps.fuel;

public final class Holder extends com.google.ag.bk<Holder, HolderBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Holder> parser;
    public static final Holder defaultInstance = new Holder();
    /**
     * Starts null; nothing in this class assigns it.
     */
    public HolderInfo info;
    public int version;

    static {
        com.google.ag.bk.ag_2.put(Holder.class, defaultInstance);
    }

    private Holder() {
    }

    // Dispatches the generated message operations by kind.
    @Override
    protected final Object a(int i, Object arg) {
        // Kind 0 throws NullPointerException; because the switch uses i - 1, kind 6 returns
        // defaultInstance and kind 7 returns the parser.
        if (i == 0) {
            throw null;
        }
        Object result;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                Holder holder = defaultInstance;
                return new com.google.ag.du(holder, "", objects);
            case 3:
                return new Holder();
            case 4:
                return new HolderBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                Object current = parser;
                result = current;
                if (current == null) {
                    // Re-reading parser inside the lock keeps the parser a single instance when
                    // two threads first ask at once.
                    synchronized (Holder.class) {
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
