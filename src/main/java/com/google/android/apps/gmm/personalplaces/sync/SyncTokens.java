/*
 * Immutable pair of a sync token and a pagination token, either of which may be null, compared by
 * value.
 */
package com.google.android.apps.gmm.personalplaces.sync;

final class SyncTokens extends PageTokens {
    private final String syncToken;

    SyncTokens(@f.a.a_2 String syncToken, @f.a.a_2 String paginationToken) {
        this.syncToken = syncToken;
        this.paginationToken = paginationToken;
    }

    @Override
    @f.a.a_2
    final String getSyncToken() {
        return this.syncToken;
    }

    @Override
    @f.a.a_2
    final String getPaginationToken() {
        return this.paginationToken;
    }

    private final String paginationToken;

    @Override
    public final String toString() {
        String str = this.syncToken;
        String str2 = this.paginationToken;
        // The capacity is the two token lengths plus 40, the length of the fixed text.
        // String.valueOf turns a null token into "null", so those four characters are counted too.
        return new StringBuilder((String.valueOf(str).length() + 40) + String.valueOf(str2).length()).append("SyncTokens{syncToken=").append(str).append(", paginationToken=").append(str2).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any PageTokens and compares through its getters, so another subclass
        // holding the same tokens is equal.
        if (!(obj instanceof PageTokens)) {
            return false;
        }
        PageTokens pageTokens = (PageTokens) obj;
        // A null token equals only a null token; non-null tokens are compared with String.equals.
        if (this.syncToken == null) {
            if (pageTokens.getSyncToken() != null) {
                return false;
            }
        } else if (!this.syncToken.equals(pageTokens.getSyncToken())) {
            return false;
        }
        if (this.paginationToken == null) {
            if (pageTokens.getPaginationToken() != null) {
                return false;
            }
        } else if (!this.paginationToken.equals(pageTokens.getPaginationToken())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null token contributes 0. The sync token's hash is XORed with 1000003 and multiplied
        // by it, then the pagination hash is XORed in.
        return (((this.syncToken == null ? 0 : this.syncToken.hashCode()) ^ 1000003) * 1000003) ^ (this.paginationToken == null ? 0 : this.paginationToken.hashCode());
    }
}
