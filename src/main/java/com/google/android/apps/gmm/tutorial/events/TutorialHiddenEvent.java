/*
 * Immutable event carrying the tutorial view that was hidden. Its toString, equals and hashCode
 * are all keyed on that one view.
 */
package com.google.android.apps.gmm.tutorial.events;

import android.view.View;

public final class TutorialHiddenEvent extends TutorialEvent {
  private final View tutorialView;

  public TutorialHiddenEvent(View tutorialView) {
    // Rejecting null here lets equals and hashCode dereference tutorialView without checks.
    if (tutorialView == null) {
      throw new NullPointerException("Null tutorialView");
    }
    this.tutorialView = tutorialView;
  }

  @Override
  public final View getTutorialView() {
    return this.tutorialView;
  }

  @Override
  public final String toString() {
    String tutorialViewStr = String.valueOf(tutorialView);
    // 34 is the length of the fixed text: "TutorialHiddenEvent{" is 20, "tutorialView=" is 13 and
    // "}" is 1.
    return new StringBuilder(34 + String.valueOf(tutorialViewStr).length())
        .append("TutorialHiddenEvent{")
        .append("tutorialView=")
        .append(tutorialViewStr)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o != this) {
      // Equality accepts any TutorialEvent with an equal view, not only another
      // TutorialHiddenEvent.
      if (o instanceof TutorialEvent) {
        TutorialEvent that = (TutorialEvent) o;
        return this.tutorialView.equals(that.getTutorialView());
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from 1000003 and XORs in the view's hash, so equal views give equal hashes.
    int h = 1000003;
    h ^= this.tutorialView.hashCode();
    return h;
  }

}
