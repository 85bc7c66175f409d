/*
 * Shows the published edits for the selected account. b builds EditLoadParams keyed by the account
 * id, onCreateView sets up the view holder, and e queues a LoadEditsTask and shows this fragment's
 * view as a popup page. The loaded list comes back through onEditsLoaded, which binds a
 * PublishedEditsPageModelImpl and queues a SaveEditsTask, and g clears the bound model. b and
 * onCreateView must run first, because e, onEditsLoaded and g dereference params and
 * viewContainer.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.page.animation.FooterMode;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.maps.gmm.proto2.TripDetails;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PublishedEditsFragment extends BaseFragment implements EditsCallback {

  @Inject public EditLoadParamsFactory paramsFactory;
  @Inject public Binder2 viewFactory;
  @Inject public AccountManager2 loginManager;
  @Inject public PlacePresenter placeNavigator;
  @Inject public SettingsProvider settingsManager;
  @Inject public PopupLifecycleListener fragmentController;

  /**
   * Null until b runs; the load and save tasks share it, so both use the store from a single
   * createParams call.
   */
  @Nullable private EditLoadParams params;
  @Nullable private ViewModelHolder<PublishedEditsPageModel> viewContainer;
  @Nullable private PublishedEditsPageModel pageModel;

  /**
   * Throws ClassCastException if the component found does not implement PublishedEditsComponent.
   */
  @Override
  protected final void injectDependencies() {
    ((PublishedEditsComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    AccountId account = loginManager.getSelectedAccount();
    String accountId;
    // With no selected account the id is empty; an account whose rawId is null throws instead.
    if (account == null) {
      accountId = "";
    } else {
      accountId = account.rawId;
      if (accountId == null) {
        throw new UnsupportedOperationException();
      }
    }
    // The account id becomes params.placeId, the key under which the store loads and saves edits.
    params = paramsFactory.createParams(accountId);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    Binder2 binder = viewFactory;
    ChartRenderer layout = new ChartRenderer();
    // Reuse a pooled view when one is available, otherwise create a new one.
    ViewModelHolder holder = binder.viewPool.acquire(layout);
    if (holder != null) {
      // A pooled view is re-attached rather than created anew.
      binder.viewAttacher.attach(null, holder.viewProperties.view, true);
    } else {
      ViewProperties properties = binder.viewCreator.create(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      // The new holder and its properties are linked both ways.
      properties.setHolder(holder);
    }
    viewContainer = holder;
    return viewContainer.viewProperties.view;
  }

  @Override
  public final void e() {
    super.e();
    // Loading runs on the background pool and results arrive in onEditsLoaded; each call to e
    // queues another load.
    params.executor.execute(new LoadEditsTask(params, this), ThreadType.BACKGROUND_THREADPOOL);
    PopupLifecycleListener popupListener = fragmentController;
    PageBuilder builder = new PageBuilder();
    builder.config.headerView = null;
    builder.config.headerViewSet = true;
    builder.config.hideStatusBar = true;
    View view = q();
    builder.config.contentView = view;
    builder.config.contentViewSet = true;
    // The view from q() is always set as the content, but showContentView is turned on only when
    // that view is non-null.
    if (view != null) {
      builder.config.showContentView = true;
    }
    // This fragment is the popup page's sheet delegate.
    builder.config.sheetDelegate = this;
    builder.config.footerView = null;
    builder.config.footerMode = FooterMode.COLLAPSED;
    popupListener.addPopup(builder.build());
  }

  @Override
  public final void g() {
    super.g();
    // Clears the bound model, so viewContainer must have been set by onCreateView.
    viewContainer.setViewModel(null);
  }

  @Override
  public final void onEditsLoaded(List<TripDetails> edits) {
    pageModel = new PublishedEditsPageModelImpl(getActivity(), edits,
      placeNavigator, settingsManager);
    // Binding replaces any model shown before, such as one from an earlier load.
    viewContainer.setViewModel(pageModel);
    // Saving starts after binding and stores what ii.a builds from this same list under the same
    // placeId.
    params.executor.execute(new SaveEditsTask(params, edits), ThreadType.BACKGROUND_THREADPOOL);
  }
}
