/*
 * Adapts the byte Connection to WAMP messages. Outgoing message arrays are serialized to UTF-8
 * bytes and transmitted; incoming bytes are parsed and handed to the EventDispatcher. The
 * constructor also builds the hello details once from the ClientConfig, which DefaultClient.hello
 * sends.
 */
package com.spotify.protocol.wamp;

import com.spotify.protocol.IncomingMessage;
import com.spotify.protocol.MessageHandler;
import com.spotify.protocol.error.SendException;
import com.spotify.protocol.mappers.MappingException;
import com.spotify.protocol.mappers.MessageArray;
import com.spotify.protocol.mappers.Serializer;
import com.spotify.protocol.types.Empty;
import com.spotify.protocol.types.HelloDetails;
import com.spotify.protocol.types.Info;
import com.spotify.protocol.types.Roles;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;

/**
 * API for the messages that can be sent or received on this channel
 */
public final class WampConnection implements Transport {
  private final Serializer serializer;
  private final Connection connection;

  public final MessageHandler dispatcher;
  public final HelloDetails helloDetails;

  /**
   * The protocol version fills two Info slots, and deviceId is always null since ClientConfig
   * drops it. attach runs last so incoming data can only arrive after the dispatcher and hello
   * details exist.
   */
  public WampConnection(ClientConfig clientConfig, Serializer serializer,
      Connection connection) {
    this.serializer = serializer;
    this.connection = connection;
    this.dispatcher = new EventDispatcher();
    Roles roles = new Roles(null, null, new Empty(), new Empty());
    Info info = new Info(1, clientConfig.features, clientConfig.appName,
        clientConfig.appVersion, clientConfig.deviceId, clientConfig.language, clientConfig.locale,
        null, clientConfig.minVersion, clientConfig.maxVersion, clientConfig.protocolVersion,
        clientConfig.protocolVersion);
    this.helloDetails = new HelloDetails(roles, info, clientConfig.authMethods,
        clientConfig.authToken, clientConfig.metadata);
    this.connection.attach(this);
  }

  /**
   * Converts the array to a list, serializes it and encodes it as UTF-8; a MappingException is
   * wrapped in SendException so callers handle one failure type.
   */
  final void send(Object[] message) throws SendException {
    try {
      byte[] data = serializer.serialize(Arrays.asList(message)).getBytes(Charset.forName("UTF-8"));
      connection.transmit(data);
    } catch (MappingException e) {
      throw new SendException(e);
    }
  }

  /**
   * Messages that fail to parse are reported to the trace hook and dropped; whether the dispatcher
   * handled a message is not checked.
   */
  @Override public final void receive(byte[] data) {
    try {
      MessageArray s = this.serializer.parse(new String(data, Charset.forName("UTF-8")));
      IncomingMessage incomingMessage = new IncomingMessage(s);
      this.dispatcher.handle(incomingMessage);
    } catch (MappingException e) {
      WampLog.traceHooks.onParseError();
    }
  }
}
