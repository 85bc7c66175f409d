/*
 * Collects owner fields through chained setters and turns them into an immutable OwnerInfoImpl on
 * build. The three strings may stay null, but the dasher flag must be set before build, or build
 * throws IllegalStateException.
 */
package com.google.android.apps.gmm.shared.account;

/**
 * Internal implementation of {@link OwnerInfoBuilder}.
 */
public final class OwnerInfoBuilderImpl extends OwnerInfoBuilder {
    private String displayName;
    private String avatarUrl;
    private String coverImageUrl;
    /**
     * Boxed so that an unset flag (null) can be told apart from an explicit false.
     */
    private Boolean dasherAccount;

    public OwnerInfoBuilderImpl() {
    }

    @Override
    public OwnerInfoBuilder setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    @Override
    public OwnerInfoBuilder setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    @Override
    public OwnerInfoBuilder setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
        return this;
    }

    @Override
    public OwnerInfoBuilder setDasherAccount(boolean dasherAccount) {
        this.dasherAccount = dasherAccount;
        return this;
    }

    @Override
    public OwnerInfo build() {
        String concat;
        // Only the dasher flag is required; when it is unset the missing list becomes "
        // isDasherAccount", giving the message "Missing required properties: isDasherAccount".
        if (dasherAccount == null) {
            String valueOf = String.valueOf("");
            concat = valueOf.length() != 0 ? valueOf.concat(" isDasherAccount") : "" + " isDasherAccount";
        } else {
            concat = "";
        }
        if (concat.isEmpty()) {
            // Unboxing cannot fail here, because an empty missing list means dasherAccount was
            // set.
            return new OwnerInfoImpl(this.displayName, this.avatarUrl, this.coverImageUrl, this.dasherAccount.booleanValue());
        }
        String valueOf2 = String.valueOf(concat);
        throw new IllegalStateException(valueOf2.length() != 0 ? "Missing required properties:".concat(valueOf2) : new String("Missing required properties:"));
    }
}
