/*
 * Defines Tag, holding a Profile info_ and a String-to-Query cz map attributes_ that starts at
 * cz.a, dispatched through a(int, Object) on one-based kinds. Kind 3 builds a du whose array
 * includes TagDefaults.DEFAULT_ATTRIBUTES, the shared cx built in TagDefaults. Batch stores a Tag
 * as header_, and Value's array names Tag.class.
 */
package com.google.ah.i.options.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.search.query.Query;
import com.google.protos.identity.profiles.model.Profile;

public final class Tag extends bk<Tag, TagBuilder> implements dh {
    public static final Tag DEFAULT_INSTANCE = new Tag();

    public Profile info_;
    public int bitField0_;
    public cz<String, Query> attributes_ = cz.a;
    /**
     * Holds 2 until kind 2 runs; after that, kind 1 returns 1 or 0 depending on whether kind 2 got
     * a non-null argument.
     */
    private byte memoizedIsInitialized = 2;

    private Tag() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        dp<Tag> result;
        // 0 is not a valid method kind
        if (method == 0) {
            // Kind 0 is rejected by the NullPointerException that throw null raises.
            throw null;
        }
        switch (method - 1) {
            case 3:
                break;
            case 0:
                return (byte) memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 != null ? (byte) 1 : (byte) 0;
                return null;
            case 4:
                return new TagBuilder();
            case 2:
                Object[] objArr = {"", "", TagDefaults.DEFAULT_ATTRIBUTES, ""};
                Tag defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Tag.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }

        return new Tag();
    }

    private static volatile dp<Tag> parser;

    static {
        // Runs after DEFAULT_INSTANCE is initialized above, so the stored value is non-null.
        bk.ag_2.put(Tag.class, DEFAULT_INSTANCE);
    }
}
