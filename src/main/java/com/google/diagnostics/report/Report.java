/*
 * Declares the outermost message type of this package, one that no other class here holds: an int
 * count, a Diagnostic header and a list of Finding entries. Like the other message classes, it
 * registers its default instance in bk.ag_2 at class load and answers numbered requests in a with
 * new instances, a ReportBuilder, the default or a lazily created parser.
 */
package com.google.diagnostics.report;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Report extends bk<Report, ReportBuilder> implements dh {
    public static final Report DEFAULT_INSTANCE = new Report();
    private static volatile dp<Report> PARSER;
    /**
     * Nothing here keeps count equal to the size of findings; the two are set separately.
     */
    public int count;
    public Diagnostic header;
    /**
     * New reports start with the shared dt.b reference, cast unchecked to ce<Finding>.
     */
    public ce<Finding> findings = (ce<Finding>) (ce) dt.b;

    static {
        bk.ag_2.put(Report.class, DEFAULT_INSTANCE);
    }

    private Report() {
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
                    Object[] objects = new Object[4];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    // Finding.class, the element type of findings, is the only entry that is not a
                    // string, which makes four entries for three fields.
                    objects[3] = Finding.class;
                    obj = new du(DEFAULT_INSTANCE, "", objects);
                    break;
                case 3:
                    obj = new Report();
                    break;
                case 4:
                    obj = new ReportBuilder();
                    break;
                case 5:
                    obj = DEFAULT_INSTANCE;
                    break;
                case 6:
                    obj = PARSER;
                    if (obj == null) {
                        synchronized (Report.class) {
                            obj = PARSER;
                            if (obj == null) {
                                obj = new bm(DEFAULT_INSTANCE);
                                PARSER = (dp<Report>) obj;
                            }
                        }
                    }
                    return obj;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj;
        } else {
            // Request 0 throws a NullPointerException.
            throw null;
        }
    }
}
