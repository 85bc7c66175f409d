/*
 * Assembles a UserRegistrationRequest from prepared registration info, an identifier message and
 * three futures for the device id, GCM token and key pair. call() does not wait on the futures: it
 * requires each to be done already, in the order device id, GCM token, key pair, and throws
 * IllegalStateException naming the first pending one. The future values feed
 * RegistrationMessages.buildDeviceProto, whose DeviceInfo is set as the request's device before
 * building. It follows the same steps as CreateAccountTask, but carries the full identifier
 * instead of a label and sets no request type.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.ag.br;
import com.google.common.a.ct;
import com.google.common.util.a.cc;
import com.google.common.util.a.dt;

import google.internal.communications.instantmessaging.v1.DeviceInfo;
import app.proto.FourFieldMessage;
import app.proto.RecordMessage;
import google.internal.communications.instantmessaging.v1.UserRegistrationRequest;
import google.internal.communications.instantmessaging.v1.UserRegistrationRequestBuilder;

import java.security.KeyPair;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Builds a user registration request once the given futures are done. */
public final class RegisterUserTask implements Callable {
  private final RegistrationMessages registrar;
  private final FourFieldMessage registrationInfo;
  private final RecordMessage identifier;
  private final cc keyPairFuture;
  private final cc idFuture;
  private final cc gcmTokenFuture;

  @Override
  public final Object call() throws ExecutionException {
    FourFieldMessage registrationInfo = this.registrationInfo;
    RecordMessage identifier = this.identifier;
    Future idFuture = this.idFuture;
    Future gcmTokenFuture = this.gcmTokenFuture;
    Future keyPairFuture = this.keyPairFuture;
    UserRegistrationRequestBuilder builder =
        (UserRegistrationRequestBuilder) UserRegistrationRequest.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    UserRegistrationRequest infoRequest = (UserRegistrationRequest) builder.b_3;
    // A null registration info, identifier or device each stop the build with NullPointerException
    // at the step that sets that field.
    if (registrationInfo == null) {
      throw new NullPointerException();
    }
    infoRequest.registrationInfo = registrationInfo;
    builder.G();
    UserRegistrationRequest identifierRequest = (UserRegistrationRequest) builder.b_3;
    if (identifier == null) {
      throw new NullPointerException();
    }
    identifierRequest.identifier = identifier;
    // The futures are never awaited here, so callers must schedule this task after all three
    // complete.
    if (!idFuture.isDone()) {
      throw new IllegalStateException(ct.a("Future was expected to be done: %s", new Object[]{idFuture}));
    }
    String deviceId = (String) dt.a(idFuture);
    if (!gcmTokenFuture.isDone()) {
      throw new IllegalStateException(ct.a("Future was expected to be done: %s", new Object[]{gcmTokenFuture}));
    }
    String gcmToken = (String) dt.a(gcmTokenFuture);
    if (!keyPairFuture.isDone()) {
      throw new IllegalStateException(ct.a("Future was expected to be done: %s", new Object[]{keyPairFuture}));
    }
    // Only the public key is taken from the key pair.
    DeviceInfo device = RegistrationMessages.buildDeviceProto(deviceId, gcmToken, ((KeyPair) dt.a(keyPairFuture)).getPublic());
    builder.G();
    UserRegistrationRequest deviceRequest = (UserRegistrationRequest) builder.b_3;
    if (device == null) {
      throw new NullPointerException();
    }
    deviceRequest.device = device;
    return (UserRegistrationRequest) builder.L();
  }

  /**
   * The arguments come in the order idFuture, gcmTokenFuture, keyPairFuture, not the field
   * declaration order.
   */
  public RegisterUserTask(RegistrationMessages registrar, FourFieldMessage registrationInfo, RecordMessage identifier, cc idFuture, cc gcmTokenFuture, cc keyPairFuture) {
    this.registrar = registrar;
    this.registrationInfo = registrationInfo;
    this.identifier = identifier;
    this.idFuture = idFuture;
    this.gcmTokenFuture = gcmTokenFuture;
    this.keyPairFuture = keyPairFuture;
  }
}
