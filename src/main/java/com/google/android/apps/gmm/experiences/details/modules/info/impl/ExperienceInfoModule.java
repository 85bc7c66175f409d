/*
 * Holds the summary for an experience, and updateFromProto rebuilds all of it from one response.
 * That covers the text fields, the time range, visibility, the state pushed into the save, share
 * and contribution actions, the row of action chips, and an optional image sub-module. The public
 * experience fields are read later by CalendarEventInserter, so the calendar chip always sees the
 * latest update. Before the first update, hasContent is false, getActions and getImageModule
 * return null, and getTitle returns "".
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.experiences.details.common.ExperienceDetailsUtil;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModel;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModelImpl;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipModel;
import com.google.android.apps.gmm.experiences.details.common.chips.BaseChipModel;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoActionModel;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoSummaryModel;
import com.google.android.apps.gmm.experiences.details.refresh.ActionModel;
import com.google.android.apps.gmm.experiences.details.refresh.ContributionRefreshController;
import com.google.android.apps.gmm.experiences.details.refresh.DirectionsActionModel;
import com.google.android.apps.gmm.experiences.details.refresh.FindSavedExperienceRunnable;
import com.google.android.apps.gmm.experiences.details.refresh.SaveActionModel;
import com.google.android.apps.gmm.experiences.details.refresh.ShareActionModel;
import com.google.android.apps.gmm.shared.launch.ActivityIntentLauncher;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.at;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.a.bi;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gy;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.ContentCard;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.SaveInfo;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.fuel.TimeInfo;
import com.google.maps.fuel.TransitInfo;
import com.google.maps.proto.WebLink;
import com.google.maps.entity.Interval;

import dagger.Lazy;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Presents data about an experience. */
public final class ExperienceInfoModule implements InfoSummaryModel {

  /**
   * Public so CalendarEventInserter can resolve label strings.
   */
  public final Activity activity;
  private final DirectionsActionModel directions;
  private final SaveActionModel saveAction;
  /**
   * Public because CalendarEventInserter reads its shareLink and link token.
   */
  public final ShareActionModel shareAction;
  private final ContributionRefreshController contributionRefresh;
  /**
   * Resolved only when the calendar chip runs, not during updates.
   */
  public final Lazy<ActivityIntentLauncher> activityIntentLauncher;

  // Experience data, also read by CalendarEventInserter.
  public String title = "";
  public String description = "";
  public String website = "";
  public String locationName = "";
  public String address = "";
  /**
   * Copied from the origin's interval; a value of zero or below means unset to the calendar
   * intent.
   */
  public long startTime;
  public long endTime;

  /**
   * Set on the first update and never cleared.
   */
  private boolean loaded;
  private String details = "";
  private String tags = "";
  private boolean visible = false;
  /**
   * Non-null only when bit 2 of extraPresenceBits is set in the last response.
   */
  @Nullable private InfoActionModel imageModule = null;
  @Nullable private ChipListModel actions = null;

  @Inject
  public ExperienceInfoModule(Activity activity,
      DirectionsActionModel directions, SaveActionModel saveAction,
      ShareActionModel shareAction,
      ContributionRefreshController contributionRefresh,
      Lazy<ActivityIntentLauncher> activityIntentLauncher) {
    this.activity = activity;
    this.directions = directions;
    this.saveAction = saveAction;
    this.shareAction = shareAction;
    this.contributionRefresh = contributionRefresh;
    this.activityIntentLauncher = activityIntentLauncher;
  }

  @Override
  public final Boolean hasContent() {
    return loaded;
  }

