/*
 * Carries an int and three strings, and serves numbered requests through one dispatch method. That
 * method returns a flag, a descriptor without verifiers, a new instance or builder, the shared
 * default, or a parser made on first use. The static block builds the default and registers it
 * under the class.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Lite message with one int field and three string fields.
 */
public  final class PlaceLabel extends
        bk<PlaceLabel, PlaceLabelBuilder> implements
        dh {
    private PlaceLabel() {
        // All three strings start empty rather than null, in the default instance as in every new
        // one.
        name_ = "";
        label_ = "";
        note_ = "";
    }

    public int count;
    public String name_;
    public String label_;
    public String note_;

    // Handles the generated-message operations selected by their index.
    @Override
    protected final Object a(
            int computeSize,
            Object argument) {
        // Zero throws a NullPointerException; other values are shifted down by one, so 4 returns a
        // new PlaceLabel, and values above 7 or below 0 are unsupported.
        if (computeSize == 0) {
            throw null;
        }
        switch (computeSize - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pendingTagCount = new Object[] {
                    "",
                    "",
                    "",
                    "",
                };
                return new du(DEFAULT_INSTANCE, "", pendingTagCount);
            case 3:
                return new PlaceLabel();
            case 4:
                return new PlaceLabelBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so only one bm is
                // ever built.
                dp<PlaceLabel> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceLabel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new bm<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final PlaceLabel DEFAULT_INSTANCE;
    private static volatile dp<PlaceLabel> PARSER;

    static {
    PlaceLabel defaultInstance = new PlaceLabel();

    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(
            PlaceLabel.class, defaultInstance);
    }
}
