/*
 * Detail carries an int kind, a String text and bitField0, and answers the base class hook by
 * index. Its case 2 differs from the other int-only messages: the array passed to du holds
 * DetailKind.verifier() as its third entry.
 */
package com.google.maps.render.config;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Detail extends com.google.ag.bk<Detail, DetailBuilder> implements dh {
    /**
     * Built before the static block runs, so the class-keyed map in bk gets a non-null value; case
     * 5 returns it and case 6 builds the bm from it.
     */
    public static final Detail DEFAULT_INSTANCE = new Detail();
    public int bitField0;
    public int kind;
    public String text;
    private static volatile dp<Detail> PARSER;

    static {
        com.google.ag.bk.ag_2.put(Detail.class, DEFAULT_INSTANCE);
    }

    private Detail() {
        // text starts as "" so a new Detail, DEFAULT_INSTANCE included, never holds null there;
        // kind and bitField0 stay 0.
        this.text = "";
    }

    // Runtime hook of the message base class; the operation index selects what is returned.
    @Override
    protected final Object a(int m, final Object o) {
        switch (m - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // DetailKind.verifier() is called again on each case 2 call, and a new du is built
                // each time rather than cached.
                Object[] objects = {"", "", DetailKind.verifier(), ""};
                final Detail defaultInstance = Detail.DEFAULT_INSTANCE;
                du objectInfo = new du((dh) defaultInstance, "", (Object[]) objects);
                return objectInfo;
            }
            case 3: {
                return new Detail();
            }
            case 4: {
                return new DetailBuilder();
            }
            case 5: {
                return Detail.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Detail> myReader;
                // Double-checked locking: the unlocked read keeps the common path lock-free, and
                // the check inside the lock stops two threads from each storing a different bm.
                if ((myReader = PARSER) == null) {
                    synchronized (Detail.class) {
                        if (Detail.PARSER == null) {
                            myReader = new com.google.ag.bm<>(Detail.DEFAULT_INSTANCE);
                            PARSER = myReader;
                        } else {
                            myReader = Detail.PARSER;
                        }
                    }
                }
                return myReader;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
