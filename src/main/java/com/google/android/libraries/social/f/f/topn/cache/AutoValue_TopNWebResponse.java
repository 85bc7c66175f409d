/*
 * Immutable pair of a refresh response and optional cached suggestions, with value-based toString,
 * equals and hashCode. Only the suggestions may be null.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.affinity.RefreshResponseBase;
import f.meta.a_2;

final class AutoValue_TopNWebResponse extends TopNWebResponse {
    private final RefreshResponseBase refreshDataResponse;
    private final CachedSuggestions response;

    AutoValue_TopNWebResponse(RefreshResponseBase refreshResponseBase, @a_2 CachedSuggestions cachedSuggestions) {
        this.refreshDataResponse = refreshResponseBase;
        this.response = cachedSuggestions;
    }

    @Override
    final RefreshResponseBase refreshDataResponse() {
        return this.refreshDataResponse;
    }

    @Override
    @a_2
    final CachedSuggestions response() {
        return this.response;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.refreshDataResponse);
        String valueOf2 = String.valueOf(this.response);
        int length = String.valueOf(valueOf).length();
        int length2 = String.valueOf(valueOf2).length();
        // The 48 is the 36 characters of "TopNWebResponse{refreshDataResponse=", the 11 characters
        // of ", response=" and the closing brace.
        StringBuilder sb = new StringBuilder(length + 48 + length2);
        sb.append("TopNWebResponse{refreshDataResponse=");
        sb.append(valueOf);
        sb.append(", response=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        CachedSuggestions cachedSuggestions;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopNWebResponse)) {
            return false;
        }
        TopNWebResponse other = (TopNWebResponse) obj;
        // The responses match when both are null or when they are equal.
        if (!this.refreshDataResponse.equals(other.refreshDataResponse()) || ((cachedSuggestions = this.response) == null ? other.response() != null : !cachedSuggestions.equals(other.response()))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.refreshDataResponse.hashCode() ^ 1000003) * 1000003;
        CachedSuggestions cachedSuggestions = this.response;
        // A null response hashes as 0, so two nulls hash alike.
        return hashCode ^ (cachedSuggestions != null ? cachedSuggestions.hashCode() : 0);
    }
}
