/*
 * Mutable builder for RegistrationResult with a required status, and an optional account context
 * and auth token that start absent. The setters reject null with NullPointerException and return
 * this for chaining. build checks the status and then passes the three fields to
 * RegistrationResultImpl.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AuthToken;
import com.google.common.base.Optional;

public final class RegistrationResultBuilder extends RegistrationResultBuilderBase {

    private Optional<Account2> accountContext = (Optional<Account2>) (Optional) Optional.absent();

    private Optional<AuthToken> authToken = (Optional<AuthToken>) (Optional) Optional.absent();

    /**
     * Null until setStatus runs; in that case build reports the status as missing.
     */
    private RegistrationStatus status;

    @Override
    public final RegistrationResultBuilderBase setStatus(RegistrationStatus registrationStatus) {
        RegistrationStatus newStatus = registrationStatus;
        if (newStatus != null) {
            this.status = newStatus;
            return this;
        }
        throw new NullPointerException("Null status");
    }

    @Override
    public final RegistrationResultBuilderBase setAccountContext(Account2 account) {
        Object value = account;
        if (value != null) {
            this.accountContext = (Optional) Optional.of(value);
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final RegistrationResultBuilderBase setAuthToken(AuthToken authToken) {
        Object value = authToken;
        if (value != null) {
            this.authToken = (Optional) Optional.of(value);
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final RegistrationResult build() {
        String str = "";
        // Status is the only required property checked. A null status makes str " status", which
        // is no longer empty and so selects the throw below.
        if (this.status == null) {
            String valueOf = String.valueOf(str);
            str = valueOf.length() != 0 ? valueOf.concat(" status") : new String(" status");
        }
        if (str.isEmpty()) {
            return new RegistrationResultImpl(this.status, this.accountContext, this.authToken);
        }
        String valueOf2 = String.valueOf(str);
        // Yields "Missing required properties: status" when setStatus was never called. Because
        // nothing is cleared, the same builder still works after setStatus and another build call.
        throw new IllegalStateException(valueOf2.length() != 0 ? "Missing required properties:".concat(valueOf2) : new String("Missing required properties:"));
    }
}
