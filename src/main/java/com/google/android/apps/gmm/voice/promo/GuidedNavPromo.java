/*
 * Offers a voice search prompt on the guided navigation header through VoicePromoBase's
 * eligibility and show flow. The constructor uses the maxShows counter of the stored hotwordPromo
 * record as an index into the server's start points, and keeps that label and its index in
 * promoInfo, or null when nothing applies. tryShow anchors a VoicePromoController to the header.
 * When that view detaches, PromoAttachListener calls recordShown, which sets prompt bit 2 and
 * stores the index plus one, so the next instance offers the following label.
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
import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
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

/** Voice Search promotion on the navigation header. */
public class GuidedNavPromo extends VoicePromoBase implements RouteChangeListener {
  private final ViewBinder viewBinder;

  /**
   * The prompt to promote and its index, or null if this promotion cannot show.
   */
  @Nullable private final be<String, Integer> promoInfo;

  @Inject
  public GuidedNavPromo(
      BaseFragmentActivity fragment,
      EventBus eventBus,
      PreferenceStore prefsWriter,
      SuppressionManager navigationService,
      ExecutorProvider uiHandler,
      Binder2 viewFactory,
      ViewBinder viewBinder,
      ServerParameters serverParameters,
      TutorialManager tutorialManager,
      StateProvider stateProvider) {
    super(
        fragment,
        eventBus,
        prefsWriter,
        navigationService,
        uiHandler,
        viewFactory,
        serverParameters,
        tutorialManager);
    SettingKey key = SettingKey.hotwordPromo;
    dp parser = (dp) PromoMessage.DEFAULT_INSTANCE.a(br.d, null);
    PromoMessage defaultMessage = PromoMessage.DEFAULT_INSTANCE;
    df stored;
    // A key that is not persisted and bytes that fail to parse both fall back to the default
    // record, so the counter then comes from the default instance.
    if (key.isPersisted()) {
      stored = ProtoParsers.parseBytesOrNull(prefsWriter.getBytes(key.toString()), parser);
      if (stored == null) {
        stored = defaultMessage;
      }
    } else {
      stored = defaultMessage;
    }
    // maxShows is used as the index of the prompt to try; for example, 1 selects the second start
    // point.
    int max = ((PromoMessage) stored).maxShows;
    ce<Point2> points;
    // Start points are used only when bit 2 of presenceBits is set. Otherwise points stay null,
    // createPromoInfo yields null and this promotion never shows.
    if ((serverParameters.getVoiceSearchParameters().presenceBits & 2) == 2) {
      PointList pointList = serverParameters.getVoiceSearchParameters().pointList;
      points = (pointList == null ? PointList.DEFAULT_INSTANCE : pointList).startPoints;
    } else {
      points = null;
    }
    // Computed once per instance. createPromoInfo returns null when points are null, empty or no
    // longer than max, when the label at max fails its check, or when stateProvider reports
    // active. With max 1 and three points, it returns the second label with index 1.
    this.promoInfo = createPromoInfo(max, points, stateProvider.isActive());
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
    bl messageBuilder = (bl) message.a(br.e, null);
    messageBuilder.G();
    bk instance = messageBuilder.b_3;
    ds.a.a(instance.getClass()).b(instance, message);
    // step is read from the field before the local promoInfo below shadows it; with a stored index
    // of 1, step is 2.
    PromoMessageBuilder messageBuilder2 = (PromoMessageBuilder) messageBuilder;
    // Next prompt displayed is on the next step
    int step = promoInfo.b + 1;
    messageBuilder2.G();
    PromoMessage promoInfo = (PromoMessage) messageBuilder2.b_3;
    // Bit 2 marks this promotion in the shared record; VoiceSearchPromo sets bit 4 instead.
    promoInfo.promptType |= 2;
    promoInfo.maxShows = step;
    // The whole record is written back under hotwordPromo, so VoiceSearchPromo's startDelay keeps
    // the value just read.
    prefs.putProto(SettingKey.hotwordPromo, (bk) messageBuilder2.L());
  }

  @Nullable
  @Override
  protected final String getPromoKey() {
    return promoInfo != null ? promoInfo.a : null;
  }

  @Override
  public final TutorialType getType() {
    return TutorialType.VOICE_GUIDED_NAV;
  }

  @Override
  public final boolean tryShow(TutorialVisibility visibility) {
    ThreadType.UI_THREAD.verifyOnThread(true);
    boolean shown = false;
    View view = fragment.findViewById(R.id.navigation_header);
    // Returns false without creating a controller when the header view is absent or there is no
    // prompt.
    if ((view != null) && (getPromoKey() != null)) {
      // A new controller per attempt goes into the inherited bubble field, where
      // PromoEventSubscriber and onResume can dismiss it. Passing attachListener makes the detach
      // of its view finish the promotion.
      bubble = new VoicePromoController(uiHandler, viewFactory, viewBinder, fragment);
      shown = bubble.show(view, getPromoKey(), attachListener);
    }
    return shown;
  }

  @Override
  public final void onRouteChanged(NavigationState previousNavigationState,
      @Nullable NavigationState currentNavigationState) {}

  @Override
  public final boolean isForced() {
    return false;
  }
}
