/*
 * Pairs an int labelId_ with a string labelText_ that starts empty. Loading the class registers
 * DEFAULT_INSTANCE in ag_2; a(int, Object) then serves every request by its first argument and
 * throws UnsupportedOperationException for values outside 1 to 7.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceLabel extends bk<PlaceLabel, PlaceLabelBuilder> implements dh {
    private static volatile dp<PlaceLabel> PARSER;
    public static final PlaceLabel DEFAULT_INSTANCE = new PlaceLabel();
    public int labelId_;
    public String labelText_ = "";

    static {
        ag_2.put(PlaceLabel.class, DEFAULT_INSTANCE);
    }

    private PlaceLabel() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            // The table has just two strings and no class or verifier entries.
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new PlaceLabel();
        }
        if (i2 == 4) {
            return new PlaceLabelBuilder();
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 == 6) {
            // Only the first caller to see a null PARSER under the lock builds the bm; later
            // callers read the stored one without locking.
            dp<PlaceLabel> responseMessage = PARSER;
            if (responseMessage == null) {
                synchronized (PlaceLabel.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
            }
            return responseMessage;
        }
        throw new UnsupportedOperationException();
    }
}
