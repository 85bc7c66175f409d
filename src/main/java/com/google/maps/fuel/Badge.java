/*
 * Holds Badge data in four public fields and routes generated behaviour through the selector
 * method a. Depending on the selector, a reads or caches an initialization byte, builds a du from
 * DEFAULT_INSTANCE, creates a Badge or BadgeBuilder, returns the default, or lazily makes the one
 * PARSER.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Address2;

/**
 * A Badge message.
 */
public final class Badge extends bk<Badge, BadgeBuilder> implements dh {

    private static volatile dp<Badge> PARSER;

    public static final Badge DEFAULT_INSTANCE = new Badge();

    public int flags;
    public Address2 coordinate;
    public Operation label;
    public int zoom;

    static {
        // Must follow the DEFAULT_INSTANCE declaration, because static initializers run in source
        // order and placed earlier it would put null.
        bk.ag_2.put(Badge.class, Badge.DEFAULT_INSTANCE);
    }

    private Badge() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Badge.this.memoizedIsInitialized;
            case 1:
                // Caches 1 for a non-null argument and 0 for null. Until then, selector 1 returns
                // the starting value 2.
                Badge.this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                return new du(Badge.DEFAULT_INSTANCE, "", new Object[]{"", "", StatusCode3.getVerifier(), "", ""});
            case 3:
                return new Badge();
            case 4:
                return new BadgeBuilder();
            case 5:
                return Badge.DEFAULT_INSTANCE;
            case 6:
                dp<Badge> parser = Badge.PARSER;
                if (parser == null) {
                    synchronized (Badge.class) {
                        parser = Badge.PARSER;
                        if (parser == null) {
                            parser = new bm<>(Badge.DEFAULT_INSTANCE);
                            Badge.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private byte memoizedIsInitialized = 2;
}
