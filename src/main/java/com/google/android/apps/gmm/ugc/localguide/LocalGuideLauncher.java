/*
 * Opens the local guide screens for the hosting activity: the guide fragment for an opt-in flow or
 * a uri, the welcome fragment, the opt-in flow fragment and a translucent thanks dialog.
 * showWelcome needs a signed-in account; if none is signed in, it shows the account dialog and
 * lets LocalGuideSignInCallback call showWelcomeLogged after login. The thanks dialog uses a
 * Curvular layout holder, reused from the binder's cache when one is available, and binds it to a
 * LocalGuideWelcomePage.
 */
package com.google.android.apps.gmm.ugc.localguide;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layouts.thanks.ThanksDismissLayout;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.OptInFlow;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class LocalGuideLauncher implements CityExpertManager {

  private final BaseFragmentActivity activity;
  /**
   * Public so that LocalGuideSignInCallback can check the sign-in state when login finishes.
   */
  public final Lazy<AccountManager2> loginProvider;
  private final LoginView loginManager;
  private final Binder2 thanksPresenter;

  @Inject
  public LocalGuideLauncher(
      BaseFragmentActivity activity,
      Lazy<AccountManager2> loginProvider,
      LoginView loginManager,
      Binder2 thanksPresenter) {
    this.activity = activity;
    this.loginProvider = loginProvider;
    this.loginManager = loginManager;
    this.thanksPresenter = thanksPresenter;
  }

  @Override
  public final void showOptInFlow(EventCode code, OptInFlow opt) {
    // The guide fragment gets the entry code and flow but no uri; showUri passes the reverse.
    LocalGuideFragment fragment = LocalGuideFragment.create(code, opt, null);
    activity.showFragment(fragment, fragment.getPresentationMode());
  }

  @Override
  public final void showUri(Uri uri) {
    LocalGuideFragment fragment = LocalGuideFragment.create(null, null, uri.toString());
    activity.showFragment(fragment, fragment.getPresentationMode());
  }

  @Override
  public final void showWelcome(@Nullable EventCode code, @Nullable String test) {
    // An account is already signed in, so the welcome fragment opens at once without any dialog.
    if (loginProvider.get().isLoggedIn()) {
      showWelcomeLogged(code, test);
      return;
    }
    // Otherwise the welcome fragment waits for the callback, which drops the request if login
    // fails.
    loginManager.showAccountDialog(
        new LocalGuideSignInCallback(this, code, test), (CharSequence) null);
  }

  @Override
  public final void showThanksDialog() {
    String name = null;
    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
    Binder2 binder = this.thanksPresenter;
    ThanksDismissLayout layout = new ThanksDismissLayout();
    // Reuse a cached view holder for the layout if there is one, else inflate a new one.
    ViewModelHolder holder = binder.holderCache.take(layout);
    // A reused holder's view goes through the binder's viewRemover before it becomes the dialog's
    // content.
    if (holder != null) {
      binder.viewRemover.remove(null, holder.properties.view, true);
    }
    // Cache miss: inflate the layout and attach a fresh holder to its properties.
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.attach(holder);
    }
    LocalGuideWelcomeDialog dismisser = new LocalGuideWelcomeDialog(dialog);
    // The greeting name is read from the selected account's coverImageUrl field. With no account
    // or an empty value, account info is refreshed and the LOCAL_GUIDE_PREFIX string is used
    // instead.
    AccountId account = loginProvider.get().getSelectedAccount();
    if (account != null) {
      name = account.coverImageUrl;
    }
    if (Strings.isNullOrEmpty(name)) {
      loginProvider.get().refreshAccountInfo();
      name = activity.getString(R.string.LOCAL_GUIDE_PREFIX);
    }
    String title = activity.getString(R.string.LOCAL_GUIDE_OPTIN_WELCOME_PAGE_TITLE, name);
    String subtitle = activity.getString(R.string.LOCAL_GUIDE_OPTIN_WELCOME_PAGE_SUBTITLE);
    String body = activity.getString(R.string.LOCAL_GUIDE_OPTIN_WELCOME_PAGE_BODY);
    // Subtitle and body are joined by a newline into the page's single body text.
    holder.bind(new LocalGuideWelcomePage(dismisser, title, subtitle + "\n" + body));
    dialog.setContentView(holder.properties.view);
    dialog.show();
  }

  @Override
  public final void showGuide() {
    // The opt-in flow fragment is created with no flow.
    OptInFlowFragment.newInstance((OptInFlow) null).show(activity);
  }

  /**
   * Also called from LocalGuideSignInCallback once login succeeds, so it makes no login check of
   * its own.
   */
  final void showWelcomeLogged(@Nullable EventCode code, @Nullable String test) {
    // The call below is made only when the top of the fragment stack is a LocalGuideFragment, and
    // it runs before the welcome fragment is shown.
    if (activity.fragmentStack.peek() instanceof LocalGuideFragment) {
      activity.a.a.c.c();
    }
    LocalGuideWelcomeFragment fragment = new LocalGuideWelcomeFragment();
    Bundle data = new Bundle();
    // The entry point's veType is stored only for a non-null code; the intent url is put even when
    // it is null.
    if (code != null) {
      data.putInt("arg_key_entry_point_ve_type", code.veType);
    }
    data.putString("arg_key_intent_url", test);
    fragment.setArguments(data);
    activity.showFragment(fragment, fragment.getPresentationMode());
  }
}
