/*
 * A message with a single field, items, which starts as the value held in com.google.ag.ct.b. The
 * request numbers given to a map to the same seven cases as its siblings. The Object array passed
 * for its field description has one entry.
 */
package com.google.ah.messages;

public final class PathList extends com.google.ag.bk<PathList, PathListBuilder> implements com.google.ag.dh
{
    public static final PathList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PathList> parser;
    public com.google.ag.cc items;
    
    private PathList() {
        super();
        // Every new PathList, DEFAULT_INSTANCE included, gets the object held in
        // com.google.ag.ct.b rather than one made here.
        this.items = com.google.ag.ct.b;
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int index = n - 1;
        if (n == 0) {
            throw null;
        }
        switch (index) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(PathList.DEFAULT_INSTANCE, "", new Object[] { "" });
            }
            case 3: {
                return new PathList();
            }
            case 4: {
                return new PathListBuilder();
            }
            case 5: {
                return PathList.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PathList> result;
                // The first call builds the parser under the class lock, and later calls return
                // the cached one without locking.
                if ((result = PathList.parser) == null) {
                    synchronized (PathList.class) {
                        if ((result = PathList.parser) == null) {
                            PathList.parser = (result = new com.google.ag.bm<PathList>(PathList.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new PathList();
        com.google.ag.bk.ag_2.put(PathList.class, PathList.DEFAULT_INSTANCE);
    }
}
