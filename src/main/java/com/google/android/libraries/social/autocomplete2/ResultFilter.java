package com.google.android.libraries.social.autocomplete2;

import com.google.android.libraries.social.affinity.ResultDetail;

/**
 * What a lookup by id keeps: whether a person without data counts as not found (a cached entry
 * with no people is fetched again, a fetched snapshot with no entries is left out), and how much
 * detail each result carries.
 */
public final class ResultFilter {
    private final boolean peopleRequired;
    private final ResultDetail detail;

    private ResultFilter(boolean peopleRequired, ResultDetail detail) {
        this.peopleRequired = peopleRequired;
        this.detail = detail;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final boolean isPeopleRequired() {
        return this.peopleRequired;
    }

    public final ResultDetail getDetail() {
        return this.detail;
    }

    /** The detail must be set; peopleRequired starts false. */
    public static final class Builder {
        private boolean peopleRequired;
        private ResultDetail detail;

        Builder() {
        }

        public final Builder setEnabled(boolean peopleRequired) {
            this.peopleRequired = peopleRequired;
            return this;
        }

        public final Builder setDetail(ResultDetail detail) {
            if (detail == null) {
                throw new NullPointerException("Null detail");
            }
            this.detail = detail;
            return this;
        }

        public final ResultFilter build() {
            if (this.detail == null) {
                throw new IllegalStateException("Missing required properties: detail");
            }
            return new ResultFilter(this.peopleRequired, this.detail);
        }
    }
}
