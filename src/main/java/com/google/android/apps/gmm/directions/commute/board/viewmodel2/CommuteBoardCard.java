/*
 * View-model contract for a named, expandable board card that exposes a subtitle, an enabled
 * state, logging parameters and an event code for its visual element.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.logging.EventCode;

public interface CommuteBoardCard extends ViewModel {
   String getName();

   void setExpanded(boolean expanded);

   Ue3LoggingParams getLoggingParams();

   @f.a.a_2
   EventCode getVisualElement();

   String getSubtitle();

   Boolean isEnabled();
}
