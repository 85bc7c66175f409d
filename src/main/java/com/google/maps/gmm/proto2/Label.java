/*
 * Label is a message type with an int code and two strings, street and city. Its hook method a
 * supplies a constant initialization answer, the case-2 object, new instances and builders, the
 * shared default instance and a parser that is built on first request.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends bk<Label, LabelBuilder> implements dh {

    public int code;
    public String street;
    public String city;

    private Label() {
        // Both strings start non-null, so a fresh Label can read street and city without null
        // checks; code keeps Java's default of 0.
        this.street = "";
        this.city = "";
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
                // The three-entry array and the object wrapping it are built anew on every case-2
                // call, so two calls never return the same object.
                Object[] objects = {"", "", ""};
                return new du(Label.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Label();
            case 4:
                return new LabelBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Label> parser = Label.PARSER;
                if (parser == null) {
                    synchronized (Label.class) {
                        parser = Label.PARSER;
                        if (parser == null) {
                            dp<Label> newParser = new bm<>(DEFAULT_INSTANCE);
                            Label.PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    private static volatile dp<Label> PARSER;


    public static final Label DEFAULT_INSTANCE;

    static {
        Label defaultInstance = new Label();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Label.class, defaultInstance);
    }
}
