/*
 * Declares a message type grouping an Annotation, a message string and a Suggestion, and serves as
 * the header of Report. A default instance is made and registered in bk.ag_2 during class loading,
 * and a answers numbered requests with new instances, a new DiagnosticBuilder, the default, or one
 * parser per class built on first demand.
 */
package com.google.diagnostics.report;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Diagnostic extends bk<Diagnostic, DiagnosticBuilder> implements dh {
    public static final Diagnostic DEFAULT_INSTANCE = new Diagnostic();
    private static volatile dp<Diagnostic> PARSER;
    public Annotation annotation;
    /**
     * Starts non-null, unlike the two message-typed fields, which stay null until assigned.
     */
    public String message = "";
    public Suggestion suggestion;

    static {
        bk.ag_2.put(Diagnostic.class, DEFAULT_INSTANCE);
    }

    private Diagnostic() {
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
                    // Three entries, as many as the instance fields; arg1 is not read by any case.
                    Object[] objects = new Object[3];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    obj = new du(DEFAULT_INSTANCE, "", objects);
                    break;
                case 3:
                    obj = new Diagnostic();
                    break;
                case 4:
                    obj = new DiagnosticBuilder();
                    break;
                case 5:
                    obj = DEFAULT_INSTANCE;
                    break;
                case 6:
                    obj = PARSER;
                    if (obj == null) {
                        synchronized (Diagnostic.class) {
                            obj = PARSER;
                            if (obj == null) {
                                // Only a thread that holds the class lock and still sees null
                                // creates the bm, so every later call shares one parser.
                                obj = new bm(DEFAULT_INSTANCE);
                                PARSER = (dp<Diagnostic>) obj;
                            }
                        }
                    }
                    return obj;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj;
        } else {
            throw null;
        }
    }
}
