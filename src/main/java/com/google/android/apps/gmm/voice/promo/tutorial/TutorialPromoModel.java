/*
 * PromoModel for the voice tutorial bubble: getText() formats VOICE_TUTORIAL_TEXT with the stored
 * text, and dismiss() closes the popup it was built with, not whatever bubble the controller holds
 * later.
 */
package com.google.android.apps.gmm.voice.promo.tutorial;

import android.content.Context;

import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.voice.promo.model.PromoModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

/**
 * TutorialPromoModel is the view model that backs PromoLayout for the voice tutorial prompt.
 *
 */
public final class TutorialPromoModel implements PromoModel {
  private final BubblePopup popup;
  private final String text;
  private final Context context;

  public TutorialPromoModel(BubblePopup popup, String text, Context context) {
    this.popup = popup;
    this.text = text;
    this.context = context;
  }

  @Override
  public dk dismiss() {
    popup.popupWindow.dismiss();
    return dk.a;
  }

  @Override
  public String getText() {
    // In VoicePromoController the text is the widgetId passed to show().
    return context.getString(R.string.VOICE_TUTORIAL_TEXT, text);
  }
}
