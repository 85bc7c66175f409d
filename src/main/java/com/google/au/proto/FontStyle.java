/*
 * Holds a nested Geometry, a float scale and int size and weight. Its dispatch method a answers
 * numbered ids with the byte 1, null, a du built from the default instance, a new FontStyle or
 * FontStyleBuilder, DEFAULT_INSTANCE, or the PARSER value, which is created once and cached.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FontStyle extends bk<FontStyle, FontStyleBuilder> implements dh {
    private static volatile dp<FontStyle> PARSER;
    public static final FontStyle DEFAULT_INSTANCE;
    public Geometry geometry;
    public float scale;
    public int size;
    public int weight;

    private FontStyle() {
        super();
        // The non-zero defaults are scale 14.0f and weight 3, and DEFAULT_INSTANCE carries them
        // too; geometry stays null and size stays 0.
        this.scale = 14.0f;
        this.weight = 3;
    }

    static {
        DEFAULT_INSTANCE = new FontStyle();
        ag_2.put(FontStyle.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        Object d = null;
        // method id 0 is not valid
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                d = (byte) 1;
                return d;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The array has four entries, as many as there are instance fields.
                final Object[] array = {"", "", "", ""};
                return new du(FontStyle.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new FontStyle();
            }
            case 4: {
                return new FontStyleBuilder();
            }
            case 5: {
                return FontStyle.DEFAULT_INSTANCE;
            }
            case 6: {
                d = FontStyle.PARSER;
                if (d == null) {
                    synchronized (FontStyle.class) {
                        d = FontStyle.PARSER;
                        if (d == null) {
                            // PARSER is created at most once, because the lock plus the second
                            // null check stop two threads from each storing a bm.
                            d = (FontStyle.PARSER = new bm(FontStyle.DEFAULT_INSTANCE));
                        }
                    }
                }
                return d;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
