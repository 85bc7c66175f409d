/*
 * Defines a record of four booleans, showHours, showPhotos, showRating and showReviews, plus a
 * bitField, and serves its shared objects through dispatch method a. The static block creates
 * DEFAULT_INSTANCE and records it in bk.ag_2. The ViewFlagsBuilder, du and bm that a returns start
 * from that instance.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ViewFlags extends bk<ViewFlags, ViewFlagsBuilder> implements dh {

    public static final ViewFlags DEFAULT_INSTANCE;
    private static volatile dp<ViewFlags> PARSER;
    public int bitField;
    public boolean showHours;
    public boolean showPhotos;
    public boolean showRating;
    public boolean showReviews;

    static {
        ViewFlags defaultInstance;

        defaultInstance = new ViewFlags();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(ViewFlags.class, defaultInstance);
    }

    /**
     * Sets nothing, so all four flags start false.
     */
    private ViewFlags() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        int switchIndex;

        result = null;

        switchIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (switchIndex) {

            case 0:
                result = (byte) 1;
                break;

            case 1:
                break;

            case 2:
                // Five strings fill this array handed to du at code 3.
                Object[] objs = new Object[]{"", "", "", "", ""};
                ViewFlags defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", objs);
                break;

            case 3:
                result = new ViewFlags();
                break;

            case 4:
                result = new ViewFlagsBuilder();
                break;

            case 5:
                // Code 6 returns the shared default itself, the object the static block made.
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ViewFlags.class) {
                        result = PARSER;
                        if (result == null) {
                            bm defaultInstanceBelAin = new bm(DEFAULT_INSTANCE);
                            // Assigns PARSER and result together, so the call that creates the bm
                            // returns the same object later calls read.
                            result = PARSER = defaultInstanceBelAin;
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
