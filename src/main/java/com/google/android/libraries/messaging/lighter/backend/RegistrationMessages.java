/*
 * Builds the protocol messages shared by the registration tasks and starts registration calls.
 * requestRegistration collects the non-null arguments into a string map and runs a
 * TachyonRegistrationCall on an executor. buildIdentifier turns an AccountIdentifier into a
 * RecordMessage. buildDeviceProto assembles the DeviceInfo that CreateAccountTask,
 * RegisterUserTask and RegisterDeviceTask attach to their requests. requestGcmToken fetches the
 * GCM token synchronously and wraps any failure so that TachyonErrors can classify it as
 * ERROR_OBTAINING_GCM_TOKEN.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.libraries.messaging.lighter.api.GcmTokenSource;
import com.google.android.libraries.messaging.lighter.api.Listener;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.core.common.CallableListenableTask;
import com.google.android.libraries.messaging.lighter.core.common.ExecutorSetup;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.common.util.a.dp;

import google.internal.communications.instantmessaging.v1.DeviceInfo;
import google.internal.communications.instantmessaging.v1.DeviceInfoBuilder;
import app.proto.PrimaryBuilder;
import app.proto.PrimaryMessage;
import app.proto.RecordBuilder;
import app.proto.RecordMessage;
import app.proto.TwoFieldBuilder;
import app.proto.TwoFieldMessage;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import tachyon.proto.common.enums.v1.ContactType;
import tachyon.proto.common.enums.v1.IidTokenType;
import tachyon.proto.common.enums.v1.SignatureAlgorithm;

/** Builds Proto messages for registration. */
public final class RegistrationMessages {
  public RegistrationMessages() {
    // Only constructing an instance runs ExecutorSetup.initialize; the static methods below do not
    // call it.
    ExecutorSetup.initialize();
  }

  /**
   * Requests a registration through the given {@link Listener}. Each parameter is passed on only
   * when it is non-null.
   *
   * @param contactHelper The listener that performs the request.
   * @param identifier The identifier to register.
   * @param appName The app the identifier is for.
   * @param requestId The request id.
   * @param issuedAt The time when this request was issued.
   * @return the result.
   */
  public static cc<String> requestRegistration(
            Listener contactHelper, String identifier, String appName, UUID requestId, Long issuedAt) {
      // Keys whose argument is null are left out of the map rather than mapped to null, so the
      // listener sees only supplied values.
      Map map = new HashMap<>();
      if (identifier != null) {
          map.put("ID", identifier);
      }
      if (appName != null) {
          map.put("APP_NAME", appName);
      }
      if (requestId != null) {
          // The UUID is sent in its standard 36-character hyphenated text form.
          map.put("REQUEST_ID", requestId.toString());
      }

      if (issuedAt != null) {
          // The time is sent as its decimal string; for example, 42L becomes "42".
          map.put("ISSUED_AT", String.valueOf(issuedAt));
      }

      // The call is wrapped in a CallableListenableTask, and the same object handed to the
      // executor is the one returned.
      TachyonRegistrationCall registrationCall = new TachyonRegistrationCall(contactHelper, map);
      CallableListenableTask task = new CallableListenableTask(registrationCall);
      Executor executor = ax.INSTANCE;
      dp future = new dp<>(task);
      executor.execute(future);
      return future;
  }

