/*
 * Produces the registration-info message that the registration tasks embed: a client description
 * plus the request id. buildRegistrationRequest fills a ChildMessage with protocol V4, the major
 * version and build number from ClientInfo, minor version 0, platform ANDROID and client app
 * LIGHTER_ANDROID_CLIENT. It sets that message as the FourFieldMessage's client and stores the
 * request id bytes. It returns the builder rather than a built message, so callers can still add
 * fields before building.
 */
package com.google.android.libraries.messaging.lighter.backend;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.libraries.messaging.lighter.core.common.ClientInfo;

import app.proto.ChildMessage;
import google.internal.communications.instantmessaging.v1.ChildMessageBuilder;
import app.proto.FourFieldBuilder;
import app.proto.FourFieldMessage;

import java.nio.ByteBuffer;
import java.util.UUID;

import tachyon.proto.common.enums.v1.ClientApp;
import tachyon.proto.common.enums.v1.Platform;
import tachyon.proto.common.enums.v1.ProtocolVersion;

/** A helper class for constructing prototype Tachyon registration requests. */
public final class RegistrationRequestBuilder {

  /**
   * Builds a builder for a Tachyon {@link FourFieldMessage}.
   *
   * @param context The current {@link Context}.
   * @param requestId The request id, stored as 16 bytes in the message.
   * @return A builder for a Tachyon {@link FourFieldMessage}.
   */
  public static FourFieldBuilder buildRegistrationRequest(Context context, UUID requestId) {
    // The version fields come from ClientInfo for the given context; only minorVersion is fixed,
    // at 0.
    ClientInfo clientInfo = ClientInfo.fromContext(context);
    ChildMessageBuilder ci = (ChildMessageBuilder) ChildMessage.DEFAULT_INSTANCE.a(br.e, null);
    ProtocolVersion protocolVersion = ProtocolVersion.V4;
    ci.G();
    ChildMessage versionMessage = (ChildMessage) ci.b_3;
    if (protocolVersion == null) {
      throw new NullPointerException();
    }
    // Each enum guard rejects UNRECOGNIZED because it has no wire number; the constants used here
    // never hit it.
    if (protocolVersion == ProtocolVersion.UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    versionMessage.protocolVersion = protocolVersion.number;
    int majorVersion = clientInfo.majorVersion;
    ci.G();
    ((ChildMessage) ci.b_3).majorVersion = majorVersion;
    ci.G();
    ((ChildMessage) ci.b_3).minorVersion = 0;
    int buildNumber = clientInfo.buildNumber;
    ci.G();
    ((ChildMessage) ci.b_3).buildNumber = buildNumber;
    Platform platform = Platform.ANDROID;
    ci.G();
    ChildMessage platformMessage = (ChildMessage) ci.b_3;
    if (platform == null) {
      throw new NullPointerException();
    }
    if (platform == Platform.UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    platformMessage.platform = platform.number;
    ClientApp clientApp = ClientApp.LIGHTER_ANDROID_CLIENT;
    ci.G();
    ChildMessage appMessage = (ChildMessage) ci.b_3;
    if (clientApp == null) {
      throw new NullPointerException();
    }
    if (clientApp == ClientApp.UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    appMessage.clientApp = clientApp.number;
    ChildMessage child = (ChildMessage) ci.L();
    FourFieldBuilder four = (FourFieldBuilder) FourFieldMessage.DEFAULT_INSTANCE.a(br.e, null);
    four.G();
    FourFieldMessage clientMessage = (FourFieldMessage) four.b_3;
    if (child == null) {
      throw new NullPointerException();
    }
    clientMessage.client = child;

      // The UUID becomes 16 big-endian bytes, most significant half first. For example,
      // 00000000-0000-0001-0000-000000000002 gives seven zero bytes, 01, seven zero bytes, 02. A
      // null requestId throws NullPointerException here.
      ByteBuffer buffer = ByteBuffer.allocate(16);
      buffer.putLong(requestId.getMostSignificantBits());
      buffer.putLong(requestId.getLeastSignificantBits());
      q requestIdBytes = q.a(buffer.array());
      four.G();
      ((FourFieldMessage) four.b_3).extra = requestIdBytes;

      return four;
    }
}
