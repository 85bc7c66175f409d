/*
 * Holds the activity and helpers shared by the timeline menu click listeners, which read its
 * public fields, and builds the remove-stop menu button. buildMenuItem fills an
 * ActionButtonBuilder with a title, text, a tinted delete icon, an index and a click listener. It
 * then attaches logging params carrying the aqf client event code and wraps the result in an
 * ActionButtonModel.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineShortcutHelper;
import com.google.android.apps.gmm.settings.listener.SettingsListener;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public class TimelineMenuBuilder {

  public final TimelineActionListener removeStopAction;
  public final BaseFragmentActivity activity;
  public final FeedbackManager feedbackHandler;
  public final TimelineShortcutHelper shortcutHelper;

  /**
   * Only four of the seven arguments are stored; the clock, preference store and settings listener
   * are accepted but not kept.
   */
  @f.b.a_2
  public TimelineMenuBuilder(BaseFragmentActivity baseFragmentActivity, TimelineActionListener timelineActionListener, Clock clock, FeedbackManager feedbackManager, TimelineShortcutHelper timelineShortcutHelper, PreferenceStore preferenceStore, SettingsListener settingsListener) {
    activity = baseFragmentActivity;
    removeStopAction = timelineActionListener;
    feedbackHandler = feedbackManager;
    shortcutHelper = timelineShortcutHelper;
  }

  /**
   * The parameter shadows the removeStopAction field, so a click on this button goes to the passed
   * RemoveStopAction, not to the builder's TimelineActionListener.
   */
  public final ActionButtonModel buildMenuItem(RemoveStopAction removeStopAction) {
    int index = 2;
    ActionButtonBuilder builder = new ActionButtonBuilder();
    // Title and text come from the same string resource.
    String string = activity.getString(R.string.MAPS_ACTIVITY_REMOVE_STOP_FROM_DAY_MENU);
    builder.title = string;
    string = activity.getString(R.string.MAPS_ACTIVITY_REMOVE_STOP_FROM_DAY_MENU);
    builder.text = string;
    int i = R.drawable.quantum_ic_delete_white_24;
    int i2 = R.color.qu_grey_700;
    // The delete icon is tinted with the qu_grey_700 color.
    builder.icon = AndroidResource.tintedDrawable(i, AndroidResource.cachedColor(i2));
    builder.index = index;
    View.OnClickListener fromOnClickListener = new RemoveStopClickListener(removeStopAction);
    builder.onClick = fromOnClickListener;
    aq eventCode = aq.aqf;
    ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
    builder2.clientLeafVe = eventCode;
    Ue3LoggingParams loggingParams = builder2.build();
    // An error is reported only when both server fields pass the bf.a check and clientLeafVe is
    // null; either way, the params are attached and the button is still built.
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    builder.loggingParams = loggingParams;
    return new ActionButtonModel(builder);
  }
}
