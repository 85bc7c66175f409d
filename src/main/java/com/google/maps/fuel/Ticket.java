/*
 * Ticket carries a token of type com.google.ag.q and a version, and answers framework requests
 * through a. It has no initialized byte, so case 0 always reports 1 and case 1 returns null
 * without reading arg. Loading the class registers defaultInstance, which TicketBuilder and the
 * lazily built parser start from.
 */
package com.google.maps.fuel;

public final class Ticket extends com.google.ag.bk<Ticket, TicketBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Ticket> parser;
    public static final Ticket defaultInstance = new Ticket();
    /**
     * Each new instance, including defaultInstance, starts with the same static q.a reference.
     */
    public com.google.ag.q token = com.google.ag.q.a;
    public int version;

    static {
        com.google.ag.bk.ag_2.put(Ticket.class, defaultInstance);
    }

    private Ticket() {
    }

    // Dispatches the generated message operations by kind.
    @Override
    protected final Object a(int i, Object arg) {
        // Kind 0 throws NullPointerException; the switch uses i - 1, so kind 3 builds the du
        // object from defaultInstance and its array.
        if (i == 0) {
            throw null;
        }
        Object result;
        switch (i - 1) {
            case 0:
                // Always 1, because this class keeps no field for case 1 to update.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                Ticket ticket = defaultInstance;
                return new com.google.ag.du(ticket, "", objects);
            case 3:
                return new Ticket();
            case 4:
                return new TicketBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                Object current = parser;
                result = current;
                if (current == null) {
                    // A thread that finds parser already set after taking the lock returns that
                    // parser rather than replacing it.
                    synchronized (Ticket.class) {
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

    /** The default instance under the other name that callers use. */
    public static final Ticket DEFAULT_INSTANCE = defaultInstance;
}
