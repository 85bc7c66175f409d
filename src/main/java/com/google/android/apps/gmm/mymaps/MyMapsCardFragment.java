/*
 * Shows the My Maps list as a card page that is filled from a single RPC. Creation builds a
 * MyMapsCardController holding a default request with limit 50. Each view creation moves the old
 * cards onto the new card controller, restores saved state, and resends the request if no answer
 * has arrived yet. MyMapsResponseCallback then clears the request and adds the returned card
 * sections. onSaveInstanceState keeps the request only while it is pending, so a recreated
 * fragment retries it rather than losing it.
 */
package com.google.android.apps.gmm.mymaps;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cardui.BaseCardFragment;
import com.google.android.apps.gmm.cardui.SubscriberChain;
import com.google.android.apps.gmm.cardui.builders.CardProtoBuilder;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardPage;
import com.google.android.apps.gmm.cardui.cards.CardTypeRegistry;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.v2.rpc.ActivitiesRpcService;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.proto.CounterSetting;
import com.google.maps.proto.CounterSettingBuilder;
import com.google.maps.proto.Envelope3;
import com.google.maps.proto.EnvelopeBuilder3;
import com.google.au.proto.Journey;
import com.google.au.proto.SettingsBundle;
import com.google.au.proto.StopInfo2;
import com.google.au.proto.StopInfoBuilder2;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The My Maps view when viewing a list.
 */
public final class MyMapsCardFragment extends BaseCardFragment {
  /**
   * Request with its limit field set to 50 and bit 1 of bitField0 set alongside it; shared by
   * every instance and used until a response arrives.
   */
  private static final CounterSetting defaultRequest;
  @Inject
  public Lazy<CardTypeRegistry> cardProvider;
  @Inject
  public Lazy<CardFragmentFactory> cardsProvider;
  @Inject
  public ActivitiesRpcService requestFactory;
  @Inject
  public PopupLifecycleListener sheetManager;
  private MyMapsCardController cardState;

  static {
    CounterSettingBuilder requestBuilder =
        (CounterSettingBuilder) (bl) CounterSetting.defaultInstance.a(br.e, null);
    requestBuilder.G();
    CounterSetting request = (CounterSetting) requestBuilder.b_3;
    request.bitField0 |= 1;
    request.limit = 50;
    defaultRequest = (CounterSetting) (bk) requestBuilder.L();
  }

  @Override
  protected final void injectDependencies() {
    ((MyMapsCardComponent) FragmentInjectUtil.getComponent(this)).inject(this);
  }

  /**
   * Builds the controller before any view exists, so onCreateView can rely on cardState; the
   * activity is null if the fragment has no host yet.
   */
  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    FragmentHostCallback hostActivity;
    cardState =
        new MyMapsCardController(
            (hostActivity = this.mHost) != null ? (FragmentActivity) hostActivity.mActivity : null,
            requestFactory,
            cardsProvider,
            cardProvider,
            defaultRequest,
            new MyMapsCardRefresher(this));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Carry the cards of the previous view over to the new controller.
    MyMapsCardController localCardState = this.cardState;
    SubscriberChain newCardController = this.cardController;
    SubscriberChain oldCardController = localCardState.cardController;
    // Null on the first view, when there is nothing to carry over; on later views the cards and
    // the view, logging, expansion and selection state move to the new controller.
    if (oldCardController != null) {
      newCardController.clear();
      newCardController.addCards(oldCardController.cards);
      newCardController.viewState = oldCardController.viewState;
      newCardController.loggingState = oldCardController.loggingState;
      newCardController.expansionState = oldCardController.expansionState;
      newCardController.selectionState = oldCardController.selectionState;
    }
    localCardState.cardController = newCardController;
    localCardState.cardController.refresh();

