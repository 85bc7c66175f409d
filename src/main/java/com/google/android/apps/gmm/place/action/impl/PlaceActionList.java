/*
 * Groups action rows for a place sheet: getCount and getRows both read the one actions list, so
 * the reported count always matches the rows returned. The injected dependencies are exposed as
 * public final fields, and none of them is read within this class.
 */
package com.google.android.apps.gmm.place.action.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.place.action.api.ActionGroupViewModel;
import com.google.android.apps.gmm.place.action.api.ActionRowViewModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.common.c.en;

import java.util.List;

import javax.inject.Inject;

public class PlaceActionList implements ActionGroupViewModel {

  public final BaseFragmentActivity fragmentHost;
  public final ClockProvider refBinder;
  public final dagger.Lazy<PlacePresenter> placeModelProvider;
  public final dagger.Lazy<WebViewManager> webViewProvider;
  public final ServerParameters networkConfig;

  /**
   * Public and non-final, so it can be replaced after construction; both getters read it on every
   * call, and getRows returns this list itself rather than a copy.
   */
  public List<ActionRowViewModel> actions;

  @Inject
  public PlaceActionList(BaseFragmentActivity fragmentHost,
      ClockProvider refBinder, dagger.Lazy<PlacePresenter> placeModelProvider,
      dagger.Lazy<WebViewManager> webViewProvider, ServerParameters networkConfig) {
    this.fragmentHost = fragmentHost;
    this.refBinder = refBinder;
    this.placeModelProvider = placeModelProvider;
    this.webViewProvider = webViewProvider;
    this.networkConfig = networkConfig;

    this.actions = en.c();
  }

  @Override
  public final Integer getCount() {
    return this.actions.size();
  }

  @Override
  public final List<ActionRowViewModel> getRows() {
    return this.actions;
  }
}