  /**
   * Creates an identifier message from the given account identifier.
   *
   * @param accountIdentifier The {@link AccountIdentifier} to construct an identifier for.
   * @return The built identifier.
   */
  public static RecordMessage buildIdentifier(
            AccountIdentifier accountIdentifier) {
      ContactType contactType;
      // Only ordinal 1 maps to PHONE_NUMBER; ordinal 0 and every other ordinal become EMAIL, so
      // adding or reordering constants in the identifier's type enum changes this mapping.
      switch (accountIdentifier.getType().ordinal()) {
          case 1:
              contactType = ContactType.PHONE_NUMBER;
              break;
          default:
              contactType = ContactType.EMAIL;
              break;
      }
      RecordBuilder builder = (RecordBuilder) RecordMessage.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      RecordMessage typeRecord = (RecordMessage) builder.b_3;
      if (contactType == null) {
          throw new NullPointerException();
      }
      // UNRECOGNIZED has no wire number and would be rejected, though the switch above only yields
      // PHONE_NUMBER or EMAIL.
      if (contactType == ContactType.UNRECOGNIZED) {
          throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      // The contact type's number is stored in the count field, which RegisterDeviceTask later
      // formats into its signed text.
      typeRecord.count = contactType.number;
      String name = accountIdentifier.getName();
      builder.G();
      RecordMessage nameRecord = (RecordMessage) builder.b_3;
      // A null name or label fails with NullPointerException, and no message is returned.
      if (name == null) {
          throw new NullPointerException();
      }
      nameRecord.name = name;
      String label = accountIdentifier.getLabel();
      builder.G();
      RecordMessage labelRecord = (RecordMessage) builder.b_3;
      if (label == null) {
          throw new NullPointerException();
      }
      labelRecord.label = label;
      return (RecordMessage) builder.L();
  }

  /**
   * Creates a DeviceInfo proto message from the provided parameters.
   *
   * @param deviceId The device iid token to send to Registrar.
   * @param gcmToken The GCM token.
   * @param publicKey The device's public key.
   * @return the DeviceInfo object
   */
  static DeviceInfo buildDeviceProto(
            String deviceId, String gcmToken, PublicKey publicKey) {
      DeviceInfoBuilder builder = (DeviceInfoBuilder) DeviceInfo.DEFAULT_INSTANCE.a(br.e, null);

      builder.G();
      DeviceInfo identifierInfo = (DeviceInfo) builder.b_3;
      // deviceId is required and is written twice: as this DeviceInfo's identifier and as the
      // identifier of the nested primary message.
      if (deviceId == null) {
          throw new NullPointerException();
      }
      identifierInfo.identifier = deviceId;

      // Uses the toString form of the JVM default locale, such as "en_US", read at build time.
      String locale = Locale.getDefault().toString();
      builder.G();
      DeviceInfo localeInfo = (DeviceInfo) builder.b_3;
      if (locale == null) {
          throw new NullPointerException();
      }
      localeInfo.locale = locale;

      // The capability list starts empty and nothing is added to it, so no capabilities are copied
      // below.
      Iterable deviceCapabilityList = new ArrayList<>();

      builder.G();
      DeviceInfo capabilityInfo = (DeviceInfo) builder.b_3;
      if (!capabilityInfo.capabilities.a()) {
          capabilityInfo.capabilities = bk.a(capabilityInfo.capabilities);
      }

      List sink = capabilityInfo.capabilities;
      bt.a(deviceCapabilityList);

      if (deviceCapabilityList instanceof cn) {
          List capabilities = ((cn) deviceCapabilityList).c();
          cn result = (cn) sink;
          // originalSize marks where this call's additions begin, so a null element rolls back
          // only what was added here.
          int originalSize = sink.size();
          for (Object stringOrBytes : capabilities) {
              if (stringOrBytes == null) {
                  // Example: with 2 existing and 2 new entries, a null third new element reports
                  // "Element at index 2 is null." It then removes indices 3 and 2 before throwing,
                  // restoring size 2.
                  int size = result.size();
                  String message = new StringBuilder(37).append("Element at index ")
                          .append(size - originalSize).append(" is null.").toString();
                  for (int i = result.size() - 1; i >= originalSize; i--) {
                      result.remove(i);
                  }
                  throw new NullPointerException(message);
              } else if (stringOrBytes instanceof q) {
                  result.a((q) stringOrBytes);
              } else {
                  result.add((String) stringOrBytes);
              }
          }
      } else if (deviceCapabilityList instanceof dq) {
          sink.addAll((Collection) deviceCapabilityList);
      } else {
          if ((sink instanceof ArrayList)) {
              ArrayList sinkArrayList = (ArrayList) sink;
              int sinkSize = sink.size();
              // Presizes the ArrayList to its current size plus the incoming count, so appending
              // doesn't grow it repeatedly.
              sinkArrayList.ensureCapacity(((Collection) deviceCapabilityList).size() + sinkSize);
          }
          int sinkSize2 = sink.size();
          for (Object obj : deviceCapabilityList) {
              // This is the same rollback as above: new entries from sinkSize2 upward are removed,
              // newest first, before the exception is thrown.
              if (obj == null) {
                  int errorSize = sink.size();
                  StringBuilder sb3 = new StringBuilder(37);
                  sb3.append("Element at index ");
                  String sb4 = sb3.append(errorSize - sinkSize2).append(" is null.").toString();
                  for (int i2 = sink.size() - 1; i2 >= sinkSize2; i2--) {
                      sink.remove(i2);
                  }

                  throw new NullPointerException(sb4);
              }
              sink.add(obj);
          }
      }

      builder.G();
      DeviceInfo tokenInfo = (DeviceInfo) builder.b_3;
      // A null GCM token fails here with NullPointerException, after identifier, locale and
      // capabilities were set.
      if (gcmToken == null) {
          throw new NullPointerException();
      }
      tokenInfo.gcmToken = gcmToken;

      PrimaryBuilder primaryBuilder = (PrimaryBuilder) PrimaryMessage.DEFAULT_INSTANCE.a(br.e, null);
      primaryBuilder.G();
      PrimaryMessage primaryIdentifier = (PrimaryMessage) primaryBuilder.b_3;
      if (deviceId == null) {
          throw new NullPointerException();
      }
      primaryIdentifier.identifier = deviceId;

      // The primary message always tags deviceId as an Android IID token.
      IidTokenType tokenType = IidTokenType.ANDROID_IID_TOKEN;
      primaryBuilder.G();
      PrimaryMessage identifier = (PrimaryMessage) primaryBuilder.b_3;
      if (tokenType == null) {
          throw new NullPointerException();
      }
      if (tokenType == IidTokenType.UNRECOGNIZED) {
          throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      identifier.tokenType = tokenType.number;
      // The finished primary message is stored as DeviceInfo.primary.
      builder.G();
      ((DeviceInfo) builder.b_3).primary = (PrimaryMessage) primaryBuilder.L();

      TwoFieldBuilder keyBuilder = (TwoFieldBuilder) TwoFieldMessage.DEFAULT_INSTANCE.a(br.e, null);
      // The key goes in as the bytes from getEncoded and is paired below with the ECDSA algorithm
      // constant, stored in the size field; the key's actual algorithm is not checked.
      q encodedKey = q.a(publicKey.getEncoded());
      keyBuilder.G();
      ((TwoFieldMessage) keyBuilder.b_3).publicKey = encodedKey;
      SignatureAlgorithm algorithm = SignatureAlgorithm.ECDSA;
      keyBuilder.G();
      TwoFieldMessage keyMessage = (TwoFieldMessage) keyBuilder.b_3;
      if (algorithm == null) {
          throw new NullPointerException();
      }
      if (algorithm == SignatureAlgorithm.UNRECOGNIZED) {
          throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      keyMessage.size = algorithm.number;
      TwoFieldMessage keyInfo = (TwoFieldMessage) keyBuilder.L();
      builder.G();
      DeviceInfo keyInfoHolder = (DeviceInfo) builder.b_3;
      if (keyInfo == null) {
          throw new NullPointerException();
      }
      keyInfoHolder.keyInfo = keyInfo;
      return (DeviceInfo) builder.L();
  }

  /**
   * Returns the GCM token for the device synchronously.
   *
   * @throws RegistrationException Wrapper for any exception raised while obtaining the token.
   */
  static final String requestGcmToken(GcmTokenSource tokenSource) throws RegistrationException {
    // Any Exception from getToken, checked or unchecked, is wrapped in RegistrationException.
    // TachyonErrors.getNetworkErrorCode maps that to ERROR_OBTAINING_GCM_TOKEN when the device is
    // online.
    try {
      return tokenSource.getToken("YOUR_GCM_SENDER_ID");
    } catch (Exception e) {
      throw new RegistrationException(e);
    }
  }
}
