/*
 * Immutable value holding a response proto and an optional account id; the builder's build()
 * creates it. Equality and hashing cover both fields. equals compares against any
 * InitializationParams through its getters, so another subclass holding the same values compares
 * equal. A null account id is treated as its own value in equals, hashCode and toString.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.client.proto.params.ItemPresenter;

import javax.annotation.Nullable;

final class AutoValueInitializationParams
extends InitializationParams {
    private final ItemPresenter responseProto;
    private final String gmmAccountId;

    /**
     * responseProto is not checked here because the builder rejects null before calling, while
     * gmmAccountId may legitimately be null.
     */
    AutoValueInitializationParams(ItemPresenter responseProto, @Nullable String gmmAccountId) {
        this.responseProto = responseProto;
        this.gmmAccountId = gmmAccountId;
    }

    @Override
    public final ItemPresenter getResponseProto() {
        return this.responseProto;
    }

    @Override
    @Nullable
    public final String getGmmAccountId() {
        return this.gmmAccountId;
    }

    @Override
    public final String toString() {
        String proto = String.valueOf(this.responseProto);
        String accountId = this.gmmAccountId;
        // The initial capacity is the two value lengths plus 51, the combined length of the fixed
        // text pieces (35 + 15 + 1). A null account id is appended as "null".
        return new StringBuilder(String.valueOf(proto).length() + 51 + String.valueOf(accountId).length()).append("InitializationParams{responseProto=").append(proto).append(", gmmAccountId=").append(accountId).append("}").toString();
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        // Breaking out of equal skips the false assignment and returns true; breaking out of
        // notEqual falls through to it.
        equal : {
            notEqual : {
                if (object == this) {
                    return true;
                }
                if (!(object instanceof InitializationParams)) break notEqual;
                InitializationParams initializationParams = (InitializationParams)object;
                if (!this.responseProto.equals(initializationParams.getResponseProto())) break notEqual;
                String accountId = this.gmmAccountId;
                // Null-safe comparison: two null account ids count as equal, and a null against a
                // non-null does not.
                if (accountId != null ? accountId.equals(initializationParams.getGmmAccountId()) : initializationParams.getGmmAccountId() == null) break equal;
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: with a null account id the result is 1000003 * (protoHash ^ 1000003) ^ 0, so
        // only the proto decides the hash.
        int hash = 1000003 * (this.responseProto.hashCode() ^ 1000003);
        String accountId = this.gmmAccountId;
        return hash ^ (accountId == null ? 0 : accountId.hashCode());
    }
}
