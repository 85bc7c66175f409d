/*
 * Holds one SwipeState message with two ce<Object> fields, a renderer object and a throwDuration
 * double, and answers numbered requests through a. The static block builds the single
 * DEFAULT_INSTANCE first and registers it in com.google.ag.bk.ag_2 under SwipeState.class.
 * SwipeStateBuilder and the PARSER object made on request 7 both start from that instance, so it
 * must exist before either is made.
 */
package com.google.maps.gmm.render.photo.state;

public final class SwipeState extends com.google.ag.bk<SwipeState, SwipeStateBuilder> implements com.google.ag.dh {
    public static final SwipeState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SwipeState> PARSER;
    /**
     * Starts as the value of com.google.ag.dt.b under an unchecked cast, so it is not null on a
     * fresh instance; viewportSource starts the same way.
     */
    public com.google.ag.ce<Object> positionSource = (com.google.ag.ce) com.google.ag.dt.b;
    public Object renderer;
    public double throwDuration;
    public com.google.ag.ce<Object> viewportSource = (com.google.ag.ce) com.google.ag.dt.b;

    private SwipeState() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting by one maps requests 1 to 7 onto cases 0 to 6; a(7, x) lands on case 6 and
        // yields PARSER, while 8 or a negative number reaches default.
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
                result = new SwipeState();
                break;
            case 4:
                result = new SwipeStateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read under the class lock stops two threads that both saw null
                    // from each building and storing their own object; PARSER being volatile lets
                    // the unlocked first read see a fully built one.
                    synchronized (SwipeState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SwipeState> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SwipeState instance = new SwipeState();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SwipeState.class, instance);
    }
}
