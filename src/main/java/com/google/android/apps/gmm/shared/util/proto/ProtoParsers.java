package com.google.android.apps.gmm.shared.util.proto;

import android.os.Bundle;
import android.util.Base64;

import com.google.ag.ByteString;
import com.google.ag.ExtensionRegistryLite;
import com.google.ag.InvalidProtocolBufferException;
import com.google.ag.MessageLite;
import com.google.ag.dp;
import com.google.common.io.ByteStreams;
import f.meta.Nullable;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.GZIPInputStream;

/**
 * Proto parsing helpers. Several of them return null or a default instead of throwing on bad
 * input.
 */
public final class ProtoParsers {

  /**
   * Parses length-delimited protos from a {@link DataInputStream}
   *
   * <p>Messages are prefixed by an integer indicating number of bytes in the message. Negative
   * integers indicate the messages are gzipped, the length is the absolute value. Positive integers
   * indicate the messages are not gzipped.
   */
  public static <T extends MessageLite> T parseDelimited(dp<T> parser,
      DataInputStream in) throws IOException {
    // A 4-byte big-endian prefix. For example, -120 means 120 gzipped bytes follow, and 120 means
    // 120 plain bytes follow.
    int amplitude = in.readInt();
    // The limit stops the parser at this message's end. The non-closing wrapper lets the close()
    // below leave `in` open for the next message.
    InputStream messageStream =
        new NonClosingInputStream(ByteStreams.limit(in, Math.abs(amplitude)));
    // A negative length marks a gzipped message.
    if (amplitude < 0) {
      messageStream = new GZIPInputStream(messageStream);
    }

    try {
      return parser.a(messageStream);
    } finally {
      messageStream.close();
    }
  }

  /**
   * Parses a ByteBuffer formatted like the input read by {@link #parseDelimited}.
   */
  public static <T extends MessageLite> T parseFromBuffer(dp<T> parser,
      ByteBuffer buffer, ExtensionRegistryLite registry) throws IOException {
    // ByteBuffer.getInt uses the buffer's byte order, big-endian by default, matching
    // DataInputStream. The position moves past the message.
    int amplitude = buffer.getInt();
    InputStream messageStream;
    if (amplitude < 0) {
      byte[] bytes = new byte[-amplitude];
      // Throws BufferUnderflowException when fewer bytes remain than the prefix states.
      buffer.get(bytes);
      messageStream = ByteStreams.limit(new ByteArrayInputStream(bytes), Math.abs(-amplitude));
      messageStream = new NonClosingInputStream(messageStream);
      // The second argument is the GZIP buffer size, set to the compressed length.
      messageStream = new GZIPInputStream(messageStream, -amplitude);
    } else {
      byte[] bytes = new byte[amplitude];
      buffer.get(bytes);
      messageStream = ByteStreams.limit(new ByteArrayInputStream(bytes), Math.abs(amplitude));
      messageStream = new NonClosingInputStream(messageStream);
    }

    try {
      return parser.a(messageStream, registry);
    } finally {
      messageStream.close();
    }
  }

  /**
   * Returns null both for null data and for bytes that fail to parse.
   */
  @Nullable
  public static <T extends MessageLite> T parseBytesOrNull(
      @Nullable byte[] data, dp<T> parser) {
    try {
      return data != null ? parser.a(data) : null;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  @Nullable
  public static <T extends MessageLite> T parseByteStringOrNull(
      @Nullable ByteString data, dp<T> parser) {
    try {
      return data != null ? parser.a(data) : null;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Parses byte array from Bundle via key, and then creates the instance from byte array using
   * parser.
   *
   * @param bundle Bundle to parse from.
   * @param key    key to Bundle.
   * @param parser Parser.
   * @param defaultValue returned when no proto could be read.
   * @param <T>    proto type
   * @return instance of Proto
   */
  public static <T extends MessageLite> T parseFromBundle(
      @Nullable Bundle bundle,
      String key,
      dp<T> parser,
      T defaultValue) {

    // A missing bundle, a missing key or unparseable bytes all yield defaultValue.
    if (bundle != null) {
      byte[] bytes = bundle.getByteArray(key);
      if (bytes != null) {
        try {
          return parser.a(bytes);
        } catch (InvalidProtocolBufferException e) {
          // do nothing.
        }
      }
    }
    return defaultValue;
  }

  @Nullable
  public static <T extends MessageLite> T parseFromBase64(
      @Nullable String data,
      dp<T> parser) {
    try {
      // Flag 0 is Base64.DEFAULT. Null data and malformed Base64 (IllegalArgumentException) are
      // returned as null.
      return data != null ? parser.a(Base64.decode(data, 0)) : null;
    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
      return null;
    }
  }
}
