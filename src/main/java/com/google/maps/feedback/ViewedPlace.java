/*
 * A message with an int bitField0, an id string and an idType int as public fields; all runtime
 * requests pass through a(int, Object). The static block builds DEFAULT_INSTANCE at class load and
 * registers it under ViewedPlace.class. Builders and the lazily made parser both start from that
 * instance.
 */
package com.google.maps.feedback;

public final class ViewedPlace extends com.google.ag.bk<ViewedPlace, ViewedPlaceBuilder> implements com.google.ag.dh {
    public static final ViewedPlace DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ViewedPlace> PARSER;
    public int bitField0;
    /**
     * Starts as an empty string, so a fresh instance never holds null here.
     */
    public String id = "";
    public int idType;

    private ViewedPlace() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Only a nonzero request continues. Subtracting one lines requests 1 to 7 up with cases 0
        // to 6, so for example 4 builds a new ViewedPlace.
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
                result = new ViewedPlace();
                break;
            case 4:
                result = new ViewedPlaceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ViewedPlace.class) {
                        result = PARSER;
                        // This second check runs under the lock: if another thread stored a parser
                        // meanwhile, it is reused rather than replaced.
                        if (result == null) {
                            com.google.ag.bm<ViewedPlace> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ViewedPlace instance = new ViewedPlace();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ViewedPlace.class, instance);
    }
}
