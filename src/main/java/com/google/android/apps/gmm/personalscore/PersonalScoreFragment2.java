/*
 * Shows the personal score feedback list as a page. Its fields are injected through
 * PersonalScoreComponent. b() then builds the PersonalScorePresenter and starts loading snapshots,
 * and FeedbackListLoadCallback writes the result into that presenter. onCreateView obtains the
 * list view, reusing a cached one when it can; e() binds the presenter to it and hands the page
 * configuration to pageManager; f() unbinds it. The calls must come in that order, because e() and
 * f() use the binding that onCreateView stores.
 */
package com.google.android.apps.gmm.personalscore;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.views.header2.AbstractHeaderView;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.personalscore.entitylist.EntityListManager;
import com.google.android.apps.gmm.personalscore.entitylist.EntityListSnapshot;
import com.google.android.apps.gmm.personalscore.model.PersonalScoreItem;
import com.google.android.apps.gmm.personalscore.sheet.PersonalScoreListLayout;
import com.google.android.apps.gmm.personalscore.ui2.PersonalScorePresenter;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewTree;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableFuture;
import f.meta.RuntimeMarker;
import f.provide.Inject;

import java.util.concurrent.Executor;

public final class PersonalScoreFragment2 extends BaseFragment {

  // Backing data store and presenter.
  @Inject public EntityListManager dataStore;
  /**
   * Not injected: it is created in b(), and FeedbackListLoadCallback sets its currentData from the
   * background executor.
   */
  public PersonalScorePresenter adapter;

  // Executor
  @Inject public Executor backgroundExecutor;

  // Utilities.
  @Inject public Activity activity;
  @Inject public Binder2 viewBinder;
  @Inject public PopupLifecycleListener pageManager;
  @Inject public DefaultBase componentFactory;

  // UI
  private ViewModelHolder<PersonalScoreItem> binding;

  static PersonalScoreFragment2 newInstance() {
    Bundle args = new Bundle();
    PersonalScoreFragment2 fragment = new PersonalScoreFragment2();
    fragment.f(args);
    return fragment;
  }

  @Override
  protected final void inject() {
    // The cast fails with ClassCastException if the component found for this fragment is not a
    // PersonalScoreComponent.
    Object component = FragmentInjectUtil.findFragmentComponent(this);
    ((PersonalScoreComponent) component).injectInto(this);
  }

  @Override
  public final dk getLogSource() {
    return getVisualElementType();
  }

  @Override
  public final aq getVisualElementType() {
    return aq.aq;
  }

  @Override
  protected final ToolbarConfig createHeader() {
    return ToolbarConfig.createLegacy(
        activity, activity.getString(R.string.PERSONAL_SCORE_FEEDBACK_LIST_NAME));
  }

  @Override
  public final void b(@RuntimeMarker Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // The presenter must exist before the load starts, because the load callback writes into it
    // and may run at once on the background executor.
    adapter = new PersonalScorePresenter(dataStore, componentFactory, backgroundExecutor, activity);
    ListenableFuture<EntityListSnapshot> snapshotFuture = dataStore.loadSnapshots();
    snapshotFuture.addListener(
        new bl<>(snapshotFuture, new FeedbackListLoadCallback(this)), backgroundExecutor);
  }

  @Override
  @RuntimeMarker
  public final View onCreateView(
      LayoutInflater inflater,
      @RuntimeMarker ViewGroup container,
      @RuntimeMarker Bundle savedInstanceState) {
    Binder2 viewBinder = this.viewBinder;
    PersonalScoreListLayout layout = new PersonalScoreListLayout();
    // Reuses a cached view for the layout when there is one, else inflates a new one.
    ViewModelHolder holder = viewBinder.cache.take(layout);
    if (holder != null) {
      viewBinder.recycler.restore(null, holder.viewTree.rootView, true);
    }
    // Checked separately so that a freshly inflated holder skips the restore step; inflation uses
    // no parent.
    if (holder == null) {
      ViewTree viewTree = viewBinder.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(viewTree);
      viewTree.attachHolder(holder);
    }
    // Kept for e() and f(), which bind and unbind the presenter on it.
    binding = holder;
    return binding.viewTree.rootView;
  }

  @Override
  public final void e() {
    super.e();
    this.binding.setViewModel(adapter);

    PageBuilder builder = new PageBuilder(this);
    // No header or status bar view is used, and the peek height is set to the idle state.
    builder.config.headerView = null;
    builder.config.peekHeight = AnimationStates.STATE_IDLE;
    builder.config.statusBarView = null;
    builder.config.statusBarViewSet = true;
    AbstractHeaderView header = this.header;
    ViewModelHolder<PersonalScoreItem> binding = this.binding;
    // Throws NullPointerException if e() runs before onCreateView has stored a binding.
    if (binding == null) {
      throw new NullPointerException();
    }
    // The fragment's header wraps the list view to form the overlay. overlayViewSet is marked even
    // for a null result, while hasOverlayView is set only for a non-null view.
    View overlayView = header.wrapView(binding.viewTree.rootView);
    builder.config.overlayView = overlayView;
    builder.config.overlayViewSet = true;
    if (overlayView != null) {
      builder.config.hasOverlayView = true;
    }
    // The fragment itself acts as the sheet delegate, and the finished configuration goes to
    // pageManager.
    builder.config.sheetDelegate = this;

    pageManager.removePopup(builder.build());
  }

  @Override
  public final void f() {
    // Detaches the presenter from the view before super.f() runs.
    binding.setViewModel((PersonalScoreItem) null);
    super.f();
  }
}
