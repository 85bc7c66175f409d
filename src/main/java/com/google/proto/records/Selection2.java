/*
 * Selection2 holds items, a ce of Target2 elements, plus int offset and limit, and stores no
 * initialization byte. Class loading builds DEFAULT_INSTANCE and registers it under
 * Selection2.class. Method a answers indexes 1 to 7 with a constant 1, a no-op, a du over the
 * default, a new Selection2 or SelectionBuilder, the default, or a lazily made parser.
 */
package com.google.proto.records;

import com.google.ag.dt;
import com.google.ag.du;

public final class Selection2 extends com.google.ag.bk<Selection2, SelectionBuilder> implements com.google.ag.dh {

    public com.google.ag.ce<Target2> items;
    public int offset;
    public int limit;
    public static final Selection2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Selection2> parser;

    static {
        DEFAULT_INSTANCE = new Selection2();
        com.google.ag.bk.ag_2.put(Selection2.class, DEFAULT_INSTANCE);
    }

    private Selection2() {
        // New instances start with items referring to dt.b, cast through the raw type.
        this.items = (com.google.ag.ce<Target2>) (com.google.ag.ce) dt.b;
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object argument) {
        Object result = null;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                // Method 2 has nothing to record, so it returns null.
                break;
            case 2:
                {
                    // Target2.class matches the item type, and ModeKind's verifier accepts only 0
                    // and 1.
                    Object[] objs = {"", "", Target2.class, "", ModeKind.getVerifier()};
                    result = new du(DEFAULT_INSTANCE, "", objs);
                    break;
                }
            case 3:
                result = new Selection2();
                break;
            case 4:
                result = new SelectionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Selection2.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
