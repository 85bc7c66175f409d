/*
 * Holds an int id and an items field of type ce<PhotoViewport>, built and parsed through the
 * operation switch in a. Each new instance starts items at the shared dt.b reference. The static
 * block creates the default instance and stores it in bk.ag_2 under Batch.class.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Batch extends bk<Batch, BatchBuilder> implements dh {
    private static volatile dp<Batch> PARSER;
    public static final Batch DEFAULT_INSTANCE;
    public int id;
    public ce<PhotoViewport> items;

    private Batch() {
        // Every new instance, the default included, begins with this same dt.b reference in items.
        this.items = (ce<PhotoViewport>) (ce) dt.b;
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser, by operation index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object parser = null;
        switch (n - 1) {
            case 0: {
                parser = (byte) 1;
                break;
            }
            case 1: {
                parser = null;
                break;
            }
            case 2: {
                // Only this case names PhotoViewport.class, passing it to du in the object array
                // together with the default instance.
                parser = new du(Batch.DEFAULT_INSTANCE, "", new Object[] { "", "", PhotoViewport.class });
                break;
            }
            case 3: {
                parser = new Batch();
                break;
            }
            case 4: {
                parser = new BatchBuilder();
                break;
            }
            case 5: {
                parser = Batch.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Unlike the other cases, this one writes shared state. The volatile first read
                // avoids the lock once PARSER is set, and the re-read inside the lock keeps a
                // second thread from replacing a parser already stored.
                if ((parser = Batch.PARSER) == null) {
                    synchronized (Batch.class) {
                        parser = Batch.PARSER;
                        if (parser == null) {
                            Batch.PARSER = new bm<Batch>(Batch.DEFAULT_INSTANCE);
                            parser = Batch.PARSER;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return parser;
    }

    static {
        DEFAULT_INSTANCE = new Batch();
        bk.ag_2.put(Batch.class, Batch.DEFAULT_INSTANCE);
    }
}
