/*
 * Message class with a single field, data, of type q, plus bitField0, built on com.google.ag.bk
 * and paired with ImageRefBuilder. Method a switches on an int to return new instances, new
 * builders, the shared DEFAULT_INSTANCE, or one lazily created parser. A static block hands the
 * class and DEFAULT_INSTANCE to com.google.ag.bk.ag_2.put.
 */
package com.google.maps.entity;

import com.google.ag.q;

public final class ImageRef extends com.google.ag.bk<ImageRef, ImageRefBuilder>
        implements com.google.ag.dh {

    public q data;

    public int bitField0;

    private ImageRef() {
        // Every new instance, DEFAULT_INSTANCE and those from case 4 alike, starts with data set
        // to q.a rather than null.
        this.data = q.a;
    }

    public static final ImageRef DEFAULT_INSTANCE = new ImageRef();

    private static volatile com.google.ag.dp<ImageRef> PARSER;

    // Generated-message operations, chosen by index; index 0 is rejected.
    @Override
    protected final Object a(
            final int methodToInvoke,
            final Object arg0) {
        switch (methodToInvoke) {
            case 0: {
                throw null;
            }
            case 1: {
                return (byte)1;
            }
            case 2: {
                return null;
            }
            case 3: {
                return new com.google.ag.du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            ""});
            }
            case 4: {
                return new ImageRef();
            }
            case 5: {
                return new ImageRefBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // Double-checked locking: the second null test inside the class lock keeps racing
                // threads from building two parsers, and volatile makes the finished parser
                // visible to every thread.
                if (PARSER == null) {
                    synchronized (ImageRef.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.ag.bm<ImageRef>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is set because static initializers execute top to bottom;
        // placed earlier, it would pass null.
        com.google.ag.bk.ag_2.put(ImageRef.class, DEFAULT_INSTANCE);
    }

}
