/*
 * Label pairs a kind code with a name string. Its a() returns the default instance, new Labels,
 * LabelBuilders or a PARSER object created once under the class lock.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends bk<Label, LabelBuilder> implements dh {
    public static final Label DEFAULT_INSTANCE = new Label();
    public int kind;
    /**
     * Defaults to the empty string, so a new Label does not start with a null name.
     */
    public String name = "";

    private Label() {
    }

    // Message runtime hook: i selects the operation to perform.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // The value of i runs one ahead of the case labels, so i = 3 builds the du object, i = 6
        // returns DEFAULT_INSTANCE and anything beyond 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Label();
            case 4:
                return new LabelBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read serves callers after the first, and
                // the re-read under the lock stops a second object from being created.
                dp<Label> bm = PARSER;
                if (bm == null) {
                    synchronized (Label.class) {
                        bm = PARSER;
                        if (bm == null) {
                            bm = new bm<>(DEFAULT_INSTANCE);
                            PARSER = bm;
                        }
                    }
                }
                return bm;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<Label> PARSER;

    static {
        ag_2.put(Label.class, DEFAULT_INSTANCE);
    }
}
