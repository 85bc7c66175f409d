package com.google.android.apps.gmm.shared.account;

import android.accounts.Account;

import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.a.ba;

import java.util.Arrays;

/**
 * Account info.
 */
public final class AccountId {
    /**
     * Constant that represents no logged-in user.
     */
    public static final AccountId NO_ACCOUNT = new AccountId(null, null);

    /**
     * How to identify the account.
     */
    @f.a.a_2
    public final String rawId;

    /**
     * Account that maps to id.
     */
    @f.a.a_2
    public final Account account;

    /**
     * Name of the account holder.
     */
    @f.a.a_2
    public String displayName;

    /**
     * URL of the account holder's avatar.
     */
    @f.a.a_2
    public String avatarUrl;

    /**
     * URL of the account holder's profile cover image.
     */
    @f.a.a_2
    public String coverImageUrl;

    /**
     * Whether the account is a dasher account.
     */
    public boolean dasherAccount;

    /**
     * Method used to select this account.
     */
    public AccountSelectionMethod source = AccountSelectionMethod.UNKNOWN;

    /**
     * Returns the account name with the placeholder prefix.
     */
    public static String prefixedAccountName(final Account account) {
        // Placeholder ids are the account name with a leading space, e.g. "abc" becomes " abc". An
        // empty name still gives " ".
        String valueOf = String.valueOf(" ");
        String valueOf2 = String.valueOf(account.name);
        return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
    }

    /**
     * Returns whether or not this id is a placeholder, that is, starts with a space.
     */
    public static boolean isPlaceholderId(@f.a.a_2 final String id) {
        // Null is never a placeholder.
        return id != null && id.startsWith(" ");
    }

    /**
     * Returns whether or not this is a placeholder account (see {@link #isPlaceholderId}). Can be called on a null AccountId.
     */
    public static boolean isPlaceholder(@f.a.a_2 final AccountId accountId) {
        String rawId = null;
        // Null and NO_ACCOUNT report false. Any other id without a rawId throws
        // UnsupportedOperationException.
        if (accountId != null && accountId != NO_ACCOUNT) {
            rawId = accountId.rawId;
            if (rawId == null) {
                throw new UnsupportedOperationException();
            }
        }
        return rawId != null && rawId.startsWith(" ");
    }

    /**
     * Returns whether or not the given account ids are the same. Supports null and placeholder ids.
     */
    public static boolean isSameAccount(@f.a.a_2 final AccountId accountId1, @f.a.a_2 final AccountId accountId2) {
        // Identity covers two nulls and two NO_ACCOUNT references.
        if (accountId1 == accountId2) {
            return true;
        }
        // Null and NO_ACCOUNT never match a real account, and they do not match each other.
        if (accountId1 == null || accountId2 == null || accountId1 == NO_ACCOUNT || accountId2 == NO_ACCOUNT) {
            return false;
        }
        final String rawId1 = accountId1.rawId;
        if (rawId1 == null) {
            throw new UnsupportedOperationException();
        }
        final String rawId2 = accountId2.rawId;
        if (rawId2 == null) {
            throw new UnsupportedOperationException();
        }
        return ba.a(rawId1, rawId2);
    }

    /**
     * Returns the raw id without running it through getId().
     */
    @f.a.a_2
    public static String getRawId(@f.a.a_2 final AccountId accountId) {
        // Null and NO_ACCOUNT give null. Any other id must carry a rawId, or this throws.
        if (accountId == null || accountId == NO_ACCOUNT) {
            return null;
        }
        final String rawId = accountId.rawId;
        if (rawId == null) {
            throw new UnsupportedOperationException();
        }
        return rawId;
    }

    /**
     * Returns the account's name.
     */
    @f.a.a_2
    public static String getAccountName(@f.a.a_2 final AccountId accountId) {
        if (accountId == null || accountId == NO_ACCOUNT) {
            return null;
        }
        // Only NO_ACCOUNT may lack an Account. Any other id without one throws.
        final Account account = accountId.account;
        if (account == null) {
            throw new UnsupportedOperationException();
        }
        return account.name;
    }

    /**
     * displayName, avatarUrl, coverImageUrl, dasherAccount and source are mutable and set after
     * construction.
     */
    public AccountId(@f.a.a_2 final String rawId, @f.a.a_2 final Account account) {
        this.account = account;
        this.rawId = rawId;
    }

    /**
     * Returns the raw id without its "accountId=" prefix, or null for placeholder ids.
     */
    @f.a.a_2
    public final String getId() {
        final String rawId = this.rawId;
        if (rawId == null) {
            throw new UnsupportedOperationException();
        }
        if (isPlaceholderId(rawId)) {
            return null;
        }
        // 10 is the length of "accountId=", so "accountId=123" gives "123". Ids without the prefix
        // are returned unchanged.
        return rawId.startsWith("accountId=") ? rawId.substring(10) : rawId;
    }

    @Override
    public boolean equals(@f.a.a_2 final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountId)) {
            return false;
        }
        final AccountId compared = (AccountId) o;
        // Only rawId and account take part. The mutable display fields and source do not, so
        // changing them keeps equals and hashCode stable.
        return ba.a(rawId, compared.rawId) && ba.a(account, compared.account);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {rawId, account});
    }

    @Override
    public String toString() {
        final ay as = new ay(getClass().getSimpleName());
        final String str = rawId;
        az azVar = new az();
        as.a.b = azVar;
        as.a = azVar;
        azVar.c = str;
        azVar.a = "accountId";
        final Account account = this.account;
        az azVar2 = new az();
        as.a.b = azVar2;
        as.a = azVar2;
        azVar2.c = account;
        azVar2.a = "account";
        return as.toString();
    }
}
