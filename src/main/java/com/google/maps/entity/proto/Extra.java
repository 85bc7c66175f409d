/*
 * A message holding a string key, an int kind and an Object value as public fields, with all
 * runtime requests dispatched by a(int, Object). The static block creates DEFAULT_INSTANCE once at
 * class load and passes it to com.google.ag.bk.ag_2.put keyed by Extra.class. Builders and the
 * lazily made parser are both constructed from that instance.
 */
package com.google.maps.entity.proto;

public final class Extra extends com.google.ag.bk<Extra, ExtraBuilder> implements com.google.ag.dh {
    public static final Extra DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Extra> PARSER;
    public String key = "";
    public int kind;
    /**
     * Declared as Object, so the stored type is whatever the assigner puts here; it starts null.
     */
    public Object value;

    private Extra() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new Extra();
                break;
            case 4:
                result = new ExtraBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-reading PARSER under the class lock lets only the first racing thread
                    // build the parser; the others return that same one.
                    synchronized (Extra.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Extra> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Extra instance = new Extra();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Extra.class, instance);
    }
}
