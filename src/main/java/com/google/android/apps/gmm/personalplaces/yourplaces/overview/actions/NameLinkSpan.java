package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.apps.maps.R;

/**
 * Extends clickable span to allow a different style that reflects it is for an action.
 */
final class NameLinkSpan extends ClickableSpan {

  private final AbstractContactCard card;

  NameLinkSpan(AbstractContactCard card) {
    this.card = card;
  }

  @Override
  public void onClick(View view) {
    // The interaction is logged before getIcon runs, so the log entry exists even if that call
    // throws.
    card.loggingClient.logInteraction(card.getLocation());
    // Called for its effect; the returned value is not used.
    card.getIcon();
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // The superclass runs first, so the underline, color and typeface set below take precedence
    // over the default link style.
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
    ds.setColor(card.activity.getResources().getColor(R.color.qu_google_blue_500));
    ds.setTypeface(com.google.android.libraries.curvular.aj.f);
  }
}
