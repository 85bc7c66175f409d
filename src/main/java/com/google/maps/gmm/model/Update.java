/*
 * Holds an int kind plus a valueCase number and an Object value, with creation, building and
 * parsing coming from the operation switch in a. Both Route.class and Marker.class are passed to
 * du. DEFAULT_INSTANCE is set in its field initializer, which runs before the static block stores
 * it in bk.ag_2 under Update.class.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Update extends bk<Update, UpdateBuilder> implements dh {
    private static volatile dp<Update> PARSER;
    public static final Update DEFAULT_INSTANCE = new Update();
    public int kind;
    public int valueCase;
    public Object value;

    private Update() {
        // On every new instance, valueCase starts at 0 and value at null.
        this.valueCase = 0;
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser, by operation index.
    @Override
    protected final Object a(int n, final Object o) {
        Object parser = null;
        switch (n - 1) {
            case 0: {
                parser = (byte)1;
                break;
            }
            case 1: {
                parser = null;
                break;
            }
            case 2: {
                parser = new du(Update.DEFAULT_INSTANCE, "", new Object[] { "", "", "", Route.class, Marker.class });
                break;
            }
            case 3: {
                parser = new Update();
                break;
            }
            case 4: {
                parser = new UpdateBuilder();
                break;
            }
            case 5: {
                parser = Update.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // The first read happens without the lock. Only when it finds null does a thread
                // lock Update.class and read PARSER again before creating the bm.
                if ((parser = Update.PARSER) == null) {
                    synchronized (Update.class) {
                        parser = Update.PARSER;
                        if (parser == null) {
                            Update.PARSER = new bm<Update>(Update.DEFAULT_INSTANCE);
                            parser = Update.PARSER;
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
        // Relies on DEFAULT_INSTANCE already being assigned by its field initializer above.
        bk.ag_2.put(Update.class, Update.DEFAULT_INSTANCE);
    }
}
