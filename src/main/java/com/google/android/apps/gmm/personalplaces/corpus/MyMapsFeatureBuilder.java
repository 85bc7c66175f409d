/*
 * Collects the state that MyMapsFeature's constructor reads: the EditRecord, the owning layer and
 * the dirty flag. One constructor copies an existing feature by unwrapping its featureProto. The
 * other starts from a bare EditRecord, as create does, with a placeholder client id, no layer and
 * an empty fingerprint.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.PlaceRecord;

/**
 * Builder for MyMapsFeature class.
 */
public final class MyMapsFeatureBuilder extends ListItemBuilder {

  /**
   * The feature embodied in this MyMapsFeature object.
   */
  public final EditRecord featureProto;

  /**
   * The layer the feature belongs to, if known.
   */
  @f.a.a_2
  public final PlaceList2 layer;

  public final boolean dirty;

  public MyMapsFeatureBuilder(MyMapsFeature existing) {
    super(existing);
    this.featureProto = existing.featureProto.parseValue(
            (dp) EditRecord.defaultInstance.a(br.d, null),
            EditRecord.defaultInstance);
    this.layer = existing.layer;
    this.dirty = existing.dirty;
  }

  public MyMapsFeatureBuilder(EditRecord featureProto) {
    super(
        metadata(featureProto),
        ListItem.EMPTY_FINGERPRINT);
    // Placeholder until a client id is assigned.
    this.clientId = "Auto-generate a ClientId, please!";
    // Records without a server id get a placeholder.
    PlaceRecord target = featureProto.target;
    target = (target == null) ? PlaceRecord.DEFAULT_INSTANCE : target;
    // Only a target with flag bit value 1 set supplies its title as server id; otherwise the
    // sentinel text is used. create itself sets only bits 8, 0x10 and 0x20 on the target.
    this.serverId = (target.flags & (1 << 0)) == 0
        ? "ServerIds do not apply to this corpus."
        : target.title;
    this.fingerprint = ListItem.EMPTY_FINGERPRINT;
    this.featureProto = featureProto;
    this.layer = null;
    this.dirty = false;
  }

  /**
   * Supplies PlaceDetails2.DEFAULT_INSTANCE when the record has no metadata, so super never
   * receives null from here.
   */
  private static PlaceDetails2 metadata(EditRecord featureProto) {
    PlaceDetails2 metadata = null;
    if (featureProto.metadata != null) {
      metadata = featureProto.metadata;
    } else {
      metadata = PlaceDetails2.DEFAULT_INSTANCE;
    }
    return metadata;
  }

  @Override
  public final ListItem build() {
    MyMapsFeature f = new MyMapsFeature(this);
    return f;
  }
}
