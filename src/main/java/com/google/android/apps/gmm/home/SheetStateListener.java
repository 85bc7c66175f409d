/*
 * Handles each visibility callback from a home sheet by prefetching for the selected card, logging
 * expansion changes, firing an uncollapse trigger, toggling the entry-point view, and refreshing
 * the side panel, tab availability and viewport. It keeps the last expansion across calls and, for
 * each sheet, whether it was expanded at the previous call. The boolean argument is treated as
 * whether the user is scrolling.
 */
package com.google.android.apps.gmm.home;

import android.view.View;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.home.factories.PassiveAssistCard;
import com.google.android.apps.gmm.home.panel2.HomeTabsModel;
import com.google.android.apps.gmm.home.panel2.ViewVisibilityCallback;
import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.home.views.SheetPositionUtil;
import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.metrics.PrefetchReason;
import com.google.common.a.bf;
import com.google.common.logging.directions.bw;
import com.google.common.logging.proto.ContributionsPromoCard;
import com.google.common.logging.proto.ContributionsPromoCardBuilder;
import com.google.common.logging.proto.LoggingParams;
import com.google.common.logging.proto.LoggingParamsBuilder;
import com.google.common.logging.proto.SheetExpansion;

import java.util.HashMap;
import java.util.Map;

final class SheetStateListener implements ViewVisibilityCallback {
  private final HomeFragment home;
  /**
   * Expanded state of each sheet at the previous call, seeded with home.expandedByDefault the
   * first time a sheet is seen.
   */
  private final Map<ExpandableSheet, Boolean> trackedSheets;
  /**
   * Starts as UNKNOWN_EXPANSION, so the first call counts as a change unless the sheet reports
   * that same value.
   */
  private SheetExpansion lastExpansion;

  SheetStateListener(HomeFragment home) {
    this.home = home;
    this.trackedSheets = new HashMap<>();
    this.lastExpansion = SheetExpansion.UNKNOWN_EXPANSION;
  }

  @Override
  public final void onVisibilityChanged(ExpandableSheet sheet, boolean isVisible) {
    SheetExpansion currentExpansion;
    SheetExpansion previousExpansion;
    PassiveAssistCard passiveAssistCard;
    boolean sheetIsAtTop;
    ContributionsPromoCardBuilder promoCardLog;
    ContributionsPromoCard promoCard;
    ParamsBuilder2 ue3Builder;
    Ue3LoggingParams ue3Params;
    android.support.v4.app.s activity;
    android.support.v4.app.y host;

    currentExpansion = SheetPositionUtil.getExpansion(sheet);
    previousExpansion = this.lastExpansion;
    // The raw expansion is stored before the collapse-when-empty override below, so the next call
    // compares against the unadjusted value.
    this.lastExpansion = currentExpansion;
    boolean userInitiated = isVisible;
    boolean isUserScrolling = userInitiated;
    int sheetPeekHeight = sheet.getPeekHeight();
    passiveAssistCard =
            HomeTabsModel.findTabForType(
                    home.mapViewProvider.tabs,
                    home.mapViewProvider.tabStripModel.getValue());
    // A peek above the minimum height, with an unready card and a user scroll, records USER_SCROLL
    // and then fires the scroll prefetch.
    sheetIsAtTop = sheet.getPeekHeight() > home.getMinHeight();
    if (sheetIsAtTop && passiveAssistCard != null && !passiveAssistCard.isReady() &&
        isUserScrolling) {
      passiveAssistCard.setIndex(PrefetchReason.USER_SCROLL);
      home.passiveAssistProvider.get().trigger(TriggerEvent.GOLDFINGER_USER_SCROLL);
    }
    if (home.configProvider.collapseWhenEmpty() && sheetPeekHeight == 0) {
      currentExpansion = SheetExpansion.COLLAPSED;
    }
    // Only scrolls that change expansion are logged. The previous and current numbers go into a
    // promo card with presence bits 2 and 1, which is attached to the log params with bit 0x80 and
    // logged as a drag on the selected tab.
    if ((isUserScrolling) && previousExpansion != currentExpansion) {
      promoCardLog =
          (ContributionsPromoCardBuilder) (bl) ContributionsPromoCard.DEFAULT_INSTANCE.a(br.e, null);
      promoCardLog.G();
      promoCard = (ContributionsPromoCard) promoCardLog.b_3;
      // A null expansion throws here, before anything is logged.
      if (previousExpansion == null) {
        throw new NullPointerException();
      }
      ContributionsPromoCard cm = promoCard;
      cm.bitField0_ |= 2;
      cm.previousExpansion = previousExpansion.number;
      promoCardLog.G();
      promoCard = (ContributionsPromoCard) promoCardLog.b_3;
      if (currentExpansion == null) {
        throw new NullPointerException();
      }
      cm = promoCard;
      cm.bitField0_ |= 1;
      cm.currentExpansion = currentExpansion.number;
      promoCard = (ContributionsPromoCard) (bk) promoCardLog.L();
      HomeTabsModel btm = home.mapViewProvider;
      ue3Builder = Ue3LoggingParams.builder();
      ue3Builder.clientLeafVe = btm.selectedTab.getValue();
      LoggingParamsBuilder logParamsBuilder = ue3Builder.logParams;
      logParamsBuilder.G();
      LoggingParams logParams = (LoggingParams) logParamsBuilder.b_3;
      if (promoCard == null) {
        throw new NullPointerException();
      }
      logParams.promoCard = promoCard;
      logParams.bitField0_ |= 0x80;
      ue3Params = ue3Builder.build();
      // This check only writes a message; the interaction is logged either way.
      if (bf.a(ue3Params.serverEi)
              && bf.a(ue3Params.serverVed)
              && ue3Params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      btm.ue3Manager.logInteraction(new UserActionEvent(bw.DRAG), ue3Params);
    }
    // Example: a sheet first seen with expandedByDefault true, now collapsed and not hidden, fires
    // the uncollapse trigger if uncollapseLogging is set, then stores false, so it fires once for
    // each change from expanded to collapsed.
    if (!trackedSheets.containsKey(sheet)) {
      trackedSheets.put(sheet, home.expandedByDefault);
    }
    if (trackedSheets.get(sheet) && !sheet.isExpanded() && !home.isSheetHidden()) {
      if (home.uncollapseLogging) {
        home.passiveAssistProvider.get().trigger(TriggerEvent.GOLDFINGER_SHEET_UNCOLLAPSE);
      }
    }
    trackedSheets.put(sheet, sheet.isExpanded());
    // Leaving full expansion sets the entry-point view's visibility to 0, and entering it sets 4;
    // other changes leave the view alone.
    if (home.entryPointHolder.isEnabled() && previousExpansion != currentExpansion) {
      if (previousExpansion == SheetExpansion.FULL_EXPANSION) {
        View view = home.entryPointHolder.view;
        if (view != null) {
          view.setVisibility(0);
        }
      } else if (currentExpansion == SheetExpansion.FULL_EXPANSION) {
        View view = home.entryPointHolder.view;
        if (view != null) {
          view.setVisibility(4);
        }
      }
    }
    activity = null;
    host = home.activityHolder;
    if (host != null) {
      activity = (android.support.v4.app.s) host.a;
    }
    if (activity != null) {
      home.updateSidePanel(AppFlags.isWideLayout(activity));
    }
    // Tabs are disabled while the sheet is expanded past 50, and the viewport refreshes on every
    // call.
    home.tabAvailability.setEnabled(!SheetPositionUtil.isExpandedPast(sheet, 50));
    home.viewportProvider.get().refresh();
  }
}
