/*
 * Message type holding a list of ContactMetadata members and a detailsByName map from String to
 * ContactRanking. Its a method gives, by number, the default instance, new instances and builders,
 * a field table, and a parser created once.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Group extends com.google.ag.bk<Group, GroupBuilder> implements dh {
    public static final Group DEFAULT_INSTANCE;
    private static volatile dp<Group> PARSER;
    public com.google.ag.ce<ContactMetadata> members;
    public com.google.ag.cz<String, ContactRanking> detailsByName;

    static {
        // DEFAULT_INSTANCE is assigned before the put below, so the registry receives the built
        // instance and not null.
        DEFAULT_INSTANCE = new Group();
        com.google.ag.bk.ag_2.put(Group.class, Group.DEFAULT_INSTANCE);
    }

    private Group() {
        // members starts as the shared dt.b value and detailsByName as the shared cz.a value, so
        // neither is null on a fresh instance.
        this.members = (com.google.ag.ce<ContactMetadata>) (com.google.ag.ce) dt.b;
        this.detailsByName = com.google.ag.cz.a;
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
                // The table carries ContactMetadata.class for the members list, and also
                // ContactMetadataDefaults.defaultEntry.
                return new du(Group.DEFAULT_INSTANCE, "", new Object[] { "", ContactMetadata.class, "", ContactMetadataDefaults.defaultEntry });
            }
            case 3: {
                // An n of 4 makes a bare Group, while an n of 5 makes a GroupBuilder.
                return new Group();
            }
            case 4: {
                return new GroupBuilder();
            }
            case 5: {
                return Group.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Group> parser;
                if ((parser = Group.PARSER) == null) {
                    synchronized (Group.class) {
                        parser = Group.PARSER;
                        if (parser == null) {
                            parser = (Group.PARSER = new com.google.ag.bm<>(Group.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
