/*
 * Prefetch job that, when run, asks the passive-assist provider to load the explore card below the
 * fold. It does so only while the home fragment is resumed, the card is still the selected tab,
 * its sheet is collapsed and the card is not yet ready. Priority is read from the home config on
 * every call, and no executor is supplied.
 */
package com.google.android.apps.gmm.home;

import com.google.android.apps.gmm.home.factories.PassiveAssistCard;
import com.google.android.apps.gmm.home.panel2.HomeTabsModel;
import com.google.android.apps.gmm.home.prefetch.PrefetchCategory;
import com.google.android.apps.gmm.home.prefetch.Prefetchable;
import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;
import com.google.android.apps.gmm.util.metrics.PrefetchReason;
import com.google.common.base.Optional;
import com.google.common.util.a.cx;

final class BelowFoldPrefetchCallback implements Prefetchable {
  private final HomeFragment home;
  private final PassiveAssistCard prefetchTarget;

  BelowFoldPrefetchCallback(HomeFragment home, PassiveAssistCard prefetchTarget) {
    this.home = home;
    this.prefetchTarget = prefetchTarget;
  }

  @Override
  public final Optional getExecutor() {
    return Optional.absent();
  }

  @Override
  public final PrefetchCategory getCategory() {
    return PrefetchCategory.EXPLORE_TAB_BELOW_FOLD;
  }

  @Override
  public final void execute(cx<Boolean> b0, cx<Void> b1) {
    // b0 is given false before any check, so what it receives never depends on whether the trigger
    // below fires.
    boolean excluded = false;
    b0.b(excluded);
    HomeTabsModel model = home.mapViewProvider;
    PassiveAssistCard current = HomeTabsModel
            .findTabForType(model.tabs, model.tabStripModel.getValue());
    ExpandableSheet activeSheet = home.getActiveSheet();
    // prefetchTarget is compared by identity, so a card object rebuilt after this job was created
    // counts as a different tab and the prefetch is skipped.
    if (home.resumed && current != null && activeSheet != null &&
            prefetchTarget == current &&
            !activeSheet.isExpanded() && !current.isReady()) {
      current.setIndex(PrefetchReason.BELOW_FOLD);
      home.passiveAssistProvider.get().trigger(TriggerEvent.GOLDFINGER_BELOW_FOLD_PREFETCH);
    }
  }

  @Override
  public final int getPriority() {
    return home.configProvider.getConfig().prefetchPriority;
  }
}
