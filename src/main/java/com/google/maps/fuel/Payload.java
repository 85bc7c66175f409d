/*
 * Payload holds one payload object tagged by the int payloadCase, plus a version, and answers
 * framework requests through a. Its case 2 array names ItemList2, Reference2 and Detail after
 * three leading entries. It has no initialized byte, so case 0 always returns 1 and case 1 ignores
 * arg. defaultInstance is registered when the class loads.
 */
package com.google.maps.fuel;

public final class Payload extends com.google.ag.bk<Payload, PayloadBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Payload> parser;
    public static final Payload defaultInstance = new Payload();
    /**
     * A fresh instance, including defaultInstance, has payloadCase 0 and payload null.
     */
    public int payloadCase = 0;
    public Object payload;
    public int version;

    static {
        com.google.ag.bk.ag_2.put(Payload.class, defaultInstance);
    }

    private Payload() {
    }

    // Dispatches the generated message operations by kind.
    @Override
    protected final Object a(int i, Object arg) {
        // Kind 0 throws NullPointerException; kinds 1 to 7 map to cases 0 to 6, and all other
        // kinds throw UnsupportedOperationException.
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
                // The entries reach du in this exact order, so reordering the array changes what
                // du receives.
                Object[] objects = {"", "", "", ItemList2.class, Reference2.class, Detail.class};
                Payload payload = defaultInstance;
                return new com.google.ag.du(payload, "", objects);
            case 3:
                return new Payload();
            case 4:
                return new PayloadBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                Object current = parser;
                result = current;
                if (current == null) {
                    // Re-reading the volatile field under the lock lets a waiting thread reuse the
                    // parser that another thread just stored.
                    synchronized (Payload.class) {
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
