/*
 * Envelope carries an origin event, a version, and a payload object paired with the int
 * payloadCase, and answers framework requests through a. A fresh instance has payloadCase 0 and a
 * null payload. Case 2's array names Label2 as its only class object. Cases 0 and 1 read and write
 * an initialized byte.
 */
package com.google.maps.fuel;

public final class Envelope extends com.google.ag.bk<Envelope, EnvelopeBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Envelope> parser;
    public static final Envelope defaultInstance = new Envelope();
    /**
     * Starts at 0 while payload is still null; no code in this class changes either field.
     */
    public int payloadCase = 0;
    public Object payload;
    public com.google.maps.proto.UserActionEvent origin;
    public int version;
    /**
     * Declared last, yet it is still set to 2 before the constructor body runs, like every
     * instance field initializer.
     */
    private byte initialized = 2;

    static {
        com.google.ag.bk.ag_2.put(Envelope.class, defaultInstance);
    }

    private Envelope() {
    }

    // Dispatches the generated message operations by kind.
    @Override
    protected final Object a(int i, Object arg) {
        // Kind 0 throws NullPointerException; the switch uses i - 1, so valid kinds run from 1 to
        // 7 and the rest throw UnsupportedOperationException.
        if (i == 0) {
            throw null;
        }
        Object result;
        switch (i - 1) {
            case 0:
                return this.initialized;
            case 1:
                // A non-null arg of any type sets 1, and only null sets 0.
                this.initialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Label2.class is the single class object, placed after four leading entries.
                Object[] objects = {"", "", "", "", Label2.class};
                Envelope envelope = defaultInstance;
                return new com.google.ag.du(envelope, "", objects);
            case 3:
                return new Envelope();
            case 4:
                return new EnvelopeBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                Object current = parser;
                result = current;
                if (current == null) {
                    // Checking parser again under the class lock keeps two racing threads from
                    // each building a parser.
                    synchronized (Envelope.class) {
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
