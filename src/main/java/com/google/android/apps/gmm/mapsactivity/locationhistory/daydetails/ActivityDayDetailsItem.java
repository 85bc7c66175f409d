/*
 * Builds one row of the day details list for a movement segment of an ActionResponse. The
 * constructor does all the work once. It asks the SegmentRequestFactory for an ActivitySegmentCard
 * and looks up the activity's display info in the Address6 index kept on the shared
 * LocationHistoryData, parsing and caching that index on first use. It then precomputes the title,
 * tinted icon, subtitle and an action list that holds an add-activity button only when the
 * segment's activity is unset. The getters return these values or delegate to the card for photos,
 * receipts, selection, logging, click and long-click handling.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.defaults.ActionButton;
import com.google.android.apps.gmm.base.defaults.FixedItemListProvider;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActionButtonFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActivityIcons;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActivitySegmentCard;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SecondaryClickListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentRequestFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoListViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsSource;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.drawable.StringValue;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySummary;
import com.google.au.proto.Address6;
import com.google.au.proto.AddressList;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.logging.aq;
import com.google.maps.entity.Category;
import com.google.maps.entity.Interval;

/**
 * DayDetailItem that shows information about activities (e.g., bicycling, walking, etc.).
 */
public final class ActivityDayDetailsItem implements DayDetailsSegmentModel {

  /**
   * Card built for this segment; the getters delegate selection, photos, receipts, logging and
   * click handling to it.
   */
  private final ActivitySegmentCard activityRecord;

  // State
  private final StringSpec title;
  private final DrawableValue icon;
  private final String subtitle;
  private final ItemGroup actions;

  public ActivityDayDetailsItem(ActionResponse activity, Interval timespan,
      ActivityHistoryData locationHistoryData, boolean updateStatus,
      ActionButtonFactory actionButtonFactory,
      SegmentRequestFactory segmentRequestFactory,
      DistanceFormatter distanceFormatter) {

    // Reads the category number from the ActivitySummary held when detailsCase_ is 9. For any
    // other case the default summary instance supplies the field, so the lookup never sees a null
    // summary.
    Category type =
        Category.forNumber((activity.detailsCase_ == 9 ? (ActivitySummary) activity.details_ : ActivitySummary.DEFAULT_INSTANCE).startTime_);
    // Category.forNumber returns null for a number with no constant, so unrecognized values fall
    // back to UNKNOWN_ACTIVITY_TYPE.
    if (type == null) {
      type = Category.UNKNOWN_ACTIVITY_TYPE;
    }
    // The card is created first because its isActivityUnset() decides the display type, title,
    // icon and actions below.
    activityRecord =
        segmentRequestFactory.createSegmentRequest(
                activity, timespan, locationHistoryData, false);

    // State
    StringSpec title;
    DrawableValue icon;
    String subtitle;
    ItemGroup actions;

    LocationHistoryData model = locationHistoryData.locationData;
    // An unset activity is shown as UNKNOWN_ACTIVITY_TYPE whatever category is stored.
    Category displayType =
        Boolean.valueOf(activityRecord.isActivityUnset()).booleanValue() ?
            Category.UNKNOWN_ACTIVITY_TYPE : type;
    // Lazily parses the activity types and indexes them by type.
    if (model.activityTypeIndex == null) {
      // The parsed activities and the index are cached on the LocationHistoryData itself, so later
      // items for the same day reuse them. Parsing runs only while model.activities is still null.
      en<AddressList> activities = model.activities;
      if (activities == null) {
        model.activities = (en) SerializableProto.parseList(model.serializedActivities, en.g(),
            (dp) AddressList.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), AddressList.DEFAULT_INSTANCE);
        activities = model.activities;
      }
      // The index is built from the parsed list and stored back on the model, so this whole block
      // runs at most once per model.
      model.activityTypeIndex = LocationHistoryData.buildActivityTypeIndex(activities);
    }
    ev<Category, Address6> index = model.activityTypeIndex;
    Address6 info =
        index.get(displayType);
    // A display type missing from the index uses the UNKNOWN_ACTIVITY_TYPE entry; the lines that
    // follow rely on that entry being present.
    if (info == null) {
      info = index.get(Category.UNKNOWN_ACTIVITY_TYPE);
    }
    String colorString = info.description;
    // The description is read as a hex RGB string with an optional leading '#', and the OR forces
    // full opacity: "#00FF00" parses to 0x00FF00 and becomes 0xFF00FF00. Integer.parseInt throws
    // NumberFormatException on non-hex text or on eight hex digits above 7FFFFFFF.
    int argbColor = 0xFF000000 | Integer.parseInt(
        colorString.startsWith("#") ? colorString.substring(1) : colorString, 16);
    ColorValue color = new ColorValue(argbColor);

