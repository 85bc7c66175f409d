package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * Accessibility delegate for the {@link ReportProblemItem} that updates its draft's prompt state
 * as accessibility focus changes.
 */
final class ReportProblemAccessibilityDelegate extends View.AccessibilityDelegate {
  private final ReportProblemItem reportItem;

  ReportProblemAccessibilityDelegate(ReportProblemItem reportItem) {
    this.reportItem = reportItem;
  }

  @Override
  public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    // Clears the draft's prompt flag on focus and sets it again once focus is cleared, unless
    // the item was already submitted.
    switch (event.getEventType()) {
      case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED:
        if (this.reportItem.reportDraft != null) {
          // Unbinds only when the flag actually changed, so an unchanged draft causes no rebind.
          boolean isExpandable = this.reportItem.reportDraft.promptShown;
          this.reportItem.reportDraft.promptShown = false;
          if (isExpandable) {
            CurvularViews.unbind(this.reportItem.reportDraft);
          }
        }
        break;
      case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED:
        // A submitted item, or one with no draft, keeps its prompt state on focus loss.
        if (this.reportItem.submitted || this.reportItem.reportDraft == null) {
          break;
        }
        boolean isExpandable = this.reportItem.reportDraft.promptShown;
        this.reportItem.reportDraft.promptShown = true;
        if (!isExpandable) {
          CurvularViews.unbind(this.reportItem.reportDraft);
        }
        break;
    }
    // Runs for every event type, after the prompt handling.
    super.onInitializeAccessibilityEvent(host, event);
  }
}
