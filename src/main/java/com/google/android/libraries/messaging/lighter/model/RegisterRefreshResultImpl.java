/*
 * Immutable RegisterRefreshResult built by RegisterRefreshResultBuilder, storing a status and
 * three Optionals and giving them value semantics. equals compares all four fields through the
 * other object's getters. hashCode mixes the same four fields in the same order, which keeps the
 * two consistent.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AuthToken;
import com.google.common.base.Optional;

final class RegisterRefreshResultImpl extends RegisterRefreshResult {
    private final Optional<Account2> accountContext;
    private final Optional<AuthToken> authToken;
    private final Optional<Long> serverTimestamp;
    private final RegisterRefreshStatus status;

    /**
     * No checks here. status is non-null because the builder's build refuses a null status. The
     * Optionals are non-null because the builder starts them absent and only assigns Optional.of
     * values.
     */
    RegisterRefreshResultImpl(RegisterRefreshStatus registerRefreshStatus, Optional<Account2> accountContext, Optional<AuthToken> authToken, Optional<Long> serverTimestamp) {
        this.status = registerRefreshStatus;
        this.accountContext = accountContext;
        this.authToken = authToken;
        this.serverTimestamp = serverTimestamp;
    }

    @Override // com.google.android.libraries.messaging.lighter.model.RegisterRefreshResult
    public final RegisterRefreshStatus getStatus() {
        return this.status;
    }

    @Override // com.google.android.libraries.messaging.lighter.model.RegisterRefreshResult
    public final Optional<Account2> getAccountContext() {
        return this.accountContext;
    }

    @Override // com.google.android.libraries.messaging.lighter.model.RegisterRefreshResult
    public final Optional<AuthToken> getAuthToken() {
        return this.authToken;
    }

    @Override // com.google.android.libraries.messaging.lighter.model.RegisterRefreshResult
    public final Optional<Long> getServerTimestamp() {
        return this.serverTimestamp;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.status);
        String valueOf2 = String.valueOf(this.accountContext);
        String valueOf3 = String.valueOf(this.authToken);
        String valueOf4 = String.valueOf(this.serverTimestamp);
        // 77 is the length of the fixed text: 29 for the prefix, then 17, 12 and 18 for the three
        // separators, and 1 for the closing brace.
        StringBuilder sb = new StringBuilder(valueOf.length() + 77 + valueOf2.length() + valueOf3.length() + valueOf4.length());
        sb.append("RegisterRefreshResult{status=");
        sb.append(valueOf);
        sb.append(", accountContext=");
        sb.append(valueOf2);
        sb.append(", authToken=");
        sb.append(valueOf3);
        sb.append(", serverTimestamp=");
        sb.append(valueOf4);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An instance of any RegisterRefreshResult subclass can compare equal; null fails
        // instanceof and gives false.
        if (!(obj instanceof RegisterRefreshResult)) {
            return false;
        }
        RegisterRefreshResult registerRefreshResult = (RegisterRefreshResult) obj;
        return this.status.equals(registerRefreshResult.getStatus()) && this.accountContext.equals(registerRefreshResult.getAccountContext()) && this.authToken.equals(registerRefreshResult.getAuthToken()) && this.serverTimestamp.equals(registerRefreshResult.getServerTimestamp());
    }

    @Override
    public final int hashCode() {
        // Starts from (status hash ^ 1000003) * 1000003 and XORs in the account context hash. For
        // each remaining field it multiplies by 1000003 before XORing that field's hash. int
        // overflow wraps, and swapping the field order changes the result.
        return ((((((this.status.hashCode() ^ 1000003) * 1000003) ^ this.accountContext.hashCode()) * 1000003) ^ this.authToken.hashCode()) * 1000003) ^ this.serverTimestamp.hashCode();
    }
}
