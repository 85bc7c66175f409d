/*
 * Event handler that IncidentVotePrompt.onAttach registers for ViewEvent, with the prompt as its
 * payload. For a prompt whose state is not moderatable, it takes the selected route step from the
 * event's session and maps it to a level index. When that index differs from the stored one, it
 * stores the new index, rebuilds the description lines for that level and unbinds the prompt.
 * Moderatable prompts, null events and events without a session are ignored.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.navigation.service.routing.events.NavEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.ViewEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.TrafficIncidentState;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.traffic.util.TrafficUtil;
import com.google.android.libraries.curvular.CurvularViews;

public final class RouteProgressListener<T> extends TypedEvent<T> {
  private final int handlerId;

  @Override
  public final void handleEvent(Object event) {
    IncidentVotePrompt prompt = (IncidentVotePrompt) payload;
    NavEvent navigationProgress = (ViewEvent) event;
    if (Boolean.valueOf(((TrafficIncidentState) prompt.state).isModeratable)
            .booleanValue()) return;
    if (navigationProgress != null) {
      NavigationProgress navigationState = navigationProgress.session;
      if (navigationState != null) {
        int levelIndex = TrafficUtil.toLevelIndex(
                navigationState.steps[navigationState.routeDetails.getSelectedIndex()]);
        // Only a change of level rebuilds the description, so repeated events on the same level
        // leave the prompt untouched.
        if (prompt.levelIndex != levelIndex) {
          prompt.levelIndex = levelIndex;
          prompt.descriptionLines = BasePrompt2.toTextModel(
                  prompt.buildDescriptionLines(levelIndex));
          CurvularViews.unbind(prompt);
          return;
        }
      }
    }
  }

  RouteProgressListener(Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
    handlerId = 0;
  }
}
