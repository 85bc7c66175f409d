/*
 * Type with one public measurements field of type com.google.ag.ce, plus a shared DEFAULT_INSTANCE
 * that is built and registered under MeasurementGroup.class when the class loads. The a method
 * serves numbered requests, returning new instances or builders, the default, or a parser created
 * on first use.
 */
package com.google.maps.fuel;

public final class MeasurementGroup extends com.google.ag.bk<MeasurementGroup, MeasurementGroupBuilder> implements com.google.ag.dh {
    public static final MeasurementGroup DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MeasurementGroup> PARSER;
    /**
     * Each new instance starts with the reference read from com.google.ag.dt.b rather than a list
     * of its own; the raw cast fits it to ce<Object>.
     */
    public com.google.ag.ce<Object> measurements = (com.google.ag.ce) com.google.ag.dt.b;

    private MeasurementGroup() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case k handles request k+1; for example, request 4 yields a new MeasurementGroup and
        // request 5 a new MeasurementGroupBuilder.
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
                result = new MeasurementGroup();
                break;
            case 4:
                result = new MeasurementGroupBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MeasurementGroup.class) {
                        result = PARSER;
                        // The second null check under the lock keeps racing threads from each
                        // creating a parser.
                        if (result == null) {
                            com.google.ag.bm<MeasurementGroup> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MeasurementGroup instance = new MeasurementGroup();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MeasurementGroup.class, instance);
    }
}
