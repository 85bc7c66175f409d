/*
 * Holds a public int cameraType and a public SegmentInfo viewport, which the empty constructor
 * leaves at 0 and null. The shared default is built once at class load and passed to ag_2.put
 * under the class. Method a serves request numbers with it, new instances, builders or one lazily
 * made bm.
 */
package com.google.au.proto;

public final class SearchExtras extends com.google.ag.bk<SearchExtras, SearchExtrasBuilder> implements com.google.ag.dh {
    public static final SearchExtras DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SearchExtras> PARSER;
    /**
     * Case 5 hands out the shared DEFAULT_INSTANCE, so assigning these public fields on it would
     * change what every such caller sees.
     */
    public int cameraType;
    public com.google.maps.geo.SegmentInfo viewport;

    private SearchExtras() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new SearchExtras();
                break;
            case 4:
                result = new SearchExtrasBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SearchExtras.class) {
                        result = PARSER;
                        // Only a caller that still finds PARSER null while holding the class lock
                        // builds the bm; all others return the stored one.
                        if (result == null) {
                            com.google.ag.bm<SearchExtras> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SearchExtras instance = new SearchExtras();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SearchExtras.class, instance);
    }
}
