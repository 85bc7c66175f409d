/*
 * Immutable value holding an account owner's display name, avatar URL, cover image URL and dasher
 * flag, built by OwnerInfoBuilderImpl.build. The strings may be null. equals and hashCode use all
 * four fields, and equals reads the other side through the OwnerInfo getters, so it can match any
 * OwnerInfo subclass with the same values.
 */
package com.google.android.apps.gmm.shared.account;

/**
 * Internal implementation of {@link OwnerInfo}.
 */
final class OwnerInfoImpl extends OwnerInfo {
    private final String displayName;

    private final String avatarUrl;

    private final String coverImageUrl;

    private final boolean dasherAccount;

    OwnerInfoImpl(@f.a.a_2 String displayName,
                  @f.a.a_2 String avatarUrl,
                  @f.a.a_2 String coverImageUrl,
                  boolean dasherAccount) {
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.coverImageUrl = coverImageUrl;
        this.dasherAccount = dasherAccount;
    }

    @Override
    @f.a.a_2
    public String getDisplayName() {
        return displayName;
    }

    @Override
    @f.a.a_2
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    @f.a.a_2
    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    @Override
    public boolean isDasherAccount() {
        return dasherAccount;
    }

    public String toString() {
        // String.valueOf turns a null field into the text "null", so toString never fails on
        // missing values.
        String valueOf = String.valueOf(displayName);
        String valueOf2 = String.valueOf(avatarUrl);
        String valueOf3 = String.valueOf(coverImageUrl);
        boolean z = dasherAccount;
        int length = valueOf.length();
        int length2 = valueOf2.length();
        int length3 = valueOf3.length();
        // The extra 74 is 69 characters of fixed labels and braces plus 5 for "false", the longer
        // of the two boolean texts, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(length + 74 + length2 + length3);
        sb.append("OwnerInfo{displayName=");
        sb.append(valueOf);
        sb.append(", avatarUrl=");
        sb.append(valueOf2);
        sb.append(", coverImageUrl=");
        sb.append(valueOf3);
        sb.append(", isDasherAccount=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OwnerInfo)) {
            return false;
        }
        OwnerInfo ownerInfo = (OwnerInfo) o;
        // Null fields match only null getters, and non-null fields use String.equals; any mismatch
        // returns false at once.
        if (displayName == null) {
            if (ownerInfo.getDisplayName() != null) {
                return false;
            }
        } else if (!displayName.equals(ownerInfo.getDisplayName())) {
            return false;
        }
        if (avatarUrl == null) {
            if (ownerInfo.getAvatarUrl() != null) {
                return false;
            }
        } else if (!avatarUrl.equals(ownerInfo.getAvatarUrl())) {
            return false;
        }
        if (coverImageUrl == null) {
            if (ownerInfo.getCoverImageUrl() != null) {
                return false;
            }
        } else if (!coverImageUrl.equals(ownerInfo.getCoverImageUrl())) {
            return false;
        }
        // Reached only when all three strings match, so the flag decides the result.
        return dasherAccount == ownerInfo.isDasherAccount();
    }

    public int hashCode() {
        // Folds each string's hash (0 for null) in with the multiplier 1000003 using int overflow,
        // then XORs in 1231 or 1237 for the flag, the same values Boolean.hashCode gives; equal
        // objects by equals get equal hashes.
        return (dasherAccount ? 1231 : 1237) ^ (((((((displayName == null ? 0 : displayName.hashCode()) ^ 1000003) * 1000003) ^
                                                    (avatarUrl == null ? 0 : avatarUrl.hashCode()))
                                                   * 1000003) ^
                                                  (coverImageUrl == null ? 0 : coverImageUrl.hashCode()))
                                                 * 1000003);
    }
}
