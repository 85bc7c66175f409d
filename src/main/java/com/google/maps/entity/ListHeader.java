/*
 * ListHeader wraps a single PlaceTypeInfo header, and a answers the runtime's numbered requests:
 * code 3 makes a new ListHeader, code 4 a RouteNodeBuilder (the builder type the class declares),
 * code 5 the shared DEFAULT_INSTANCE, and code 6 a parser built once and cached.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ListHeader extends bk<ListHeader, RouteNodeBuilder> implements dh
{
    public static final ListHeader DEFAULT_INSTANCE;
    private static volatile dp<ListHeader> PARSER;
    public int bitField0;
    /**
     * Nothing in the constructor sets it, so a fresh instance has it null.
     */
    public PlaceTypeInfo        header;

    static {
        // Builds and registers the default instance in ag_2 during class initialization.
        ag_2.put(ListHeader.class, DEFAULT_INSTANCE = new ListHeader());
    }

    private ListHeader() {
    }

    // Operation hook for the message runtime; n is the operation code plus one.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            throw null;
        }
        Object dynamicMethod = null;
        switch (n - 1) {
            case 0: {
                dynamicMethod = (byte) 1;
                break;
            }
            case 1: {
                // Code 1 has no result, so a returns null.
                break;
            }
            case 2: {
                dynamicMethod = new du(ListHeader.DEFAULT_INSTANCE, "", new Object[] { "", "" });
                break;
            }
            case 3: {
                dynamicMethod = new ListHeader();
                break;
            }
            case 4: {
                dynamicMethod = new RouteNodeBuilder();
                break;
            }
            case 5: {
                dynamicMethod = ListHeader.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                dp<ListHeader> parser = ListHeader.PARSER;
                if (parser == null) {
                    synchronized (ListHeader.class) {
                        parser = ListHeader.PARSER;
                        if (parser == null) {
                            // Checked again under the lock so that threads racing past the first
                            // null check share one parser.
                            ListHeader.PARSER = parser = new bm<ListHeader>(ListHeader.DEFAULT_INSTANCE);
                        }
                    }
                }
                dynamicMethod = parser;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return dynamicMethod;
    }
}
