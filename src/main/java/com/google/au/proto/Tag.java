package com.google.au.proto;

public final class Tag extends com.google.ag.bk<Tag,TagBuilder> implements com.google.ag.dh {
    public static final Tag DEFAULT_INSTANCE = new Tag();
    /**
     * Holds an int code and a description string, and answers method a for ids 1 to 7. Id 3 builds
     * a du over the default instance with two string entries, and id 7 returns one bm parser,
     * built lazily with double-checked locking.
     */
    private static volatile com.google.ag.dp<Tag> PARSER;
    public int code;
    public String description;

    private Tag() {
        // description starts empty, not null, while code keeps the int default 0.
        this.description = "";
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // method ids start at 1
        if (n == 0) {
            throw null;
        }
        // Id 5 becomes case 4 and returns a new TagBuilder, and id 6 becomes case 5 and returns
        // the shared default.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(Tag.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new Tag();
            }
            case 4: {
                return new TagBuilder();
            }
            case 5: {
                return Tag.DEFAULT_INSTANCE;
            }
            case 6: {
                if (Tag.PARSER == null) {
                    synchronized (Tag.class) {
                        if (Tag.PARSER == null) {
                            // Assigned only by the first thread to pass both null checks, and
                            // safely visible through the volatile field.
                            Tag.PARSER = new com.google.ag.bm(Tag.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Tag.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // ag_2 receives the default keyed by Tag.class.
        com.google.ag.bk.ag_2.put(Tag.class, Tag.DEFAULT_INSTANCE);
    }
}
