/*
 * Opens another app from a card, for actions with bit 0x200000 of bitField0 under
 * INVOKE_EXTERNAL_APP. Apply reads the AppLink from the card key's external app details, using
 * default instances for missing levels. It turns the link into an Intent with IntentBuilder and
 * runs it through an ActivityLauncher bound to the injected activity, passing the same intent as
 * the fallback.
 */
package com.google.android.apps.gmm.cardui.actions;

import android.app.Activity;
import android.content.Intent;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.ExternalAppDetails;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.IntentRunnable;
import com.google.android.apps.gmm.shared.util.intents.IntentBuilder;
import com.google.maps.proto.AppLink;

import java.util.Set;

/**
 * Handles invoking external apps with an AppDeepLink.
 */
public final class InvokeExternalAppHandler implements CardRule {

  private final Activity activity;

  @f.b.a_2
  public InvokeExternalAppHandler(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean matches(CardActionProto card) {
    return (card.bitField0 & 0x200000) == 0x200000;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.INVOKE_EXTERNAL_APP);
  }

  @Override
  public final void apply(CardContext cardContext) {
    Activity targetActivity = activity;
    ExternalAppDetails externalAppDetails = cardContext.getCardKey().externalApp;
    if (externalAppDetails == null) {
      externalAppDetails = ExternalAppDetails.DEFAULT_INSTANCE;
    }
    AppLink appLink = externalAppDetails.appLink;
    if (appLink == null) {
      appLink = AppLink.DEFAULT_INSTANCE;
    }
    Intent theIntent = IntentBuilder.buildIntent(appLink);

    // A new launcher is created on each call, wrapping the injected activity.
    ActivityLauncher intentLauncher = new ActivityLauncher(targetActivity);
    // If IntentBuilder returns null, nothing is launched and no error is logged or thrown.
    if (theIntent != null) {
      intentLauncher.runWithFallback(new IntentRunnable(intentLauncher, theIntent),
          theIntent);
    }
  }
}
