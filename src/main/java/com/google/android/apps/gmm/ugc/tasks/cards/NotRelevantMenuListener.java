/*
 * Supplies a single overflow badge that lets the user dismiss a question task as not relevant.
 * Choosing that badge flags the QuestionTaskController and finishes its task as DISMISSED. The
 * label view, rating badge and badge count are all null.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A controller for a list of item which lets the user indicate the question is not relevant.
 */
final class NotRelevantMenuListener implements CardBadgesModel {
  private final QuestionTaskController host;

  NotRelevantMenuListener(QuestionTaskController host) {
    this.host = host;
  }

  @Override
  public List<Integer> getBadgeIds() {
    return en.a(Integer.valueOf(R.string.UGC_TASKS_SUGGEST_EDIT_REPORT_MENU_NOT_RELEVANT));
  }

  @Override
  public OverflowMenu2 getLabelView() {
    return null;
  }

  @Override
  @Nullable
  public DefaultInstanceHolder createBadgeBinding(int badgeId) {
    // Any other badge id is ignored but still returns the default holder.
    if (badgeId == R.string.UGC_TASKS_SUGGEST_EDIT_REPORT_MENU_NOT_RELEVANT) {
      // The flag is set before finishTask, so it is already true during that call.
      this.host.markedNotRelevant = true;
      this.host.finishTask(TaskStatus.DISMISSED);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public ActionCallback getRatingBadge() {
    return null;
  }

  @Override
  public List getReviewBadges() {
    return en.c();
  }

  @Override
  public Integer getBadgeCount() {
    return null;
  }
}
