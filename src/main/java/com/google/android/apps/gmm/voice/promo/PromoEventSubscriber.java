/*
 * Routes event bus deliveries to the promotion inside a PromoHolder, choosing the behavior by the
 * subscriberType code fixed at construction.
 */
package com.google.android.apps.gmm.voice.promo;

import com.google.android.apps.gmm.search.events.SearchSettingsEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Dispatches search settings and promotion events to the promotion held by a {@link PromoHolder}.
 */
public final class PromoEventSubscriber<T> extends TypedEvent<T> {
  private final int subscriberType;

  PromoEventSubscriber(int subscriberType, Class<?> eventType, T uiThreadSubscriber,
      ThreadType threadType) {
    super(eventType, uiThreadSubscriber, threadType);
    this.subscriberType = subscriberType;
  }

  @Override
  public final void handleEvent(Object object) {
    switch (this.subscriberType) {
      // Code 0: a search settings event copies the voice search flag onto the promotion. It then
      // calls isEnabled, which asks the tutorial manager to show it if it is not already shown;
      // the result is discarded.
      case 0:
        PromoHolder promoHolder = (PromoHolder) this.subscriber;
        SearchSettingsEvent event = (SearchSettingsEvent) object;
        VoicePromoBase voicePromoBase = promoHolder.promo;
        voicePromoBase.voiceEnabled = event.settings.voiceSearchEnabled;
        voicePromoBase.isEnabled();
        return;
      // Code 1: any PromoBase event dismisses this promotion's popup if one exists and is showing.
      case 1:
        VoicePromoController voicePromoController = ((PromoHolder) this.subscriber).promo.bubble;
        if (voicePromoController != null) {
          if (voicePromoController.bubble != null
              && voicePromoController.bubble.popupWindow.isShowing()) {
            voicePromoController.bubble.popupWindow.dismiss();
          }
        }
        return;
      // VoicePromoBase registers only codes 0 and 1, so any other code fails here.
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
