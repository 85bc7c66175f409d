/*
 * Maps each of the three profile summary constants to a newly constructed layout through a(), with
 * a fresh instance per call: PROFILE_SUMMARY to TransitHeaderLayout, PROFILE_SUMMARY_COMPACT to
 * TransitFooterLayout and USER_CONTRIBUTION_COUNTER to CardActionsLayout.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.layout.TransitHeaderLayout;
import com.google.android.apps.gmm.cardui.layout.TransitFooterLayout;
import com.google.android.apps.gmm.cardui.layout.CardActionsLayout;
import com.google.common.a.cu;

public enum ProfileSummaryLayoutType implements cu {
  PROFILE_SUMMARY, PROFILE_SUMMARY_COMPACT, USER_CONTRIBUTION_COUNTER;

  @Override
  public final Object a() {
    switch (this) {
      case PROFILE_SUMMARY:
        return new TransitHeaderLayout();
      case PROFILE_SUMMARY_COMPACT:
        return new TransitFooterLayout();
      case USER_CONTRIBUTION_COUNTER:
        return new CardActionsLayout();
      default:
        return CardLayouts.noLayoutFor(this);
    }
  }
}
