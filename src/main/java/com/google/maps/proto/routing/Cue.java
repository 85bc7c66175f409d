/*
 * Holds the data of one cue: ints distance, index, sortIndex and type, a double range, the strings
 * roadName and spokenText, a list of Shield, and bitField0_. Like the other types here, the static
 * block creates one default Cue and registers it under Cue.class. The method a turns a request
 * code into new instances, a CueBuilder, that default or a parser created once on demand.
 */
package com.google.maps.proto.routing;

public final class Cue extends com.google.ag.bk<Cue, CueBuilder> implements com.google.ag.dh {
    public static final Cue DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Cue> PARSER;
    public int bitField0_;
    public int distance;
    public int index;
    public double range;
    /**
     * Starts non-null, as does spokenText, so reading it never needs a null check on a new Cue.
     */
    public String roadName = "";
    /**
     * Each new Cue starts with the object held in com.google.ag.dt.b, cast to a list of Shield,
     * instead of null.
     */
    public com.google.ag.ce<com.google.maps.proto.routing.Shield> shields = (com.google.ag.ce) com.google.ag.dt.b;
    public int sortIndex;
    public String spokenText = "";
    public int type;

    private Cue() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // An argument of 0 throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Codes run from 1 to 7 and are shifted down by one; for example, code 5 reaches case 4
        // and returns a new CueBuilder.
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
                result = new Cue();
                break;
            case 4:
                result = new CueBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read of PARSER under the lock ensures that only one thread
                    // creates the parser.
                    synchronized (Cue.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Cue> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class load and makes the default Cue that case 5 and CueBuilder rely on.
        Cue instance = new Cue();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Cue.class, instance);
    }
}
