/*
 * Holds a count, an enabled flag and three strings: name, subtitle and title. The static block
 * creates DEFAULT_INSTANCE with every field at its initial value and registers it, and
 * PlaceInfoBuilder starts from that instance. Since there is no memoized flag, a(int, Object)
 * returns constant answers for operations 1 and 2. For the other valid operations it returns a new
 * instance, a builder, the default or a PARSER built once.
 */
package com.google.maps.rendering;

public final class PlaceInfo extends com.google.ag.bk<PlaceInfo, PlaceInfoBuilder> implements com.google.ag.dh {
    public static final PlaceInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceInfo> PARSER;
    /**
     * count and enabled have no initializers, so they start at 0 and false.
     */
    public int count;
    public boolean enabled;
    public String name = "";
    public String subtitle = "";
    public String title = "";

    static {
        PlaceInfo placeInfo = new PlaceInfo();
        DEFAULT_INSTANCE = placeInfo;
        com.google.ag.bk.ag_2.put(PlaceInfo.class, placeInfo);
    }

    private PlaceInfo() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        int index = method - 1;
        if (method != 0) {
            switch (index) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // No class objects appear in this array, since every field here is an int, a
                    // boolean or a string.
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
                case 3:
                    return new PlaceInfo();
                case 4:
                    return new PlaceInfoBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    result = PARSER;
                    if (result == null) {
                        synchronized (PlaceInfo.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                                result = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
