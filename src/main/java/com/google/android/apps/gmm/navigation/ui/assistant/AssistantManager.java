/*
 * Decides at construction whether the navigation assistant runs as a dialog or as a panel, and
 * owns the pieces for that mode. The constructor reads server parameters and the search state's
 * response and sets at most one mode. The getters then build the menu item or the bar model
 * lazily. In dialog mode, startListening registers an AssistantEventSubscriber. That subscriber
 * and AssistantStateListener both call updateDialogState, which pushes or pops the dialog fragment
 * on the host's stack.
 */
package com.google.android.apps.gmm.navigation.ui.assistant;

import android.support.v4.app.s;
import android.support.v4.app.y;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.AppModule;
import com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantHost;
import com.google.android.apps.gmm.navigation.ui.assistant.dialog.AssistantDialogFragment;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantBarModel;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantMenuItem;
import com.google.android.apps.gmm.navigation.ui.assistant.impl.AssistantConnectorFactory;
import com.google.android.apps.gmm.navigation.ui.assistant.impl.AssistantDialogFactory;
import com.google.android.apps.gmm.navigation.ui.assistant.impl.AssistantMicMenuItem;
import com.google.android.apps.gmm.navigation.ui.assistant.impl.AssistantServiceConnector;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.search.events.SearchResponseEvent;
import com.google.android.apps.gmm.search.navigation.SearchHelper;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.proto.AssistantConfig;
import com.google.android.proto.AssistantResponse;
import com.google.android.proto.DialogState;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class AssistantManager implements AssistantHost {

  private final AssistantDialogFactory modelFactory;
  private final AssistantConnectorFactory panelFactory;
  private final EventBus eventBus;
  private final BaseFragmentActivity fragmentHost;
  private final SearchHelper searchState;
  /**
   * Dialog mode flag; it is never true together with panelEnabled, because the constructor sets it
   * only when panelEnabled is false.
   */
  private boolean assistantEnabled;
  private boolean panelEnabled;
  /**
   * Makes a second startListening without a stopListening do nothing, and a stopListening without
   * a start do nothing.
   */
  private boolean listening;
  /**
   * Public so AssistantStateListener can read it; it records whether the dialog fragment was on
   * top of the host's stack after the last state change.
   */
  public boolean dialogShown;

  @f.a.a_2
  public AssistantResponse assistantResponse;
  @f.a.a_2
  private AssistantMicMenuItem assistantModel;
  @f.a.a_2
  private AssistantServiceConnector assistantPanelModel;
  /**
   * Created only in the constructor and only in dialog mode, so it stays null when the panel is
   * used.
   */
  @f.a.a_2
  private AssistantDialogFragment assistantDialog;

  @f.b.a_2
  public AssistantManager(
      BaseFragmentActivity fragmentHost,
      ServerParameters serverParameters,
      SearchHelper searchState,
      StateProvider statePredicate,
      AssistantDialogFactory modelFactory,
      AssistantConnectorFactory panelFactory,
      EventBus eventBus) {

    this.assistantEnabled = false;
    this.panelEnabled = false;
    this.listening = false;
    this.dialogShown = false;
    this.fragmentHost = fragmentHost;
    this.modelFactory = modelFactory;
    this.panelFactory = panelFactory;
    this.searchState = searchState;
    this.eventBus = eventBus;

    // Example: if the server allows panels and config.panelSupported is true, panelEnabled is true
    // and assistantEnabled is false, whatever dialogSupported says. If either panel flag is false,
    // dialogSupported alone decides. When the assistant is unavailable, both flags stay false.
    boolean isEnabled = isAssistantAvailable(serverParameters, searchState, statePredicate);
    AssistantResponse response = searchState.assistantResponse;
    if (isEnabled && response != null) {
      AssistantConfig config =
          response.config == null ? AssistantConfig.DEFAULT_INSTANCE : response.config;
      this.panelEnabled = serverParameters.getAssistantParameters().panelEnabled && config.panelSupported;
      this.assistantEnabled = !panelEnabled && config.dialogSupported;
    }

    if (assistantEnabled) {
      this.assistantDialog = new AssistantDialogFragment();
    }
  }

  public static boolean isAssistantAvailable(
      ServerParameters serverParameters, SearchHelper searchState, StateProvider statePredicate) {
    AssistantResponse response = searchState.assistantResponse;
    // All four must hold: the server switch is on, the state provider is not active, and a
    // response exists and is marked enabled.
    return serverParameters.getAssistantParameters().assistantEnabled
        && !statePredicate.isActive()
        && response != null
        && response.enabled;
  }

  @Override
  @f.a.a_2
  public final AssistantMenuItem getAssistantModel() {
    if (!assistantEnabled) {
      return null;
    }
    // Built on first request and reused afterwards. Each dependency passes through checkNotNull
    // with its own index, and the listener lets the menu item toggle the dialog.
    if (assistantModel == null) {
      AssistantDialogFactory factory = modelFactory;
      AssistantStateListener listener = new AssistantStateListener(this);
      assistantModel = new AssistantMicMenuItem(
          AssistantDialogFactory.checkNotNull(factory.contextProvider.get(), 1),
          factory.resources,
          AssistantDialogFactory.checkNotNull(factory.settingsProvider.get(), 3),
          AssistantDialogFactory.checkNotNull(listener, 4));
    }
    return assistantModel;
  }

  @Override
  @f.a.a_2
  public final AssistantBarModel getAssistantPanelModel() {
    if (!panelEnabled) {
      return null;
    }
    if (assistantPanelModel == null) {
      AssistantConnectorFactory factory = panelFactory;
      assistantPanelModel = new AssistantServiceConnector(
          AssistantConnectorFactory.checkNotNull(factory.contextProvider.get(), 1),
          AssistantConnectorFactory.checkNotNull(factory.resourcesProvider.get(), 2),
          AssistantConnectorFactory.checkNotNull(factory.parametersProvider.get(), 3),
          AssistantConnectorFactory.checkNotNull(factory.eventBusProvider.get(), 4));
    }
    return assistantPanelModel;
  }

  @Override
  public final void startListening() {
    // Nothing happens in panel mode or while already listening. The current response is saved
    // before registering, so the subscriber can skip the event that repeats it; delivery is on the
    // UI thread.
    if (assistantEnabled && !listening) {
      this.listening = true;
      this.assistantResponse = searchState.assistantResponse;
      fn handlers = new gf<>();
      handlers.a(
          SearchResponseEvent.class,
          new AssistantEventSubscriber(
              SearchResponseEvent.class,
              this,
              ThreadType.UI_THREAD));
      eventBus.registerHandlers(this, (ge) handlers.a());
    }
  }

  @Override
  public final void stopListening() {
    // Only undoes a dialog-mode start; the flag is cleared before this manager is posted quietly
    // to the bus.
    if (assistantEnabled && listening) {
      this.listening = false;
      eventBus.postQuietly(this);
    }
  }

  final void updateDialogState(int dialogState) {
    boolean shouldShow = dialogState == DialogState.VISIBLE;
    // Acts only when the requested state differs from dialogShown, and changes nothing when no
    // dialog fragment exists.
    if (dialogShown != shouldShow) {
      android.support.v4.app.k_2 fragment = assistantDialog;
      if (fragment != null) {
        if (!shouldShow) {
          // Hiding touches the activity only when the dialog is the top fragment, and it reaches
          // that activity through the fragment's host callback, which may be absent.
          android.support.v4.app.k_2 top = fragmentHost.fragmentStack.peek();
          if (top != null && fragment.equals(top)) {
            y fragmentHostCallback = fragment.z_3;
            s fragmentActivity;
            if (fragmentHostCallback != null) {
              fragmentActivity = (s) fragmentHostCallback.a;
            } else {
              fragmentActivity = null;
            }
            if (fragmentActivity != null && !fragmentActivity.a.a.c.g()) {
              fragmentActivity.a.a.c.d();
            }
          }
        } else {
          BaseFragmentActivity host = fragmentHost;
          // Showing requires a started host and skips the push when the dialog is already on top.
          if (host.started && !host.activity.a.c.g()) {
            android.support.v4.app.k_2 top = host.fragmentStack.peek();
            if (top == null || !fragment.equals(top)) {
              host.showFragment(fragment, AppModule.DIALOG_FRAGMENT);
            }
          }
        }
        // dialogShown is recomputed from the actual stack rather than from the request. A show
        // that was skipped because the host was not started leaves it false, so a later VISIBLE
        // request tries again.
        android.support.v4.app.k_2 top = fragmentHost.fragmentStack.peek();
        dialogShown = top != null ? fragment.equals(top) : false;
      }
    }
  }
}
