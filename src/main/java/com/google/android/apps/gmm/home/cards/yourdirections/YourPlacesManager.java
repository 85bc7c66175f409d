/*
 * Holds the in-memory shortcut list of the Your Directions card and keeps it in step with the
 * account preferences. Callers change items through removeItem or the add and edit listeners, and
 * each change ends in saveItems. saveItems re-reads the selected account, clears the one-step undo
 * state and writes only the nickname shortcuts, as a Base64 DirectionsCardList, under an
 * account-scoped key. Home and work entries are not saved by it; their places come from the
 * personal places store through findPlaceByType. The constructor also builds the two add-shortcut
 * card view models, and the other methods supply labels, display text and icons.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.util.Base64;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.home.cards.yourdirections.api.proto.DirectionsCard;
import com.google.android.apps.gmm.home.cards.yourdirections.api.proto.DirectionsCardBuilder;
import com.google.android.apps.gmm.home.cards.yourdirections.api.proto.DirectionsCardList;
import com.google.android.apps.gmm.home.cards.yourdirections.api.proto.DirectionsCardListBuilder;
import com.google.android.apps.gmm.home.cards.yourdirections.views.editable.ActionItemViewModel;
import com.google.android.apps.gmm.home.cards.yourdirections.views.editable.ActionItemViewModelBuilder;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardViewModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.corpus.LabeledPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.metrics.SourceCodes;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.LatLngPointBuilder;
import com.google.proto.records.TimingRecord;
import com.google.proto.records.TimingRecordBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Edits/controls the contents of the shortcut list.
 */
public class YourPlacesManager {
  /**
   * Snapshot of the list taken by removeItem; saveItems resets it to null, so it only lasts until
   * the next save.
   */
  @Nullable
  public ImmutableList<YourDirectionsAlias> itemsBeforeRemoval;

  @Nullable
  public YourDirectionsAlias lastRemovedItem;

  public final CardViewModel addShortcutCard;

  public final CardViewModel addPlaceCard;

  /**
   * Mutable list shared with the listeners, which append or replace entries directly and then call
   * saveItems.
   */
  public final ArrayList<YourDirectionsAlias> items =
      new ArrayList<YourDirectionsAlias>();

  /**
   * Set from the account manager on each saveItems call; AddPlaceListener reads it right after
   * that call.
   */
  @Nullable
  public AccountId account = null;

  public final YourDirectionsCardFactory cardFactory;

  public final BaseFragmentActivity activity;
  public final Lazy<AccountManager2> accountProvider;
  public final Lazy<YourDirectionsLogger> loggerProvider;

  public final Lazy<TimelineState> mapsActivityProvider;

  private final Lazy<PersonalPlacesStore4> placesManagerProvider;

  private final Lazy<PersonalPlacesStore2> placesProvider;

  public final ClockProvider clockProvider;

  public final PreferenceStore preferences;

