/*
 * Handles an external intent whose URL points to a local guides sign-up path on Google Maps. The
 * constructor turns the intent's URL into a Uri. handle then defers LocalGuideSignUpRunnable until
 * the activity is idle, and that runnable reads the public localGuideManager and uri fields to
 * show the page.
 */
package com.google.android.apps.gmm.ugc.intent;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.intent.util.IntentUtil;
import com.google.android.apps.gmm.intent.util.UrlChecker;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;
import com.google.au.proto.EntryIntentType;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.c.en;

import javax.annotation.Nullable;

/**
 * Handles an external intent to open the Local Guide sign-up flow.
 */
public class LocalGuideSignUpHandler extends IntentHandler {

  public final CityExpertManager localGuideManager;
  private final BaseFragmentActivity fragmentCoordinator;
  public final Uri uri;

  /**
   * Accepts a source whose URI matches either the /local/guides/signup path or the
   * /localguides/signup path, checked through UrlChecker.isGoogleMapsUrl.
   */
  public static Predicate<ExternalIntentSource> isLocalGuideSignUpUrl =
      new Predicate<ExternalIntentSource>() {
        @Override
        public boolean apply(ExternalIntentSource externalIntentSource) {
          return UrlChecker.isGoogleMapsUrl(externalIntentSource.getUri(),
              en.a("/local/guides/signup"),
              en.a("/local/guides/signup"))
              || UrlChecker.isGoogleMapsUrl(externalIntentSource.getUri(),
              en.a("/localguides/signup"),
              en.a("/localguides/signup"));
        }
      };

  LocalGuideSignUpHandler(Intent intent,
      @Nullable String skipTakenUrlAuthority,
      CityExpertManager localGuideManager,
      BaseFragmentActivity fragmentCoordinator) {
    super(intent, skipTakenUrlAuthority);
    this.localGuideManager = localGuideManager;
    this.fragmentCoordinator = fragmentCoordinator;
    String url = IntentUtil.getUrl(intent);
    // A null or empty URL yields Uri.EMPTY instead of being parsed, so uri is never null after
    // construction.
    this.uri = Strings.isNullOrEmpty(url) ? Uri.EMPTY : Uri.parse(url);
  }

  @Override
  public final EntryIntentType getVeType() {
    return EntryIntentType.EIT_LOCAL_GUIDE_SIGN_UP;
  }

  @Override
  public final boolean isReady() {
    return false;
  }

  @Override
  public final void handle() {
    if (uri != null) {
      // The sign-up page is shown later, when the activity is idle, rather than during handle
      // itself.
      fragmentCoordinator.runWhenIdle(new LocalGuideSignUpRunnable(this));
    }
  }
}
