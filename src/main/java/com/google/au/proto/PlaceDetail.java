/*
 * Defines a message with a Place4 position, four strings and int rank and flags, which bk reaches
 * through the dispatch method a. The static block registers the shared default in bk.ag_2 under
 * PlaceDetail.class. PlaceDetailBuilder and the parser both start from that default, and PlaceList
 * holds these messages in its entries list.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceDetail extends bk<PlaceDetail, PlaceDetailBuilder> implements dh {
    public static final PlaceDetail DEFAULT_INSTANCE;
    private static volatile dp<PlaceDetail> PARSER;
    public Place4 position;
    public String title;
    public String subtitle;
    public String description;
    public String url;
    public int rank;
    public int flags;

    static {
        DEFAULT_INSTANCE = new PlaceDetail();
        bk.ag_2.put(PlaceDetail.class, PlaceDetail.DEFAULT_INSTANCE);
    }

    private PlaceDetail() {
        this.title = "";
        this.subtitle = "";
        this.description = "";
        // All four strings start as "", so none is null; position stays null.
        this.url = "";
    }

    @Override
    protected final Object a(final int i, final Object object) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The one non-string entry is TravelMode.internalGetVerifier(), which returns
                // TravelModeVerifier.INSTANCE. That verifier's a returns true only for 0 through
                // 13.
                return new du(
                        PlaceDetail.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", "", "", "", "", TravelMode.internalGetVerifier(),
                });
            case 3:
                // A new instance per call, unlike case 5, which always returns the shared default.
                return new PlaceDetail();
            case 4:
                return new PlaceDetailBuilder();
            case 5:
                return PlaceDetail.DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked
                dp<PlaceDetail> parser = PlaceDetail.PARSER;
                if (parser == null) {
                    synchronized (PlaceDetail.class) {
                        parser = PlaceDetail.PARSER;
                        if (parser == null) {
                            parser = new bm<>(PlaceDetail.DEFAULT_INSTANCE);
                            PlaceDetail.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
