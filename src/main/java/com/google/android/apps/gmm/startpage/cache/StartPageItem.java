package com.google.android.apps.gmm.startpage.cache;

import com.google.ah.messages.RouteResponse;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.infoproto.card.messages.ExtraInfoProto;
import f.meta.a_2;

import java.io.Serializable;

/**
 * A card in the start page.
 */
public final class StartPageItem implements Serializable {

  /**
   * The payload is kept as a SerializableProto so the item can be serialized; label and extra are
   * stored as given and may be null.
   */
  public final SerializableProto<RouteResponse> payload;

  /**
   * An optional label for this card.
   */
  @a_2
  public final String label;

  /**
   * Additional information about this card.
   */
  @a_2
  public final ExtraInfoProto extra;

  public StartPageItem(
      RouteResponse payload, @a_2 String label, @a_2 ExtraInfoProto extra) {
    this.payload = new SerializableProto<>(payload);
    this.label = label;
    this.extra = extra;
  }
}
