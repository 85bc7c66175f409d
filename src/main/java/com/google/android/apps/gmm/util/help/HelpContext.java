/*
 * Bundles what is needed to open the Google Help app: the activity, a lazily resolved account
 * manager, an event logger, a set of offline suggestions and a provider of help launchers. Its
 * fields are public and final, so callers read them directly. The injected constructor fills in a
 * default launcher provider.
 */
package com.google.android.apps.gmm.util.help;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.gms.googlehelp.GoogleHelpLauncher;
import com.google.android.gms.googlehelp.OfflineSuggestion;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import java.util.Set;

/**
 * Holds the dependencies needed to launch the GMS Google Help app.
 */
public final class HelpContext {
  public final Activity activity;
  public final Lazy<AccountManager2> loginLazy;
  public final EventLogger engine;
  public final Set<OfflineSuggestion> suggestions;
  public final Provider<GoogleHelpLauncher> helpProvider;

  /**
   * Lets a caller choose the launcher provider. No argument is checked for null here, so a null
   * only fails when that field is used.
   */
  public HelpContext(
      Activity activity,
      Lazy<AccountManager2> loginLazy,
      EventLogger engine,
      Set<OfflineSuggestion> suggestions,
      Provider<GoogleHelpLauncher> helpProvider) {
    this.activity = activity;
    this.loginLazy = loginLazy;
    this.engine = engine;
    this.suggestions = suggestions;
    this.helpProvider = helpProvider;
  }

  /**
   * Each call to the anonymous provider's get() builds a new launcher for this activity, and
   * nothing is cached.
   */
  @Inject
  public HelpContext(
      final Activity activity,
      Lazy<AccountManager2> loginLazy,
      EventLogger engine,
      Set<OfflineSuggestion> suggestions) {
    this(
        activity,
        loginLazy,
        engine,
        suggestions,
        new Provider<GoogleHelpLauncher>() {
          @Override
          public GoogleHelpLauncher get() {
            // The activity is captured from the enclosing constructor, which is why that parameter
            // is final.
            return new GoogleHelpLauncher(activity);
          }
        });
  }
}
