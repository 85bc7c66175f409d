/*
 * Snapshot has no data fields. Loading it creates DEFAULT_INSTANCE and registers it in
 * com.google.ag.bk.ag_2 under Snapshot.class. Method a routes indexes 1 to 7 to reading or setting
 * the initialization byte, a du over the default, a new Snapshot, a new SnapshotBuilder, the
 * default instance, or the shared parser.
 */
package com.google.proto.records;

import com.google.ag.du;

public final class Snapshot extends com.google.ag.bk<Snapshot, SnapshotBuilder> implements com.google.ag.dh {

    private byte memoizedInitialized;
    public static final Snapshot DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Snapshot> parser;

    static {
        DEFAULT_INSTANCE = new Snapshot();
        com.google.ag.bk.ag_2.put(Snapshot.class, DEFAULT_INSTANCE);
    }

    private Snapshot() {
        // Method 1 returns this 2 until method 2 overwrites it with 1 or 0.
        this.memoizedInitialized = (byte) 2;
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object argument) {
        if (method == 0) {
            // Method 0 never gets past here, because throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        switch (method - 1) {
            case 0:
                result = memoizedInitialized;
                break;
            case 1:
                memoizedInitialized = argument != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                {
                    Object[] objs = new Object[0];
                    result = new du(DEFAULT_INSTANCE, "", objs);
                    break;
                }
            case 3:
                result = new Snapshot();
                break;
            case 4:
                result = new SnapshotBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // Lazy and double-checked: only the first thread to find parser null while holding
                // the Snapshot.class lock builds it.
                if (result == null) {
                    synchronized (Snapshot.class) {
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
