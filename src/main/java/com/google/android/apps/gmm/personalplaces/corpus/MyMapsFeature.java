/*
 * Wraps one map feature as an EditRecord message held in a SerializableProto, and reads and edits
 * it as a ListItem. create validates a name, feature id and coordinates, assembles the nested
 * PlaceRecord, PlaceDetails2 and PlaceReference messages through their builders, and hands the
 * finished EditRecord to MyMapsFeatureBuilder to produce the object. Each getter calls parseValue
 * on featureProto again and falls back to default instances for missing parts. setPhoto,
 * setStringIndex and setHidden act only when the value changes: they rebuild the record, replace
 * featureProto with a new wrapper and set dirty. setLayerClientId instead returns a new object
 * through toBuilder.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.placeid.PlaceIdCodec;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntityBuilder;
import com.google.common.a.bf;
import com.google.geo.proto.Frame2;
import com.google.geo.proto.FrameKind;
import com.google.geo.proto.MarkerBuilder;
import com.google.geo.proto.PageLayout;
import com.google.geo.proto.PageLayoutBuilder;
import com.google.maps.fuel.Card;
import com.google.maps.proto.Config;
import com.google.maps.proto.ConfigBuilder;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.EditRecordBuilder;
import com.google.maps.proto.ServiceInfo;
import com.google.maps.proto.PhotoInfo;
import com.google.maps.proto.PhotoInfoBuilder;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.PlaceDetailsBuilder2;
import com.google.maps.proto.PlaceRecord;
import com.google.maps.proto.PlaceRecordBuilder;
import com.google.maps.proto.PlaceReference;
import com.google.maps.proto.PlaceReferenceBuilder;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.entity.MapLayerInfo;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Represents a feature in MyMaps.
 */
public class MyMapsFeature extends ListItem<MyMapsFeature> {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/personalplaces/j/r");

  /**
   * The feature embodied in this MyMapsFeature object.
   */
  public SerializableProto<EditRecord> featureProto;

  /**
   * The layer this feature belongs to, if known.
   */
  @f.a.a_2
  public PlaceList2 layer;

  /**
   * Set to true by setPhoto, setStringIndex and setHidden when they change the record. It is
   * carried through MyMapsFeatureBuilder, so toBuilder().build() keeps it. No method here sets it
   * back to false.
   */
  public volatile boolean dirty = false;

