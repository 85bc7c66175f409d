package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ActionButton;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.PhotoReceiptDependencies;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.PhotoReceiptViewModel;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineDependencies;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.StringValue;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.entity.TransitPath;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.RequestEnvelope;

/**
 * Creates the action buttons shown for history items.
 */
public final class ActionButtonFactory {
  public final ColorValue2 iconColor;
  public final ColorValue2 textColor;
  /**
   * Read by the timeline click listeners when a button is clicked, not when it is built.
   */
  public final TimelineDependencies timelineManager;

  @f.b.a_2
  public ActionButtonFactory(TimelineDependencies timelineManager) {
    // Icon and text colour both come from the same primary colour of the light TextColors set.
    this(TextColors.getLight(TextColors.DEFAULT, TextColors.NIGHT, TextColors.ALTERNATE,
            TextColors.NIGHT_ALTERNATE).getPrimaryColor(),
        TextColors.getLight(TextColors.DEFAULT, TextColors.NIGHT, TextColors.ALTERNATE,
            TextColors.NIGHT_ALTERNATE).getPrimaryColor(),
        timelineManager);
  }

  public ActionButtonFactory(ColorValue2 iconColor, ColorValue2 textColor,
      TimelineDependencies timelineManager) {
    this.iconColor = iconColor;
    this.textColor = textColor;
    this.timelineManager = timelineManager;
  }

  /**
   * Returns an "I am here" button that runs the callback when timeline consent has already been
   * given and asks for consent otherwise.
   */
  public TabItem createIAmHereButton(
      final NavigationCallback callback, final HistoryItemModel historyItem) {
    return new ActionButton(
        AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_answer_yes, iconColor),
        AndroidResource.cachedString(R.string.I_AM_HERE_BUTTON),
        textColor,
        new ShowTimelineClickListener(this, callback),
        false,
        historyItem.createLoggingParams(EventCode.I_AM_HERE_BUTTON));
  }

  /**
   * Returns a Yes button that runs the callback when timeline consent has already been given and
   * asks for consent otherwise.
   */
  public TabItem createYesButton(
      final NavigationCallback callback, final HistoryItemModel historyItem) {
    // Unlike the other buttons, the Yes button's logging parameters are assembled here from the
    // history data's ei, the YES_BUTTON code and, when present, the response's ved.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = historyItem.historyData.ei;
    builder.clientLeafVe = EventCode.YES_BUTTON;
    ActionResponse response = historyItem.response;
    Optional ved;
    // The ved is read only when the lowest bit (mask 1) of response.flags is set; for example
    // flags 0x3 reads it and 0x2 leaves serverVed unset. A set flag with a null ved throws
    // NullPointerException.
    if ((response.flags & 1) != 0) {
      String value = response.ved;
      if (value == null) {
        throw new NullPointerException();
      }
      ved = Optional.of(value);
    } else {
      ved = Optional.absent();
    }
    if (ved.isPresent()) {
      builder.serverVed = (String) ved.get();
    }
    Ue3LoggingParams loggingParams = builder.build();
    // This check only logs; the button is still built with these parameters whatever the outcome.
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return new ActionButton(
        AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_answer_yes, iconColor),
        AndroidResource.cachedString(R.string.YES_BUTTON),
        textColor,
        new ShowTimelineFallbackClickListener(this, callback),
        false,
        loggingParams);
  }

  public TabItem createReceiptsButton(final HistoryItemModel historyItem) {
    // The view model is built on the first call for a history item and reused afterwards, so later
    // calls return a button over the same PhotoReceiptViewModel.
    if (historyItem.receiptViewModel == null) {
      PhotoReceiptDependencies receiptRes = historyItem.receiptDependencies;
      en childVisits = historyItem.items;
      TransitPath storedLocale = historyItem.response.locale;
      // A missing locale falls back to the default TransitPath instance.
      TransitPath locale = storedLocale == null ? TransitPath.DEFAULT_INSTANCE : storedLocale;
      ActivityHistoryData historyData = historyItem.historyData;
      // The day is parsed from the history payload only once and cached on the shared
      // ActivityHistoryData; a missing location in the parsed envelope becomes the default
      // BoundsMessage before conversion to a CivilDate.
      if (historyData.day == null) {
        BoundsMessage date = historyData.payload.parseValue(
            (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
            RequestEnvelope.DEFAULT_INSTANCE).location;
        historyData.day =
            CivilDate.fromProto(date == null ? BoundsMessage.DEFAULT_INSTANCE : date);
      }
      CivilDate civilDate = historyData.day;
      if (civilDate == null) {
        throw new NullPointerException();
      }
      String tag = historyItem.tag;
      // Each argument is checked for null together with its position number, 1 to 9, and the
      // provider values are fetched now, so the view model receives the values current at
      // creation.
      historyItem.receiptViewModel = new PhotoReceiptViewModel(
          PhotoReceiptDependencies.checkNotNull(childVisits, 1),
          PhotoReceiptDependencies.checkNotNull(locale, 2),
          PhotoReceiptDependencies.checkNotNull(civilDate, 3),
          PhotoReceiptDependencies.checkNotNull(receiptRes.fragmentProvider.get(), 4),
          PhotoReceiptDependencies.checkNotNull(receiptRes.photoLauncherProvider.get(), 5),
          PhotoReceiptDependencies.checkNotNull(receiptRes.applicationProvider.get(), 6),
          PhotoReceiptDependencies.checkNotNull(receiptRes.photoActionsProvider.get(), 7),
          PhotoReceiptDependencies.checkNotNull(receiptRes.editableProvider.get(), 8)
              .booleanValue(),
          PhotoReceiptDependencies.checkNotNull(tag, 9));
    }
    final PhotoReceiptViewModel receiptsViewModel = historyItem.receiptViewModel;
    return new ActionButton(
        AndroidResource.cachedDrawable(R.drawable.ic_receipt_grey700_24),
        new StringValue(receiptsViewModel.title),
        textColor,
        new ReceiptClickListener(receiptsViewModel),
        false,
        historyItem.createLoggingParams(EventCode.RECEIPTS_BUTTON));
  }

  public ActionButton createEditButton(HistoryItemModel historyItem, int titleResId) {
    // Called before isEditable is consulted; when the item is not editable, the caller's
    // titleResId is ignored and MAPS_ACTIVITY_EDIT_PLACE is shown instead.
    historyItem.ensureLoaded();
    if (!historyItem.isEditable()) {
      titleResId = R.string.MAPS_ACTIVITY_EDIT_PLACE;
    }

    return new ActionButton(
        AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_answer_edit, iconColor),
        AndroidResource.getCachedString(titleResId),
        textColor,
        new TertiaryClickListener(historyItem),
        false,
        historyItem.createLoggingParams(EventCode.EDIT_PLACE_BUTTON));
  }

  public TabItem createPlaceDetailsButton(SegmentViewModel segment) {
    // Clicking calls segment.viewDetails through ViewDetailsClickListener.
    return new ActionButton(AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_place, iconColor),
        AndroidResource.cachedString(R.string.MAPS_ACTIVITY_PLACE_DETAILS),
        textColor,
        new ViewDetailsClickListener(segment),
        false,
        segment.createLoggingParams(EventCode.PLACE_DETAILS_BUTTON));
  }
}
