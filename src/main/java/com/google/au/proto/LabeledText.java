/*
 * Holds a message with label and text strings, both starting empty, and an int typeCode, answering
 * numbered operations through a. DEFAULT_INSTANCE is created, then stored in bk.ag_2 under this
 * class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LabeledText extends bk<LabeledText, LabeledTextBuilder> implements dh {
    public static final LabeledText DEFAULT_INSTANCE = new LabeledText();
    public String label = "";
    private static volatile dp<LabeledText> PARSER;
    public int typeCode;
    public String text = "";

    static {
        bk.ag_2.put(LabeledText.class, DEFAULT_INSTANCE);
    }

    private LabeledText() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object = null;
        // Shifting by 1 maps codes 1 to 7 onto cases 0 to 6; e.g. code 5 hits case 4 and returns a
        // new LabeledTextBuilder, while code 9 throws.
        switch (methodToInvoke - 1) {
            case 0:
                object = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                object = new LabeledText();
                break;
            case 4:
                object = new LabeledTextBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = PARSER;
                // Volatile read first; only a null result takes the class lock, where a recheck
                // stops a second bm from being made.
                if (object == null) {
                    synchronized (LabeledText.class) {
                        object = PARSER;
                        if (object == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            object = parser;
                        }
                    }
                    break;
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return object;
    }
}
