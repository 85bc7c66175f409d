/*
 * Assembles a DeviceRegistrationRequest for an existing identifier. It signs a colon-joined
 * summary of the identifier, token, public key and timestamp with the given key pair, then fills
 * timestamp, registration info, identifier and a DeviceInfo built by
 * RegistrationMessages.buildDeviceProto. Unlike the other registration tasks it blocks on
 * tokenFuture with get(), while gcmTokenFuture must already be done when call() runs. The same
 * tokenFuture value serves both as the token in the signed text and as the device id in
 * DeviceInfo.
 */
package com.google.android.libraries.messaging.lighter.backend;

import android.util.Base64;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.libraries.messaging.lighter.core.common.MessageSigner;
import com.google.common.a.ct;
import com.google.common.util.a.cc;
import com.google.common.util.a.dt;

import google.internal.communications.instantmessaging.v1.DeviceInfo;
import google.internal.communications.instantmessaging.v1.DeviceRegistrationRequest;
import google.internal.communications.instantmessaging.v1.DeviceRegistrationRequestBuilder;
import app.proto.FourFieldMessage;
import app.proto.RecordMessage;

import java.security.KeyPair;
import java.security.PublicKey;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Builds a device registration request, signed with the given key pair when a signature is made. */
public final class RegisterDeviceTask implements Callable {
  private final RegistrationMessages registrar;
  private final RecordMessage identifier;
  private final cc tokenFuture;
  private final KeyPair keyPair;
  private final long timestamp;
  private final FourFieldMessage registrationInfo;
  private final cc gcmTokenFuture;

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    RecordMessage identifier = this.identifier;
    cc updatedTokenFuture = this.tokenFuture;
    KeyPair updatedKeyPair = this.keyPair;
    long timestamp = this.timestamp;
    FourFieldMessage registrationInfo = this.registrationInfo;
    Future updatedGcmTokenFuture = this.gcmTokenFuture;
    String contactIdentity = identifier.label;
    int numericContactIdentifier = identifier.count;
    String contactName = identifier.name;
    // Blocks until the token is ready; a failed future surfaces here as ExecutionException, and
    // interruption as InterruptedException.
    String token = (String) updatedTokenFuture.get();
    PublicKey publicKey = updatedKeyPair.getPublic();
    // The signed text has eight fields in a fixed order, with two slots that are always empty. For
    // example, label "a", count 1, name "N", token "t", key bytes K and timestamp 5 give
    // "a:1:N:t:::<base64 of K>:5". Flag 2 is Base64.NO_WRAP, so the key has no line breaks, and
    // Locale.US keeps the digits ASCII whatever the device locale.
    q signature = MessageSigner.sign(String.format(Locale.US, "%s:%d:%s:%s:%s:%s:%s:%d", new Object[]{contactIdentity, Integer.valueOf(numericContactIdentifier), contactName, token, "", "", Base64.encodeToString(publicKey.getEncoded(), 2), Long.valueOf(timestamp)}), updatedKeyPair);
    DeviceRegistrationRequestBuilder builder =
        (DeviceRegistrationRequestBuilder) DeviceRegistrationRequest.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    ((DeviceRegistrationRequest) builder.b_3).timestamp = timestamp;
    builder.G();
    DeviceRegistrationRequest infoRequest = (DeviceRegistrationRequest) builder.b_3;
    if (registrationInfo == null) {
      throw new NullPointerException();
    }
    infoRequest.registrationInfo = registrationInfo;
    builder.G();
    DeviceRegistrationRequest identifierRequest = (DeviceRegistrationRequest) builder.b_3;
    if (identifier == null) {
      throw new NullPointerException();
    }
    identifierRequest.identifier = identifier;

    // Since get() above has already returned, this check always passes for tokenFuture.
    if (!updatedTokenFuture.isDone()) {
      throw new IllegalStateException(ct.a("Future was expected to be done: %s", new Object[]{updatedTokenFuture}));
    }
    String deviceId = (String) dt.a(updatedTokenFuture);
    if (!updatedGcmTokenFuture.isDone()) {
      throw new IllegalStateException(ct.a("Future was expected to be done: %s", new Object[]{updatedGcmTokenFuture}));
    }
    DeviceInfo device = RegistrationMessages.buildDeviceProto(deviceId, (String) dt.a(updatedGcmTokenFuture), updatedKeyPair.getPublic());
    builder.G();
    DeviceRegistrationRequest deviceRequest = (DeviceRegistrationRequest) builder.b_3;
    if (device == null) {
      throw new NullPointerException();
    }
    deviceRequest.device = device;
    DeviceRegistrationRequest request;
    // The signature is attached only when signing produced one; otherwise the request is built
    // unsigned with all other fields the same.
    if (signature != null) {
      builder.G();
      DeviceRegistrationRequest signedRequest = (DeviceRegistrationRequest) builder.b_3;
      if (signature == null) {
        throw new NullPointerException();
      }
      signedRequest.signature = signature;
      request = (DeviceRegistrationRequest) builder.L();
    } else {
      request = (DeviceRegistrationRequest) builder.L();
    }
    return request;
  }

  public RegisterDeviceTask(RegistrationMessages registrar, RecordMessage identifier, cc tokenFuture, KeyPair keyPair, long timestamp, FourFieldMessage registrationInfo, cc gcmTokenFuture) {
    this.registrar = registrar;
    this.identifier = identifier;
    this.tokenFuture = tokenFuture;
    this.keyPair = keyPair;
    this.timestamp = timestamp;
    this.registrationInfo = registrationInfo;
    this.gcmTokenFuture = gcmTokenFuture;
  }
}
