/*
 * Message with three string fields, name, label and category, all "" when fresh, plus presenceBits
 * recording which of them LabelNamesBuilder has set. One shared DEFAULT_INSTANCE, made at class
 * load, seeds every builder and is returned by a(6).
 */
package com.google.android.apps.gmm.map.camera;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LabelNames extends bk<LabelNames, LabelNamesBuilder> implements dh {
    public static final LabelNames DEFAULT_INSTANCE;
    private static volatile dp<LabelNames> PARSER;
    
    static {
        final LabelNames defaultInstance = DEFAULT_INSTANCE = new LabelNames();
        bk.ag_2.put(LabelNames.class, defaultInstance);
    }
    
    private LabelNames() {
        name = "";
        label = "";
        category = "";
    }
    
    public int presenceBits;
    public String name;
    public String label;
    public String category;
    
    // The case index selects which generated-message operation is requested.
    @Override
    protected final Object a(final int n, final Object o) {
        // Requests are numbered from 1: a(1) answers byte 1, a(2) null, a(3) a du over the default
        // instance, a(4) a new message, a(5) a builder, a(6) the default and a(7) the parser; 0
        // raises NullPointerException through throw null and any other number
        // UnsupportedOperationException.
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
        default: {
            throw new UnsupportedOperationException();
        }
        case 0: {
            return (byte) 1;
        }
        case 1: {
            return null;
        }
        case 2: {
            final Object[] array = {"", "", "", ""};
            final LabelNames delegate = LabelNames.DEFAULT_INSTANCE;
            return new du(delegate, "", array);
        }
        case 3: {
            return new LabelNames();
        }
        case 4: {
            return new LabelNamesBuilder();
        }
        case 5: {
            return LabelNames.DEFAULT_INSTANCE;
        }
        case 6: {
            Object instance;
            // The volatile field with a recheck inside the lock builds the parser at most once,
            // even when several threads ask together.
            if ((instance = LabelNames.PARSER) == null) {
                synchronized (LabelNames.class) {
                    instance = LabelNames.PARSER;
                    if (instance == null) {
                        instance = new bm(LabelNames.DEFAULT_INSTANCE);
                        LabelNames.PARSER = (dp)instance;
                    }
                }
            }
            return instance;
        }
        }
    }
}
