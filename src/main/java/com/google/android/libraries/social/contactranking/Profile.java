/*
 * Message type holding an AutocompleteRequest entry, a bz attributes value, version and flags
 * ints, a source string and a list of Entry. Its a method returns, by number, the default
 * instance, new instances and builders, a field table, and a lazily made parser.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Profile extends com.google.ag.bk<Profile, ProfileBuilder> implements dh {
    public static final Profile DEFAULT_INSTANCE;
    private static volatile dp<Profile> PARSER;
    public AutocompleteRequest entry;
    public com.google.ag.bz attributes;
    public int version;
    public int flags;
    public String source;
    public com.google.ag.ce<Entry> entries;
    /**
     * Converts an Integer to a ProfileKind through ProfileKindConverter, giving UNRECOGNIZED
     * instead of null for a number with no ProfileKind.
     */
    public static final com.google.ag.cb<Integer, ProfileKind> KIND_CONVERTER;

    static {
        // KIND_CONVERTER is set before DEFAULT_INSTANCE is built and registered.
        KIND_CONVERTER = new ProfileKindConverter();
        com.google.ag.bk.ag_2.put(Profile.class, DEFAULT_INSTANCE = new Profile());
    }

    private Profile() {
        // attributes starts as the shared bs.b value and entries as the shared dt.b value; entry
        // stays null.
        this.attributes = com.google.ag.bs.b;
        this.source = "";
        this.entries = (com.google.ag.ce<Entry>) (com.google.ag.ce) dt.b;
    }

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            throw null;
        }
        switch (n-1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The table lists Entry.class, the element type of the entries list.
                return new du(Profile.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", Entry.class, "" });
            }
            case 3: {
                return new Profile();
            }
            case 4: {
                return new ProfileBuilder();
            }
            case 5: {
                return Profile.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Profile> parser;
                if ((parser = Profile.PARSER) == null) {
                    synchronized (Profile.class) {
                        parser = Profile.PARSER;
                        if (parser == null) {
                            parser = (Profile.PARSER = new com.google.ag.bm<>(Profile.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
