/*
 * Represents a place list backed by a TileUpdate proto kept in mapHolder, plus a list of
 * MyMapsLayer objects that each hold MyMapsFeature entries. Static factories build custom or
 * default lists on top of newMapBuilder and wrap the result in a PersonalPlaceList, which the
 * constructor unpacks. Entry methods walk every layer and match places by feature id and
 * coordinates. Accessors parse the proto on each call and fall back to default instances when a
 * message is absent. Writers never edit a parsed message: they build a new message, store a new
 * SerializableProto, and normalizeIds then pushes the map's id payload down into every layer and
 * feature.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.a.af;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.gu;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.EditRecordBuilder;
import com.google.maps.proto.EditSummary;
import com.google.maps.proto.EditSummaryBuilder;
import com.google.maps.proto.TileUpdate;
import com.google.maps.proto.TileUpdateBuilder;
import com.google.maps.proto.TilePayload;
import com.google.maps.proto.TilePayloadBuilder;
import com.google.maps.proto.ServiceInfo;
import com.google.maps.proto.PlaceRecord;
import com.google.maps.proto.PlaceRecordBuilder;
import com.google.maps.proto.LocationInfo2;
import com.google.maps.proto.LocationInfoBuilder2;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListSettings;
import com.google.maps.proto.ListSettingsBuilder;
import com.google.maps.proto.ListRecordBuilder;
import com.google.maps.proto.ListOwner;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.ExternalRefBuilder;
import com.google.maps.proto.ListType;
import com.google.maps.sharing.SharingState;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PlaceList2 extends ListItem<PlaceList2> {
  /**
   * Maps each default list type to the string resource of its localized name; only FAVORITES and
   * WANT_TO_GO have entries, which is why getNameForListType rejects every other type before the
   * lookup.
   */
  private static final ev<ListType, Integer> defaultListNames =
      ev.a(
          ListType.FAVORITES, R.string.DEFAULT_LIST_FAVORITES,
          ListType.WANT_TO_GO, R.string.DEFAULT_LIST_WANT_TO_GO);

  /**
   * The list's proto in serialized-holder form; readers parse it on each access, and every change
   * replaces the whole holder with a newly built TileUpdate, so code holding an earlier parsed
   * copy will not see later changes.
   */
  public SerializableProto<TileUpdate> mapHolder;
  /**
   * Layers in order; entries are counted, listed and searched across all of them. The constructor
   * stores the PersonalPlaceList's items list itself rather than a new list.
   */
  public List<MyMapsLayer> layers;
  /**
   * Changed here only by incrementRevision, and only while it is non-null and at least zero; the
   * constructor fills it from the source list's expiryMillis.
   */
  @f.a.a_2
  public Long revision;
  /**
   * Starts as true but the constructor always overwrites it with the source list's isMutable
   * value.
   */
  public boolean visible = true;
  /** How many people follow the shared list, when the server told it; null when unknown. */
  @f.a.a_2
  public Long followerCount;
  /**
   * Transient UI flag; reset to false whenever a list is constructed.
   */
  public volatile boolean pendingUpdate = false;

  /**
   * Creates a new custom place list.
   *
   * The title is trimmed and must not be null or blank.
   *
   * @param title The desired custom map title.
   *
   * @return A fully initialized PlaceList.
   */
  public static PlaceList2 createCustom(String title) {
    title = af.a.h(bf.b(title));
    // The double negation reduces to isEmpty(), so a title that is empty after the preceding call
    // throws before any proto is built.
    if (!!title.isEmpty()) {
      throw new IllegalArgumentException(String.valueOf("Invalid map title."));
    }

    // Built in two stages: a ListRecord from newMapBuilder gets a title and the CUSTOM type, and
    // only then is the finished record set as the update's metadata.
    TileUpdateBuilder updateBuilder =
        (TileUpdateBuilder) TileUpdate.DEFAULT_INSTANCE.a(br.e, null);
    ListRecordBuilder builder = PlaceList2.newMapBuilder();
    builder.G();
    // The record is fetched from the builder again after each builder call, and every field
    // assignment is paired with its own flags bit; keep both patterns when adding fields here.
    ListRecord record = (ListRecord) builder.b_3;
    record.flags |= 4;
    record.title = title;
    builder.G();
    record = (ListRecord) builder.b_3;
    record.flags |= 2;
    record.listType = ListType.CUSTOM.number;
    updateBuilder.G();
    TileUpdate update = (TileUpdate) updateBuilder.b_3;
    // The metadata is attached only after title and type are written, so the built update carries
    // both.
    update.metadata = (ListRecord) builder.L();
    update.flags |= 2;
    TileUpdate built = (TileUpdate) updateBuilder.L();
    // The PersonalPlaceList wrapper is what the constructor reads the proto, layers, isMutable and
    // expiryMillis from.
    return new PlaceList2(new PersonalPlaceList(built));
  }

  /**
   * Builds a FAVORITES or WANT_TO_GO list titled with its localized default name; any other type
   * throws IllegalArgumentException before any proto work. Apart from the title source and the
   * type number, the steps match createCustom.
   */
  public static PlaceList2 createDefault(ListType type, Context context) {
    if (!isDefaultType(type)) {
      throw new IllegalArgumentException();
    }
    TileUpdateBuilder updateBuilder =
        (TileUpdateBuilder) TileUpdate.DEFAULT_INSTANCE.a(br.e, null);
    ListRecordBuilder builder = PlaceList2.newMapBuilder();
    // The title is resolved through the context at creation time, so it is stored in the language
    // active then; getDisplayName resolves it again on each call instead.
    String title = context.getString(getNameForListType(type));
    builder.G();
    ListRecord record = (ListRecord) builder.b_3;
    record.flags |= 4;
    record.title = title;
    builder.G();
    record = (ListRecord) builder.b_3;
    record.flags |= 2;
    record.listType = type.number;
    updateBuilder.G();
    TileUpdate update = (TileUpdate) updateBuilder.b_3;
    update.metadata = (ListRecord) builder.L();
    update.flags |= 2;
    TileUpdate built = (TileUpdate) updateBuilder.L();
    return new PlaceList2(new PersonalPlaceList(built));
  }

  /**
   * Returns an unbuilt ListRecord builder preloaded with the default locale and time zone as
   * address, a settings message with isVisible true and an external reference whose source is
   * SharingState.PRIVATE; callers add title and type and build it themselves.
   */
  public static ListRecordBuilder newMapBuilder() {
    ListRecordBuilder builder =
        (ListRecordBuilder) ListRecord.DEFAULT_INSTANCE.a(br.e, null);
    ServiceInfo address =
        LocaleInfoFactory.create(Locale.getDefault(), TimeZone.getDefault());
    builder.G();
    ListRecord record = (ListRecord) builder.b_3;
    // A null result from LocaleInfoFactory throws NullPointerException here rather than storing an
    // absent address.
    if (address == null) {
      throw new NullPointerException();
    }
    record.address = address;
    record.flags |= 0x20;
    // New maps start off with visibility on.
    ListSettingsBuilder settingsBuilder =
        (ListSettingsBuilder) ListSettings.DEFAULT_INSTANCE.a(br.e, null);
    settingsBuilder.G();
    ListSettings settings = (ListSettings) settingsBuilder.b_3;
    settings.flags |= 1;
    settings.isVisible = true;
    builder.G();
    record = (ListRecord) builder.b_3;
    // The settings message is finished and built before being attached, and isPrivate reads its
    // isVisible back, so lists made here start out not private.
    record.settings = (ListSettings) settingsBuilder.L();
    record.flags |= 0x40;
    ExternalRefBuilder externalRefBuilder =
        (ExternalRefBuilder) ExternalRef.DEFAULT_INSTANCE.a(br.e, null);
    externalRefBuilder.G();
    ExternalRef externalRef = (ExternalRef) externalRefBuilder.b_3;
    externalRef.flags |= 1;
    // The enum is stored by its number, not as the enum object.
    externalRef.source = SharingState.PRIVATE.number;
    builder.G();
    record = (ListRecord) builder.b_3;
    record.externalId = (ExternalRef) externalRefBuilder.L();
    record.flags |= 0x80;

    return builder;
  }

  /**
   * Must stay in step with defaultListNames and getNameForListType, which accept exactly these two
   * types.
   */
  public static boolean isDefaultType(ListType type) {
    return type == ListType.FAVORITES
        || type == ListType.WANT_TO_GO;
  }

  /**
   * A client id equal to the literal text "Auto-generate a ClientId, please!" counts as having no
   * client id, as does a null key.
   */
  public final boolean hasClientId() {
    return key != null && !bf.a(key.clientId) && !key
        .clientId
        .equals("Auto-generate a ClientId, please!");
  }

  /**
   * Only the key and the server id are checked; there is no placeholder value to exclude as there
   * is for client ids.
   */
  public final boolean hasServerId() {
    return key != null && !bf.a(key.serverId);
  }

  @Override
  public final Corpus<PlaceList2> getCorpus() {
    return Corpus.MY_MAPS_MAP;
  }

  /**
   * Adds an entry to the last layer of this place list, creating a layer if there is none.
   * Entries already contained in the list are ignored.
   *
   * @param entry The entry record to add to this place list.
   */
  public final void addEntry(MyMapsFeature entry) {
    // Duplicates are found with the same isNear match containsEntry uses; a duplicate returns at
    // once, leaving both the layers and the entry's proto untouched.
    if (!containsEntry(entry.getFeatureId(), entry.getLatLng())) {
      MyMapsLayer layer;
      if (!layers.isEmpty()) {
        layer = gu.a(layers);
      } else {
        // With no layers, a layer is created from an EditSummary whose summary holds the default
        // locale address and a fixed name string, and it is appended so later calls find it.
        EditSummaryBuilder summaryBuilder =
            (EditSummaryBuilder) EditSummary.defaultInstance.a(br.e, null);
        LocationInfoBuilder2 infoBuilder =
            (LocationInfoBuilder2) LocationInfo2.DEFAULT_INSTANCE.a(br.e, null);
        ServiceInfo address =
            LocaleInfoFactory.create(Locale.getDefault(), TimeZone.getDefault());
        infoBuilder.G();
        LocationInfo2 info = (LocationInfo2) infoBuilder.b_3;
        if (address == null) {
          throw new NullPointerException();
        }
        info.address = address;
        info.flags |= 8;
        infoBuilder.G();
        info = (LocationInfo2) infoBuilder.b_3;
        info.flags |= 1;
        info.name = "list:6d796d617073676d6d";
        summaryBuilder.G();
        EditSummary summary = (EditSummary) summaryBuilder.b_3;
        summary.summary = (LocationInfo2) infoBuilder.L();
        summary.flags |= 2;
        EditSummary builtSummary = (EditSummary) summaryBuilder.L();
        layer = new MyMapsLayer(new MyMapsLayerBuilder(builtSummary));
        layers.add(layer);
      }
      // Three fixups follow, each reparsing the entry's current proto and replacing
      // entry.featureProto only when a value differs: the layer's server id goes into the place
      // title, the layer summary's address into the place address, and the layer name into the
      // place notes. Because each one reparses, later steps keep the earlier changes.
      if (!bf.a(layer.getServerId())) {
        String serverId = layer.getServerId();
        EditRecord entryProto = entry.featureProto
            .parseValue((dp) EditRecord.defaultInstance.a(br.d, null),
                EditRecord.defaultInstance);
        // An entry whose EditRecord has no target compares against PlaceRecord.DEFAULT_INSTANCE,
        // and the rebuilt record then gains a target.
        PlaceRecord record = entryProto.target == null
            ? PlaceRecord.DEFAULT_INSTANCE
            : entryProto.target;
        if (!record.title.equals(serverId)) {
          EditRecordBuilder recordBuilder =
              (EditRecordBuilder) EditRecord.defaultInstance.a(br.e, null);
          recordBuilder.G();
          bk recordInstance = recordBuilder.b_3;
          ds.a.a(recordInstance.getClass()).b(recordInstance, entryProto);
          PlaceRecordBuilder placeBuilder = (PlaceRecordBuilder) record.a(br.e, null);
          placeBuilder.G();
          bk placeInstance = placeBuilder.b_3;
          ds.a.a(placeInstance.getClass()).b(placeInstance, record);
          placeBuilder.G();
          PlaceRecord placeRecord = (PlaceRecord) placeBuilder.b_3;
          placeRecord.flags |= 4;
          placeRecord.title = serverId;
          recordBuilder.G();
          EditRecord editRecord = (EditRecord) recordBuilder.b_3;
          editRecord.target = (PlaceRecord) placeBuilder.L();
          editRecord.flags |= 2;
          entry.featureProto = new SerializableProto<>((EditRecord) recordBuilder.L());
        }
      }
      LocationInfo2 layerSummary = layer.layerProto
          .parseValue((dp) EditSummary.defaultInstance.a(br.d, null),
              EditSummary.defaultInstance).summary;
      layerSummary = layerSummary == null
          ? LocationInfo2.DEFAULT_INSTANCE
          : layerSummary;
      // The address is copied only when bit 8 of the summary's flags is set, the bit written
      // together with the address when a layer is created above; a missing address on either side
      // compares as ServiceInfo.DEFAULT_INSTANCE.
      if ((layerSummary.flags & 8) == 8) {
        layerSummary = layer.layerProto
            .parseValue((dp) EditSummary.defaultInstance.a(br.d, null),
                EditSummary.defaultInstance).summary;
        layerSummary = layerSummary == null
            ? LocationInfo2.DEFAULT_INSTANCE
            : layerSummary;
        ServiceInfo summaryAddress = layerSummary.address == null
            ? ServiceInfo.DEFAULT_INSTANCE
            : layerSummary.address;
        EditRecord entryProto = entry.featureProto
            .parseValue((dp) EditRecord.defaultInstance.a(br.d, null),
                EditRecord.defaultInstance);
        PlaceRecord record = entryProto.target == null
            ? PlaceRecord.DEFAULT_INSTANCE
            : entryProto.target;
        ServiceInfo entryAddress = record.address == null
            ? ServiceInfo.DEFAULT_INSTANCE
            : record.address;
        if (!entryAddress.equals(summaryAddress)) {
          EditRecordBuilder recordBuilder =
              (EditRecordBuilder) EditRecord.defaultInstance.a(br.e, null);
          recordBuilder.G();
          bk recordInstance = recordBuilder.b_3;
          ds.a.a(recordInstance.getClass()).b(recordInstance, entryProto);
          PlaceRecordBuilder placeBuilder = (PlaceRecordBuilder) record.a(br.e, null);
          placeBuilder.G();
          bk placeInstance = placeBuilder.b_3;
          ds.a.a(placeInstance.getClass()).b(placeInstance, record);
          placeBuilder.G();
          PlaceRecord placeRecord = (PlaceRecord) placeBuilder.b_3;
          placeRecord.address = summaryAddress;
          placeRecord.flags |= 0x10;
          recordBuilder.G();
          EditRecord editRecord = (EditRecord) recordBuilder.b_3;
          editRecord.target = (PlaceRecord) placeBuilder.L();
          editRecord.flags |= 2;
          entry.featureProto = new SerializableProto<>((EditRecord) recordBuilder.L());
        }
      }
      // An empty layer name leaves the entry's notes as they are.
      if (!layer.getLayerName().isEmpty()) {
        String layerName = layer.getLayerName();
        EditRecord entryProto = entry.featureProto
            .parseValue((dp) EditRecord.defaultInstance.a(br.d, null),
                EditRecord.defaultInstance);
        PlaceRecord record = entryProto.target == null
            ? PlaceRecord.DEFAULT_INSTANCE
            : entryProto.target;
        if (!record.notes.equals(layerName)) {
          EditRecordBuilder recordBuilder =
              (EditRecordBuilder) EditRecord.defaultInstance.a(br.e, null);
          recordBuilder.G();
          bk recordInstance = recordBuilder.b_3;
          ds.a.a(recordInstance.getClass()).b(recordInstance, entryProto);
          PlaceRecordBuilder placeBuilder = (PlaceRecordBuilder) record.a(br.e, null);
          placeBuilder.G();
          bk placeInstance = placeBuilder.b_3;
          ds.a.a(placeInstance.getClass()).b(placeInstance, record);
          placeBuilder.G();
          PlaceRecord placeRecord = (PlaceRecord) placeBuilder.b_3;
          placeRecord.flags |= 0x40;
          placeRecord.notes = layerName;
          recordBuilder.G();
          EditRecord editRecord = (EditRecord) recordBuilder.b_3;
          editRecord.target = (PlaceRecord) placeBuilder.L();
          editRecord.flags |= 2;
          entry.featureProto = new SerializableProto<>((EditRecord) recordBuilder.L());
        }
      }

      // The entry's layer field is set to this list, not to the MyMapsLayer it is added to.
      entry.layer = this;
      layer.features.add(entry);

      ListRecord metadata = mapHolder
          .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE)
          .metadata;
      // Missing metadata is read as ListRecord.DEFAULT_INSTANCE, whose isShared value decides this
      // branch.
      if ((metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).isShared) {
        countEntries();
      }
    }
  }

  /**
   * Remove an entry from this PlaceList.
   *
   * @param featureId The FeatureId of the item to remove.
   * @param point The coordinates of the entry, matched together with the FeatureId.
   * @return true if an entry was removed.
   */
  public final boolean removeEntry(FeatureId featureId, LatLng2 point) {
    // Every matching entry in every layer is removed, not just the first; deletedEntry ends as the
    // last one removed, so the result is true when at least one entry went.
    MyMapsFeature deletedEntry = null;
    for (MyMapsLayer layer : layers) {
      for (MyMapsFeature entry : en.a(layer.features)) {
        // Matching uses PlaceIdentifier.isNear on feature id and coordinates, the same test as
        // containsEntry and addEntry.
        if (new PlaceIdentifier(entry.getFeatureId(), entry.getLatLng())
                .isNear(new PlaceIdentifier(featureId, point))) {
          if (layer.features.remove(entry)) {
            deletedEntry = entry;
          }
        }
      }
    }
    ListRecord metadata = mapHolder
        .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE)
        .metadata;
    if ((metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).isShared) {
      if (deletedEntry != null) {
        PlaceRecord deletedTarget = deletedEntry.featureProto
            .parseValue((dp) EditRecord.defaultInstance.a(br.d, null),
                EditRecord.defaultInstance).target;
        // A removed entry without a target takes its position from PlaceRecord.DEFAULT_INSTANCE.
        int startPos = (deletedTarget == null
            ? PlaceRecord.DEFAULT_INSTANCE
            : deletedTarget).position;
        for (MyMapsFeature entry : getEntries()) {
          PlaceRecord entryTarget = entry.featureProto
              .parseValue((dp) EditRecord.defaultInstance.a(br.d, null),
                  EditRecord.defaultInstance).target;
          if (entryTarget == null) {
            entryTarget = PlaceRecord.DEFAULT_INSTANCE;
          }
          if (entryTarget.position > startPos) {
            EditRecord record = entry.featureProto
                .parseValue((dp) EditRecord.defaultInstance.a(br.d, null),
                    EditRecord.defaultInstance);
            PlaceRecord target = record.target == null
                ? PlaceRecord.DEFAULT_INSTANCE
                : record.target;
            int currentPos = target.position;
          }
        }
      }
    }
    return deletedEntry != null;
  }

  /**
   * Checks whether an entry is already contained within the list.
   *
   * @param featureId The feature id to check for.
   * @param point The coordinates of the entry to see if it exists.
   * @return true if the place is already in the list, false otherwise.
   */
  public final boolean containsEntry(FeatureId featureId, @f.a.a_2 LatLng2 point) {
    // Linear scan over all layers that returns on the first isNear match; a null point is passed
    // straight into PlaceIdentifier.
    for (MyMapsLayer layer : layers) {
      for (MyMapsFeature entry : layer.features) {
        if (new PlaceIdentifier(entry.getFeatureId(), entry.getLatLng())
                .isNear(new PlaceIdentifier(featureId, point))) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Gets the title of the current map. This UI string will be translated for default maps, and
   * will be the user-entered title for custom maps.
   *
   * @param context The activity context used for localizing
   */
  @Override
  public final String getDisplayName(@f.a.a_2 Context context) {
    // Default list types return their localized name, which needs a non-null context; every other
    // type, including an unrecognized number read as UNKNOWN_TYPE, returns the stored title and
    // ignores the context.
    ListRecord metadata = mapHolder
          .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
    metadata = metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata;
    ListType type = ListType.forNumber(metadata.listType);
    type = type == null ? ListType.UNKNOWN_TYPE : type;
    String title;
    if (type == ListType.FAVORITES || type == ListType.WANT_TO_GO) {
      metadata = mapHolder
            .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
      metadata = metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata;
      type = ListType.forNumber(metadata.listType);
      type = type == null ? ListType.UNKNOWN_TYPE : type;
      // Context may be null only for non-default lists; here a null context throws
      // NullPointerException.
      if (context == null) {
        throw new NullPointerException();
      }
      title = context.getString(getNameForListType(type));
    } else {
      metadata = mapHolder
            .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
      metadata = metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata;
      title = metadata.title;
    }

    return title;
  }

  /**
   * Increments the revision if it is known and not negative.
   */
  public final void incrementRevision() {
    // For example 5 becomes 6, while null or -1 stays unchanged.
    if (revision != null && revision >= 0) {
      revision++;
    }
  }

  /**
   * Returns the type of this list.
   */
  public final ListType getMapType() {
    ListRecord metadata = mapHolder
          .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
    // A listType number with no matching enum constant comes back as null and is reported as
    // UNKNOWN_TYPE.
    ListType type = ListType.forNumber(
        (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).listType);
    return type == null ? ListType.UNKNOWN_TYPE : type;
  }

  /**
   * Returns the number of entries in the place list.
   */
  public final int countEntries() {
    // Sums the feature counts of all layers, for example layers holding 3 and 0 features give 3;
    // an empty layers list gives 0.
    int count = 0;
    for (MyMapsLayer layer : layers) {
      count += en.a(layer.features).size();
    }
    return count;
  }

  /**
   * Returns the entries of all layers, layer by layer.
   */
  public final List<MyMapsFeature> getEntries() {
    // Entries are appended layer by layer, so their order follows the layers list and then each
    // layer's feature order.
    eh builder = en.g();
    for (MyMapsLayer layer : layers) {
      builder.a(en.a(layer.features));
    }
    return (en) builder.a();
  }

  public final boolean isPrivate() {
    TileUpdate mapProto = mapHolder
          .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE);
    ListSettings settings = mapProto.metadata == null
        ? ListRecord.DEFAULT_INSTANCE.settings
        : mapProto.metadata.settings;
    // A list is private exactly when its settings' isVisible is false; missing metadata or
    // settings fall back to default instances.
    return settings == null
        ? !ListSettings.DEFAULT_INSTANCE.isVisible
        : !settings.isVisible;
  }

  public final String getAuthorId() {
    TileUpdate mapProto = mapHolder
          .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE);
    // Missing metadata or owner falls back to default instances, so the result is the default
    // field value rather than null.
    ListOwner owner = mapProto.metadata == null
        ? ListRecord.DEFAULT_INSTANCE.owner
        : mapProto.metadata.owner;
    return (owner == null ? ListOwner.DEFAULT_INSTANCE : owner).displayName;
  }

  public final String getAuthorName() {
    TileUpdate mapProto = mapHolder
          .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE);
    ListOwner owner = mapProto.metadata == null
        ? ListRecord.DEFAULT_INSTANCE.owner
        : mapProto.metadata.owner;
    return (owner == null ? ListOwner.DEFAULT_INSTANCE : owner).photoUrl;
  }

  public final String getDescription() {
    ListRecord metadata = mapHolder
          .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
    // Lists built by the factories never set a description, so they return the default instance's
    // value.
    return (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).description;
  }

  /**
   * Takes the proto, layers, visibility and revision from the given PersonalPlaceList after the
   * superclass constructor runs, and clears pendingUpdate.
   */
  public PlaceList2(PersonalPlaceList placeList) {
    super(placeList);
    TileUpdate mapProto = placeList.proto;
    this.mapHolder = new SerializableProto<>(mapProto);
    this.layers = placeList.items;
    this.visible = placeList.isMutable;

    this.pendingUpdate = false;
    this.revision = placeList.expiryMillis;
  }

  /**
   * Both lists need a real client id, so two lists that each carry only the placeholder text are
   * not treated as the same.
   */
  public final boolean hasSameClientId(PlaceList2 other) {
    return hasClientId() && other.hasClientId()
        && key.clientId.equals(other.key.clientId);
  }

  /**
   * Both lists need a server id before the ids are compared; a list without one never matches.
   */
  public final boolean hasSameServerId(PlaceList2 other) {
    return hasServerId() && other.hasServerId()
        && key.serverId.equals(other.key.serverId);
  }

  /**
   * Requires a non-null key, else NullPointerException. Calling it again with unchanged ids
   * rewrites nothing, since every replacement is guarded by an inequality check.
   */
  public final void normalizeIds() {
    // Switches the map to its server id once one is known; otherwise stores the client id.
    // The resulting id is then copied to every layer and feature.
    TileUpdate mapProto = mapHolder
          .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE);
    if (key == null) {
      throw new NullPointerException();
    }
    // Bit 1 of flags is set whenever this method writes a payload. For example, a list from
    // createCustom has only bit 2 set, so the first call takes the client-id branch and stores
    // value case 2; once a server id is known, a later call sees case 2 and switches the payload
    // to case 1 with the server id.
    if ((mapProto.flags & 1) != 0) {
      if ((mapProto.payload == null ? TilePayload.DEFAULT_INSTANCE
          : mapProto.payload).valueCase == 2
          && !bf.a(key.serverId)) {
        String serverId = key.serverId;
        if (!!bf.a(serverId)) {
          throw new IllegalArgumentException(String.valueOf("Missing serverId."));
        }
        TilePayload payloadProto = this.mapHolder
              .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE)
              .payload;
        if (payloadProto == null) {
          payloadProto = TilePayload.DEFAULT_INSTANCE;
        }
        TilePayloadBuilder builder = (TilePayloadBuilder) payloadProto.a(br.e, null);
        builder.G();
        bk payloadInstance = builder.b_3;
        ds.a.a(payloadInstance.getClass()).b(payloadInstance, payloadProto);
        builder.G();
        TilePayload payload = (TilePayload) builder.b_3;
        payload.valueCase = 1;
        payload.value = serverId;
        TilePayload newPayload = (TilePayload) builder.L();
        mapProto = this.mapHolder
              .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE);
        TileUpdateBuilder updateBuilder =
            (TileUpdateBuilder) TileUpdate.DEFAULT_INSTANCE.a(br.e, null);
        updateBuilder.G();
        bk updateInstance = updateBuilder.b_3;
        ds.a.a(updateInstance.getClass()).b(updateInstance, mapProto);
        updateBuilder.G();
        TileUpdate update = (TileUpdate) updateBuilder.b_3;
        update.payload = newPayload;
        update.flags |= 1;
        this.mapHolder = new SerializableProto<>((TileUpdate) updateBuilder.L());
      }
    } else {
      // A missing client id or the placeholder text throws IllegalArgumentException, so a map
      // without an established id cannot be normalized.
      String clientId = key.clientId;
      if (!!bf.a(clientId)) {
        throw new IllegalArgumentException(String.valueOf("Missing clientId."));
      }
      if (!!clientId.equals("Auto-generate a ClientId, please!")) {
        throw new IllegalArgumentException(String.valueOf("clientId is not valid."));
      }
      TilePayload payloadProto = this.mapHolder
            .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE)
            .payload;
      if (payloadProto == null) {
        payloadProto = TilePayload.DEFAULT_INSTANCE;
      }
      TilePayloadBuilder builder = (TilePayloadBuilder) payloadProto.a(br.e, null);
      builder.G();
      bk payloadInstance = builder.b_3;
      ds.a.a(payloadInstance.getClass()).b(payloadInstance, payloadProto);
      builder.G();
      TilePayload payload = (TilePayload) builder.b_3;
      payload.valueCase = 2;
      payload.value = clientId;
      TilePayload newPayload = (TilePayload) builder.L();
      // The proto is reparsed after the payload is built and the whole update is rebuilt around
      // the new payload, keeping the other fields.
      mapProto = this.mapHolder
            .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE);
      TileUpdateBuilder updateBuilder =
          (TileUpdateBuilder) TileUpdate.DEFAULT_INSTANCE.a(br.e, null);
      updateBuilder.G();
      bk updateInstance = updateBuilder.b_3;
      ds.a.a(updateInstance.getClass()).b(updateInstance, mapProto);
      updateBuilder.G();
      TileUpdate update = (TileUpdate) updateBuilder.b_3;
      update.payload = newPayload;
      update.flags |= 1;
      this.mapHolder = new SerializableProto<>((TileUpdate) updateBuilder.L());
    }

    // Runs after the map proto is replaced, reparsing the payload for each layer, so every layer
    // summary and feature ends with the map's final payload as its source; each one is rebuilt
    // only when its source differs.
    for (MyMapsLayer layer : layers) {
      TilePayload mapPayload = this.mapHolder
          .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE)
          .payload;
      if (mapPayload == null) {
        mapPayload = TilePayload.DEFAULT_INSTANCE;
      }

      EditSummary layerProto = layer.layerProto
          .parseValue((dp) EditSummary.defaultInstance.a(br.d, null),
              EditSummary.defaultInstance);
      // A layer or feature without a source compares as TilePayload.DEFAULT_INSTANCE, which
      // differs from any payload written above and so gets rewritten.
      TilePayload layerSource = layerProto.source == null
          ? TilePayload.DEFAULT_INSTANCE
          : layerProto.source;
      if (!layerSource.equals(mapPayload)) {
        EditSummaryBuilder summaryBuilder =
            (EditSummaryBuilder) EditSummary.defaultInstance.a(br.e, null);
        summaryBuilder.G();
        bk summaryInstance = summaryBuilder.b_3;
        ds.a.a(summaryInstance.getClass()).b(summaryInstance, layerProto);
        summaryBuilder.G();
        EditSummary summary = (EditSummary) summaryBuilder.b_3;
        summary.source = mapPayload;
        summary.flags |= 1;
        layer.layerProto = new SerializableProto<>((EditSummary) summaryBuilder.L());
      }

      for (MyMapsFeature feature : layer.features) {
        EditRecord itemProto = feature.featureProto
            .parseValue((dp) EditRecord.defaultInstance.a(br.d, null),
                EditRecord.defaultInstance);
        TilePayload itemSource = itemProto.source == null
            ? TilePayload.DEFAULT_INSTANCE
            : itemProto.source;
        if (!itemSource.equals(mapPayload)) {
          EditRecordBuilder recordBuilder =
              (EditRecordBuilder) EditRecord.defaultInstance.a(br.e, null);
          recordBuilder.G();
          bk recordInstance = recordBuilder.b_3;
          ds.a.a(recordInstance.getClass()).b(recordInstance, itemProto);
          recordBuilder.G();
          EditRecord record = (EditRecord) recordBuilder.b_3;
          record.source = mapPayload;
          record.flags |= 1;
          feature.featureProto = new SerializableProto<>((EditRecord) recordBuilder.L());
        }
      }
    }
  }

  @Override
  public final ListItemBuilder<PlaceList2> toBuilder() {
    // The returned builder is built from this list's current state.
    return new PersonalPlaceList(this);
  }

  @Override
  public final String toString() {
    // The output shows four labeled values in this order: Client id, Server id, Map with the
    // parsed proto, and Layers; with a null key both id values read "<null key>".
    ay helper = new ay(
        getClass().getSimpleName());
    String clientId = key == null ? "<null key>" : key.clientId;
    az clientIdHolder = new az();
    helper.a.b = clientIdHolder;
    helper.a = clientIdHolder;
    clientIdHolder.c = clientId;
    clientIdHolder.a = "Client id";
    String serverId = key == null ? "<null key>" : key.serverId;
    az serverIdHolder = new az();
    helper.a.b = serverIdHolder;
    helper.a = serverIdHolder;
    serverIdHolder.c = serverId;
    serverIdHolder.a = "Server id";
    TileUpdate mapProto = mapHolder
          .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE);
    az mapHolderValue = new az();
    helper.a.b = mapHolderValue;
    helper.a = mapHolderValue;
    mapHolderValue.c = mapProto;
    mapHolderValue.a = "Map";
    en layersCopy = en.a(layers);
    az layersHolder = new az();
    helper.a.b = layersHolder;
    helper.a = layersHolder;
    layersHolder.c = layersCopy;
    layersHolder.a = "Layers";
    return helper.toString();
  }

  /**
   * Only CUSTOM, FAVORITES and WANT_TO_GO have colors; UNKNOWN_TYPE or any other type throws
   * IllegalArgumentException naming the type, and a null type throws NullPointerException from the
   * enum switch.
   */
  public static v getColorFor(ListType mapType) {
    v color;
    switch (mapType) {
      case CUSTOM:
        color = b_2.a(R.color.place_list_custom);
        break;
      case FAVORITES:
        color = b_2.a(R.color.place_list_favorites);
        break;
      case WANT_TO_GO:
        color = b_2.a(R.color.place_list_want_to_go);
        break;
      default:
        throw new IllegalArgumentException(String.format("Invalid map type: %s",
            mapType));
    }
    return color;
  }

  private static int getNameForListType(ListType type) {
    // This guard makes the defaultListNames lookup find a value, so other types throw
    // IllegalArgumentException instead of failing on unboxing a missing value.
    if (type != ListType.FAVORITES && type != ListType.WANT_TO_GO) {
      throw new IllegalArgumentException();
    }
    return defaultListNames.get(type).intValue();
  }
}