  /**
   * Builds a new feature whose client id is the placeholder set by MyMapsFeatureBuilder, with
   * layer null and dirty false. Throws IllegalArgumentException for an empty name or an unusable
   * feature id, and NullPointerException for a missing latLng.
   */
  public static MyMapsFeature create(String name, FeatureId featureId, LatLng2 latLng,
      @f.a.a_2 String featureServerId) {
    // Validate the data.
    String validName = com.google.common.a.af.a.h(bf.b(name));
    // The name passes through bf.b and af.a.h before this check. That result, not the raw
    // argument, is what gets stored in the record.
    if (!validName.isEmpty()) {
    } else {
      String valueOf = String.valueOf("Invalid feature name.");
      throw new IllegalArgumentException(valueOf);
    }

    // FeatureId.ZERO is accepted even if isValid rejects it; any other id must pass isValid. A
    // null id fails before equals is called.
    if (featureId == null
        || (!featureId.equals(FeatureId.ZERO) && !FeatureId.isValid(featureId))) {
      String valueOf2 = String.valueOf("Invalid featureId.");
      throw new IllegalArgumentException(valueOf2);
    }
    if (latLng == null) {
      String valueOf3 = String.valueOf("Missing latLng.");
      throw new NullPointerException(valueOf3);
    }

    // Coordinates of the feature.
    CoordinatePairBuilder coordinatePairBuilder =
        (CoordinatePairBuilder) CoordinatePair.defaultInstance.a(br.e, null);
    coordinatePairBuilder.G();
    CoordinatePair coordinatePair = (CoordinatePair) coordinatePairBuilder.b_3;
    // Each field write is paired with its own bit in flags (1 with latitude, 2 with longitude
    // here), and every message built below follows the same pattern.
    coordinatePair.flags |= 1;
    coordinatePair.latitude = latLng.latitude;
    coordinatePairBuilder.G();
    coordinatePair = (CoordinatePair) coordinatePairBuilder.b_3;
    coordinatePair.flags |= 2;
    coordinatePair.longitude = latLng.longitude;
    CoordinatePair latLngObject;
    // This one CoordinatePair becomes both metadata.address, which getLatLng reads back, and
    // placeReference.photo.
    latLngObject = (CoordinatePair) coordinatePairBuilder.L();

    PlaceDetailsBuilder2 metadataBuilder =
        (PlaceDetailsBuilder2) PlaceDetails2.DEFAULT_INSTANCE.a(br.e, null);
    metadataBuilder.G();
    PlaceDetails2 metadata = (PlaceDetails2) metadataBuilder.b_3;
    metadata.address = latLngObject;
    metadata.flags |= 4;

    PlaceReferenceBuilder placeReferenceBuilder =
        (PlaceReferenceBuilder) PlaceReference.DEFAULT_INSTANCE.a(br.e, null);
    placeReferenceBuilder.G();
    PlaceReference placeReference = (PlaceReference) placeReferenceBuilder.b_3;
    placeReference.photo = latLngObject;
    placeReference.flags |= 2;

    // Set placeId fields.
    boolean isVerifiedLocation = true;
    // Skipped for FeatureId.ZERO when isValid rejects it. In that case summary, serverId and
    // placeId stay unset, getFeatureId later returns FeatureId.ZERO, and verified stays true.
    if (FeatureId.isValid(featureId)) {
      // Stored as hex in summary, which getFeatureId reads back through FeatureId.parseOrNull.
      String featureIdHex = featureId.toHexString();
      metadataBuilder.G();
      metadata = (PlaceDetails2) metadataBuilder.b_3;
      if (featureIdHex == null) {
        throw new NullPointerException();
      }
      metadata.flags |= 0x10;
      metadata.summary = featureIdHex;
      // When bf.a(featureServerId) holds, the place id comes from the feature id alone and the
      // location is marked unverified. Otherwise serverId is stored and the place id is derived
      // from both ids.
      if (bf.a(featureServerId)) {
        isVerifiedLocation = false;
        String placeId = PlaceIdCodec.createPlaceId(featureId, null);
        placeReferenceBuilder.G();
        placeReference = (PlaceReference) placeReferenceBuilder.b_3;
        if (placeId == null) {
          throw new NullPointerException();
        }
        placeReference.flags |= 1;
        placeReference.placeId = placeId;
      } else {
        metadataBuilder.G();
        metadata = (PlaceDetails2) metadataBuilder.b_3;
        metadata.flags |= 2;
        metadata.serverId = featureServerId;
        String placeId = PlaceIdCodec.createPlaceId(featureId, featureServerId);
        placeReferenceBuilder.G();
        placeReference = (PlaceReference) placeReferenceBuilder.b_3;
        if (placeId == null) {
          throw new NullPointerException();
        }
        placeReference.flags |= 1;
        placeReference.placeId = placeId;
      }
    }
    metadataBuilder.G();
    metadata = (PlaceDetails2) metadataBuilder.b_3;
    metadata.flags |= 8;
    // verified is written in every case under bit 8. It is true unless the valid-id path without a
    // server id was taken.
    metadata.verified = isVerifiedLocation;

    PlaceRecordBuilder recordBuilder =
        (PlaceRecordBuilder) PlaceRecord.DEFAULT_INSTANCE.a(br.e, null);
    recordBuilder.G();
    PlaceRecord record = (PlaceRecord) recordBuilder.b_3;
    record.flags |= 8;
    // The display name lives in the record's url field, where getName and getDisplayName read it.
    record.url = validName;
    // Locale and time zone are the JVM defaults at the moment create runs, not when the feature is
    // later read.
    ServiceInfo localeInfo = LocaleInfoFactory.create(Locale.getDefault(), TimeZone.getDefault());
    recordBuilder.G();
    record = (PlaceRecord) recordBuilder.b_3;
    if (localeInfo == null) {
      throw new NullPointerException();
    }
    record.address = localeInfo;
    record.flags |= 0x10;
    recordBuilder.G();
    record = (PlaceRecord) recordBuilder.b_3;
    record.reference = (PlaceReference) placeReferenceBuilder.L();
    record.flags |= 0x20;

    // Never taken: no description is given here.
    if (!bf.a(null)) {
      recordBuilder.G();
      throw new NullPointerException();
    }

    // Wrap the record and its metadata in an EditRecord.
    EditRecordBuilder editRecordBuilder =
        (EditRecordBuilder) EditRecord.defaultInstance.a(br.e, null);
    editRecordBuilder.G();
    EditRecord editRecord = (EditRecord) editRecordBuilder.b_3;
    // Bit 2 marks target and bit 4 marks metadata on the EditRecord; the setters below reuse bit 2
    // when they swap in an updated target.
    editRecord.target = (PlaceRecord) recordBuilder.L();
    editRecord.flags |= 2;
    editRecordBuilder.G();
    editRecord = (EditRecord) editRecordBuilder.b_3;
    editRecord.metadata = (PlaceDetails2) metadataBuilder.L();
    editRecord.flags |= 4;
    EditRecord featureProto = (EditRecord) editRecordBuilder.L();
    MyMapsFeatureBuilder builder = new MyMapsFeatureBuilder(featureProto);
    MyMapsFeature feature = new MyMapsFeature(builder);
    return feature;
  }

