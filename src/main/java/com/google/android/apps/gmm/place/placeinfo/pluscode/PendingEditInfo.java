/*
 * Turns one proposed edit record into the text, icon and flags of a pending-edit row on a place
 * card. The constructor resolves the edit type from proposal.bits. For business-hours edits only,
 * it formats the proposed hours into a summary of at most three rows plus a count of hidden rows.
 * The getters then switch on the edit type's ordinal and on bits of proposal.index and the
 * proposal.priority status. A factual-moderation flag selects question-style titles and a simpler
 * actionability rule. The action hands the place reference and edit type to the report navigator.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.af.hours.BusinessHoursFormatter;
import com.google.android.apps.gmm.hours.MergedInterval;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.af.hours.TimeInterval;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PendingEditViewModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.at;
import com.google.common.c.gb;
import com.google.maps.proto.EditStatus;
import com.google.maps.proto.FieldValue;
import com.google.maps.proto.RouteRecord;
import com.google.maps.proto.entity.EditFieldType;
import com.google.au.proto.RouteDetails;
import com.google.proto.records.Batch;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.annotation.Nullable;

/**
 * Information about a pending edit to be displayed in the info card.
 */
public class PendingEditInfo implements PendingEditViewModel {

  private final Activity activity;
  private final EditFieldType editType;
  private final BusinessHoursFormatter itemFactory;
  /**
   * When true, getTitle asks a question per edit type, and isActionable depends only on bit 8 of
   * proposal.index.
   */
  private final boolean isFactualModeration;
  private final Ue3LoggingParams loggingParams;
  private final ReportMapIssueNavigator reporter;
  private final ResultCallback<Place> placemarkRef;
  private final RouteRecord proposal;

  /**
   * moreEditsText and editSummary are set only for BUSINESS_HOURS edits and are null otherwise;
   * getDescription's ordinal-17 branch requires editSummary.
   */
  @Nullable
  private final String moreEditsText;

  @Nullable
  private final String editSummary;

