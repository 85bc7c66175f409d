/*
 * Immutable identifier made of an account, an optional tag string and a disabled flag, read
 * through the OfflineInstanceId getters. equals accepts any OfflineInstanceId and compares it
 * through its getters, and hashCode mixes the same three fields.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.android.apps.gmm.shared.account.AccountId;
import f.meta.RuntimeMarker;

final class OfflineInstanceId2 extends OfflineInstanceId {
    /**
     * Nullable; a null account equals only another null account and hashes as 0.
     */
    private final AccountId account;
    private final boolean disabledInstance;
    /**
     * Nullable tag returned by getTag; compared and hashed null-safely, with null hashing as 0.
     */
    private final String sdId;

    OfflineInstanceId2(@RuntimeMarker AccountId accountId, @RuntimeMarker String str, boolean disabledInstance) {
        this.account = accountId;
        this.sdId = str;
        this.disabledInstance = disabledInstance;
    }

    @Override
    @RuntimeMarker
    public final AccountId getAccount() {
        return this.account;
    }

    @Override
    @RuntimeMarker
    public final String getTag() {
        return this.sdId;
    }

    @Override
    final boolean isDisabled() {
        // Package-private accessor; equals relies on it to compare the disabled flag of another
        // OfflineInstanceId.
        return this.disabledInstance;
    }

    @Override
    public final String toString() {
        String accountText = String.valueOf(this.account);
        String str = this.sdId;
        boolean disabledInstance = this.disabledInstance;
        // The constant 58 covers the literal labels and the boolean text, so the capacity is only
        // an estimate for the buffer.
        return new StringBuilder((String.valueOf(accountText).length() + 58) + String.valueOf(str).length()).append("OfflineInstanceId{account=").append(accountText).append(", sdId=").append(str).append(", disabledInstance=").append(disabledInstance).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineInstanceId) {
            OfflineInstanceId offlineInstanceId = (OfflineInstanceId) obj;
            // Account and tag are compared null-safely, in that order, and the flag is checked
            // only when both match.
            if (this.account == null ? offlineInstanceId.getAccount() == null : this.account.equals(offlineInstanceId.getAccount())) {
                if (this.sdId != null ? this.sdId.equals(offlineInstanceId.getTag()) : offlineInstanceId.getTag() == null) {
                    if (this.disabledInstance == offlineInstanceId.isDisabled()) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = ((this.account == null ? 0 : this.account.hashCode()) ^ 1000003) * 1000003;
        if (this.sdId != null) {
            i = this.sdId.hashCode();
        }
        // Example: with a null account and a null tag, the result is ((0 ^ 1000003) * 1000003 ^ 0)
        // * 1000003 ^ 1231 when disabled, computed with int overflow.
        return (((hashCode ^ i) * 1000003) ^ (this.disabledInstance ? 1231 : 1237));
    }
}