    // Saved state overrides the carried-over cards and the default request; the request key is
    // written only while a request was pending, as onSaveInstanceState shows.
    if (savedInstanceState != null) {
      MyMapsCardController restoredState = this.cardState;
      restoredState.cardController.restoreState(savedInstanceState);
      restoredState.cardController.refresh();
      restoredState.request =
          (CounterSetting) ProtoParsers.parseBytesOrNull(
              savedInstanceState.getByteArray("arg_key_mm_request"),
              (dp) CounterSetting.defaultInstance.a(br.d, null));
    }
    // A request that is still set has not been answered yet, so it is sent again.
    MyMapsCardController requestState = this.cardState;
    if (requestState.request != null) {
      // Loading is shown before sending; MyMapsResponseCallback turns it off on success.
      requestState.listener.setLoading(true);
      // The request wraps the counter setting in an envelope, then adds card bytes and settings;
      // each field write is paired with its own bit in index (1, 2, then 4).
      StopInfoBuilder2 stopRequest = (StopInfoBuilder2) (bl) StopInfo2.DEFAULT_INSTANCE.a(br.e, null);
      EnvelopeBuilder3 envelope = (EnvelopeBuilder3) (bl) Envelope3.DEFAULT_INSTANCE.a(br.e, null);
      CounterSetting counterSetting = requestState.request;
      envelope.G();
      Envelope3 envelopeInstance = (Envelope3) envelope.b_3;
      if (counterSetting == null) {
        throw new NullPointerException();
      }
      envelopeInstance.header = counterSetting;
      envelopeInstance.flags |= 0x20;
      stopRequest.G();
      StopInfo2 request = (StopInfo2) stopRequest.b_3;
      request.envelope = (Envelope3) (bk) envelope.L();
      request.index |= 1;
      // Card bytes are built from the registered card types and the activity's resources, so the
      // activity passed at creation must be non-null by this point.
      Journey cardBytes =
          CardProtoBuilder.buildCardBytes(
              requestState.cardProvider.get().cardTypes,
              requestState.activity.getResources());
      stopRequest.G();
      StopInfo2 request2 = (StopInfo2) stopRequest.b_3;
      if (cardBytes == null) {
        throw new NullPointerException();
      }
      request2.schedule = cardBytes;
      request2.index |= 2;
      // The stop field takes the card fragment factory's settings; null settings throw here before
      // anything is sent.
      SettingsBundle localSettings = requestState.cardsProvider.get().getSettings();
      stopRequest.G();
      StopInfo2 request3 = (StopInfo2) stopRequest.b_3;
      if (localSettings == null) {
        throw new NullPointerException();
      }
      request3.stop = localSettings;
      request3.index |= 4;
      StopInfo2 request4 = (StopInfo2) (bk) stopRequest.L();
      // The response is delivered on the UI thread to responseListener, which updates this
      // controller's cardController.
      requestState.requestFactory.send(request4, requestState.responseListener, ThreadType.UI_THREAD);
    }
    String title = i().getString(com.google.android.apps.maps.R.string.MY_MAPS_TITLE);
    // The title goes on the header, and the returned view is the content wrapped by that header.
    pageHeader.setTitle(title);
    return pageHeader.wrap(view);
  }

  /**
   * Shows a page with no overlay and this fragment's view as the main view; the main view is
   * marked visible only when a view exists.
   */
  @Override
  public final void e() {
    super.e();
    PopupLifecycleListener sharedSheetManager = this.sheetManager;
    PageBuilder pageBuilder = new PageBuilder();
    BottomSheetState overlayConfig = pageBuilder.config;
    overlayConfig.overlayView = null;
    overlayConfig.overlayViewSet = true;
    View view = q();
    BottomSheetState mainConfig = pageBuilder.config;
    mainConfig.mainView = view;
    mainConfig.mainViewSet = true;
    if (view != null) {
      mainConfig.mainViewVisible = true;
    }
    sharedSheetManager.showPage(pageBuilder.build());
  }

  /**
   * Saves card state every time, but the request bytes only while a request is pending, under the
   * key that onCreateView reads.
   */
  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    MyMapsCardController localCardState = this.cardState;
    localCardState.cardController.saveState(outState);
    if (localCardState.request != null) {
      outState.putByteArray("arg_key_mm_request", localCardState.request.G());
    }
  }

  @Override
  protected final CardPage getCardPage() {
    return CardPage.MY_MAPS;
  }

  @Override
  protected final ToolbarConfig getToolbarConfig() {
    FragmentHostCallback hostActivity = this.mHost;
    return ToolbarConfig.createLegacy(
        hostActivity != null ? (FragmentActivity) hostActivity.mActivity : null,
        i().getString(com.google.android.apps.maps.R.string.MY_MAPS_TITLE));
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.MY_MAPS_CARD_LIST;
  }

  @Override
  public final UiElementValue getUiElementValue() {
    return getEventCode();
  }
}
