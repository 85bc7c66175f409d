/*
 * PlaceDetails stores name, title, address, phone and website strings plus int flags, all empty or
 * zero at start. Its a() serves codes 1 to 7, using ContributionsTabController as the builder it
 * creates for code 5. The other results match the sibling messages: the byte 1, null, a du over
 * DEFAULT_INSTANCE, a new PlaceDetails, the default instance and a cached bm.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceDetails extends bk<PlaceDetails, ContributionsTabController> implements dh {
    public static final PlaceDetails DEFAULT_INSTANCE = new PlaceDetails();
    private static volatile dp<PlaceDetails> PARSER;
    public String name = "";
    public String title = "";
    public String address = "";
    public String phone = "";
    public String website = "";
    public int flags = 0;

    private PlaceDetails() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        // Shifting by one maps code 1 to case 0; a code of 8 or more, or a negative one, reaches
        // the default branch and throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "", "", "", ""});
            case 3:
                return new PlaceDetails();
            case 4:
                return new ContributionsTabController();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ag_2.put(PlaceDetails.class, DEFAULT_INSTANCE);
    }
}
