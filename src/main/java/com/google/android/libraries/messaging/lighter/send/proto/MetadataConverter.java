/*
 * Decodes each map value as URL-safe Base64, parses the bytes as a protobuf Any, and stores the
 * re-serialized Any bytes under the same key.
 */
package com.google.android.libraries.messaging.lighter.send.proto;

import android.util.Base64;

import com.google.android.libraries.messaging.lighter.common.LogUtil;
import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Base64 decodes encoded message metadata and converts it into a map of proto bytes. */
public final class MetadataConverter {

  public static Map<String, byte[]> decodeMetadata(
      Map<String, String> stringStringMap) {
    Map<String, byte[]> bytesMap = new HashMap<>();

    for (String k : stringStringMap.keySet()) {
      String v = stringStringMap.get(k);
      // Only IOException is caught, which includes the parser's InvalidProtocolBufferException;
      // such entries are logged and left out, so the result can have fewer keys than the input.
      try {
        byte[] decodedBytes = Base64.decode(v, Base64.URL_SAFE);
        Any protoMetadata =
            GeneratedMessageLite.parseFrom(Any.getDefaultInstance(), decodedBytes);
        bytesMap.put(k, protoMetadata.toByteArray());
      } catch (IOException ignored) {
        LogUtil.log("NotifProtoConverter", "Error parsing metadata");
      }
    }
    return bytesMap;
  }
}
