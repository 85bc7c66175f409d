/*
 * Defines a message class for a titled, captioned entry with a CoordinatePair location, an int
 * rank and a bit field. Its default instance is made at class load, and the a method returns that
 * instance, new instances or builders, or a parser created once for all threads.
 */
package com.google.maps.impact;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.ItemState;

public final class PlaceContribution extends com.google.ag.bk<PlaceContribution, PlaceContributionBuilder> implements dh {
    private static volatile dp<PlaceContribution> parser;
    public static final PlaceContribution defaultInstance;
    public int bitField0_;
    public String caption_;
    public CoordinatePair location_;
    public int rank_;
    public String title_;

    static {
        PlaceContribution placeContribution = new PlaceContribution();
        defaultInstance = placeContribution;
        com.google.ag.bk.ag_2.put(PlaceContribution.class, placeContribution);
    }

    /**
     * title_ and caption_ start as empty strings, so new instances never hold null text.
     */
    private PlaceContribution() {
        this.title_ = "";
        this.caption_ = "";
    }

    /**
     * Shifting i by one maps requests 1 to 7 onto cases 0 to 6; for example, a(4, x) returns a
     * fresh PlaceContribution with an empty title and caption.
     */
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ItemState.getVerifier(), ""};
                return new du(defaultInstance, "", objects);
            case 3:
                return new PlaceContribution();
            case 4:
                return new PlaceContributionBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<PlaceContribution> cachedParser = parser;
                if (cachedParser != null) {
                    return cachedParser;
                }
                // The re-check under the lock means only the first thread to get here builds the
                // parser.
                synchronized (PlaceContribution.class) {
                    dp<PlaceContribution> currentParser = parser;
                    result = currentParser;
                    if (currentParser == null) {
                        com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                        parser = newParser;
                        result = newParser;
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
