/*
 * A message class for one suggested place: count, distance, open flag, location, priority, rank
 * and score. Its a method answers numbered requests with the initialization byte, a du
 * description, new instances or builders, the default instance, or a parser built on first use.
 * PlaceMessageList and NearbySearchRequest name this class as the element type of their lists.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceSuggestion extends bk<PlaceSuggestion, PlaceSuggestionBuilder> implements dh {
    private static volatile dp<PlaceSuggestion> parser;
    public static final PlaceSuggestion defaultInstance = new PlaceSuggestion();
    /**
     * Begins at 2 and becomes 1 or 0 through id 2 of a, depending on whether arg is null.
     */
    private byte memoizedIsInitialized = 2;

    public int count;

    public int distance;

    public boolean isOpen;

    public Coordinates location;

    public int priority;

    public int rank;

    public int score;

    static {
        // defaultInstance is created earlier in textual order, so the stored value is non-null.
        bk.ag_2.put(PlaceSuggestion.class, defaultInstance);
    }

    private PlaceSuggestion() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // method ids start at 1
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                break;
            case 2:
                result = new du(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
                break;
            case 3:
                result = new PlaceSuggestion();
                break;
            case 4:
                result = new PlaceSuggestionBuilder();
                break;
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked creation on the static volatile field, so every caller receives
                // the same bm parser.
                dp<PlaceSuggestion> tmp = PlaceSuggestion.parser;
                result = tmp;
                if (tmp == null) {
                    synchronized (PlaceSuggestion.class) {
                        tmp = PlaceSuggestion.parser;
                        result = tmp;
                        if (tmp == null) {
                            PlaceSuggestion placeSuggestion = PlaceSuggestion.defaultInstance;
                            bm newParser = new bm<>(placeSuggestion);
                            PlaceSuggestion.parser = newParser;
                            result = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
