/*
 * Holds a start index and an end index plus a nodes field typed over NamedRef, and answers
 * requests through a(n, object) with selectors 1 to 7. Its info array names NamedRef.class.
 */
package com.google.maps.entity;

public final class TransitPath extends com.google.ag.bk<TransitPath, TransitPathBuilder>
        implements com.google.ag.dh {
    public static final TransitPath DEFAULT_INSTANCE = new TransitPath();
    private static volatile com.google.ag.dp<TransitPath> parser;

    public int startIndex;

    public int endIndex;

    /**
     * Every new TransitPath, and the default too, starts with this same static dt.b reference in
     * nodes rather than an object of its own.
     */
    public com.google.ag.ce<NamedRef> nodes = (com.google.ag.ce) com.google.ag.dt.b;

    private TransitPath() {
    }

    static {
        // Placed below DEFAULT_INSTANCE so the object is built before it is put.
        com.google.ag.bk.ag_2.put(TransitPath.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int n, Object object) {
        Object result = null;
        switch (n) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return (byte) 1;
            }
            case 2: {
                return null;
            }
            case 3: {
                Object[] info = new Object[]{"", "", "", NamedRef.class};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                // Returns a distinct object on every call, with both indexes at 0 and nodes at
                // dt.b.
                return (Object)new TransitPath();
            }
            case 5: {
                return new TransitPathBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Object current = parser;
                object = current;
                if (current != null) return object;
                // The second check under the class lock means that concurrent first callers still
                // end up sharing one bm.
                synchronized (TransitPath.class) {
                    result = parser;
                    object = result;
                    if (result != null) return object;
                    object = new com.google.ag.bm<TransitPath>(DEFAULT_INSTANCE);
                    result = object;
                    parser = (com.google.ag.dp)object;
                }
                return result;
            }
        }
    }

}
