/*
 * Gathers one search result: strings such as title, subtitle, snippet, url and thumbnail, a
 * SearchHit, an Interval, ViewBounds, a LatLngPoint, counts, a timestamp and a q payload. The
 * method a serves the registered default, new instances, SearchResultBuilder3 builders, a du over
 * a fourteen-entry array, and a parser that is built once and reused.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;
import com.google.maps.entity.Interval;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.PlanStatus;
import com.google.maps.entity.ViewBounds;

public final class SearchResult2 extends bk<SearchResult2, SearchResultBuilder3> implements dh {
    public static final SearchResult2 DEFAULT_INSTANCE;
    private static volatile dp<SearchResult2> PARSER;
    /**
     * An int field like SearchHit's bitField0, but kept separately on each SearchResult2.
     */
    public int bitField0;
    public Interval address;
    public SearchHit hit;
    public ViewBounds placeDetails;
    /**
     * Starts as the object in q.a rather than null, so a new instance has a non-null payload
     * reference.
     */
    public q payload = q.a;
    public LatLngPoint rating;
    public int rank;
    public int resultCount;
    /**
     * The four String fields start non-null, so code reading them on a fresh instance gets a
     * String, not null.
     */
    public String snippet = "";
    public String subtitle = "";
    public String thumbnail = "";
    public String title = "";
    /**
     * A long, so it starts at 0L; no unit conversion happens anywhere in this class.
     */
    public long timestampMillis;
    public String url = "";

    static {
        SearchResult2 searchResult2 = new SearchResult2();
        DEFAULT_INSTANCE = searchResult2;
        bk.ag_2.put(SearchResult2.class, searchResult2);
    }

    private SearchResult2() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        } else if (i2 == 0) {
            return (byte) 1;
        } else {
            if (i2 == 1) {
                return null;
            }
            if (i2 == 2) {
                // Fourteen entries: eleven strings, then the result of PlanStatus.getVerifier() at
                // index 11, then two more strings. This call runs each time a(3, x) is made.
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", PlanStatus.getVerifier(), "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            } else if (i2 == 3) {
                return new SearchResult2();
            } else {
                if (i2 == 4) {
                    // SearchResultBuilder3 seeds itself from DEFAULT_INSTANCE, so builders never
                    // start from the instance a was called on.
                    return new SearchResultBuilder3();
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw new UnsupportedOperationException();
                }
                dp<SearchResult2> responseMessage = PARSER;
                if (responseMessage == null) {
                    // Synchronizing on SearchResult2.class makes racing first callers create at
                    // most one bm.
                    synchronized (SearchResult2.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
