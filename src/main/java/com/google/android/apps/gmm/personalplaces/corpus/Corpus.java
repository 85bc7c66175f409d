package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.android.apps.gmm.util.metrics.RawLogEvent;
import com.google.common.c.gb;
import com.google.maps.proto.CorpusSyncResponse;

import java.util.List;

/**
 * Base class for the corpora of user data that are synced with the server.
 *
 * @param <T> the item type of this corpus.
 */
public abstract class Corpus<T extends ListItem<T>> {

  /**
   * Shared singletons are created when the class loads; each corpus kind has exactly one instance
   * here.
   */
  public static final Corpus<SavedListItem> CONTACT = new ContactCorpus();
  public static final Corpus<AddressItem> CONTACT_ADDRESS = new ContactAddressCorpus();
  public static final Corpus<MyMapsFeature> MY_MAPS_FEATURE = new MyMapsFeatureCorpus();
  public static final Corpus<MyMapsLayer> MY_MAPS_LAYER = new MyMapsLayerType();
  public static final Corpus<PlaceList2> MY_MAPS_MAP = new MyMapsMapType();
  public static final Corpus<UserParametersEntry> USER_PARAMETERS = new UserParametersType();
  public static final Corpus<SavedList> STARRED_PLACE = new StarredPlaceType();
  public static final Corpus<ParkingItem> PARKING_LOCATION = new ParkingLocationType();
  public static final Corpus<TutorialHistoryEntry> TUTORIAL_HISTORY = new TutorialHistoryType();
  public static final Corpus<ListEntryItem> FREQUENT_TRIP = new FrequentTripCorpus();
  public static final Corpus<AliasItem> PLACE_ALIAS = new PlaceAliasCorpus();
  public static final Corpus<PlaceItem> ELECTRIC_VEHICLE_PROFILE = new VehicleProfileCorpus();

  public static final Corpus<EntityList> SAVES_LIST = new SavesListType();
  public static final Corpus<SavedItem> SAVES_ITEM = new SavesItemType();

  /**
   * Holds all fourteen constants. Keep it in step with forId and CorpusType when adding a corpus.
   */
  public static final gb<Corpus<?>> ALL =
      gb.a(CONTACT, CONTACT_ADDRESS, MY_MAPS_FEATURE, MY_MAPS_LAYER, MY_MAPS_MAP,
          USER_PARAMETERS, STARRED_PLACE, PARKING_LOCATION, TUTORIAL_HISTORY,
          FREQUENT_TRIP, PLACE_ALIAS, ELECTRIC_VEHICLE_PROFILE, SAVES_LIST, SAVES_ITEM);

  /**
   * The package-private constructor limits subclasses to this package.
   */
  Corpus() {}

  /**
   * Returns the corresponding corpus object for an integer-encoded corpus ID.
   */
  public static Corpus<?> forId(int id) {
    // IDs follow CorpusType.corpusId, not field order: 3 is MY_MAPS_MAP and 5 is MY_MAPS_FEATURE.
    // Any ID outside 1 to 14 throws IllegalArgumentException.
    switch (id) {
      case 1:
        return Corpus.CONTACT;
      case 2:
        return CONTACT_ADDRESS;
      case 3:
        return Corpus.MY_MAPS_MAP;
      case 4:
        return Corpus.MY_MAPS_LAYER;
      case 5:
        return Corpus.MY_MAPS_FEATURE;
      case 6:
        return Corpus.USER_PARAMETERS;
      case 7:
        return Corpus.STARRED_PLACE;
      case 8:
        return Corpus.PARKING_LOCATION;
      case 9:
        return Corpus.TUTORIAL_HISTORY;
      case 10:
        return FREQUENT_TRIP;
      case 11:
        return PLACE_ALIAS;
      case 12:
    	return ELECTRIC_VEHICLE_PROFILE;
      case 13:
    	return SAVES_LIST;
      case 14:
        return SAVES_ITEM;
      default:
        throw new IllegalArgumentException(String.format("Unknown corpus ID %d", id));
    }
  }

  /** Returns the type of corpus stored in this object. */
  public abstract CorpusType type();

  /** Parses the given serialized data into a builder. */
  public abstract ListItemBuilder<T> parse(byte[] proto);

  /** Returns the item references contained in a {@link CorpusSyncResponse}. */
  public abstract List<ItemReference> entriesFromProto(CorpusSyncResponse response);

  /** Returns the items contained in a {@link CorpusSyncResponse}. */
  public abstract List<T> itemsFromProto(CorpusSyncResponse response);

  /** Returns the category used for logging syncs of this corpus, if any. */
  @f.meta.Nullable
  public RawLogEvent analyticsCategory() {
    // Null means no log category. Corpora that log their syncs override this.
    return null;
  }

  /** Serializes the given item. */
  public abstract byte[] serialize(T item);
}