  /** Updates models with server response. */
  @Override
  public final void updateFromProto(RouteResponse response) {
    // Set first, so hasContent is true even if every field below turns out empty.
    this.loaded = true;

    SearchResult2 origin = response.origin;
    title = (origin == null ? SearchResult2.DEFAULT_INSTANCE : origin).snippet;
    description = response.label;
    WebLink websiteLink = response.website;
    website = (websiteLink == null ? WebLink.DEFAULT_INSTANCE : websiteLink).url;
    locationName = ExperienceDetailsUtil.getDisplayName(response);
    // Only the first notice's address is used. With no notices the address is empty, and the
    // calendar location falls back to locationName.
    address = response.notices.size() > 0 ? response.notices.get(0).address : "";

    // Empty parts are skipped before joining with a middle dot. Example: url "a", caption "",
    // locationName "b" gives "a · b".
    at detailsJoiner = new at(" \u00B7 ");
    String url = response.url;
    ContentCard progress = response.progress;
    en detailParts = en.a(url,
        (progress == null ? ContentCard.DEFAULT_INSTANCE : progress).caption, locationName);
    bi<String> detailNotEmpty = part -> !part.isEmpty();
    if (detailNotEmpty == null) {
      throw new NullPointerException();
    }
    Iterator detailIterator = new gy(detailParts, detailNotEmpty).iterator();
    details = detailsJoiner.a(new StringBuilder(), detailIterator).toString();

    // A missing origin or interval yields the default interval's start and end.
    SearchResult2 timeSource = response.origin;
    Interval timeInfo = (timeSource == null ? SearchResult2.DEFAULT_INSTANCE : timeSource).interval;
    if (timeInfo == null) {
      timeInfo = Interval.DEFAULT_INSTANCE;
    }
    startTime = timeInfo.start;
    endTime = timeInfo.end;

    // Tags are joined one per line with empty parts skipped; subtitle "x" with language "" gives
    // just "x".
    at tagsJoiner = new at("\n");
    en tagParts = en.a(response.subtitle, response.language);
    bi<String> tagNotEmpty = part -> !part.isEmpty();
    if (tagNotEmpty == null) {
      throw new NullPointerException();
    }
    Iterator tagIterator = new gy(tagParts, tagNotEmpty).iterator();
    tags = tagsJoiner.a(new StringBuilder(), tagIterator).toString();

    TransitInfo transitInfo = response.transitInfo;
    if (transitInfo == null) {
      transitInfo = TransitInfo.DEFAULT_INSTANCE;
    }
    // Visible whenever transit entries exist. With no entries, the title shows only when transit
    // is not enabled; for example, empty entries with enabled true hides it and getTitle returns
    // "".
    this.visible = (transitInfo.entries.size() == 0)
        ? !transitInfo.enabled
        : true;

    // Updated before the chips are built, because addButton asks this model whether it is
    // available.
    this.directions.updateFromProto(response);

    // Save action state.
    saveAction.view = this;
    saveAction.experience = response;
    saveAction.entityId = response.entityId;
    SaveInfo saveInfo = response.saveInfo;
    saveAction.checkSaved = (saveInfo == null ? SaveInfo.DEFAULT_INSTANCE : saveInfo).checkSaved;
    saveAction.isSaved = false;
    if (!bf.a(saveAction.entityId) && saveAction.checkSaved) {
      String entityId = saveAction.entityId;
      saveAction.executor.execute(
          new FindSavedExperienceRunnable(saveAction, entityId),
          ThreadType.BACKGROUND_THREADPOOL);
    }

    // The share link is present only when bit 0x4000000 of presenceBits is set. Otherwise it is
    // absent, and the calendar description gets no maps link.
    Optional shareLink;
    if ((response.presenceBits & 0x4000000) == 67108864) {
      TimeInfo shareInfo = response.timeInfo;
      if (shareInfo == null) {
        shareInfo = TimeInfo.DEFAULT_INSTANCE;
      }
      if (shareInfo == null) {
        throw new NullPointerException();
      }
      shareLink = Optional.of(shareInfo);
    } else {
      shareLink = Optional.absent();
    }
    shareAction.shareLink = shareLink;

    // Set before addButton checks contribution availability below.
    contributionRefresh.enabled = response.isNavigating;

    // Build the action buttons.
    eo<ChipModel> buttons = en.g();

    if (false) {
      buttons.b(new SaveExperienceButton(saveAction, activity, this));
    }

    // Chip order is share, directions, calendar (complete responses only), then contribution; the
    // addButton chips appear only when their model is available.
    addButton(shareAction, AndroidResource.tintedDrawable(
        R.drawable.ic_qu_share, AndroidResource.cachedColor(R.color.qu_google_blue_500)),
        activity.getString(R.string.SHARE_EXPERIENCE_BUTTON), true, EventCode.EXPERIENCE_SHARE,
        buttons);
    ColorValue2 directionsColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    DefaultOptions iconOptions = DefaultOptions.ALPHA_MASK;
    Object[] iconKey = {R.raw.ic_mod_directions, iconOptions};
    addButton(directions, AndroidResource.tintedDrawableSrcIn(
        new IconDrawable(iconKey, R.raw.ic_mod_directions, iconOptions), directionsColor),
        activity.getString(R.string.NAVIGATION), false, EventCode.EXPERIENCE_DIRECTIONS, buttons);

    // The calendar chip is added directly rather than through addButton, so it skips the
    // availability check and has no secondary action.
    if (response.isComplete) {
      DrawableValue calendarIcon = AndroidResource.tintedDrawable(
          R.drawable.quantum_gm_ic_event_black_24,
          AndroidResource.cachedColor(R.color.qu_google_blue_500));
      String calendarTitle = activity.getString(R.string.EXPERIENCE_SHEET_ADD_TO_CALENDAR);
      ParamsBuilder2 trackingBuilder = Ue3LoggingParams.builder();
      trackingBuilder.clientLeafVe = EventCode.EXPERIENCE_ADD_TO_CALENDAR;
      Ue3LoggingParams tracking = trackingBuilder.build();
      if (bf.a(tracking.serverEi) && bf.a(tracking.serverVed)
          && tracking.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      buttons.b(new BaseChipModel(calendarIcon, calendarTitle, tracking,
          new CalendarEventInserter(this), null));
    }

    addButton(contributionRefresh,
        AndroidResource.tintedDrawable(
            R.drawable.quantum_ic_record_voice_over_black_24,
            AndroidResource.cachedColor(R.color.qu_google_blue_500)),
        activity.getString(R.string.SHARE_LOCATION_BUTTON),
        false, EventCode.EXPERIENCE_SHARE_LOCATION, buttons);

    List<ChipModel> actions = buttons.a();
    // An empty list is stored as null, so callers can treat null as meaning no chips.
    this.actions = actions.isEmpty() ? null : new ChipListModelImpl(actions);

    // A new image model is created on each update when the bit is set; otherwise any earlier one
    // is dropped.
    if ((response.extraPresenceBits & 0x00000002) != 2) {
      imageModule = null;
    } else {
      imageModule = new ExperienceImageInfo();
      imageModule.updateFromProto(response);
    }
  }

  @Override
  public final String getTitle() {
    String result;
    // A hidden module reports an empty title even though title itself still holds the value.
    if (!visible) {
      result = "";
    } else {
      result = title;
      if (result == null) {
        throw new NullPointerException();
      }
    }
    return result;
  }

  @Override
  public final String getDetails() {
    return details;
  }

  @Override
  public final String getTags() {
    return tags;
  }

  @Nullable
  @Override
  public final ChipListModel getActions() {
    return actions;
  }

  /** Adds a single action to the button list if the action is available. */
  private static void addButton(
      final ActionModel model, DrawableValue icon, String title,
      boolean hideTitle, EventCode ve, eo<ChipModel> buttons) {
    if (!model.isAvailable()) {
      return;
    }
    ParamsBuilder2 trackingBuilder = Ue3LoggingParams.builder();
    trackingBuilder.clientLeafVe = ve;
    Ue3LoggingParams tracking = trackingBuilder.build();
    if (bf.a(tracking.serverEi) && bf.a(tracking.serverVed)
        && tracking.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    buttons.b(
        new BaseChipModel(
            icon,
            hideTitle ? "" : title,
            title,
            false,
            tracking,
            new Runnable() {
              @Override
              public void run() {
                model.execute();
              }
            },
            new Runnable() {
              @Override
              public void run() {
                model.copyPhoneNumber();
              }
            }));
  }

  @Override
  public final Boolean isVisible() {
    return this.visible;
  }

  @Nullable
  @Override
  public final InfoActionModel getImageModule() {
    return imageModule;
  }
}
