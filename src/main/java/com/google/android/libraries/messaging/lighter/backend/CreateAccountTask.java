/*
 * Assembles an AccountRequest for creating an account from prepared registration info, the
 * account's label and three futures holding the device id, the GCM token and a key pair. call()
 * never waits on the futures. It first fills registration info, label and the fixed
 * DEFAULT_CREATE_ACCOUNT type, then requires each future to be done already, throwing
 * IllegalStateException that names the pending future otherwise. The device id, token and public
 * key are passed to RegistrationMessages.buildDeviceProto, and the resulting DeviceInfo becomes
 * the request's device before the request is built.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.ag.br;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.common.a.ct;
import com.google.common.util.a.cc;
import com.google.common.util.a.dt;

import google.internal.communications.instantmessaging.v1.AccountRequest;
import google.internal.communications.instantmessaging.v1.AccountRequestBuilder;
import google.internal.communications.instantmessaging.v1.DeviceInfo;
import app.proto.FourFieldMessage;

import java.security.KeyPair;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import tachyon.proto.common.enums.v1.AccountRequestType;

/** Builds an account creation request once the given futures are done. */
public final class CreateAccountTask implements Callable {
  private final RegistrationMessages registrar;
  private final FourFieldMessage registrationInfo;
  private final AccountIdentifier accountId;
  private final cc keyPairFuture;
  private final cc idFuture;
  private final cc gcmTokenFuture;

  @Override
  public final Object call() throws ExecutionException {
    FourFieldMessage registrationInfo = this.registrationInfo;
    AccountIdentifier accountId = this.accountId;
    Future idFuture = this.idFuture;
    Future gcmTokenFuture = this.gcmTokenFuture;
    Future keyPairFuture = this.keyPairFuture;
    AccountRequestBuilder builder = (AccountRequestBuilder) AccountRequest.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    AccountRequest infoRequest = (AccountRequest) builder.b_3;
    // A null registration info, label or device each fail with NullPointerException at the step
    // that sets that field, before any later field is touched.
    if (registrationInfo == null) {
      throw new NullPointerException();
    }
    infoRequest.registrationInfo = registrationInfo;
    String label = accountId.getLabel();
    builder.G();
    AccountRequest labelRequest = (AccountRequest) builder.b_3;
    if (label == null) {
      throw new NullPointerException();
    }
    labelRequest.label = label;
    AccountRequestType requestType = AccountRequestType.DEFAULT_CREATE_ACCOUNT;
    builder.G();
    AccountRequest typeRequest = (AccountRequest) builder.b_3;
    if (requestType == null) {
      throw new NullPointerException();
    }
    // UNRECOGNIZED has no wire number, so it is rejected before its number is stored as the
    // request type.
    if (requestType == AccountRequestType.UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    typeRequest.type = requestType.number;
    // Futures are checked in the order device id, GCM token, key pair, and the first one still
    // pending is the one named in the exception message.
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
    // Only the public half of the key pair goes into the request.
    DeviceInfo device = RegistrationMessages.buildDeviceProto(deviceId, gcmToken, ((KeyPair) dt.a(keyPairFuture)).getPublic());
    builder.G();
    AccountRequest deviceRequest = (AccountRequest) builder.b_3;
    if (device == null) {
      throw new NullPointerException();
    }
    deviceRequest.device = device;
    return (AccountRequest) builder.L();
  }

  /**
   * The arguments come in the order idFuture, gcmTokenFuture, keyPairFuture, which differs from
   * the field declaration order.
   */
  public CreateAccountTask(RegistrationMessages registrar, FourFieldMessage registrationInfo, AccountIdentifier accountId, cc idFuture, cc gcmTokenFuture, cc keyPairFuture) {
    this.registrar = registrar;
    this.registrationInfo = registrationInfo;
    this.accountId = accountId;
    this.idFuture = idFuture;
    this.gcmTokenFuture = gcmTokenFuture;
    this.keyPairFuture = keyPairFuture;
  }
}
