/*
 * Place5 is a message with eight public fields plus a byte memo. The constructor sets rank to 0,
 * the memo to 2 and name to a non-null string, and leaves the other fields at their Java defaults.
 * Its dispatch method a follows the same selector pattern as the sibling messages: selector 2
 * records a memo of 1 or 0, and the selector 3 descriptor lists many message classes and a
 * PageKind verifier.
 */
package com.google.au.proto;

public final class Place5 extends com.google.ag.bk<Place5, PlaceBuilder5> implements com.google.ag.dh {
    private byte memoizedIsInitialized;
    public boolean enabled;
    /**
     * payload is typed Object, so the compiler places no limit on what it holds.
     */
    public Object payload;
    public int rank;
    public int score;
    public String name;
    public com.google.d.b.records.CompositeRecord geometry;
    public long timestamp;
    public int type;
    private static volatile com.google.ag.dp<Place5> PARSER;
    public static final Place5 DEFAULT_INSTANCE;

    static {
        com.google.ag.bk.ag_2.put(Place5.class, DEFAULT_INSTANCE = new Place5());
    }

    private Place5() {
        this.rank = 0;
        // 2 is the value selector 1 returns until selector 2 has run on this instance.
        this.memoizedIsInitialized = 2;
        this.name = "";
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int method, final Object argument) {
        switch (method - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Example: a(2, someObject) stores 1 and a(2, null) stores 0; a later a(1, x)
                // returns that stored value and ignores x.
                if (argument != null) {
                    this.memoizedIsInitialized = 1;
                    return null;
                }
                this.memoizedIsInitialized = 0;
                return null;
            }
            case 2: {
                // The array has twenty entries: eleven class literals, one PageKind verifier
                // result and eight strings. It is rebuilt each time selector 3 is requested.
                return new com.google.ag.du(Place5.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "",
                        com.google.pagecache.proto.status.PageKind.verifier(),
                        com.google.shared.proto.model.core.extras.records.EmbeddedRecord.class, "",
                        com.google.maps.gmm.proto2.Mark.class, com.google.maps.gmm.proto2.Marker.class,
                        com.google.maps.gmm.proto2.ListItemDetails.class, com.google.maps.gmm.proto2.EmptyMessage.class,
                        com.google.maps.gmm.proto2.Waypoint.class, com.google.maps.gmm.proto2.ContentBlock.class,
                        com.google.maps.gmm.proto2.ContentExtension.class, com.google.maps.gmm.proto2.EmptyRequest.class,
                        "", "", com.google.maps.gmm.proto2.ListEntry.class, com.google.maps.gmm.proto2.ListParticipant.class });
            }
            case 3: {
                return new Place5();
            }
            case 4: {
                return new PlaceBuilder5();
            }
            case 5: {
                return Place5.DEFAULT_INSTANCE;
            }
            case 6: {
                Object parser = Place5.PARSER;
                if (parser == null) {
                    synchronized (Place5.class) {
                        parser = Place5.PARSER;
                        if (parser == null) {
                            Place5.PARSER = (com.google.ag.dp<Place5>)(parser = new com.google.ag.bm(Place5.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
