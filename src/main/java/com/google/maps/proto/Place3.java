/*
 * Message with a name string and bitField0, built around one default instance that the static
 * block creates and stores in ag_2 under Place3.class. Its method a maps methodToInvoke to an
 * action: an initialized flag, message info from the default instance, a new Place3 or
 * PlaceBuilder3, the default instance, or a lazily created parser cached for later calls.
 */
package com.google.maps.proto;

public final class Place3 extends com.google.ag.bk<Place3, PlaceBuilder3> implements com.google.ag.dh {
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result = null;
        int caseIndex = methodToInvoke - 1;
        // Example: methodToInvoke 4 gives caseIndex 3 and a new Place3; 0 throws a
        // NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                result = (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        ""
                };
                Place3 defaultInstance = Place3.DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new Place3();
                break;
            case 4:
                result = new PlaceBuilder3();
                break;
            case 5:
                result = Place3.DEFAULT_INSTANCE;
                break;
            case 6:
                result = Place3.PARSER;
                if (result == null) {
                    synchronized (Place3.class) {
                        result = Place3.PARSER;
                        // Rechecked under the class lock so concurrent first calls store one
                        // parser.
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Place3.DEFAULT_INSTANCE);
                            result = newParser;
                            Place3.PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                // Any other index, from methodToInvoke above 7 or below 0.
                throw new UnsupportedOperationException();
        }
        return result;
    }

  /**
   * Starts non-null on every new Place3.
   */
  public String name = "";

    public int bitField0;

    private Place3() {
    }

    public static final Place3 DEFAULT_INSTANCE;

    static {
        Place3 defaultInstance = new Place3();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(Place3.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<Place3> PARSER;
}
