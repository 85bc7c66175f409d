/*
 * Dispatches one of five event handlers selected by the kind fixed at construction, and in each
 * case treats the payload as a FreeNavStateRecorder and writes the event's data into it. Kind 0
 * takes a free-nav state, kind 1 takes server parameters and recomputes voice availability, kind 2
 * copies the night-mode flag, kind 3 does nothing, and kind 4 reloads the cached state from the
 * recorder's source. Except in kind 3, and when an update is skipped, a handler ends by calling
 * ed.a on the recorder and then on its childViewModel. Any kind outside 0 to 4 throws.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.sheet;

import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;

public final class FreeNavSubscriber<T> extends com.google.android.apps.gmm.shared.events.TypedEvent<T> {

  private final int kind; FreeNavSubscriber(int kind, Class<?> eventClass, T payload,

        com.google.android.apps.gmm.shared.util.threading.ThreadType threadType
      ) { super(eventClass, payload, threadType);

    this.kind = kind;
  }

  /**
   * The event's runtime type must match the handler for kind; otherwise the cast throws
   * ClassCastException.
   */
  @Override public final void handleEvent(Object event) {

    switch (kind) {

      case 0: {
        FreeNavStateRecorder freeNavStateRecorder = ((FreeNavStateRecorder) payload);

        FreeNavState freeNavState = ((com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents) event).state;

        // Inactive states are ignored entirely, so the recorder keeps its previous state and
        // prompt.
        if (freeNavState.isActive()) { freeNavStateRecorder.childViewModel.isEnabled().booleanValue();

          // The new state is stored first because the navigation event is read from it.
          FreeNavState oldState = freeNavStateRecorder.freeNavState; freeNavStateRecorder.freeNavState = freeNavState;

          com.google.android.apps.gmm.navigation.service.state.NavigationEvent newEvent = freeNavStateRecorder.freeNavState.navigationEvent; com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel navPromptModel = freeNavStateRecorder.promptModel;

          // Reference comparison: the prompt is rebuilt only when the event object changes, and a
          // missing model counts as a null event, so a null event with no model does nothing.
          if ((navPromptModel == null ? null : navPromptModel.getNavigationEvent()) != newEvent) {

            // In both branches the listener is notified after the model is replaced or cleared.
            if (newEvent != null) { freeNavStateRecorder.promptModel = freeNavStateRecorder.promptModelFactory.create(newEvent); } else { freeNavStateRecorder.promptModel = null; }

            freeNavStateRecorder.promptListener.onPromptChanged(); }

          com.google.android.apps.gmm.navigation.ui.common.TimeConstants timeConstants = freeNavStateRecorder.timeConstants; com.google.android.libraries.curvular.ed.a(freeNavStateRecorder); com.google.android.libraries.curvular.ed.a(freeNavStateRecorder.childViewModel); }
         break; }

      case 1: {
        FreeNavStateRecorder freeNavStateRecorder = ((FreeNavStateRecorder) payload);

        com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper serverParams = (com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper) event;

        android.content.Context applicationContext = freeNavStateRecorder.context;

        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = serverParams.serverParameters;

        com.google.android.apps.gmm.tutorial.contract.TutorialManager tutorialManager = freeNavStateRecorder.tutorialManager; f.b.b_2<com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer> voiceRecognizerProvider = freeNavStateRecorder.voiceRecognizerProvider;

        // Short-circuit evaluation means isSupported is called only when both the tutorial manager
        // and the recognizer provider are present. The two ed.a calls follow only when
        // setVoiceAvailable returns true.
        boolean newState = tutorialManager != null && voiceRecognizerProvider != null && com.google.android.apps.gmm.voice.config.util.VoiceSupport.isSupported(applicationContext, serverParameters.getEnableFeatureParameters()); if (freeNavStateRecorder.setVoiceAvailable(newState, true)) {
          com.google.android.libraries.curvular.ed.a(freeNavStateRecorder); com.google.android.libraries.curvular.ed.a(freeNavStateRecorder.childViewModel); }
         break; }

      // Copies the event's nightMode flag into the recorder unchanged.
      case 2: { ((FreeNavStateRecorder) payload).nightMode =

          ((com.google.android.apps.gmm.map.events.DayNightMode) event).nightMode; com.google.android.libraries.curvular.ed.a(((FreeNavStateRecorder) payload)); com.google.android.libraries.curvular.ed.a(((FreeNavStateRecorder) payload).childViewModel);  break; }

      case 3: { com.google.android.apps.gmm.navigation.ui.common.TimeConstants timeConstants = ((FreeNavStateRecorder) payload).timeConstants;

        break; }

      // The event object is not read; the state is fetched again from stateSource.
      case 4: { ((FreeNavStateRecorder) payload).cachedState =

          ((FreeNavStateRecorder) payload).stateSource.get(); com.google.android.libraries.curvular.ed.a(((FreeNavStateRecorder) payload)); com.google.android.libraries.curvular.ed.a(((FreeNavStateRecorder) payload).childViewModel);  break; }

      // Reached for any kind other than 0 to 4.
      default: throw new java.lang.RuntimeException("SubscriberGenerator codegenned incomplete switch statement!"); }
  }
}
