/*
 * Holds a list of Place messages together with kind, count and durationMillis fields, and answers
 * the runtime through a() by request number. The constructor points places at dt.b, so a new
 * Report does not start with a null list. Request 3 returns a du whose array carries Place.class
 * and ReportKind's validator, which accepts numbers 0 to 2. Requests 4 to 7 give a new Report, a
 * new ReportBuilder, the default instance and the shared parser.
 */
package com.google.android.apps.data.proto;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Report
        extends com.google.ag.bk<Report, ReportBuilder>
        implements dh {

    private static volatile dp<Report>
            parser;

    public static final Report
            defaultInstance = new Report();
    public ce<Place> places;
    public int kind;
    public int count;
    public long durationMillis;

    private Report() {
        // The double cast through raw ce lets dt.b be stored as ce<Place>; the default instance
        // starts the same way.
        this.places = (ce<Place>) (ce) dt.b;
    }

    static {
        com.google.ag.bk.ag_2.put(Report.class, defaultInstance);
    }

    // Answers the message runtime's requests, selected by a one-based index.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: {

                result = (byte) 1;
                break;

            }
            case 1: {

                break;

            }
            case 2: {

                // ReportKind.getValidator() returns the shared ReportKindValidator; for example 3
                // maps to kind 0 and is rejected.
                Object[] objects = {"", "", "", Place.class, "", ReportKind.getValidator()};
                Report instance = defaultInstance;
                result = new du(instance, "", objects);
                break;

            }
            case 3: {

                result = new Report();
                break;

            }
            case 4: {

                result = new ReportBuilder();
                break;

            }
            case 5: {

                result = defaultInstance;
                break;

            }
            case 6: {

                result = parser;
                if (result == null) {
                    synchronized (Report.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;

            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

}
