/*
 * Label pairs an int size with a String name that starts empty rather than null in every new
 * instance, DEFAULT_INSTANCE included. Method a answers numbered requests: the byte 1, nothing, a
 * du over two entries, a new Label or LabelBuilder, the shared default, or a parser built once
 * under a lock on Label.class and reused.
 */
package com.google.label.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends bk<Label, LabelBuilder> implements dh {
    public static final Label DEFAULT_INSTANCE;
    private static volatile dp<Label> PARSER;
    public int size;
    public String name = "";

    private Label() {}

    // Message operations requested by the runtime, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        Object result = null;
        int caseIndex = i - 1;
        // For example, a(5, null) reaches case 4 and returns a new LabelBuilder built over
        // DEFAULT_INSTANCE. The arg parameter is not read in any case.
        if (i == 0) throw null;
        switch (caseIndex) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] os = {"", ""};
                    Label instance = DEFAULT_INSTANCE;
                    result = new du(instance, "", os);
                    break;
                }
            case 3:
                result = new Label();
                break;
            case 4:
                result = new LabelBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Label.class) {
                        result = PARSER;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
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
        DEFAULT_INSTANCE = new Label();
        bk.ag_2.put(Label.class, DEFAULT_INSTANCE);
    }
}
