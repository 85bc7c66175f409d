/*
 * Immutable RegistrationResult created by RegistrationResultBuilder, keeping a status and two
 * Optionals. equals and hashCode both cover status, account context and auth token, so equal
 * instances hash the same.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AuthToken;
import com.google.common.base.Optional;

final class RegistrationResultImpl extends RegistrationResult {
    private final Optional<Account2> accountContext;
    private final Optional<AuthToken> authToken;
    private final RegistrationStatus status;

    /**
     * Fields are stored without checks. The builder ensures a non-null status and non-null
     * Optionals, which the methods below dereference.
     */
    RegistrationResultImpl(RegistrationStatus registrationStatus, Optional<Account2> accountContext, Optional<AuthToken> authToken) {
        this.status = registrationStatus;
        this.accountContext = accountContext;
        this.authToken = authToken;
    }

    @Override // com.google.android.libraries.messaging.lighter.model.RegistrationResult
    public final RegistrationStatus getStatus() {
        return this.status;
    }

    @Override // com.google.android.libraries.messaging.lighter.model.RegistrationResult
    public final Optional<Account2> getAccountContext() {
        return this.accountContext;
    }

    @Override // com.google.android.libraries.messaging.lighter.model.RegistrationResult
    public final Optional<AuthToken> getAuthToken() {
        return this.authToken;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.status);
        String valueOf2 = String.valueOf(this.accountContext);
        String valueOf3 = String.valueOf(this.authToken);
        // 56 covers the fixed text: 26 for the prefix, 17 and 12 for the separators, and 1 for the
        // closing brace.
        StringBuilder sb = new StringBuilder(valueOf.length() + 56 + valueOf2.length() + valueOf3.length());
        sb.append("RegistrationResult{status=");
        sb.append(valueOf);
        sb.append(", accountContext=");
        sb.append(valueOf2);
        sb.append(", authToken=");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares with any RegistrationResult through its getters; null is not an instance and
        // returns false.
        if (!(obj instanceof RegistrationResult)) {
            return false;
        }
        RegistrationResult registrationResult = (RegistrationResult) obj;
        return this.status.equals(registrationResult.getStatus()) && this.accountContext.equals(registrationResult.getAccountContext()) && this.authToken.equals(registrationResult.getAuthToken());
    }

    @Override
    public final int hashCode() {
        // Computes ((status hash ^ 1000003) * 1000003 ^ account context hash) * 1000003 ^ auth
        // token hash, with int overflow wrapping.
        return ((((this.status.hashCode() ^ 1000003) * 1000003) ^ this.accountContext.hashCode()) * 1000003) ^ this.authToken.hashCode();
    }
}
