/*
 * Defines Rating, a message with an int flags and an int rating. Its method a answers indices 1 to
 * 7 with the byte 1, null, a du over a three-entry array that ends with Category's verifier, a new
 * Rating, a new RatingBuilder, DEFAULT_INSTANCE, or a parser that is built on first request and
 * kept in PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.Category;

public final class Rating extends bk<Rating, RatingBuilder> implements dh {
    private static volatile dp<Rating> PARSER;
    public static final Rating DEFAULT_INSTANCE = new Rating();
    public int flags;
    /**
     * Both ints default to 0 in every new instance.
     */
    public int rating;

    static {
        bk.ag_2.put(Rating.class, DEFAULT_INSTANCE);
    }

    private Rating() {}

    // Message runtime hook: one result per operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // Method 4 gives caseIndex 3 and returns a fresh Rating, not a copy of this one.
        int caseIndex = method - 1;
        // throw null raises NullPointerException for method 0.
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0: {
                result = (byte)(1);
                break;
            }
            case 1: {
                
                
                break;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", Category.getVerifier()};
                Rating defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance,
                    "",
                    fields);
                break;
            }
            case 3: {
                result = new Rating();
                break;
            }
            case 4: {
                result = new RatingBuilder();
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = PARSER;
                if (result == null) {
                    // Holding the class lock while re-reading PARSER ensures at most one bm is
                    // stored.
                    synchronized (Rating.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return (Object)(result);
    }
}
