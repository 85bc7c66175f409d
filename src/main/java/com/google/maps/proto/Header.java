/*
 * Header has no fields of its own and answers a one-based, seven-way dispatch method. It reads and
 * writes a cached initialization byte, builds a descriptor with an empty array, creates instances
 * and builders, returns the shared default, and lazily creates one parser. The static initializer
 * builds the default and registers it under Header.class, and the parser is made from it.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Header extends bk<Header, HeaderBuilder> implements dh {
    private static volatile dp<Header> PARSER;
    /**
     * Starts at 2. Only case 1 changes it, to 1 for non-null params or 0 for null.
     */
    private byte initialized;
    public static final Header defaultInstance;

    private Header() {
        this.initialized = 2;
    }

    @Override
    protected final Object a(final int method, final Object params) {
        final int uninitialized = 0;
        // Example: method 1 lands on case 0 and returns the byte; method 8 lands on default and
        // throws UnsupportedOperationException.
        switch (method - 1) {
            case 0: {
                Object memoized = this.initialized;
                return memoized;
            }
            case 1: {
                // Example: a(2, null) leaves 0 here, so a following a(1, x) returns 0.
                byte flag = (byte)uninitialized;
                if (params != null) {
                    flag = 1;
                }
                this.initialized = flag;
                return null;
            }
            case 2: {
                return new du(Header.defaultInstance, "", new Object[0]);
            }
            case 3: {
                return new Header();
            }
            case 4: {
                return new HeaderBuilder();
            }
            case 5: {
                return Header.defaultInstance;
            }
            case 6: {
                // Unlocked volatile read first; the class lock and second check run only while
                // PARSER is still null.
                dp<Header> parser = Header.PARSER;
                if (parser == null) {
                    synchronized (Header.class) {
                        parser = Header.PARSER;
                        if (parser == null) {
                            Header.PARSER = parser = new bm<>(Header.defaultInstance);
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
        // Fills defaultInstance before cases 2, 5 and 6 or HeaderBuilder can read it.
        defaultInstance = new Header();
        bk.ag_2.put(Header.class, Header.defaultInstance);
    }
}