  /*package*/ MyMapsFeature(MyMapsFeatureBuilder builder) {
    // The builder's EditRecord is wrapped in a new SerializableProto; layer and dirty are copied
    // as they stand in the builder.
    super(builder);
    this.featureProto = new SerializableProto<EditRecord>(
        builder.featureProto);
    this.layer = builder.layer;
    this.dirty = builder.dirty;
  }

  /** The feature id that create stored as hex in the metadata summary, else FeatureId.ZERO. */
  public final FeatureId getFeatureId() {
    PlaceDetails2 details = featureProto
        .parseValue((dp) EditRecord.defaultInstance.a(br.d, null), EditRecord.defaultInstance)
        .metadata;
    // Missing metadata, or a summary for which parseOrNull returns null, yields FeatureId.ZERO
    // rather than null.
    FeatureId id = details == null ? null : FeatureId.parseOrNull(details.summary);
    return id == null ? FeatureId.ZERO : id;
  }

  /** The coordinates that create stored in the metadata address. */
  public final LatLng2 getLatLng() {
    PlaceDetails2 details = featureProto
        .parseValue((dp) EditRecord.defaultInstance.a(br.d, null), EditRecord.defaultInstance)
        .metadata;
    // Missing metadata or address falls back to the default CoordinatePair, so the result holds
    // that instance's latitude and longitude rather than being null.
    CoordinatePair point = details == null || details.address == null
        ? CoordinatePair.defaultInstance
        : details.address;
    return new LatLng2(point.latitude, point.longitude);
  }

  /** The name stored in the target record's url; empty when none was stored. */
  public final String getName() {
    PlaceRecord placeRecord = featureProto
        .parseValue((dp) EditRecord.defaultInstance.a(br.d, null), EditRecord.defaultInstance)
        .target;
    return (placeRecord == null ? PlaceRecord.DEFAULT_INSTANCE : placeRecord).url;
  }

  @Override
  public final Corpus<MyMapsFeature> getCorpus() {
    return Corpus.MY_MAPS_FEATURE;
  }

  @Override
  public final String getDisplayName(@f.a.a_2 Context context) {
    PlaceRecord placeRecord = featureProto
        .parseValue((dp) EditRecord.defaultInstance.a(br.d, null),
            EditRecord.defaultInstance)
            .target;
    placeRecord = (placeRecord == null) ? PlaceRecord.DEFAULT_INSTANCE : placeRecord;
    String url = placeRecord.url;
    // Only this branch uses context; otherwise the stored name is returned unchanged.
    if (bf.a(url)) {
      url = context.getString(R.string.DEFAULT_MY_MAPS_FEATURE_NAME);
    }
    return url;
  }

  /**
   * Returns a new feature whose parentClientId is layerClientId; toBuilder carries over
   * featureProto, layer and dirty. Rejects a value for which bf.a holds, and also the placeholder
   * client id text that MyMapsFeatureBuilder assigns.
   */
  public final MyMapsFeature setLayerClientId(String layerClientId) {
    if (!bf.a(layerClientId)) {
    } else {
      String valueOf = String.valueOf("Missing layerClientId.");
      throw new IllegalArgumentException(valueOf);
    }
    if (!layerClientId
        .equals("Auto-generate a ClientId, please!")) {
    } else {
      String valueOf2 = String.valueOf("layerClientId is not valid.");
      throw new IllegalArgumentException(valueOf2);
    }
    ListItemBuilder<MyMapsFeature> builder = toBuilder();
    builder.parentClientId = layerClientId;
    return builder.build();
  }

