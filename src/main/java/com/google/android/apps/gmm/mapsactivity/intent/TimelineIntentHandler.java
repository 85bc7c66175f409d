/*
 * Opens the timeline for an incoming intent. When the intent names an account, it first asks the
 * login view to confirm that account. The two account extras are checked in order, and either path
 * passes a TimelineLoginCallback to the login view. That callback opens the timeline through the
 * public listener field once login succeeds.
 */
package com.google.android.apps.gmm.mapsactivity.intent;

import android.content.Intent;

import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.au.proto.EntryIntentType;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;

import javax.annotation.Nullable;

/** Handles intents that open the timeline. */
public class TimelineIntentHandler extends IntentHandler {
  /** Matches intent sources whose URI has the timeline scheme. */
  public static Predicate<ExternalIntentSource> isTimelineUri =
          new Predicate<ExternalIntentSource>() {
            @Override
            public boolean apply(ExternalIntentSource source) {
              // Only the scheme is compared; the host, path and query are ignored. Calling equals
              // on the constant also tolerates a null scheme.
              return "google.maps.timeline".equals(source.getUri().getScheme());
            }
          };

  private final LoginView loginManager;
  /**
   * Public so that the login callback can open the timeline through it.
   */
  public final TimelineActionListener timelineAccount;

  public TimelineIntentHandler(Intent intent, @Nullable String url, LoginView loginManager, TimelineActionListener timelineAccount) {
    super(intent, url);
    this.loginManager = loginManager;
    this.timelineAccount = timelineAccount;
  }

  @Override
  public @Nullable EntryIntentType getVeType() {
    // No visual-element type is reported for this handler.
    return null;
  }

  @Override
  public boolean isReady() {
    return false;
  }

  @Override
  public void handle() {
    // Without an account in the intent, the timeline opens directly.
    String obfuscatedGaiaId = intent.getStringExtra("obfuscated_gaia_id");
    String accountName = intent.getStringExtra("account_name");
    // The first extra takes precedence: when both are set, only showWarning runs and account_name
    // is ignored. Empty strings count as absent.
    if (!Strings.isNullOrEmpty(obfuscatedGaiaId)) {
      loginManager.showWarning(
              obfuscatedGaiaId, new TimelineLoginCallback(this));
    } else if (!Strings.isNullOrEmpty(accountName)) {
      loginManager.showPrompt(
              accountName,
                      new TimelineLoginCallback(this));
    } else {
      timelineAccount.openTimeline();
    }
  }
}