  public PendingEditInfo(
      Activity activity,
      ReportMapIssueNavigator reportMapIssueNavigator,
      RouteRecord proposal,
      Ue3LoggingParams loggingParams,
      ResultCallback<Place> placemarkRef,
      boolean isFactualModeration) {
    this.activity = activity;
    this.reporter = reportMapIssueNavigator;
    this.loggingParams = loggingParams;
    this.placemarkRef = placemarkRef;
    this.proposal = proposal;
    this.isFactualModeration = isFactualModeration;

    EditFieldType type =
        EditFieldType.forNumber(proposal.bits);

    // A null result from forNumber becomes UNDEFINED, so the ordinal switches below never
    // dereference null.
    this.editType = type == null ? EditFieldType.UNDEFINED : type;
    this.itemFactory = new BusinessHoursFormatter(activity);

    if (this.editType == EditFieldType.BUSINESS_HOURS) {
      // A missing start value or hours message falls back to its default instance instead of
      // failing.
      FieldValue details =
          proposal.start == null
              ? FieldValue.DEFAULT_INSTANCE
              : proposal.start;
      Batch batch = details.hours == null
          ? Batch.DEFAULT_INSTANCE
          : details.hours;

      // Business-hours edits need the place for its time zone, so a reference that holds no place
      // fails construction here.
      Place placemark = placemarkRef.get();
      if (placemark == null) {
        throw new NullPointerException();
      }

      BusinessHoursFormatter itemFactory = this.itemFactory;

      // The time-zone ID comes from the place's details proto; java.util.TimeZone yields GMT for
      // an ID it does not recognize.
      List<TimeInterval> intervals = OpenHours.parseIntervals(
          batch,
          TimeZone.getTimeZone(
              placemark.detailsProto.parseValue(
                  (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                  RouteDetails.DEFAULT_INSTANCE)
                  .routeType));
      OpenHours.normalizeIntervals(intervals);
      List<MergedInterval> mergedIntervals = BusinessHoursFormatter.mergeIntervals(intervals);
      ArrayList<Object> businessHours = new ArrayList<>();
      // Each merged interval becomes one formatted row carrying its days, open flag, today flag,
      // open and close times and minute bounds.
      for (MergedInterval mergedInterval : mergedIntervals) {
        businessHours.add(
            itemFactory.createItem(
                gb.a(mergedInterval.days),
                Boolean.valueOf(mergedInterval.isOpen()),
                Boolean.valueOf(mergedInterval.isToday),
                mergedInterval.openTime,
                mergedInterval.closeTime,
                mergedInterval.startMinutes,
                mergedInterval.endMinutes));
      }

      final List<Object> list2;
      // More than three rows keeps the first two and counts the rest. With 5 rows, 2 are shown and
      // the plural gets 5 - 3 + 1 = 3. With 3 or fewer rows, all are shown and moreEditsText stays
      // null.
      if (businessHours.size() > 3) {
        list2 = businessHours.subList(0, 2);
        int remainingBusinessHours = businessHours.size() - 3;
        this.moreEditsText =
            activity
                .getResources()
                .getQuantityString(
                    R.plurals.PLACE_PENDING_EDIT_MORE_EDITS,
                    remainingBusinessHours + 1,
                    remainingBusinessHours + 1);
      } else {
        list2 = businessHours;
        this.moreEditsText = null;
      }

      // The summary is built only from the rows kept in list2.
      this.editSummary = new at("\n").a(new StringBuilder(), list2.iterator()).toString();
    } else {
      this.editSummary = null;
      this.moreEditsText = null;
    }
  }

  @Override
  @Nullable
  public final DrawableValue getIcon() {
    // 0 means no icon was chosen, which makes this method return null.
    int iconRes = 0;
    switch (this.editType.ordinal()) {
      case 1:
        iconRes = R.drawable.ic_qu_edit_title;
        break;
      case 5:
        iconRes = R.drawable.ic_qu_category;
        break;
      // Ordinals 7 to 11 share the change-history icon, just as they share one status title in
      // getTitle.
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
        iconRes = R.drawable.quantum_ic_change_history_black_24;
        break;
      default:
        // The website, phone and clock icons (ordinals 6, 16 and 17) apply only while bit 2 of
        // proposal.index is clear; with it set, those types get no icon.
        if ((this.proposal.index & 2) != 2) {
          switch (this.editType.ordinal()) {
            case 6:
              iconRes = R.drawable.ic_qu_website;
              break;
            case 16:
              iconRes = R.drawable.ic_qu_phone;
              break;
            case 17:
              iconRes = R.drawable.ic_qu_clock;
              break;
            default:
              break;
          }
        }
        break;
    }

    // Each chosen icon is tinted with the same blue color resource.
    return iconRes != 0
        ? AndroidResource.tintedDrawable(
            iconRes, AndroidResource.cachedColor(R.color.qu_google_blue_500))
        : null;
  }

  @Override
  public final Boolean isActionable() {
    if (this.isFactualModeration) {
      // In factual moderation, bit 8 of proposal.index alone decides: set means not actionable.
      return Boolean.valueOf(!((this.proposal.index & 8) == 8));
    } else {
      // Otherwise a set bit 8 blocks the action only when the status, with 0 read as APPROVED, is
      // neither IN_REVIEW nor APPROVED. For example, bit 8 set with IN_REVIEW stays actionable.
      boolean actionable = true;
      if ((this.proposal.index & 8) == 8) {
        int status = EditStatus.forNumber(this.proposal.priority);
        if ((status == 0 ? EditStatus.APPROVED : status) != EditStatus.IN_REVIEW) {
          int status2 = EditStatus.forNumber(this.proposal.priority);
          if ((status2 == 0 ? EditStatus.APPROVED : status2) != EditStatus.APPROVED) {
            actionable = false;
          }
        }
      }
      return Boolean.valueOf(actionable);
    }
  }

  @Override
  public CharSequence getTitle() {
    if (this.isFactualModeration) {
      String title;
      switch (this.editType.ordinal()) {
        case 1:
          title = activity.getString(R.string.FACTUAL_MODERATION_NAME_QUESTION);
          break;
        case 4:
          title = activity.getString(R.string.FACTUAL_MODERATION_ADDRESS_QUESTION);
          break;
        case 5:
          title = activity.getString(R.string.FACTUAL_MODERATION_CATEGORY_QUESTION);
          break;
        case 6:
          title = activity.getString(R.string.FACTUAL_MODERATION_WEBSITE_QUESTION);
          break;
        case 16:
          title = activity.getString(R.string.FACTUAL_MODERATION_PHONE_QUESTION);
          break;
        case 17:
          title = activity.getString(R.string.FACTUAL_MODERATION_HOURS_QUESTION);
          break;
        default:
          title = activity.getString(R.string.IS_THIS_RIGHT);
          break;
      }
      return title;
    } else {
      String title;
      int status = EditStatus.forNumber(this.proposal.priority);
      // An in-review status overrides the per-type title; a status of 0 is read as APPROVED, so it
      // does not count as in review.
      if ((status == 0 ? EditStatus.APPROVED : status) == EditStatus.IN_REVIEW) {
        title = activity.getString(R.string.PLACE_PENDING_EDIT_IN_REVIEW);
      } else {
        switch (this.editType.ordinal()) {
          case 1:
            title = activity.getString(R.string.PLACE_PENDING_EDIT_NAME);
            break;
          case 4:
            title = activity.getString(R.string.PLACE_PENDING_EDIT_ADDRESS);
            break;
          case 5:
            title = activity.getString(R.string.PLACE_PENDING_EDIT_CATEGORY);
            break;
          case 6:
            title = activity.getString(R.string.PLACE_PENDING_EDIT_WEBSITE);
            break;
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
            title = activity.getString(R.string.PLACE_PENDING_EDIT_STATUS);
            break;
          case 16:
            title = activity.getString(R.string.PLACE_PENDING_EDIT_PHONE_NUMBER);
            break;
          case 17:
            title = activity.getString(R.string.PLACE_PENDING_EDIT_HOURS);
            break;
          default:
            title = activity.getString(R.string.PLACE_PENDING_EDIT_NEW_INFO);
            break;
        }
      }
      return title;
    }
  }

  @Override
  public final Boolean isExpandable() {
    // Ordinal 1 is always expandable, and ordinal 5 only when bit 16 of proposal.index is set and
    // proposal.title is non-empty. Every other type is not expandable.
    boolean expandable = false;
    switch (this.editType.ordinal()) {
      case 1:
        expandable = true;
        break;
      case 5:
        expandable =
            (this.proposal.index & 16) == 16 && (!this.proposal.title.isEmpty());
        break;
      default:
        expandable = false;
    }
    return expandable;
  }

  @Override
  public Boolean isUserEdit() {
    // Always false here; UserPendingEditInfo overrides it to return true.
    return false;
  }

  @Override
  public final CharSequence getSubtitle() {
    // Category edits show proposal.title; any other type shows proposal.end's value, or the
    // default instance's value when end is null.
    return this.editType == EditFieldType.CATEGORY
        ? this.proposal.title
        : (this.proposal.end == null
            ? FieldValue.DEFAULT_INSTANCE
            : this.proposal.end)
            .value;
  }

  @Override
  public final CharSequence getDescription() {
    CharSequence description;
    switch (this.editType.ordinal()) {
      case 5:
        description = this.proposal.description;
        break;
      case 7:
        // Picks the open or closed wording from the closed flag of proposal.start.
        description =
            !(this.proposal.start == null
                    ? FieldValue.DEFAULT_INSTANCE
                    : this.proposal.start)
                    .closed
                ? activity.getString(R.string.RAP_PLACE_IS_OPEN)
                : activity.getString(R.string.PLACE_STATUS_CLOSED);
        break;
      case 8:
        description = activity.getString(R.string.PLACE_STATUS_DOES_NOT_EXIST);
        break;
      case 9:
        description = activity.getString(R.string.PLACE_STATUS_PRIVATE);
        break;
      case 10:
        description = activity.getString(R.string.PLACE_STATUS_SPAM);
        break;
      case 11:
        description = activity.getString(R.string.PLACE_STATUS_MOVED);
        break;
      case 17:
        // Throws unless the constructor built editSummary, which it does only when editType is
        // BUSINESS_HOURS.
        if (this.editSummary == null) {
          throw new NullPointerException();
        }
        description = this.editSummary;
        break;
      default:
        // Remaining types show the proposed value from proposal.start, or the default instance's
        // value when start is null.
        description =
            (this.proposal.start == null
                ? FieldValue.DEFAULT_INSTANCE
                : this.proposal.start)
                .value;
        break;
    }
    return description;
  }

  @Override
  @Nullable
  public final CharSequence getMoreEditsText() {
    return this.moreEditsText;
  }

  @Override
  public DefaultInstanceHolder onActionClicked() {
    // Opens the report flow for this place and edit type; UserPendingEditInfo replaces this with a
    // call or a website visit.
    this.reporter.showResultPageWithOptions(
        this.placemarkRef,
        this.editType,
        false);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return this.loggingParams;
  }

  @Override
  public final Boolean isFactual() {
    return this.isFactualModeration;
  }

  @Override
  public Boolean isApproved() {
    // Without bit 8 of proposal.index the edit counts as approved; with it, only APPROVED (or 0,
    // read as APPROVED) does.
    if ((this.proposal.index & 8) == 8) {
      int status = EditStatus.forNumber(this.proposal.priority);
      return (status == 0 ? EditStatus.APPROVED : status) == EditStatus.APPROVED;
    }
    return true;
  }
}
