/*
 * Offers a voice search prompt on the free navigation destination bar, using the same flow and
 * shared hotwordPromo record as GuidedNavPromo but its own counter. The constructor indexes the
 * server's end points with the record's startDelay value. recordShown sets prompt bit 4 and stores
 * the index plus one. Both adding and lifting the navigation suppression also call onFreeNavEnded
 * on the free nav route view.
 */
package com.google.android.apps.gmm.voice.promo;

import android.view.View;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.navigation.service.alerts.SuppressionManager;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteView;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.gmm.voice.promo.proto.PromoMessage;
import com.google.android.apps.gmm.voice.promo.proto.PromoMessageBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.a.be;
import com.google.maps.entity.TutorialType;
import com.google.au.proto.Point2;
import com.google.au.proto.PointList;
import javax.annotation.Nullable;
import javax.inject.Inject;

/** Voice Search promotion on the free nav destination bar. */
public class VoiceSearchPromo extends VoicePromoBase {
  private final ViewBinder viewBinder;

  /**
   * The prompt to promote and its index, or null if this promotion cannot show.
   */
  @Nullable private final be<String, Integer> promoInfo;

  @Inject
  public VoiceSearchPromo(
      BaseFragmentActivity fragment,
      EventBus uiEventBus,
      PreferenceStore prefs,
      SuppressionManager navigationService,
      ExecutorProvider uiHandler,
      Binder2 viewFactory,
      ViewBinder viewBinder,
      ServerParameters serverParameters,
      TutorialManager tutorialManager,
      FreeNavRouteView freeNavController,
      StateProvider stateProvider) {
    super(
        fragment,
        uiEventBus,
        prefs,
        navigationService,
        uiHandler,
        viewFactory,
        serverParameters,
        tutorialManager);
    SettingKey key = SettingKey.hotwordPromo;
    dp parser = (dp) PromoMessage.DEFAULT_INSTANCE.a(br.d, null);
    PromoMessage defaultMessage = PromoMessage.DEFAULT_INSTANCE;
    df stored;
    // A key that is not persisted, or stored bytes that fail to parse, leave the default record in
    // use.
    if (key.isPersisted()) {
      stored = ProtoParsers.parseBytesOrNull(prefs.getBytes(key.toString()), parser);
      if (stored == null) {
        stored = defaultMessage;
      }
    } else {
      stored = defaultMessage;
    }
    // startDelay is used here as the prompt index, not as a delay; for example, 2 selects the
    // third end point.
    int max = ((PromoMessage) stored).startDelay;
    ce<Point2> points;
    // End points apply only when bit 2 of presenceBits is set; otherwise promoInfo becomes null
    // and tryShow never shows anything.
    if ((serverParameters.getVoiceSearchParameters().presenceBits & 2) == 2) {
      PointList pointList = serverParameters.getVoiceSearchParameters().pointList;
      // A null pointList falls back to the default instance's end points.
      points = (pointList == null ? PointList.DEFAULT_INSTANCE : pointList).endPoints;
    } else {
      points = null;
    }
    // Null when points are missing, empty or no longer than max, when the label at max fails its
    // check, or when stateProvider reports active. Because this is fixed at construction, a later
    // record update does not change this instance.
    this.promoInfo = createPromoInfo(max, points, stateProvider.isActive());
    // Set after super; registerPromo and unregisterPromo dereference it, and they run only from
    // later calls such as isShowing and the detach listener.
    this.freeNavController = freeNavController;
    this.viewBinder = viewBinder;
  }

  @Override
  protected final void recordShown() {
    if (promoInfo == null) {
      throw new IllegalStateException();
    }
    PreferenceStore store = prefs;
    SettingKey key = SettingKey.hotwordPromo;
    dp parser = (dp) PromoMessage.DEFAULT_INSTANCE.a(br.d, null);
    PromoMessage defaultMessage = PromoMessage.DEFAULT_INSTANCE;
    df stored;
    if (key.isPersisted()) {
      stored = ProtoParsers.parseBytesOrNull(store.getBytes(key.toString()), parser);
      if (stored == null) {
        stored = defaultMessage;
      }
    } else {
      stored = defaultMessage;
    }
    bk message = (PromoMessage) stored;
    bl builder = (bl) message.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, message);
    PromoMessageBuilder messageBuilder = (PromoMessageBuilder) builder;
    // Next prompt displayed is on the next step
    int step = promoInfo.b + 1;
    messageBuilder.G();
    PromoMessage promoInfo = (PromoMessage) messageBuilder.b_3;
    // Bit 4 marks this promotion, leaving GuidedNavPromo's bit 2 and maxShows as read.
    promoInfo.promptType |= 4;
    promoInfo.startDelay = step;
    prefs.putProto(SettingKey.hotwordPromo, (bk) messageBuilder.L());
  }

  private final FreeNavRouteView freeNavController;

  @Override
  protected final void registerPromo() {
    // The base suppression is added first, then onFreeNavEnded is called; unregisterPromo follows
    // the same order after lifting it.
    super.registerPromo();
    freeNavController.onFreeNavEnded();
  }

  @Override
  protected final void unregisterPromo() {
    super.unregisterPromo();
    freeNavController.onFreeNavEnded();
  }

  @Nullable
  @Override
  protected final String getPromoKey() {
    return promoInfo != null ? promoInfo.a : null;
  }

  @Override
  public final TutorialType getType() {
    return TutorialType.VOICE_FREE_NAV;
  }

  @Override
  public final boolean tryShow(TutorialVisibility visibility) {
    ThreadType.UI_THREAD.verifyOnThread(true);
    boolean shown = false;
    // The destination bar must be present; when it is missing, or there is no prompt, tryShow
    // returns false.
    View view = fragment.findViewById(R.id.free_nav_destination_bar);
    if ((view != null) && (getPromoKey() != null)) {
      // Stored in bubble so PromoEventSubscriber and onResume can dismiss it. attachListener ties
      // its detach to recordShown.
      bubble = new VoicePromoController(uiHandler, viewFactory, viewBinder, fragment);
      shown = bubble.show(view, getPromoKey(), attachListener);
    }
    return shown;
  }

  @Override
  public final boolean isForced() {
    return false;
  }
}
