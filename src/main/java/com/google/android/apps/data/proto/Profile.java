/*
 * Holds a profile with port, flags, host, name, category and mode fields. The du for operation 3
 * receives Category.verifier() and ModeType.verifier() among its entries. Otherwise it follows the
 * same pattern as the other messages: DEFAULT_INSTANCE is registered in ag_2 through the qualified
 * com.google.ag.bk name, and a(...) dispatches operations 1 to 7.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Profile
        extends com.google.ag.bk<Profile, ProfileBuilder>
        implements dh {
    public static final Profile DEFAULT_INSTANCE = new Profile();
    private static volatile dp<Profile> PARSER;

    static {
        com.google.ag.bk.ag_2.put(Profile.class, DEFAULT_INSTANCE);
    }

    public int port;
    public int flags;
    /**
     * String fields start as empty strings rather than null.
     */
    public String host = "";
    public String name = "";
    /**
     * Holds a raw int; nothing in this class compares it with the Category constants.
     */
    public int category;
    public int mode;

    private Profile() {
    }

    // Message operations are numbered from 1; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        // Operation 0 throws NullPointerException via throw null before the i - 1 shift.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "", "", "",
                                "", "", Category.verifier(),
                                "", ModeType.verifier(),
                        });
            case 3:
                return new Profile();
            case 4:
                return new ProfileBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily made parser, created at most once under the class lock.
                dp<Profile> response = PARSER;
                if (response == null) {
                    synchronized (Profile.class) {
                        response = PARSER;
                        if (response == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            response = parser;
                        }
                    }
                }
                return response;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
