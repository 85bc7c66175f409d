/*
 * Holds visibility in three fields: int level, which starts at 0, shown, which starts true, and
 * hidden, which starts false. The operation switch in a works the same way as in the sibling
 * classes: marker byte, null, a du, new instance, builder, shared default, or a parser built on
 * first use. AlertSettings refers to one through its visibility field.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Visibility extends bk<Visibility, VisibilityBuilder> implements dh {
    public static final Visibility defaultInstance = new Visibility();
    public int level;
    /**
     * The initialiser runs on every construction, so defaultInstance also has this set to true.
     */
    public boolean shown = true;
    public boolean hidden;
    private static volatile dp<Visibility> PARSER;

    private Visibility() {
    }

    // Generated-message operations, selected by operation code.
    @Override
    protected final Object a(int method, Object arg) {
        // Code 1 lands in case 0 and code 7 in case 6; anything else throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Three entries, the same count as the instance fields.
                return new du(defaultInstance, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new Visibility();
            }
            case 4: {
                return new VisibilityBuilder();
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // PARSER is read once without the lock, then rechecked under the class lock so
                // that only one bm is created.
                dp<Visibility> parser = PARSER;
                if (parser != null) return parser;
                Class<Visibility> lock = Visibility.class;
                synchronized (lock) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new bm<>(defaultInstance);
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        ag_2.put(Visibility.class, defaultInstance);
    }
}
