/*
 * Declares a class with no instance data, only a shared default instance registered in bk.ag_2 at
 * class initialization and a parser created on first request. Its a method answers integer codes 1
 * to 7 with a constant, null, a du, new objects, the default instance or the parser, and throws
 * for anything else.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Footer extends bk<Footer, FooterBuilder> implements dh{
    public static final Footer DEFAULT_INSTANCE;
    private static volatile dp<Footer> PARSER;
        private Footer() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke) {
            case 1: {
                return (byte) 1;
            }
            case 2: {
                return null;
            }
            case 3: {
                // With no fields to list, du gets an empty array instead of the two-entry arrays
                // the other classes pass.
                Object[] value = new Object[0];
                return new du(Footer.DEFAULT_INSTANCE, "", value);
            }
            case 4: {
                return new Footer();
            }
            case 5: {
                return new FooterBuilder();
            }
            case 6: {
                return Footer.DEFAULT_INSTANCE;
            }
            case 7: {
                dp<Footer> parser = Footer.PARSER;
                // Locks only while the parser is still null; the re-check inside means just one bm
                // is ever stored.
                if (parser == null) {
                    synchronized (Footer.class) {
                        parser = Footer.PARSER;
                        if (parser == null) {
                            parser = new bm<Footer>(Footer.DEFAULT_INSTANCE);
                            Footer.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    static {
        DEFAULT_INSTANCE = new Footer();
        bk.ag_2.put(Footer.class, Footer.DEFAULT_INSTANCE);
    }
}
