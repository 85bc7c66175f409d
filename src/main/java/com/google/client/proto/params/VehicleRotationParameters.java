/*
 * Declares a message type with three public boolean fields, each false in every new instance until
 * assigned. Its static initializer creates and registers DEFAULT_INSTANCE, which
 * VehicleRotationParametersBuilder passes to its base. The dispatch method returns that instance
 * for code 6, a fresh instance for code 4 and a parser, built once, for code 7.
 */
package com.google.client.proto.params;

public final class VehicleRotationParameters extends com.google.ag.bk<VehicleRotationParameters, VehicleRotationParametersBuilder> implements com.google.ag.dh {
    public static final VehicleRotationParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VehicleRotationParameters> PARSER;
    /** Odd/even restriction on, rodizio restriction on, and a third flag no caller uses. */
    public boolean c;
    public boolean d;
    public boolean e;

    private VehicleRotationParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 raises a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Codes 1 to 7 map to cases 0 to 6, and any other code except 0 reaches default.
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
                // Separate from DEFAULT_INSTANCE, with all three booleans false.
                result = new VehicleRotationParameters();
                break;
            case 4:
                result = new VehicleRotationParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (VehicleRotationParameters.class) {
                        result = PARSER;
                        // The recheck under the class lock keeps two threads from each storing a
                        // parser.
                        if (result == null) {
                            com.google.ag.bm<VehicleRotationParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        VehicleRotationParameters instance = new VehicleRotationParameters();
        DEFAULT_INSTANCE = instance;
        // Runs once, during class initialization.
        com.google.ag.bk.ag_2.put(VehicleRotationParameters.class, instance);
    }
}
