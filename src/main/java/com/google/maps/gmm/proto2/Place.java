/*
 * Place is a message type combining a nested Point2, a nested Label, a String title and an int
 * kind, and it serves the runtime through the hook method a. Its static initializer creates the
 * one default instance used by cases 2 and 5 and by PlaceBuilder.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Place extends bk<Place, PlaceBuilder> implements dh {

    public Point2 point;
    public Label label;
    public String title;
    public int kind;

    private Place() {
        // The constructor sets only title; point and label stay null and kind stays 0 until they
        // are assigned.
        this.title = "";
    }

    // Message runtime hooks, selected by operation index
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new du(Place.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Place();
            case 4:
                return new PlaceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Place> parser = Place.PARSER;
                if (parser == null) {
                    synchronized (Place.class) {
                        parser = Place.PARSER;
                        if (parser == null) {
                            dp<Place> newParser = new bm<>(DEFAULT_INSTANCE);
                            Place.PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
        }
        // Reached for any i whose shifted value has no case; for example, i=0 becomes -1 and i=8
        // becomes 7.
        throw new UnsupportedOperationException();
    }


    private static volatile dp<Place> PARSER;


    public static final Place DEFAULT_INSTANCE;

    static {
        Place defaultInstance = new Place();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Place.class, defaultInstance);
    }
}
