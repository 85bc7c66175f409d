/*
 * Serializable copy of one list of StopInfo2 protos. Each proto is wrapped in SerializableProto,
 * and input order is kept.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.fuel.StopInfo2;

import java.io.Serializable;
import java.util.List;

final class ItemList implements Serializable {
  public final en<SerializableProto<StopInfo2>> items;

  ItemList(List<StopInfo2> items) {
    eh itemList = en.a(items.size());
    for (StopInfo2 s : items) {
      itemList.b(new SerializableProto<>(s));
    }
    this.items = (en) itemList.a();
  }
}
