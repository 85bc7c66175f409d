/*
 * Holds a dispatch method and an optional token as an immutable value. Construction rejects nulls,
 * and the class gives value-based equality, hashing and a readable toString. Equality compares
 * against any DispatchPayload through its getters, so a DispatchData can equal another payload
 * subclass that carries the same method and token.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import com.google.common.base.Optional;

abstract class DispatchData extends DispatchPayload {
    private final DispatchMethod method;
    private final Optional<com.google.ag.q> token;

    DispatchData(DispatchMethod method, Optional<com.google.ag.q> token) {
        if (method == null) {
            throw new NullPointerException("Null method");
        }
        this.method = method;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
    }

    @Override // com.google.android.apps.gmm.notification.interactive.api.DispatchPayload
    public final DispatchMethod getMethod() {
        return this.method;
    }

    @Override // com.google.android.apps.gmm.notification.interactive.api.DispatchPayload
    public final Optional<com.google.ag.q> getToken() {
        return this.token;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.method);
        String valueOf2 = String.valueOf(this.token);
        // The 29 in the capacity is the fixed text: "DispatchData{method=" (20 chars), ", token="
        // (8) and "}" (1).
        return new StringBuilder(String.valueOf(valueOf).length() + 29 + String.valueOf(valueOf2).length()).append("DispatchData{method=").append(valueOf).append(", token=").append(valueOf2).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof DispatchPayload) {
                DispatchPayload that = (DispatchPayload) o;
                if (this.method.equals(that.getMethod()) && this.token.equals(that.getToken())) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the method hash XOR 1000003, times 1000003, then XOR the token hash. The final
        // ^ 0 leaves the value unchanged.
        return (((this.method.hashCode() ^ 1000003) * 1000003) ^ this.token.hashCode()) ^ 0;
    }
}
