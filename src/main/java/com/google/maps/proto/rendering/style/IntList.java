/*
 * IntList is a message type with a public int size and a public values list. Its static block
 * builds and registers the default instance, and the method a answers request codes with that
 * instance, new IntList or IntListBuilder objects, or one lazily created parser.
 */
package com.google.maps.proto.rendering.style;

public final class IntList extends com.google.ag.bk<IntList, IntListBuilder> implements com.google.ag.dh {
    public static final IntList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IntList> PARSER;
    public int size;
    /**
     * Every new instance starts with values pointing at the static dt.b rather than a list of its
     * own; size starts at 0 and nothing here keeps it equal to the list length.
     */
    public com.google.ag.ce<Object> values = (com.google.ag.ce) com.google.ag.dt.b;

    private IntList() {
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
                result = new IntList();
                break;
            case 4:
                result = new IntListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (IntList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IntList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // PARSER is written only inside the lock after the second null check,
                            // so one parser serves all later calls.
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
        IntList instance = new IntList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IntList.class, instance);
    }
}
