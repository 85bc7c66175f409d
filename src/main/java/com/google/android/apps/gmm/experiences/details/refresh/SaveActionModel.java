/*
 * Save action for an experience: execute converts the current experience proto into a SavedItem
 * and queues an add or remove runnable on a background thread, chosen by the saved flag. Those
 * runnables query the repository and post ShowSaveSnackbarRunnable to the UI thread, which sets
 * saved and rebinds saveView. FindSavedExperienceRunnable and UpdateSavedStateRunnable also set
 * saved from a lookup keyed by currentKey.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.experiences.details.common.ExperienceEntityProtoConverter;
import com.google.android.apps.gmm.personalplaces.api.ListSharingRequest;
import com.google.android.apps.gmm.personalplaces.api.PlaceListRepository;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItem;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItemBuilder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.a.ah;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.proto.PlaceEntry;
import com.google.maps.proto.PlaceEntryBuilder;
import com.google.maps.entity.Dimensions;
import com.google.maps.proto.entity.EntityKey;
import com.google.maps.proto.entity.EntityListType;
import com.google.maps.proto.entity.ItemType;
import com.google.maps.entity.LatLng2;
import com.google.maps.proto.entity.LatLng2Builder;
import com.google.maps.entity.Leg;
import com.google.maps.entity.LegBuilder;
import com.google.maps.entity.Provenance;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class SaveActionModel implements ActionModel {

  /**
   * Built once in the static block; AddToListRunnable passes it to getByPlaceAndType.
   */
  public static final Leg STARRED_LIST_REQUEST;
  /**
   * Must be set before execute, which throws NullPointerException when it is null.
   */
  @Nullable public RouteResponse experienceProto;
  public boolean pending;
  /**
   * Chooses add versus remove in execute; written on the UI thread by ShowSaveSnackbarRunnable and
   * UpdateSavedStateRunnable.
   */
  public boolean saved;
  /**
   * Unbound through CurvularViews whenever those UI thread runnables change saved; may stay null.
   */
  @Nullable public ViewModel saveView;
  /**
   * Key of the experience on screen; lookup results for any other key are dropped by
   * UpdateSavedStateRunnable.
   */
  public String currentKey = "";
  public final Activity activity;
  public final ExecutorProvider backgroundExecutor;
  public final Lazy<ListSharingRequest> personalPlaces;
  public final PlaceListRepository personalPlacesClient;
  private final ExperienceEntityProtoConverter experienceListBuilder;

  // Request for the starred entity list holding experience items.
  static {
    // Each field is written together with its own bit in fieldFlags: the list type, then the
    // dimensions, then one item carrying the item type. A null enum constant would throw
    // NullPointerException during static initialization.
    LegBuilder legBuilder = (LegBuilder) (bl) Leg.DEFAULT_INSTANCE.a(br.e, null);
    EntityListType listType = EntityListType.STARRED_ENTITY_LIST;
    legBuilder.G();
    Leg leg = (Leg) legBuilder.b_3;
    if (listType == null) {
      throw new NullPointerException();
    }
    leg.fieldFlags |= 2;
    leg.listTypeNumber = listType.number;
    Dimensions dimensions = Dimensions.UNIVERSAL_ENTITY_LIST;
    legBuilder.G();
    Leg legWithDimensions = (Leg) legBuilder.b_3;
    if (dimensions == null) {
      throw new NullPointerException();
    }
    legWithDimensions.fieldFlags |= 4;
    legWithDimensions.dimensionsNumber = dimensions.number;
    LatLng2Builder itemBuilder = (LatLng2Builder) (bl) LatLng2.DEFAULT_INSTANCE.a(br.e, null);
    ItemType itemType = ItemType.EXPERIENCE_ENTITY_LIST_ITEM;
    itemBuilder.G();
    LatLng2 item = (LatLng2) itemBuilder.b_3;
    if (itemType == null) {
      throw new NullPointerException();
    }
    item.fieldFlags |= 1;
    item.itemTypeNumber = itemType.number;
    legBuilder.G();
    Leg legWithItems = (Leg) legBuilder.b_3;
    if (!legWithItems.items.a()) {
      legWithItems.items = bk.a(legWithItems.items);
    }
    legWithItems.items.add((LatLng2) (bk) itemBuilder.L());
    STARRED_LIST_REQUEST = (Leg) (bk) legBuilder.L();
  }

  @Inject
  public SaveActionModel(
      Activity activity,
      DefaultBase base,
      ExecutorProvider backgroundExecutor,
      Lazy<ListSharingRequest> personalPlaces,
      PlaceListRepository personalPlacesClient) {
    this.activity = activity;
    this.backgroundExecutor = backgroundExecutor;
    this.personalPlaces = personalPlaces;
    this.personalPlacesClient = personalPlacesClient;
    this.experienceListBuilder = new ExperienceEntityProtoConverter(false);
  }

  @Override
  public final Boolean isAvailable() {
    // Always false, independent of saved or experienceProto.
    return false;
  }

  @Override
  public final void execute() {
    // pending is the saved value the runnables will apply: when saved is false, pending is true
    // and an AddToListRunnable is queued, whose snackbar step then sets saved to true.
    boolean pending = !this.saved;
    PlaceEntryBuilder entryBuilder =
        (PlaceEntryBuilder) (bl) PlaceEntry.DEFAULT_INSTANCE.a(br.e, null);
    ah converter = this.experienceListBuilder;
    RouteResponse proto = experienceProto;
    if (proto == null) {
      throw new NullPointerException();
    }
    // The converter's result for the proto, cast to Provenance, becomes the entry's provenance;
    // null throws NullPointerException before anything is queued.
    Provenance provenance = (Provenance) converter.d(proto);
    entryBuilder.G();
    PlaceEntry entry = (PlaceEntry) entryBuilder.b_3;
    if (provenance == null) {
      throw new NullPointerException();
    }
    entry.provenance = provenance;
    entry.fieldFlags |= 1;
    PlaceEntry protoEntry = (PlaceEntry) (bk) entryBuilder.L();
    SavedItem savedItem = (SavedItem) new SavedItemBuilder(protoEntry).build();
    // Neither runnable changes saved itself; saved changes only after the repository check passes
    // and the snackbar runnable runs.
    if (!this.saved) {
      backgroundExecutor.execute(
          new AddToListRunnable(this, savedItem, pending), ThreadType.BACKGROUND_THREADPOOL);
    } else {
      backgroundExecutor.execute(
          new RemoveFromListRunnable(this, savedItem, pending), ThreadType.BACKGROUND_THREADPOOL);
    }
  }

  @Override
  public void copyPhoneNumber() {
    execute();
  }

  /**
   * Parses the item's stored PlaceEntry and compares its string entity key with key, treating a
   * missing provenance or key as the default instance. Only the string value case can match: key
   * "abc" matches an entry whose string key is "abc", while any other value case returns false.
   */
  static final boolean matchesKey(String key, SavedItem item) {
    Provenance provenance =
        item.item.parse((dp) PlaceEntry.DEFAULT_INSTANCE.a(br.d, null), PlaceEntry.DEFAULT_INSTANCE)
            .provenance;
    if (provenance == null) {
      provenance = Provenance.DEFAULT_INSTANCE;
    }
    EntityKey entityKey = provenance.entityKey;
    boolean matches;
    // Value case 4 holds the key as a string.
    if ((entityKey == null ? EntityKey.DEFAULT_INSTANCE : entityKey).valueCase == 4) {
      EntityKey keyValue = provenance.entityKey;
      if (keyValue == null) {
        keyValue = EntityKey.DEFAULT_INSTANCE;
      }
      matches = key.equals(keyValue.valueCase != 4 ? "" : (String) keyValue.value);
    } else {
      matches = false;
    }
    return matches;
  }
}
