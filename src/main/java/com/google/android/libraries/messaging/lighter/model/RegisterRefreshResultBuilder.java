/*
 * Mutable builder for RegisterRefreshResult in which status is required. Account context, auth
 * token and server timestamp start absent and become Optional.of values when set. Every setter
 * rejects null with NullPointerException and returns this for chaining. build checks the required
 * status and then passes all four fields to RegisterRefreshResultImpl.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AuthToken;
import com.google.common.base.Optional;

public final class RegisterRefreshResultBuilder extends RegisterRefreshResultBuilderBase {

    private Optional<Account2> accountContext = (Optional<Account2>) (Optional) Optional.absent();

    private Optional<AuthToken> authToken = (Optional<AuthToken>) (Optional) Optional.absent();

    private Optional<Long> serverTimestamp = (Optional<Long>) (Optional) Optional.absent();

    /**
     * Stays null until setStatus is called; build treats a null here as a missing required
     * property.
     */
    private RegisterRefreshStatus status;

    @Override
    public final RegisterRefreshResultBuilderBase setStatus(RegisterRefreshStatus registerRefreshStatus) {
        RegisterRefreshStatus newStatus = registerRefreshStatus;
        if (newStatus != null) {
            this.status = newStatus;
            return this;
        }
        throw new NullPointerException("Null status");
    }

    @Override
    public final RegisterRefreshResultBuilderBase setAccountContext(Account2 account) {
        Object value = account;
        if (value != null) {
            this.accountContext = (Optional) Optional.of(value);
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final RegisterRefreshResultBuilderBase setAuthToken(AuthToken authToken) {
        Object value = authToken;
        if (value != null) {
            this.authToken = (Optional) Optional.of(value);
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final RegisterRefreshResultBuilderBase setServerTimestamp(Long l) {
        Object value = l;
        if (value != null) {
            this.serverTimestamp = (Optional) Optional.of(value);
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final RegisterRefreshResult build() {
        String str = "";
        // str collects the names of missing required properties. Only status is checked, so a null
        // status turns "" into " status": String.valueOf("") has length 0, which takes the new
        // String branch.
        if (this.status == null) {
            String valueOf = String.valueOf(str);
            str = valueOf.length() != 0 ? valueOf.concat(" status") : new String(" status");
        }
        if (str.isEmpty()) {
            return new RegisterRefreshResultImpl(this.status, this.accountContext, this.authToken, this.serverTimestamp);
        }
        String valueOf2 = String.valueOf(str);
        // Example: calling build without setStatus throws IllegalStateException with the message
        // "Missing required properties: status".
        throw new IllegalStateException(valueOf2.length() != 0 ? "Missing required properties:".concat(valueOf2) : new String("Missing required properties:"));
    }
}
