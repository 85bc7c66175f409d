/*
 * Message with a nested ContactInfo, two Envelope messages, a nickname string and an int rank,
 * answering the runtime through a(). The static initializer builds the default instance with
 * nickname empty and nested messages null, then registers it. The builder and parser requests
 * reuse that instance.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SavedPlace extends bk<SavedPlace, SavedPlaceBuilder> implements dh {
    private static volatile dp<SavedPlace> PARSER;

    public static final SavedPlace DEFAULT_INSTANCE;

    public ContactInfo contact;

    public Envelope destination;

    public String nickname;

    public Envelope origin;

    public int rank;

    private SavedPlace() {
        // Only nickname needs setting; rank already starts at 0.
        this.nickname = "";
    }

    // Answers the message runtime's numbered requests; 0 is not a valid request.
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        // throw null raises a NullPointerException for request 0.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SavedPlace();
            case 4:
                return new SavedPlaceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<SavedPlace> parser = PARSER;
                if (parser == null) {
                    synchronized (SavedPlace.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Returns the same parser object on every call after the first.
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SavedPlace savedPlace = new SavedPlace();
        DEFAULT_INSTANCE = savedPlace;
        bk.ag_2.put(SavedPlace.class, savedPlace);
    }
}
