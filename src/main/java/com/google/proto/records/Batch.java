/*
 * Batch holds a ce<Selection2> entries field and an int batchId, and keeps no initialization byte.
 * Class loading builds DEFAULT_INSTANCE and registers it under Batch.class. Method a answers
 * indexes 1 to 7 with a constant byte 1, a no-op, a du over the default, a new Batch, a new
 * BatchBuilder, the default, or a lazily made parser.
 */
package com.google.proto.records;

import com.google.ag.dt;
import com.google.ag.du;

public final class Batch extends com.google.ag.bk<Batch, BatchBuilder> implements com.google.ag.dh {

    public static final Batch DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Batch> parser;
    public com.google.ag.ce<Selection2> entries;
    public int batchId;

    static {
        DEFAULT_INSTANCE = new Batch();
        com.google.ag.bk.ag_2.put(Batch.class, DEFAULT_INSTANCE);
    }

    private Batch() {
        // Each new Batch, the default included, starts with entries referring to dt.b, cast
        // through the raw type to fit the generic field.
        this.entries = (com.google.ag.ce<Selection2>) (com.google.ag.ce) dt.b;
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
                // No initialization byte is kept here, so method 1 always answers 1 and method 2
                // has nothing to record.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    // Selection2.class matches the element type of entries.
                    Object[] objs = {"", "", Selection2.class};
                    result = new du(DEFAULT_INSTANCE, "", objs);
                    break;
                }
            case 3:
                result = new Batch();
                break;
            case 4:
                result = new BatchBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Batch.class) {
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
