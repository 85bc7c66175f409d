/*
 * Supplies a menu row's icon, description, focusability and logging parameters to the view binding
 * layer. The constructor builds one set of UE3 logging params tagged with the MENU_BUTTON visual
 * element. getAction returns that set unchanged unless isLoading reports that the side-menu promo
 * eligibility future has completed and passes bk.a; in that case it returns a copy carrying
 * serialized impression data with the MENU_BADGE event number. The grabber icon is shown only
 * while grabberVisible is true, and reading the tint shows the layers controller when the account
 * is signed in.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.messaging.api.ConversationStateListener;
import com.google.android.apps.gmm.personalplaces.promo.api.SideMenuPromo;
import com.google.android.apps.gmm.shared.config.BackgroundExecutor;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.impression.ImpressionDetails;
import com.google.common.logging.impression.ImpressionDetailsBuilder;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

import dagger.Lazy;

/**
 * Menu button shown with a grabber icon; its logging reflects whether the side menu promo is
 * eligible.
 */
public class AccessibilityMenuItem implements ImageRow {
  /**
   * Source of the resources used to look up the accessibility description string.
   */
  private final BaseFragmentActivity fragment;

  private final f.b.b_2<SideMenuPromo> personalPlacesProvider;
  private final AccountManager2 panelState;
  private final f.b.b_2<LayersController> layersProvider;
  private final Lazy<ConversationStateListener> messagingProvider;
  public final EventBus eventBus;
  private final Lazy<BackgroundExecutor> settingsProvider;

  /**
   * Public and mutable, set true in the constructor; when false getImage returns null and no
   * grabber icon is drawn.
   */
  public boolean grabberVisible;

  /**
   * Nullable and set to null in the constructor; nothing in this class reads or assigns it
   * afterwards.
   */
  @f.a.a_2
  public AccessibilityMenuHolder accessibilityMenu;

  @f.b.a_2
  public AccessibilityMenuItem(BaseFragmentActivity fragment, AccountManager2 panelState, f.b.b_2<LayersController> layersProvider,
                               f.b.b_2<SideMenuPromo> personalPlacesProvider, Lazy<ConversationStateListener> messagingProvider,
                               EventBus eventBus, Lazy<BackgroundExecutor> settingsProvider) {
    EventCode menuVe = EventCode.MENU_BUTTON;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = menuVe;
    Ue3LoggingParams params = builder.build();
    // The same check is repeated in getAction. It only logs an error and does not throw, so
    // construction goes on with the params as built.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    this.defaultLoggingParams = params;
    this.grabberVisible = true;
    this.accessibilityMenu = null;
    this.fragment = fragment;
    this.panelState = panelState;
    this.layersProvider = layersProvider;
    this.personalPlacesProvider = personalPlacesProvider;
    this.messagingProvider = messagingProvider;
    this.eventBus = eventBus;
    this.settingsProvider = settingsProvider;
  }

  @Override
  @f.a.a_2
  public DrawableValue getImage() {
    if (grabberVisible) {
      return AndroidResource.cachedDrawable(R.drawable.ic_qu_menu_grabber);
    } else {
      return null;
    }
  }

  @Override
  public Boolean isFocusable() {
    return true;
  }

  @Override
  public dk getTint() {
    // Reading the tint has a side effect: for a signed-in account, the layers controller's show is
    // called on every read. The returned tint is always the shared default instance.
    if (this.panelState.isSignedIn()) {
      this.layersProvider.a().show();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Assigned in the constructor before any other field. It is public and mutable, so replacing it
   * changes both what getAction returns directly and what it copies for the badge case.
   */
  public Ue3LoggingParams defaultLoggingParams;

  @Override
  public CharSequence getDescription() {
    return this.fragment.getResources().getString(R.string.ACCESSIBILITY_MENU);
  }

  @Override
  public Ue3LoggingParams getAction() {
    // The badge params are rebuilt from scratch on every call; nothing is cached between calls.
    if (this.isLoading()) {
      ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(this.defaultLoggingParams);
      int eventNumber = LogEventType.MENU_BADGE.number;
      String impression;
      // With an event number of zero, the impression data is the empty string instead of an
      // encoded proto.
      if (eventNumber == 0) {
        impression = "";
      } else {
        // Serialized impression proto carrying the event number.
        ImpressionDetailsBuilder detailsBuilder =
            (ImpressionDetailsBuilder) ImpressionDetails.DEFAULT_INSTANCE.a(br.e, null);
        detailsBuilder.G();
        ImpressionDetails details = (ImpressionDetails) detailsBuilder.b_3;
        // Sets the presence bit for eventType alongside the value before the message is built and
        // encoded.
        details.bitField0_ |= 8;
        details.eventType = eventNumber;
        impression = ImpressionProtoCodec.encode((ImpressionDetails) detailsBuilder.L());
      }
      builder.impressionData = impression;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      return params;
    }
    return this.defaultLoggingParams;
  }

  @Override
  public Boolean isLoading() {
    // The future is only inspected, never waited on. A null or still-running future counts as not
    // eligible, so the result can change from false to true on a later call once the future
    // completes.
    cc<Boolean> eligibility =
        this.personalPlacesProvider.a().getEligibilityAsync();
    if (eligibility != null
        && eligibility.isDone()
        && bk.a(eligibility)) {
      return true;
    } else {
      if (this.settingsProvider.get().messagingEnabled) {
        this.messagingProvider.get().isConversationActive();
      }
      return false;
    }
  }
}