  /**
   * Builds the two "add shortcut" card view models.
   */
  @Inject
  public YourPlacesManager(BaseFragmentActivity activity,
      ClockProvider timer, PreferenceStore preferences,
      Lazy<AccountManager2> accountProvider,
      Lazy<TimelineState> mapsActivityProvider,
      Lazy<PersonalPlacesStore4> placesManagerProvider,
      Lazy<PersonalPlacesStore2> placesProvider,
      Lazy<YourDirectionsLogger> loggerProvider,
      YourDirectionsCardFactory cardFactory) {
    this.activity = activity;
    this.clockProvider = timer;
    this.preferences = preferences;
    this.accountProvider = accountProvider;
    this.mapsActivityProvider = mapsActivityProvider;
    this.placesManagerProvider = placesManagerProvider;
    this.placesProvider = placesProvider;
    this.loggerProvider = loggerProvider;
    this.cardFactory = cardFactory;
    // One runnable instance serves as the click action of both add cards.
    ShowAddShortcutRunnable showAddShortcut =
        new ShowAddShortcutRunnable(activity, timer);
    // The shortcut card has an empty title and an empty icon drawn over a dashed grey circle.
    ActionItemViewModelBuilder shortcutBuilder = ActionItemViewModel.builder()
        .setTitle("").setDescription(activity.getString(
        R.string.YOUR_DIRECTIONS_ADD_SHORTCUT_BUTTON_DESCRIPTION))
        .setIcon(new EmptyDrawableValue(new Object[0]))
        .setIconBackgroundColor(
            AndroidResource.tinted(R.drawable.dashed_circle_border,
                AndroidResource.color(R.color.qu_grey_700)))
        .setClickRunnable(showAddShortcut);
    // Each card gets its own logging params with a distinct leaf event. Invalid params are only
    // reported, not rejected.
    ParamsBuilder2 shortcutParamsBuilder = Ue3LoggingParams.builder();
    shortcutParamsBuilder.clientLeafVe = EventCode.YOUR_DIRECTIONS_ADD_SHORTCUT_ICON;
    Ue3LoggingParams shortcutParams = shortcutParamsBuilder.build();
    if (Strings.isNullOrEmpty(shortcutParams.serverEi)
        && Strings.isNullOrEmpty(shortcutParams.serverVed)
        && shortcutParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.addShortcutCard = shortcutBuilder.setLoggingParams(shortcutParams).build();
    // The second card shows the add label and a tinted add icon over the same dashed circle.
    ActionItemViewModelBuilder placeBuilder = ActionItemViewModel.builder()
        .setTitle(activity.getString(R.string.START_SCREEN_ADD_LABEL))
        .setDescription(activity.getString(
            R.string.YOUR_DIRECTIONS_ADD_SHORTCUT_BUTTON_DESCRIPTION))
        .setIcon(AndroidResource.tinted(R.drawable.ic_qu_add,
            AndroidResource.color(R.color.qu_grey_700)))
        .setIconBackgroundColor(
            AndroidResource.tinted(R.drawable.dashed_circle_border,
                AndroidResource.color(R.color.qu_grey_700)))
        .setClickRunnable(showAddShortcut);
    ParamsBuilder2 placeParamsBuilder = Ue3LoggingParams.builder();
    placeParamsBuilder.clientLeafVe = EventCode.YOUR_DIRECTIONS_ADD_BUTTON;
    Ue3LoggingParams placeParams = placeParamsBuilder.build();
    if (Strings.isNullOrEmpty(placeParams.serverEi)
        && Strings.isNullOrEmpty(placeParams.serverVed)
        && placeParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.addPlaceCard = placeBuilder.setLoggingParams(placeParams).build();
    return;
  }

  // Removes an item and remembers the previous list and the removed item.
  final void removeItem(YourDirectionsAlias item) {
    // Copied before the removal, so the snapshot keeps the removed entry at its old index.
    ImmutableList itemList = ImmutableList.copyOf(this.items);

    // Removes the first equal entry. If none matches, the list is unchanged but the save and the
    // logs still run.
    this.items.remove(item);
    // Persist the change
    saveItems();
    // Notify analytics
    YourDirectionsLogger eventLogger = this.loggerProvider.get();
    // The size after the removal: four shortcuts drop to three, and 3 is logged.
    int size = this.items.size();
    eventLogger.logSecondaryEvent(SourceCodes.toZeroBased(
        SourceCodes.thirdCode));
    eventLogger.logPrimaryEvent(size);
    eventLogger.logSecondaryEvent(SourceCodes.toZeroBased(
        SourceCodes.sixthCode));
    // Remember the state before the removal
    this.itemsBeforeRemoval = itemList;
    this.lastRemovedItem = item;
    return;
  }

  /**
   * Saves {@code place} as a nickname alias. Without a nickname, the place's
   * title (or the dropped pin label) is used.
   */
  final void saveNickname(Place place, @Nullable String nickname,
      PersonalPlaceCallback placesRequest,
      Lockable lock) {
    // The lock is wrapped in a FragmentBackedListener that goes to the store together with the
    // result callback.
    FragmentBackedListener listener = new FragmentBackedListener(lock);
    // Only null falls back to the title or the dropped-pin label; any non-null nickname is used as
    // given.
    if (nickname == null) {
      if (!place.isDroppedPin) {
        nickname = place.getTitle();
      } else {
        nickname = this.activity.getString(R.string.DROPPED_PIN);
      }
    }
    PersonalPlacesStore4 profiler = this.placesManagerProvider.get();
    // Saved as a NICKNAME alias; the callback passed in, such as AddPlaceListener or
    // EditPlaceListener, receives the outcome.
    profiler.saveAlias(OptionTypes.NICKNAME, listener,
        placesRequest, false, nickname, null, null, null, place);
    return;
  }

  /**
   * Gets the displayed text of an item; items without a place show the home
   * or work label.
   */
  public final CharSequence getLabel(YourDirectionsAlias item) {
    LabeledPlace place = item.place;
    String label;
    if (place == null) {
      // Ordinal 1 maps to the home label and every other type to the work label, so any item
      // without a place that is not ordinal 1 reads as work.
      switch (item.type.ordinal()) {
        case 1:
          label = this.activity.getString(R.string.HOME_LOCATION);
          break;
        default:
          label = this.activity.getString(R.string.WORK_LOCATION);
          break;
      }
    } else {
      label = place.getLabel(this.activity);
    }
    return label;
  }

  /**
   * Returns whether an account is selected and the shortcuts are enabled for
   * it.
   */
  public final boolean hasValidAccount() {

    // Requires a non-null account that is not NO_ACCOUNT and that TimelineState reports as
    // enabled. The lazy TimelineState is only resolved after the first two checks pass.
    if (this.account != null) {
      if (!AccountId.NO_ACCOUNT.equals(this.account)) {
        if (mapsActivityProvider.get()
            .isEnabledFor(this.account)) {
          return true;
        }
      }
    }
    return false;
  }

  // Stores the nickname shortcuts in the preferences of the selected account.
  protected final void saveItems() {
    // Clearing here means that any save after a removal discards the undo snapshot.
    this.itemsBeforeRemoval = null;
    this.lastRemovedItem = null;
    // Select the account chosen by the user when signed in.
    this.account = this.accountProvider.get().getSelectedAccount();
    // Only save for a valid account.
    if (!hasValidAccount()) {
      // Returns before building anything, so without a valid account the list stays only in memory
      // and the stored value is untouched.
      return;
    }

    DirectionsCardListBuilder listBuilder =
        (DirectionsCardListBuilder) DirectionsCardList.DEFAULT_INSTANCE.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    DirectionsCardListBuilder cardListBuilder = listBuilder;

    for (YourDirectionsAlias item : items) {
      // Home and work entries are skipped here; findPlaceByType reads their places from the
      // personal places store.
      if ((item.type != OptionTypes.HOME)
          && (item.type != OptionTypes.WORK)) {

        DirectionsCard card = null;
        PersonalPlace personalPlace = item.place;
        if (personalPlace != null) {
          // An entry whose place or key is null produces no card and is left out of the saved
          // list.
          String name = personalPlace.key;
          if (name != null) {
            DirectionsCardBuilder cardBuilder =
                (DirectionsCardBuilder) DirectionsCard.DEFAULT_INSTANCE.dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            long placeId = item.place.id;
            // Each field is set with copyOnWrite, then written directly on the builder's instance
            // together with its presence bit: 1 for id, 16 for key, 4 for name, 8 for coordinates
            // and 2 for feature id.
            cardBuilder.copyOnWrite();
            DirectionsCard msgInstance;
            msgInstance = (DirectionsCard) cardBuilder.instance;
            msgInstance.bitField0_ |= 1;
            msgInstance.id = placeId;
            cardBuilder.copyOnWrite();
            msgInstance = (DirectionsCard) cardBuilder.instance;
            if (name == null) {
              throw new NullPointerException();
            }
            msgInstance.bitField0_ |= 16;
            msgInstance.key = name;
            // A null name throws a NullPointerException, which ends the save for every item.
            name = item.place.getName();
            cardBuilder.copyOnWrite();
            msgInstance = (DirectionsCard) cardBuilder.instance;
            if (name == null) {
              throw new NullPointerException();
            }
            msgInstance.bitField0_ |= 4;
            msgInstance.name = name;
            LatLng2 coord = item.place.getLatLng();
            // Coordinates are optional; without them bit 8 stays clear.
            if (coord != null) {
              // Store the coordinates as a LatLngPoint.
              LatLngPointBuilder coordBuilder = (LatLngPointBuilder) LatLngPoint.DEFAULT_INSTANCE
                  .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
              double latitude = coord.latitude;
              coordBuilder.copyOnWrite();
              LatLngPoint msgInstance2 = (LatLngPoint) coordBuilder.instance;
              msgInstance2.bitField0_ |= 1;
              msgInstance2.latitude = latitude;
              double lng = coord.longitude;
              coordBuilder.copyOnWrite();
              msgInstance2 = (LatLngPoint) coordBuilder.instance;
              msgInstance2.bitField0_ |= 2;
              msgInstance2.longitude = lng;

              LatLngPoint coordPoint = (LatLngPoint) coordBuilder.build();
              cardBuilder.copyOnWrite();
              msgInstance = (DirectionsCard) cardBuilder.instance;
              if (coordPoint == null) {
                throw new NullPointerException();
              }
              msgInstance.latLng = (coordPoint);
              msgInstance.bitField0_ |= 8;
            }
            FeatureId fid = item.place.getFeatureId();
            // A null feature id or FeatureId.ZERO is left out of the card.
            if (fid != null) {
              if (!FeatureId.ZERO.equals(fid)) {
                // Store the feature id as a TimingRecord.
                TimingRecordBuilder timingBuilder = (TimingRecordBuilder) TimingRecord
                    .DEFAULT_INSTANCE.dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
                TimingRecordBuilder timingRecordBldr = timingBuilder;
                // The high and low halves of the feature id go into the record's high and low
                // fields.
                long featureId1 = fid.high;
                timingRecordBldr.copyOnWrite();
                TimingRecord timingRecord = (TimingRecord) timingRecordBldr.instance;
                timingRecord.bitField0_ |= 1;
                timingRecord.high = featureId1;
                long featureId2 = fid.low;
                timingRecordBldr.copyOnWrite();
                timingRecord = (TimingRecord) timingRecordBldr.instance;
                timingRecord.bitField0_ |= 2;
                timingRecord.low = featureId2;

                cardBuilder.copyOnWrite();
                msgInstance =
                    (DirectionsCard) cardBuilder.instance;
                msgInstance.featureId = (TimingRecord) timingRecordBldr.build();
                msgInstance.bitField0_ |= 2;
              }
            }
            card = (DirectionsCard) cardBuilder.build();
          }
        }
        // Cards are appended in the order of items, so the stored list keeps the order of the
        // nickname entries.
        if (card != null) {
          cardListBuilder.copyOnWrite();
          DirectionsCardList dcl = (DirectionsCardList) cardListBuilder.instance;
          if (card == null) {
            throw new NullPointerException();
          }
          // The repeated field may be shared, immutable storage, so it is copied before the first
          // add.
          if (!dcl.cards.isModifiable()) {
            dcl.cards = GeneratedMessageLite.mutableCopy(dcl.cards);
          }
          dcl.cards.add(card);
        }
      }
    }
    // Save the list in the account preferences.
    MessageLite saveList = (DirectionsCardList) cardListBuilder.build();
    PreferenceStore prefs = this.preferences;
    SettingKey dir = SettingKey.yourDirectionsShortcuts;
    AccountId accp = this.account;
    // A non-syncable key skips the write and leaves the stored value as it was.
    if (dir.isSyncable()) {
      String key = PreferenceStore.accountScopedKey(dir, accp);
      byte[] bytes = null;
      if (saveList != null) {
        bytes = saveList.toByteArray();
      }
      String line;
      if (bytes != null) {
        // The proto bytes are Base64 encoded with default flags so that they fit in a string
        // preference.
        line = Base64.encodeToString(bytes, 0);
      } else {
        line = null;
      }
      // apply commits the edit in memory at once and writes it to disk in the background.
      prefs.sharedPreferences.edit().putString(key, line).apply();
    }
    return;
  }

  /**
   * Returns the stored home or work place matching the item's type, or null
   * for other types or when none is stored.
   */
  @Nullable
  final PersonalPlace findPlaceByType(YourDirectionsAlias item) {
    // Nickname entries return null without touching the places store.
    if ((item.type != OptionTypes.HOME)
        && (item.type != OptionTypes.WORK)) {
      return null;
    }
    OptionTypes type = item.type;
    Iterator<PersonalPlace> it = this.placesProvider.get().getAliases().iterator();
    PersonalPlace place;
    // A linear scan that returns the first alias whose type equals the item's; for a HOME item,
    // the first stored HOME alias wins.
    do {
      if (!it.hasNext()) {
        return null;
      }
      place = it.next();
    } while (type != place.type);
    return place;
  }

  /**
   * Returns the index of the item whose place has the given id, or -1 if the
   * id is not found.
   */
  static int indexOfPlace(long placeManagerKey, @Nullable List<YourDirectionsAlias> items) {
    // A null list or no match gives -1, and entries without a place are skipped. For example, with
    // place ids [7, 9] and key 9, the result is 1.
    if (items != null) {
      for (int i = 0; i < items.size(); i++) {
        PersonalPlace place = items.get(i).place;
        if (place != null) {
          if (place.id.longValue() == placeManagerKey) {
            return i;
          }
        }
      }
    }
    return -1;
  }

  /**
   * Gets the displayed text of a place, or the "add home/work address" text
   * when there is no place.
   */
  final CharSequence getDisplayText(@Nullable PersonalPlace item, OptionTypes routetype) {
    // A place with FeatureId.ZERO shows the dropped-pin label and any other place shows its name.
    // With no place, HOME selects the add-home text and every other type the add-work text.
    return (item != null)
        ? (item.getFeatureId().equals(FeatureId.ZERO)
        ? this.activity.getString(R.string.DROPPED_PIN)
        : item.getName()) : this.activity.getString(
            (routetype == OptionTypes.HOME)
            ? R.string.YOUR_PLACES_ADD_HOME_ADDRESS
            : R.string.YOUR_PLACES_ADD_WORK_ADDRESS);
  }

  /**
   * Chooses the icon by enum ordinal: 1 gives the home icon, 2 the work icon and any other value
   * the nickname icon.
   */
  static int getIconRes(YourDirectionsAlias item) {
    switch (item.type.ordinal()) {
      case 1:
        return R.drawable.ic_qu_local_home;
      case 2:
        return R.drawable.ic_qu_work;
      default:
        return R.drawable.ic_aliasing_nickname_black_drawable_24dp;
    }
  }
}
