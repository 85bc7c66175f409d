/*
 * Defines a fieldless ReportExtension whose default instance is created and stored in bk.ag_2 at
 * class load and also exposed as the static field a. Method a(int, Object) returns that default,
 * new objects, a ReportExtensionBuilder, a du, or a parser created once.
 */
package com.google.maps.fuel;

public final class ReportExtension extends com.google.ag.bk<ReportExtension, ReportExtensionBuilder> implements com.google.ag.dh {
    public static final ReportExtension DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReportExtension> PARSER;

    private ReportExtension() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new ReportExtension();
                break;
            case 4:
                result = new ReportExtensionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The unlocked read is enough once PARSER is set. Otherwise the locked re-check
                // means only one thread creates the parser.
                result = PARSER;
                if (result == null) {
                    synchronized (ReportExtension.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReportExtension> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Must stay above the field a below. Static initializers run in textual order, and Java
        // rejects reading DEFAULT_INSTANCE before this block assigns it.
        ReportExtension instance = new ReportExtension();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReportExtension.class, instance);
    }

    /** The default instance under the short name that callers use. */
    public static final ReportExtension a = DEFAULT_INSTANCE;
}
