/*
 * Result callback that reads the entity kind of a SegmentInfo. It falls back to the default
 * EntityRef when none is set, and to PRIVATE_ENTITY_LIST when the kind number maps to no
 * EntityKind.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.fuel.SegmentInfo;
import com.google.maps.proto.entity.EntityKind;
import com.google.maps.proto.entity.EntityRef;

public final class EntityListCallback implements ResultCallback {
  public static final ResultCallback INSTANCE = new EntityListCallback();

  @Override
  public final void onResult(Object result) {
    // A result that is not a SegmentInfo fails this cast with ClassCastException.
    SegmentInfo segmentInfo = (SegmentInfo) result;
    EntityRef entityRef = segmentInfo.entityRef;
    if (entityRef == null) {
      entityRef = EntityRef.DEFAULT_INSTANCE;
    }
    EntityKind entityKind = EntityKind.forNumber(entityRef.kind);
    if (entityKind == null) {
      entityKind = EntityKind.PRIVATE_ENTITY_LIST;
    }
    entityKind.toString();
  }

  private EntityListCallback() {}
}
