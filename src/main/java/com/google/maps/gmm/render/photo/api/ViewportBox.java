/*
 * Declares ViewportBox, a final subclass of bk with int fields top, bottom, left, right and
 * bitField0_. Loading the class creates DEFAULT_INSTANCE and records it in bk.ag_2. The method a
 * returns that instance, a fresh ViewportBox or ViewportBoxBuilder, or the one lazily made parser,
 * chosen by request number.
 */
package com.google.maps.gmm.render.photo.api;

public final class ViewportBox extends com.google.ag.bk<ViewportBox, ViewportBoxBuilder> implements com.google.ag.dh {
    public static final ViewportBox DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ViewportBox> PARSER;
    public int bitField0_;
    public int bottom;
    public int left;
    public int right;
    public int top;

    private ViewportBox() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Integer.MIN_VALUE minus one wraps to Integer.MAX_VALUE, which still lands in default and
        // throws.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                // Each new box starts with all four edges and bitField0_ at 0.
                result = new ViewportBox();
                break;
            case 4:
                result = new ViewportBoxBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ViewportBox.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ViewportBox> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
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
        // Runs once per class load, so case 5 always returns this same object.
        ViewportBox instance = new ViewportBox();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ViewportBox.class, instance);
    }
}
