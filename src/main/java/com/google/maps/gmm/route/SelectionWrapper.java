/*
 * Pairs an int kind with a ScreenPoint location in a message class built on bk, with
 * SelectionWrapperBuilder as its builder type. One shared default instance is made when the class
 * loads and recorded in bk.ag_2 under SelectionWrapper.class. The method a serves numbered
 * requests: the default, fresh instances, builders, a two-entry field table, and a parser made on
 * first request and then reused.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.ScreenPoint;

public final class SelectionWrapper extends bk<SelectionWrapper, SelectionWrapperBuilder> implements dh {
    private static volatile dp<SelectionWrapper> PARSER;
    /**
     * Initialized before the static block that registers it, since static fields and blocks run in
     * textual order.
     */
    public static final SelectionWrapper DEFAULT_INSTANCE = new SelectionWrapper();
    public int kind;
    /**
     * Starts as null on new instances; only kind has a primitive starting value of 0.
     */
    public ScreenPoint location;

    static {
        bk.ag_2.put(SelectionWrapper.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so construction happens only for DEFAULT_INSTANCE and in the new-instance branch of
     * a.
     */
    private SelectionWrapper() {}

    // Operations by index: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // Method 0 throws a NullPointerException through throw null.
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] fields = {"", ""};
                    SelectionWrapper defaultInstance = SelectionWrapper.DEFAULT_INSTANCE;
                    result = new du(defaultInstance, "", fields);
                    break;
                }
            case 3:
                result = new SelectionWrapper();
                break;
            case 4:
                result = new SelectionWrapperBuilder();
                break;
            case 5:
                result = SelectionWrapper.DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked lazy creation. Without volatile, another thread could see a
                // partly built parser, and without the inner check two parsers could be made.
                result = PARSER;
                if (result == null) {
                    synchronized (SelectionWrapper.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(SelectionWrapper.DEFAULT_INSTANCE);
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
}
