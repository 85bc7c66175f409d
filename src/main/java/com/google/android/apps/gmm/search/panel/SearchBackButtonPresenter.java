/*
 * Configures the search back button with a fixed back icon and an accessibility description; it is
 * always focusable, never loading, and logs under aq.BJ. The constructor passes the injected
 * dependencies to AccessibilityMenuItem and keeps the activity. getTint pops the host navigator's
 * back stack, so each call goes back one step.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.defaults.AccessibilityMenuItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.messaging.api.ConversationStateListener;
import com.google.android.apps.gmm.personalplaces.promo.api.SideMenuPromo;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.threading.BackgroundExecutor;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchBackButtonPresenter extends AccessibilityMenuItem {

  /**
   * Kept here for string lookup and back-stack access, in addition to what the superclass
   * receives.
   */
  private final BaseFragmentActivity fragment;

  @Inject
  public SearchBackButtonPresenter(BaseFragmentActivity fragment,
    AccountManager2 accountManager,
    EventBus eventBus, Provider<LayersController> layersProvider,
    Provider<SideMenuPromo> personalPlacesProvider,
    Lazy<ConversationStateListener> messagingProvider,
    Lazy<BackgroundExecutor> backgroundExecutor) {
    super(fragment, accountManager, layersProvider, personalPlacesProvider,
      messagingProvider, eventBus, backgroundExecutor);
    this.fragment = fragment;
  }

  @Override
  public CharSequence getDescription() {
    // Looked up from the activity on each call rather than cached.
    return fragment.getString(R.string.ACCESSIBILITY_BACK_BUTTON);
  }

  @Override
  public Boolean isLoading() {
    return false;
  }

  @Override
  public ag getImage() {
    return b_2.c(R.drawable.ic_qu_appbar_back);
  }

  @Override
  public Ue3LoggingParams getAction() {
    // Builds new params on every call with only a client leaf set. If the validity check fails, an
    // error is reported through Logger, not thrown.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.BJ;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Boolean isFocusable() {
    return true;
  }

  @Override
  public dk getTint() {
    // Has a side effect on every call: it pops one entry off fragment.host.navigator.backStack, so
    // two calls go back two levels.
    fragment.host.navigator.backStack.pop();
    return dk.a;
  }
}
