/*
 * Defines a message with a name, a type code, start, end and duration times in milliseconds, a
 * sample count, a unit, minimum and maximum values and a description. Batch2 carries a list of
 * these. The field array carries Category's verifier. The static block registers the default
 * instance that MeasurementBuilder and the parser start from.
 */
package app.messages;

public final class Measurement extends com.google.ag.bk<Measurement, MeasurementBuilder>
        implements com.google.ag.dh {
    public static final Measurement DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Measurement> PARSER;

    public String name;

    public int typeCode;

    public long startTimeMillis;

    public long endTimeMillis;

    public long durationMillis;

    public long sampleCount;

    public int unit;

    public long minValue;

    public long maxValue;

    public String description;

    private Measurement() {
        // Both string fields start empty instead of null, so a fresh Measurement can be read
        // without null checks on name or description.
        this.name = "";
        this.description = "";
    }

    // Hook for the message runtime; method is a one-based operation index.
    @Override
    protected final Object a(int method, Object unusedArg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Eleven entries against ten instance fields; the ninth is Category's verifier,
                // and the rest are strings.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", Category.internalValueVerifier(), "", ""});
            case 3:
                return new Measurement();
            case 4:
                return new MeasurementBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Measurement> parser = PARSER;
                if (parser == null) {
                    synchronized (Measurement.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Measurement instance = new Measurement();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Measurement.class, instance);
    }
}
