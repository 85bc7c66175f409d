/*
 * Declares no instance fields; a is its only behaviour, mapping request numbers to a constant, a
 * fresh object or builder, the shared default instance, or a lazily created parser. Numbers
 * outside 1 to 7 throw.
 */
package com.google.maps.fuel;

public final class DetailsList3 extends com.google.ag.bk<DetailsList3, DetailsList3Builder> implements com.google.ag.dh {
    public static final DetailsList3 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DetailsList3> PARSER;

    private DetailsList3() {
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
                // Request 2 gives null for every argument.
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new DetailsList3();
                break;
            case 4:
                result = new DetailsList3Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Non-null here means an earlier call already stored the parser, so no lock is
                // taken.
                if (result == null) {
                    synchronized (DetailsList3.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DetailsList3> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Negative numbers and those above 7 end here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        DetailsList3 instance = new DetailsList3();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DetailsList3.class, instance);
    }
}
