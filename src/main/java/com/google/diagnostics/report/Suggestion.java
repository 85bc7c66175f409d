/*
 * Declares a message type joining an Edit with a Position, held by both Diagnostic and Finding.
 * Its static block registers the default instance in bk.ag_2, and a turns request numbers into a
 * byte, null, a du, a new Suggestion, a new SuggestionBuilder, the default instance or the cached
 * parser.
 */
package com.google.diagnostics.report;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Suggestion extends bk<Suggestion, SuggestionBuilder> implements dh {
    public static final Suggestion DEFAULT_INSTANCE = new Suggestion();
    /**
     * Stays null until the first request 7 reaches case 6; after that every call returns the same
     * bm.
     */
    private static volatile dp<Suggestion> PARSER;
    public Edit edit;
    public Position position;

    static {
        bk.ag_2.put(Suggestion.class, DEFAULT_INSTANCE);
    }

    private Suggestion() {
    }

    // Generated-message operations, selected by method index.
    @Override
    protected final Object a(int method, Object arg1) {
        Object obj = null;
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    obj = (byte) 1;
                    break;
                case 1:
                    obj = null;
                    break;
                case 2:
                    // Two entries, as many as the instance fields.
                    Object[] objects = new Object[2];
                    objects[0] = "";
                    objects[1] = "";
                    obj = new du(DEFAULT_INSTANCE, "", objects);
                    break;
                case 3:
                    obj = new Suggestion();
                    break;
                case 4:
                    obj = new SuggestionBuilder();
                    break;
                case 5:
                    // Returns the shared instance itself, so changing its public fields would
                    // change what every later case 5 call and the bk.ag_2 entry see.
                    obj = DEFAULT_INSTANCE;
                    break;
                case 6:
                    obj = PARSER;
                    if (obj == null) {
                        synchronized (Suggestion.class) {
                            obj = PARSER;
                            if (obj == null) {
                                obj = new bm(DEFAULT_INSTANCE);
                                PARSER = (dp<Suggestion>) obj;
                            }
                        }
                    }
                    return obj;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj;
        } else {
            // Request 0 throws a NullPointerException, as throw null does.
            throw null;
        }
    }
}
