/*
 * Holds two fields, entries and name, which each new instance takes from the static values ct.b
 * and bs.b. a() resolves a request index to a constant, a du over DEFAULT_INSTANCE, a new Header
 * or HeaderBuilder, the default instance, or the parser created once in PARSER. Session refers to
 * Header through its header field.
 */
package com.google.ah.routing;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.cc;
import com.google.ag.ct;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Header extends bk<Header, HeaderBuilder> implements dh {

    public static final Header DEFAULT_INSTANCE = new Header();
    private static volatile dp<Header> PARSER;
    /**
     * Every instance, DEFAULT_INSTANCE included, starts by referencing ct.b here and bs.b below
     * rather than an object of its own.
     */
    public cc entries = ct.b;
    public bz name = bs.b;

    private Header() {

    }

    // Runtime hook; 'which' is the 1-based index of the requested operation.
    @Override
    protected final Object a(int which, Object arg) {
        Object result = null;
        int operation = which - 1;
        if (which == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                // Case 1 ignores arg and returns null.
                break;
            case 2:
                result = new du(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                });
                break;
            case 3:
                result = new Header();
                break;
            case 4:
                result = new HeaderBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Header.class) {
                        result = PARSER;
                        if (result == null) {
                            // The parser is assigned to the local result before PARSER, so this
                            // call returns it without a second volatile read.
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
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
        bk.ag_2.put(Header.class, DEFAULT_INSTANCE);
    }
}
