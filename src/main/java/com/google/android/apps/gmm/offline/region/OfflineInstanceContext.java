/*
 * Holds an immutable set of four values, an account, a LineSetStore and two flags, and returns
 * them through the OfflineStatus getters. equals accepts any OfflineStatus and compares it through
 * that type's getters, so it can match another implementation that reports the same four values.
 * hashCode mixes the same four fields, so objects with equal fields get equal hashes.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.maps.gmm.proto3.LineSetStore;
import f.meta.RuntimeMarker;

final class OfflineInstanceContext extends OfflineStatus {
    /**
     * May be null; equals treats a null account as matching only another null account, and
     * hashCode counts it as 0.
     */
    private final AccountId account;
    /**
     * Not null-checked in the constructor, yet equals and hashCode call methods on it, so it must
     * be non-null for them to work.
     */
    private final LineSetStore activeOwner;
    private final boolean isSdCardMounted;
    private final boolean shouldUseExternalStorage;

    OfflineInstanceContext(@RuntimeMarker AccountId accountId, LineSetStore lineSetStore, boolean isSdCardMounted, boolean shouldUseExternalStorage) {
        this.account = accountId;
        this.activeOwner = lineSetStore;
        this.isSdCardMounted = isSdCardMounted;
        this.shouldUseExternalStorage = shouldUseExternalStorage;
    }

    @Override
    @RuntimeMarker
    public final AccountId getAccount() {
        return this.account;
    }

    @Override
    public final LineSetStore getStatus() {
        return this.activeOwner;
    }

    @Override
    public final boolean isEnabled() {
        // isEnabled reports the isSdCardMounted flag, and equals compares this field against the
        // other object's isEnabled().
        return this.isSdCardMounted;
    }

    @Override
    public final boolean isPaused() {
        // isPaused reports the shouldUseExternalStorage flag, and equals compares it against the
        // other object's isPaused().
        return this.shouldUseExternalStorage;
    }

    @Override
    public final String toString() {
        String accountText = String.valueOf(this.account);
        String ownerText = String.valueOf(this.activeOwner);
        boolean isSdCardMounted = this.isSdCardMounted;
        boolean shouldUseExternalStorage = this.shouldUseExternalStorage;
        // The capacity is the two variable text lengths plus a fixed allowance for the literal
        // labels and the booleans; it only sizes the buffer, and the builder grows if the estimate
        // is short.
        return new StringBuilder((String.valueOf(accountText).length() + 101) + String.valueOf(ownerText).length()).append("OfflineInstanceContext{account=").append(accountText).append(", activeOwner=").append(ownerText).append(", isSdCardMounted=").append(isSdCardMounted).append(", shouldUseExternalStorage=").append(shouldUseExternalStorage).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineStatus) {
            OfflineStatus offlineStatus = (OfflineStatus) obj;
            // Null-safe account check first; only when accounts match are the store and both flags
            // compared.
            if (this.account == null ? offlineStatus.getAccount() == null : this.account.equals(offlineStatus.getAccount())) {
                if (!this.activeOwner.equals(offlineStatus.getStatus()) || this.isSdCardMounted != offlineStatus.isEnabled() || this.shouldUseExternalStorage != offlineStatus.isPaused()) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with the multiplier 1000003, using 1231 and 1237 for true and
        // false as Boolean.hashCode does; a null account contributes 0.
        return ((this.isSdCardMounted ? 1231 : 1237) ^ ((((((this.account == null ? 0 : this.account.hashCode()) ^ 1000003) * 1000003) ^ this.activeOwner.hashCode()) * 1000003)) * 1000003) ^ (this.shouldUseExternalStorage ? 1231 : 1237);
    }
}
