/*
 * Keys start-page items by an optional token and an optional page context. Equality and hashing
 * both use these two fields, so two keys with the same parts match in hash-based lookups.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.common.a.ba;
import com.google.frontend.proto.PageContext;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.Nullable;

public final class StartPageKey implements Serializable {
    /**
     * Both parts are null here, so EMPTY equals any other key built from two nulls.
     */
    public static final StartPageKey EMPTY = new StartPageKey(null, null);
    @Nullable
    public final PageContext payload;
    @Nullable
    public final String token;

    public StartPageKey(@Nullable String token, @Nullable PageContext payload) {
        this.token = token;
        this.payload = payload;
    }

    /**
     * Hashes the same two fields that equals compares. Arrays.hashCode accepts null elements, so a
     * key with null parts hashes without error.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.token, this.payload});
    }

    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof StartPageKey)) {
            return false;
        }
        StartPageKey startPageKey = (StartPageKey) obj;
        if (ba.a(this.token, startPageKey.token) && ba.a(this.payload, startPageKey.payload)) {
            return true;
        }
        return false;
    }
}
