/*
 * Pairs a name string with an int code and routes every request through a(n, object), switching on
 * n from 1 to 7. TransitPath's nodes field and TransitStop's name field are typed with it.
 */
package com.google.maps.entity;

public final class NamedRef extends com.google.ag.bk<NamedRef, NamedRefBuilder>
        implements com.google.ag.dh {
    public static final NamedRef DEFAULT_INSTANCE = new NamedRef();
    private static volatile com.google.ag.dp<NamedRef> parser;

    public String name = "";

    public int code;

    private NamedRef() {
    }

    static {
        // Runs once at class initialization, after DEFAULT_INSTANCE exists, and records it under
        // NamedRef.class.
        com.google.ag.bk.ag_2.put(NamedRef.class, DEFAULT_INSTANCE);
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
                Object[] info = new Object[]{"", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                // New instances start with name "" and code 0, the same content as the default but
                // a distinct object.
                return (Object)new NamedRef();
            }
            case 5: {
                return new NamedRefBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // Once parser is set, this path returns without locking; volatile makes the
                // reference written inside the lock visible here.
                Object current = parser;
                object = current;
                if (current != null) return object;
                synchronized (NamedRef.class) {
                    result = parser;
                    object = result;
                    if (result != null) return object;
                    object = new com.google.ag.bm<NamedRef>(DEFAULT_INSTANCE);
                    result = object;
                    parser = (com.google.ag.dp)object;
                }
                return result;
            }
        }
    }

}