    // Unset activities get a fixed localized title instead of a name from the index.
    if (Boolean.valueOf(activityRecord.isActivityUnset()).booleanValue()) {
      title = new StringValue(activityRecord.context.getString(
          R.string.MAPS_ACTIVITY_MISSING_ACTIVITY).toString());
    } else {
      // This repeats the lazy parse from above. The index was already stored there, so in practice
      // this block only rereads the cached map.
      if (model.activityTypeIndex == null) {
        en<AddressList> activities = model.activities;
        if (activities == null) {
          model.activities = (en) SerializableProto.parseList(model.serializedActivities, en.g(),
              (dp) AddressList.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), AddressList.DEFAULT_INSTANCE);
          activities = model.activities;
        }
        model.activityTypeIndex = LocationHistoryData.buildActivityTypeIndex(activities);
      }
      index = model.activityTypeIndex;
      // This lookup uses the raw type instead of displayType. The branch only runs when the
      // activity is set, and there the two are equal.
      info = index.get(type);
      if (info == null) {
        info = index.get(Category.UNKNOWN_ACTIVITY_TYPE);
      }
      title = new StringValue(info.name);
    }
    // The icon follows the same unset rule as displayType and is tinted with
    // R.color.qu_black_alpha_54.
    icon = ResourceValues.tintedDrawableSrcIn(ActivityIcons.iconForActivityType(
            Boolean.valueOf(activityRecord.isActivityUnset()).booleanValue() ?
                Category.UNKNOWN_ACTIVITY_TYPE : type),
            ResourceValues.cachedColor(R.color.qu_black_alpha_54));
    // A zero durationMinutes_ yields an empty subtitle; any other value is passed to roundDistance
    // and then formatted.
    if ((activity.detailsCase_ == 9 ? (ActivitySummary) activity.details_ : ActivitySummary.DEFAULT_INSTANCE)
        .durationMinutes_ != 0) {
      RoundedDistance2 rounded = distanceFormatter.roundDistance(
          (activity.detailsCase_ == 9 ? (ActivitySummary) activity.details_ : ActivitySummary.DEFAULT_INSTANCE)
              .durationMinutes_, null, true);
      // A null result from roundDistance also leaves the subtitle empty.
      subtitle = rounded == null ? ""
          : distanceFormatter.formatRounded(rounded, true, null, null).toString();
    } else {
      subtitle = "";
    }

    HistoryItemModel historyItem = activityRecord;
    // Actions start empty and the add-activity button is the only one ever added, so a set
    // activity gets an empty FixedItemListProvider.
    eh actionsBuilder = en.g();
    if (historyItem.isActivityUnset()) {
      // The button's SecondaryClickListener wraps the same card, and its logging params come from
      // the card with aq.afw.
      actionsBuilder.b(new ActionButton(
          ResourceValues.tintedDrawableSrcIn(R.drawable.ic_qu_answer_yes, actionButtonFactory.iconColor),
          ResourceValues.cachedString(R.string.MAPS_ACTIVITY_ADD_ACTIVITY),
          actionButtonFactory.textColor,
          new SecondaryClickListener(historyItem),
          false,
          historyItem.getLoggingParams(aq.afw)));

    }
    actions = new FixedItemListProvider((en) actionsBuilder.a());

    // Fields are assigned from locals at the end so that each final field is set exactly once on
    // every path.
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.actions = actions;
  }

  @Override
  public final DrawableValue getStyle() {
    return icon;
  }

  @Override
  public final StringSpec getTitleText() {
    return title;
  }

  /**
   * Expanded exactly when the segment has no activity set, the same condition that adds the
   * add-activity button.
   */
  @Override
  public final Boolean isExpanded() {
    return activityRecord.isActivityUnset();
  }

  @Override
  public final ItemGroup getStopLocation() {
    return actions;
  }

  /**
   * The card's own title, unwrapped to null when absent; this is separate from getTitleText, which
   * returns the activity name or missing-activity text built above.
   */
  @Override
  public final String getTitle() {
    return activityRecord.getTitle().orNull();
  }

  @Override
  public final String getSubtitle() {
    return subtitle;
  }

  @Override
  public final PhotoListViewModel getPhotos() {
    return activityRecord.getPhotos();
  }

  /**
   * Answered by the card's selection tracker for its item key and scope, so the result reflects
   * the tracker's state at call time.
   */
  @Override
  public final Boolean isSelected() {
    HistoryItemModel historyItem = activityRecord;
    return historyItem.selectionTracker.isSelected(historyItem.itemKey, historyItem.selectionScope);
  }

  @Override
  public final ReceiptViewModelsSource getReceipts() {
    return activityRecord.getReceipts();
  }

  /**
   * Calling this getter performs the click through the card's click handler on its click target,
   * then returns the shared DefaultInstanceHolder.
   */
  @Override
  public final DefaultInstanceHolder getClickListener() {
    HistoryItemModel historyItem = activityRecord;
    historyItem.clickHandler.handleClick(historyItem.clickTarget);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    return activityRecord.getLoggingParams(aq.aoI);
  }

  /**
   * The card must hold a response. A null response throws NullPointerException; otherwise
   * onLongClick gets that response and an absent second argument.
   */
  @Override
  public final DefaultInstanceHolder getLongClickListener() {
    ActionResponse response = activityRecord.response;
    if (response == null) {
      throw new NullPointerException();
    }
    activityRecord.onLongClick(Optional.of(response), (Optional) Optional.absent());
    return DefaultInstanceHolder.INSTANCE;
  }
}
