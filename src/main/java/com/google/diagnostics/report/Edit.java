/*
 * Declares a message type with an int kind, a list of line strings and a replacement of type en,
 * and is held by Suggestion.edit. As in the other message classes here, a static block registers
 * the default instance in bk.ag_2, and a dispatches numbered requests that create objects or
 * return the cached parser.
 */
package com.google.diagnostics.report;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.en;

public final class Edit extends bk<Edit, EditBuilder> implements dh {
    public static final Edit DEFAULT_INSTANCE = new Edit();
    private static volatile dp<Edit> PARSER;
    public int kind;
    /**
     * Every new Edit starts with the same dt.b reference, cast through raw ce to ce<String>;
     * generic casts are erased, so no element type is checked at run time.
     */
    public ce<String> lines = (ce<String>) (ce) dt.b;
    public en replacement;

    static {
        bk.ag_2.put(Edit.class, DEFAULT_INSTANCE);
    }

    private Edit() {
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
                    // Sized to three, the number of instance fields.
                    Object[] objects = new Object[3];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    obj = new du(DEFAULT_INSTANCE, "", objects);
                    break;
                case 3:
                    // Built through the private constructor, so kind is 0, lines is dt.b and
                    // replacement is null.
                    obj = new Edit();
                    break;
                case 4:
                    obj = new EditBuilder();
                    break;
                case 5:
                    obj = DEFAULT_INSTANCE;
                    break;
                case 6:
                    obj = PARSER;
                    if (obj == null) {
                        synchronized (Edit.class) {
                            obj = PARSER;
                            if (obj == null) {
                                obj = new bm(DEFAULT_INSTANCE);
                                PARSER = (dp<Edit>) obj;
                            }
                        }
                    }
                    return obj;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj;
        } else {
            throw null;
        }
    }
}
