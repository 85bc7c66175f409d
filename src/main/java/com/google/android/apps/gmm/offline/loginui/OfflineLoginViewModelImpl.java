/*
 * Backs the sign-in screen. It keeps, in public fields, the objects that OfflineLoginCallback
 * reads later. It builds the toolbar card once, in the constructor, and opens the account dialog
 * when sign-in is used while the fragment is resumed.
 */
package com.google.android.apps.gmm.offline.loginui;

import android.support.v4.app.s;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.listener.FragmentLaunchClickListener;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

public final class OfflineLoginViewModelImpl implements OfflineLoginViewModel {

  public final s activity;

  public final BaseFragment fragment;

  private final LoginView loginManager;

  @f.a.a_2
  public final CameraPosition camera;

  @f.a.a_2
  public final String areaName;

  public final dagger.Lazy<OfflineProvider> offlineManagerProvider;

  private final ViewHolderItem cardModel;

  public OfflineLoginViewModelImpl(s activity,
      BaseFragment fragment,
      LoginView loginManager,
      @f.a.a_2 CameraPosition camera,
      @f.a.a_2 String areaName,
      dagger.Lazy<OfflineProvider> offlineManagerProvider) {
    this.activity = activity;
    this.fragment = fragment;
    this.loginManager = loginManager;
    this.camera = camera;
    this.areaName = areaName;
    this.offlineManagerProvider = offlineManagerProvider;
    // The card is built only once, titled with the sign-in string, so getCardModel returns the
    // same object on every call; activity must be non-null for getString.
    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
    toolbarBuilder.title = activity.getString(R.string.OFFLINE_SIGN_IN_TITLE);
    toolbarBuilder.navigationClickListener = new FragmentLaunchClickListener(OfflineLoginFragment.class);
    ToolbarConfig toolbarConfig = new ToolbarConfig(toolbarBuilder);
    this.cardModel = new OfflineLoginCardHolder(toolbarConfig);
  }

  @Override
  public final ViewHolderItem getCardModel() {
    return cardModel;
  }

  @Override
  public final dk onSignInClicked() {
    // When the fragment isn't resumed the click opens nothing, but dk.a is still returned. The
    // callback checks resumed again on success, because the state can change while the dialog is
    // open.
    if (fragment.resumed) {
      loginManager.showAccountDialog(new OfflineLoginCallback(this), null);
    }
    return dk.a;
  }
}
