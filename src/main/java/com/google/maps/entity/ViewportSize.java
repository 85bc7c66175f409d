/*
 * Carries three ints and serves numbered requests through one dispatch method. That method returns
 * a flag, a descriptor, a new instance or builder, the shared default, or a parser made once. The
 * static block builds the default first and registers it under the class.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Lite message with three int fields, the last one checked by an enum verifier.
 */
public  final class ViewportSize extends
        bk<ViewportSize, ViewportSizeBuilder> implements
        dh {
    /**
     * Sets nothing, so width, height and padding all start at zero.
     */
    private ViewportSize() {
    }

    public int width;
    public int height;
    public int padding;

    // Handles the generated-message operations selected by their index.
    @Override
    protected final Object a(
            int computeSize,
            Object argument) {
        // Zero throws a NullPointerException; the switch is one-based, so computeSize 1 returns
        // the byte 1 and 2 returns null.
        if (computeSize == 0) {
            throw null;
        }
        switch (computeSize - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // EnumDescriptorHolder's verifier is the fourth and last entry, after three empty
                // strings.
                Object[] pendingTagCount = new Object[] {
                    "",
                    "",
                    "",
                    EnumDescriptorHolder.getVerifier(),
                };
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        pendingTagCount);
            case 3:
                return new ViewportSize();
            case 4:
                return new ViewportSizeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER and a re-read under the class lock mean only one bm is
                // created, even when first calls come in at the same time.
                dp<ViewportSize> parser = PARSER;
                if (parser == null) {
                    synchronized (ViewportSize.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new bm<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final ViewportSize DEFAULT_INSTANCE;
    private static volatile dp<ViewportSize> PARSER;

    static {
    ViewportSize defaultInstance = new ViewportSize();

    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(
            ViewportSize.class, defaultInstance);
    }
}
