/*
 * Message with int kind, int size and String name, and no stored init flag: method a always
 * reports 1 for code 1 and ignores code 2. The default instance is registered in the static block,
 * and the schema array carries Kind's verifier as its fourth entry.
 */
package com.google.config.schema;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends bk<Label, LabelBuilder> implements dh {
    private static volatile dp<Label> PARSER;
    public static final Label DEFAULT_INSTANCE;

    public int kind;
    public int size;
    public String name;

    static {
        bk.ag_2.put(Label.class, DEFAULT_INSTANCE = new Label());
    }

    private Label() {
        this.name = "";
    }

    // Runtime hook: returns the init flag, schema, new instances or parser for the given method code.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2:
            // Kind.verifier() returns the same KindVerifier on every call, so each array built
            // here shares it.
            final Object[] objects = {"", "", "", Kind.verifier()};
            return new du(Label.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new Label();
        case 4:
            return new LabelBuilder();
        case 5:
            return Label.DEFAULT_INSTANCE;
        case 6:
            dp<Label> parser = Label.PARSER;
            if (parser == null) {
                synchronized (Label.class) {
                    parser = Label.PARSER;
                    if (parser == null) {
                        // Assigns PARSER inside the lock, so a second thread that waited there
                        // sees it and skips creating another.
                        parser = (dp<Label>)(dp)(PARSER = new bm(Label.DEFAULT_INSTANCE));
                    }
                }
            }
            return parser;
        default:
            throw new UnsupportedOperationException();
        }
    }
}
