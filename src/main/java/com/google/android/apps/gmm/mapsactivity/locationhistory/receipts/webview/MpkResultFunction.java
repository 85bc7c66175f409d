/*
 * Handles the webview's "mpk" call by decoding the Base64 string under "mpk_pk", parsing it as an
 * Address2 and storing it in ActivityPreferences. A null map, a missing key or a non-String value
 * is logged, and nothing is stored. Every path returns an empty result map.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.base.Function;
import com.google.maps.proto.Address2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.Map;

final class MpkResultFunction implements Function {
  private final MpkBridge bridge;

  MpkResultFunction(MpkBridge bridge) {
    this.bridge = bridge;
  }

  @Override
  public final Object apply(Object input) {
    Map<String, Object> stringObjectMap = (Map<String, Object>) input;
    if (stringObjectMap == null
        || !stringObjectMap.containsKey("mpk_pk")
        || !(stringObjectMap.get("mpk_pk") instanceof String)) {
      Logger.logMessage("stringObjectMap must contain %s of type String, but got: %s",
          "mpk_pk",
          stringObjectMap);
    } else {
      // The parser comes from the default instance through dynamicMethod with GET_PARSER, the lite
      // protobuf runtime's way of reaching a message parser.
      Address2 address = (Address2) ProtoParsers.parseFromBase64(
          (String) stringObjectMap.get("mpk_pk"),
          (Parser) Address2.DEFAULT_INSTANCE.dynamicMethod(
              GeneratedMessageLite.MethodToInvoke.GET_PARSER, null));
      // A null parse result leaves the stored address unchanged.
      if (address != null) {
        this.bridge.repository.setAddress(address);
      }
    }
    return ResultMaps.EMPTY_RESULT;
  }
}
