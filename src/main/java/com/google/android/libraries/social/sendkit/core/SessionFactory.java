/*
 * Creates the backend for a numeric client id. When ClientId.forNumber finds no match, for example
 * an unknown number, the id falls back to CLIENTID_UNKNOWN, and an AutocompleteSessionImpl is
 * built with the other arguments unchanged.
 */
package com.google.android.libraries.social.sendkit.core;

import android.content.Context;

import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.common.base.Optional;

/** Factory for {@link SendKitBackend}. */
public final class SessionFactory extends BackendFactory {
  @Override
  public final SendKitBackend createBackend(
      Context context,
      String clientId,
      String accountName,
      int clientIdNumber,
      String sessionId) {
    ClientId clientIdStatus;
    return new AutocompleteSessionImpl(
        context,
        clientId,
        accountName,
        (ClientId)
            ((clientIdStatus = ClientId.forNumber(clientIdNumber)) == null
                    ? Optional.absent()
                    : Optional.of(clientIdStatus))
                .or(ClientId.CLIENTID_UNKNOWN),
        sessionId);
  }
}
