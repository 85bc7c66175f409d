/*
 * Declares a message type holding a start Position and a span Range, both null until set, with its
 * default instance put in bk.ag_2 at class load. Requests to a run through a switch that returns a
 * byte, null, a du description, a new Annotation or AnnotationBuilder, the shared default, or a
 * parser built on first demand.
 */
package com.google.diagnostics.report;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Annotation extends bk<Annotation, AnnotationBuilder> implements dh {
    public static final Annotation DEFAULT_INSTANCE = new Annotation();
    /**
     * Volatile so that the unlocked first read in case 6 sees a fully published bm stored by
     * another thread.
     */
    private static volatile dp<Annotation> PARSER;
    public Position start;
    public Range span;

    static {
        bk.ag_2.put(Annotation.class, DEFAULT_INSTANCE);
    }

    private Annotation() {
    }

    // Generated-message operations, selected by method index.
    @Override
    protected final Object a(int method, Object arg1) {
        Object obj = null;
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    obj = (byte) 1;
                    break;
                case 1:
                    obj = null;
                    break;
                case 2:
                    // The object array has two entries, as many as the instance fields.
                    obj = new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                    break;
                case 3:
                    obj = new Annotation();
                    break;
                case 4:
                    obj = new AnnotationBuilder();
                    break;
                case 5:
                    obj = DEFAULT_INSTANCE;
                    break;
                case 6:
                    obj = PARSER;
                    if (obj == null) {
                        synchronized (Annotation.class) {
                            obj = PARSER;
                            if (obj == null) {
                                obj = new bm(DEFAULT_INSTANCE);
                                PARSER = (dp<Annotation>) obj;
                            }
                        }
                    }
                    return obj;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj;
        } else {
            // A request of 0 is refused with a NullPointerException.
            throw null;
        }
    }
}
