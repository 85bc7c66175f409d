/*
 * Supplies a single report badge for a FactualModerationTask card, and opens a TaskDialogFragment
 * through the task's fragmentManager when that badge's binding is created.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.ugc.tasks.dialog.TaskDialogFragment;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

final class ReportActions implements CardBadgesModel {
  /**
   * The owning task, used here only to reach its fragmentManager.
   */
  private final FactualModerationTask implSettings;

  /**
   * Creates new ReportActions based on the Task which "owns" it.
   */
  ReportActions(FactualModerationTask owner) {
    this.implSettings = owner;
  }

  @Override
  public final List<Integer> getBadgeIds() {
    return ImmutableList.of(Integer.valueOf(R.string.UGC_TASKS_REPORT_TEXT));
  }

  @Override
  @Nullable
  public final DefaultInstanceHolder createBadgeBinding(int id) {
    // Each call with the report id shows a new dialog; any other id does nothing. The same empty
    // holder is returned in both cases.
    if (id == R.string.UGC_TASKS_REPORT_TEXT) {
      FactualModerationTask task = implSettings;
      TaskDialogFragment dialog = new TaskDialogFragment();
      task.fragmentManager.showFragment((FragmentListener) dialog);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * There are no review badges; the rating badge, count and overflow menu below are all null.
   */
  @Override
  public final List getReviewBadges() {
    return ImmutableList.of();
  }

  @Override
  public final ActionCallback getRatingBadge() {
    return null;
  }

  @Override
  public final Integer getBadgeCount() {
    return null;
  }

  @Override
  public final OverflowMenu2 getLabelView() {
    return null;
  }
}
