/*
 * Gates Place Q&A actions on sign-in and on the place's verified-owner flag. buildHeader and
 * isVerifiedOwner both read that flag from the place's RouteDetails carInfo, using the default
 * CarInfo when it is absent, and treat it as false for users who are not logged in.
 * runWhenSignedIn runs a callback at once, or after the sign-in dialog succeeds. In that case
 * SignInCallback also posts a RefreshEvent through the shared eventBus.
 */
package com.google.android.apps.gmm.place.placeqa.common;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideService;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.placedata.client.proto.CarInfo;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;
import javax.inject.Inject;

/** Checks whether access to PlaceQA features is allowed for a given user and place. */
public final class PlaceQaAccessGate {

  /**
   * Public because ReportSubmitter reads the auth token through it.
   */
  public final Lazy<AccountManager2> accountManager;
  public final LoginView signInFlow;
  private final LocalGuideService localGuideManager;
  /**
   * Read by SignInCallback to post a RefreshEvent after sign-in.
   */
  public final EventBus eventBus;

  @Inject
  public PlaceQaAccessGate(
      Lazy<AccountManager2> accountManager,
      LoginView signInFlow,
      LocalGuideService localGuideManager,
      EventBus eventBus) {
    this.accountManager = accountManager;
    this.signInFlow = signInFlow;
    this.localGuideManager = localGuideManager;
    this.eventBus = eventBus;
  }

  /**
   * Returns the avatar {@link ImageModel} of the current user.
   *
   * This is either a default avatar icon or the avatar provided via Local Guide.
   *
   * If the user is a verified place owner, a different default avatar icon will be shown instead.
   */
  public final ImageModel buildHeader(Place place) {
    // The avatar URL needs a selected account and a place that is not owner-verified; for example,
    // a signed-in owner of a verified place gets a null URL and the verified merchant icon.
    AccountId accountId = accountManager.get().getSelectedAccount();
    String avatarUrl;
    if (accountId != null) {
      CarInfo carInfo = place.details.get(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).carInfo;
      avatarUrl = !(carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo).verifiedOwner
          ? localGuideManager.getAvatarUrl(accountId)
          : null;
    } else {
      avatarUrl = null;
    }
    boolean isVerifiedOwner;
    // Login state is checked apart from the selected account, so the icon and the URL are chosen
    // by separate conditions.
    if (accountManager.get().isLoggedIn()) {
      CarInfo carInfo = place.details.get(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).carInfo;
      isVerifiedOwner = (carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo).verifiedOwner;
    } else {
      isVerifiedOwner = false;
    }
    return new ImageModel(
        avatarUrl,
        FifeImageMode.FIFE_MERGE,
        isVerifiedOwner
            ? R.drawable.ic_qu_verified_merchant_icon
            : R.drawable.quantum_logo_avatar_circle_blue_color_144);
  }

  public final void runWhenSignedIn(Runnable callback) {
    // When logged in, the callback runs synchronously on the calling thread. Otherwise it runs
    // only if sign-in succeeds, and nothing runs on failure because no failure runnable is passed.
    if (accountManager.get().isLoggedIn()) {
      callback.run();
    } else {
      // Run the callback once the user has signed in.
      signInFlow.showAccountDialog(
          (LoginListener) new SignInCallback(this, callback, null), (CharSequence) null);
    }
  }

  public final boolean isVerifiedOwner(Place place) {
    if (accountManager.get().isLoggedIn()) {
      CarInfo carInfo = place.details.get(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).carInfo;
      if ((carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo).verifiedOwner) {
        return true;
      }
    }
    return false;
  }
}