  /**
   * Add, or replace, the image in this feature.
   */
  public final void setPhoto(PlaceEntity2 photo) {
    // Nothing changes when the stored imageKey already equals the new photo's locale field.
    // Otherwise the key is stored even when the info type is not MEDIA_GUESSABLE_FIFE; in that
    // case a RuntimeException is only reported, not thrown.
    EditRecord oldRecord = featureProto.parseValue(
            (dp) EditRecord.defaultInstance.a(br.d, null),
            EditRecord.defaultInstance);
    PlaceRecord placeRecord = oldRecord.target;
    placeRecord = (placeRecord == null) ? PlaceRecord.DEFAULT_INSTANCE : placeRecord;
    Config config = placeRecord.location;
    config = (config == null) ? Config.DEFAULT_INSTANCE : config;
    PhotoInfo photos = config.photoInfo;
    photos = (photos == null) ? PhotoInfo.DEFAULT_INSTANCE : photos;
    // If the fife keys don't match, add the new one.
    String fifeKey = photo.locale;
    if (!photos.imageKey.equals(fifeKey)) {
      Card session = photo.card;
      MapLayerInfo photoType = ((session == null) ? Card.defaultInstance : session).extra;
      ExtraInfoType media = ExtraInfoType.forNumber(
          ((photoType == null) ? MapLayerInfo.DEFAULT_INSTANCE : photoType).infoType);
      // An infoType number that forNumber does not map is treated as IMAGE_UNKNOWN, which also
      // leads to the report below.
      media = (media == null) ? ExtraInfoType.IMAGE_UNKNOWN : media;
      if (!media.equals(ExtraInfoType.MEDIA_GUESSABLE_FIFE)) {
        Logger.report(new RuntimeException("Invalid image key from photo: " + fifeKey));
      }
      dirty = true;
      // The new Config is built from scratch with only photoInfo (bit 0x800) and pageLayout (bit
      // 4). Any other fields of the old location config are not carried into the updated record.
      ConfigBuilder configBuilder = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);

      PhotoInfoBuilder photoInfoBuilder =
          (PhotoInfoBuilder) PhotoInfo.DEFAULT_INSTANCE.a(br.e, null);
      photoInfoBuilder.G();
      PhotoInfo photoInfo = (PhotoInfo) photoInfoBuilder.b_3;
      if (fifeKey == null) {
        throw new NullPointerException();
      }
      photoInfo.flags |= 1;
      photoInfo.imageKey = fifeKey;
      configBuilder.G();
      Config configMessage = (Config) configBuilder.b_3;
      configMessage.photoInfo = (PhotoInfo) photoInfoBuilder.L();
      configMessage.flags |= 0x800;

      PageLayoutBuilder pageLayoutBuilder =
          (PageLayoutBuilder) PageLayout.DEFAULT_INSTANCE.a(br.e, null);
      MarkerBuilder markerBuilder = (MarkerBuilder) Frame2.DEFAULT_INSTANCE.a(br.e, null);
      // A null description here, or a null fifeKey above, throws NullPointerException after dirty
      // is already true, leaving featureProto unchanged.
      String description = photo.description;
      markerBuilder.G();
      Frame2 frame = (Frame2) markerBuilder.b_3;
      if (description == null) {
        throw new NullPointerException();
      }
      frame.flags |= 2;
      frame.description = description;
      // The kind is stored as FrameKind.PHOTO minus one, and a kind of 0 is rejected before the
      // write.
      int kind = FrameKind.PHOTO;
      markerBuilder.G();
      frame = (Frame2) markerBuilder.b_3;
      if (kind == 0) {
        throw new NullPointerException();
      }
      frame.flags |= 1;
      frame.kind = kind - 1;
      pageLayoutBuilder.G();
      PageLayout pageLayout = (PageLayout) pageLayoutBuilder.b_3;
      pageLayout.frame = (Frame2) markerBuilder.L();
      pageLayout.flags |= 2;
      configBuilder.G();
      configMessage = (Config) configBuilder.b_3;
      configMessage.pageLayout = (PageLayout) pageLayoutBuilder.L();
      configMessage.flags |= 4;
      Config newConfig = (Config) configBuilder.L();

      // Copy the current records into fresh builders.
      EditRecordBuilder editRecordBuilder =
          (EditRecordBuilder) EditRecord.defaultInstance.a(br.e, null);
      editRecordBuilder.G();
      bk editRecordCopy = editRecordBuilder.b_3;
      ds.a.a(editRecordCopy.getClass()).b(editRecordCopy, oldRecord);
      PlaceRecordBuilder placeRecordBuilder =
          (PlaceRecordBuilder) placeRecord.a(br.e, null);
      placeRecordBuilder.G();
      bk placeRecordCopy = placeRecordBuilder.b_3;
      ds.a.a(placeRecordCopy.getClass()).b(placeRecordCopy, placeRecord);
      placeRecordBuilder.G();
      PlaceRecord updatedRecord = (PlaceRecord) placeRecordBuilder.b_3;
      // On the copied target only location changes (bit 0x400); every other field of the old
      // record and EditRecord stays as copied.
      updatedRecord.location = newConfig;
      updatedRecord.flags |= 0x400;
      editRecordBuilder.G();
      EditRecord updatedEditRecord = (EditRecord) editRecordBuilder.b_3;
      updatedEditRecord.target = (PlaceRecord) placeRecordBuilder.L();
      updatedEditRecord.flags |= 2;
      // Replacing featureProto is the only change visible to other code; the previous wrapper is
      // not modified here.
      featureProto = new SerializableProto<EditRecord>(
          (EditRecord) editRecordBuilder.L());
    }
  }

  @f.a.a_2
  public final PlaceEntity2 getPhoto() {
    // Returns null when photoInfo lacks bit 1, including when target or location is missing.
    // Otherwise a new PlaceEntity2 carries only the image key, set under bit 0x80 in the locale
    // field that setPhoto compares against.
    PlaceEntity2 photoEntity = null;
    PlaceRecord placeRecord = featureProto
        .parseValue((dp) EditRecord.defaultInstance.a(br.d, null),
            EditRecord.defaultInstance)
            .target;
    placeRecord = (placeRecord == null) ? PlaceRecord.DEFAULT_INSTANCE : placeRecord;
    Config config = placeRecord.location;
    config = (config == null) ? Config.DEFAULT_INSTANCE : config;
    PhotoInfo photoInfo = config.photoInfo;
    photoInfo = (photoInfo == null) ? PhotoInfo.DEFAULT_INSTANCE : photoInfo;
    if ((photoInfo.flags & 1) != 0) {
      // Photo present
      PlaceEntityBuilder photoBuilder =
          (PlaceEntityBuilder) PlaceEntity2.defaultInstance.a(br.e, null);
      photoBuilder.G();
      PlaceEntity2 entity = (PlaceEntity2) photoBuilder.b_3;
      entity.flags |= 0x80;
      entity.locale = photoInfo.imageKey;
      photoEntity = (PlaceEntity2) photoBuilder.L();
    }
    return photoEntity;
  }

  /**
   * Stores the argument, after af.a.h, in the target record's label field (bit 0x80), and does
   * nothing when the label already matches.
   */
  public final void setStringIndex(String stringIndex) {
    String tag = com.google.common.a.af.a.h(stringIndex);
    EditRecord oldRecord = featureProto.parseValue(
            (dp) EditRecord.defaultInstance.a(br.d, null),
            EditRecord.defaultInstance);
    PlaceRecord placeRecord = oldRecord.target;
    placeRecord = (placeRecord == null) ? PlaceRecord.DEFAULT_INSTANCE : placeRecord;

    if (!placeRecord.label.equals(tag)) {
      dirty = true;
      EditRecordBuilder editRecordBuilder =
          (EditRecordBuilder) EditRecord.defaultInstance.a(br.e, null);
      editRecordBuilder.G();
      bk editRecordCopy = editRecordBuilder.b_3;
      ds.a.a(editRecordCopy.getClass()).b(editRecordCopy, oldRecord);
      PlaceRecordBuilder placeRecordBuilder =
          (PlaceRecordBuilder) placeRecord.a(br.e, null);
      placeRecordBuilder.G();
      bk placeRecordCopy = placeRecordBuilder.b_3;
      ds.a.a(placeRecordCopy.getClass()).b(placeRecordCopy, placeRecord);
      placeRecordBuilder.G();
      PlaceRecord updatedRecord = (PlaceRecord) placeRecordBuilder.b_3;
      updatedRecord.flags |= 0x80;
      updatedRecord.label = tag;
      // The updated label needs to be annotated on the target PlaceRecord.
      editRecordBuilder.G();
      EditRecord updatedEditRecord = (EditRecord) editRecordBuilder.b_3;
      updatedEditRecord.target = (PlaceRecord) placeRecordBuilder.L();
      updatedEditRecord.flags |= 2;
      featureProto = new SerializableProto<EditRecord>(
          (EditRecord) editRecordBuilder.L());
    }
  }

  /**
   * Copies hidden into the target record's enabled field (bit 0x800) and sets dirty, but only when
   * enabled differs from the argument. For example, enabled true and hidden false rebuilds the
   * record, while equal values leave it untouched.
   */
  public final void setHidden(boolean hidden) {
    EditRecord oldRecord = featureProto.parseValue(
            (dp) EditRecord.defaultInstance.a(br.d, null),
            EditRecord.defaultInstance);
    PlaceRecord placeRecord = oldRecord.target;
    placeRecord = (placeRecord == null) ? PlaceRecord.DEFAULT_INSTANCE : placeRecord;

    if (placeRecord.enabled != hidden) {
      dirty = true;
      EditRecordBuilder editRecordBuilder =
          (EditRecordBuilder) oldRecord.a(br.e, null);
      editRecordBuilder.G();
      bk editRecordCopy = editRecordBuilder.b_3;
      ds.a.a(editRecordCopy.getClass()).b(editRecordCopy, oldRecord);
      PlaceRecordBuilder placeRecordBuilder =
          (PlaceRecordBuilder) placeRecord.a(br.e, null);
      placeRecordBuilder.G();
      bk placeRecordCopy = placeRecordBuilder.b_3;
      ds.a.a(placeRecordCopy.getClass()).b(placeRecordCopy, placeRecord);
      placeRecordBuilder.G();
      PlaceRecord updatedRecord = (PlaceRecord) placeRecordBuilder.b_3;
      updatedRecord.flags |= 0x800;
      updatedRecord.enabled = hidden;
      // The updated flag needs to be annotated on the target PlaceRecord.
      editRecordBuilder.G();
      EditRecord updatedEditRecord = (EditRecord) editRecordBuilder.b_3;
      updatedEditRecord.target = (PlaceRecord) placeRecordBuilder.L();
      updatedEditRecord.flags |= 2;
      featureProto = new SerializableProto<EditRecord>(
          (EditRecord) editRecordBuilder.L());
    }
  }

  /**
   * Returns a string representation of the object for debugging.
   */
  @Override
  public final String toString() {
    // Prints client id, server id, string index and the parsed EditRecord. A null key prints
    // "<null key>" for both ids instead of throwing.
    String name = this.getClass().getSimpleName();
    com.google.common.a.ay toStringHelper =
        new com.google.common.a.ay(
            name);
    String clientId = (this.key == null) ? "<null key>" : this.key.clientId;
    com.google.common.a.az clientIdHolder = new com.google.common.a.az();
    toStringHelper.a.b = clientIdHolder;
    toStringHelper.a = clientIdHolder;
    clientIdHolder.c = clientId;
    clientIdHolder.a = "Client id";

    String serverId = (this.key == null) ? "<null key>" : this.key.serverId;
    com.google.common.a.az serverIdHolder = new com.google.common.a.az();
    toStringHelper.a.b = serverIdHolder;
    toStringHelper.a = serverIdHolder;
    serverIdHolder.c = serverId;
    serverIdHolder.a = "Server id";

    String stringIndex = this.stringIndex;
    com.google.common.a.az stringIndexHolder = new com.google.common.a.az();
    toStringHelper.a.b = stringIndexHolder;
    toStringHelper.a = stringIndexHolder;
    stringIndexHolder.c = stringIndex;
    stringIndexHolder.a = "String index";

    EditRecord feature = featureProto.parseValue(
            (dp) EditRecord.defaultInstance.a(br.d, null),
            EditRecord.defaultInstance);
    com.google.common.a.az featureHolder = new com.google.common.a.az();
    toStringHelper.a.b = featureHolder;
    toStringHelper.a = featureHolder;
    featureHolder.c = feature;
    featureHolder.a = "Feature";

    return toStringHelper.toString();
  }

  /**
   * The builder holds this feature's parsed EditRecord, layer and dirty flag, so build() yields a
   * new feature with the same three.
   */
  @Override
  public final ListItemBuilder<MyMapsFeature> toBuilder() {
    ListItemBuilder<MyMapsFeature> builder = new MyMapsFeatureBuilder(this);
    return builder;
  }
}
