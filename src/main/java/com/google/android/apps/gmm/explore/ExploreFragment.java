/*
 * Shows an explore bottom sheet with a header title and a list of query shortcuts, and keeps the
 * shortcut list in exploreState. onCreate restores exploreState from the saved bundle, or falls
 * back to the default instance, and onSaveInstanceState writes it back under its class name.
 * onStart binds both view models, shows the page, and requests shortcuts when the stored state has
 * no items. The request runs through ExploreQueryCallback, which writes the returned items into
 * exploreState and calls buildCategoryRequest to hand them to the adapter as a TripPlan. retry
 * resets the state and forces a refresh, and onStop detaches the pending callback and unbinds the
 * views.
 */
package com.google.android.apps.gmm.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;
import com.google.android.apps.gmm.explore.api.ExploreModes;
import com.google.android.apps.gmm.explore.cards.ExploreEntry;
import com.google.android.apps.gmm.explore.cards.ExploreItemFactory;
import com.google.android.apps.gmm.explore.cards.ExploreModelProviders;
import com.google.android.apps.gmm.explore.cards.ItemListSectionModel;
import com.google.android.apps.gmm.explore.cards.ItemModelFactory;
import com.google.android.apps.gmm.explore.cards.Retrier;
import com.google.android.apps.gmm.explore.cards.StatefulViewModel;
import com.google.android.apps.gmm.explore.layout.QueryShortcutsLayout;
import com.google.android.apps.gmm.explore.layout.SingleLineTextLayout;
import com.google.android.apps.gmm.explore.proto.ExploreResponse;
import com.google.android.apps.gmm.explore.proto.ExploreResponseBuilder;
import com.google.android.apps.gmm.explore.viewmodels.ExploreHeaderModel;
import com.google.android.apps.gmm.explore.viewmodels.ExploreListModel;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.passiveassist.api.CacheSnapshotBuilder;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.ExtendedRequestOptionsBuilderImpl;
import com.google.android.apps.gmm.passiveassist.api.RequestOptions;
import com.google.android.apps.gmm.passiveassist.api.SnapshotLoader;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.concurrent.callback.CancelableFutureCallback;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewHolderFactory;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.c.en;
import com.google.common.logging.dk;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.fuel.TripPlan;
import com.google.maps.fuel.TripPlanBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public class ExploreFragment
  extends BaseFragment
  implements Retrier
{
  @f.b.a_2
  public dagger.b_2<LocationProvider> locationProvider;
  @f.b.a_2
  public ExecutorProvider backgroundExecutor;
  @f.b.a_2
  public PopupLifecycleListener navigationController;
  @f.b.a_2
  public ViewHolderFactory viewFactory;
  @f.b.a_2
  public ScrollHelper shimController;
  private ViewModelHolder<ExploreHeaderModel> categoriesView;
  private ExploreEntry categoriesTitle;
  private ViewModelHolder<ExploreListModel> resultsView;
  /**
   * Holds the callback of the latest shortcut request, so a later request or onStop can detach it.
   */
  private CancelableFutureCallback<CacheView> pendingRequest;
  @f.b.a_2
  public ExploreItemFactory categoryStore;
  @f.b.a_2
  public MapController mapController;
  public ItemListSectionModel exploreAdapter;
  @f.b.a_2
  public SnapshotLoader passiveAssistClient;
  @f.b.a_2
  public ExploreModelProviders presenterFactory;
  @f.b.a_2
  public ItemModelFactory cardFactory;
  /**
   * Read and replaced by ExploreQueryCallback on each successful response, and by retry.
   */
  @f.a.a_2
  public ExploreResponse exploreState;
  
  @Override
  public final void onCreate(@f.a.a_2 Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    if (paramBundle != null) {
      // A parser taken from the default instance lets the bytes stored by onSaveInstanceState be
      // read back as an ExploreResponse.
      dp parser = (dp) ExploreResponse.DEFAULT_INSTANCE.a(br.d, null);
      exploreState = (ExploreResponse) ProtoParsers.parseFromBundle(paramBundle, ExploreResponse.class.getName(), parser, null);
    }
    // Covers a first start with no bundle and a restore that yields nothing, so later code can
    // read items from a non-null state.
    if (exploreState == null) {
      exploreState = ExploreResponse.DEFAULT_INSTANCE;
    }
    categoriesTitle = categoryStore.create(i().getString(com.google.android.apps.maps.R.string.EXPLORE_CATEGORIES));
    ExploreModelProviders localExploreModelProviders = presenterFactory;
    // The fragment itself is the third argument, as the Retrier that the adapter can call back
    // through retry.
    exploreAdapter = new ItemListSectionModel(
        ExploreModelProviders.checkNotNull(localExploreModelProviders.firstParamProvider.a(), 1),
        ExploreModelProviders.checkNotNull(localExploreModelProviders.secondParamProvider.a(), 2),
        ExploreModelProviders.checkNotNull(this, 3));
    // Runs before any request, so shortcuts restored from the bundle reach the adapter without a
    // network round trip.
    buildCategoryRequest();
  }
  
  @Override
  @f.a.a_2
  public final View onCreateView(LayoutInflater paramLayoutInflater, @f.a.a_2 ViewGroup paramViewGroup, @f.a.a_2 Bundle paramBundle)
  {
    ViewHolderFactory headerFactory = viewFactory;
    SingleLineTextLayout localSingleLineTextLayout = new SingleLineTextLayout();
    // A holder already registered for this layout is reused and its view reattached to the parent,
    // and only when none exists is a new one inflated.
    ViewModelHolder headerHolder = headerFactory.registry.get(localSingleLineTextLayout);
    if (headerHolder != null) {
      headerFactory.viewRecycler.reattach(paramViewGroup, headerHolder.presenter.view, false);
    }
    if (headerHolder == null)
    {
      ItemPresenter headerPresenter = headerFactory.inflater.inflate(localSingleLineTextLayout, paramViewGroup, false, true, null);
      headerHolder = new ViewModelHolder<>(headerPresenter);
      headerPresenter.onHolderAttached(headerHolder);
    }
    categoriesView = headerHolder;
    ViewHolderFactory resultsFactory = viewFactory;
    QueryShortcutsLayout localQueryShortcutsLayout = new QueryShortcutsLayout();
    // Same reuse-or-inflate steps as the header, for the shortcut list layout.
    ViewModelHolder resultsHolder = resultsFactory.registry.get(localQueryShortcutsLayout);
    if (resultsHolder != null) {
      resultsFactory.viewRecycler.reattach(paramViewGroup, resultsHolder.presenter.view, false);
    }
    if (resultsHolder == null)
    {
      ItemPresenter resultsPresenter = resultsFactory.inflater.inflate(localQueryShortcutsLayout, paramViewGroup, false, true, null);
      resultsHolder = new ViewModelHolder<>(resultsPresenter);
      resultsPresenter.onHolderAttached(resultsHolder);
    }
    resultsView = resultsHolder;
    return null;
  }
  
  @Override
  public final void onStart()
  {
    super.onStart();
    // These bindings are undone in onStop, so each start rebinds the same models.
    categoriesView.setViewModel(categoriesTitle);
    resultsView.setViewModel(exploreAdapter);
    PageBuilder pageBuilder = new PageBuilder(this);
    BottomSheetState sheetState = pageBuilder.state;
    sheetState.statusBarView = null;
    sheetState.isAnimating = true;
    View headerView = categoriesView.presenter.view;
    int peekHeight = AnimationStates.STATE_CANCELLED;
    BottomSheetState headerState = pageBuilder.state;
    headerState.headerView = headerView;
    headerState.peekHeight = peekHeight;
    View overlayView = resultsView.presenter.view;
    BottomSheetState overlayState = pageBuilder.state;
    overlayState.overlayView = overlayView;
    overlayState.visible = true;
    // The sheet is made scrollable only when the results view exists.
    if (overlayView != null) {
      overlayState.isScrollable = true;
    }
    pageBuilder.state.sheetDelegate = this;
    MapViewOptions mapOptions = MapViewOptions.createDefault();
    mapOptions.animating = true;
    pageBuilder.state.mapOptions = mapOptions;
    navigationController.showPage(pageBuilder.build());
    ScrollHelper localScrollHelper = shimController;
    // When the host is null, null is passed to the scroll helper in its place.
    android.support.v4.app.y host = this.z_3;
    localScrollHelper.attach(host != null ? host.b : null, resultsView.presenter.view, null);
    ExploreResponse currentState = exploreState;
    // Restored state that already has items skips the request, and onStart passes false, so cached
    // data may be used.
    if ((currentState != null) && (currentState.items.size() <= 0)) {
      requestQueryShortcuts(false);
    }
  }
  
  @Override
  public final void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    df currentState = exploreState;
    if (currentState != null) {
      // Stored under the runtime class name, which matches the key onCreate reads while the state
      // is an ExploreResponse.
      paramBundle.putByteArray(currentState.getClass().getName(), currentState.G());
    }
  }
  
  private final void requestQueryShortcuts(boolean paramBoolean)
  {
    CancelableFutureCallback<CacheView> previousRequest = pendingRequest;
    if (previousRequest != null) {
      // Detaches the earlier request's callback before a new one replaces it in pendingRequest.
      previousRequest.callbackReference.set(null);
    }
    // paramBoolean sets forced refresh, which is true from retry and false from onStart.
    RequestOptions localRequestOptions = RequestOptions.builder()
        .setRequestKeys(en.a("more_query_shortcuts"))
        .setDataTypes(new DataType[] { DataType.QUERY_SHORTCUTS })
        .setForceRefresh(paramBoolean)
        .build();
    // Two request options go into the snapshot: a default one built with no settings, and the
    // shortcut one above.
    CacheSnapshotBuilder snapshotBuilder = new ExtendedRequestOptionsBuilderImpl()
        .setKeys(en.c())
        .addRequestOptions(RequestOptions.builder().build())
        .addRequestOptions(localRequestOptions)
        .setTileInfo(mapController.getTileInfo());
    // The location is added only when a last fix is known, and the request is still sent without
    // one.
    LocationFix lastLocation = locationProvider.a().getLastLocation();
    if (lastLocation != null) {
      snapshotBuilder.setLocation(lastLocation);
    }
    cc future = passiveAssistClient.refresh(snapshotBuilder.build());
    pendingRequest = new CancelableFutureCallback<>(new ExploreQueryCallback(this));
    StatefulViewModel adapterModel = exploreAdapter;
    // The loading state is set only on a change, so repeated requests do not reset it again.
    if (adapterModel.state != ExploreModes.LOADING) {
      adapterModel.setState(ExploreModes.LOADING, true);
    }
    CancelableFutureCallback<CacheView> callback = pendingRequest;
    Executor localExecutor = backgroundExecutor.getExecutor();
    if (callback == null) {
      throw new NullPointerException();
    }
    // The callback runs on the background executor once the refresh future completes.
    future.a(new bl<>(future, callback), localExecutor);
  }
  
  /**
   * Mirrors exploreState into the adapter. Non-empty items become the legs of a new TripPlan, and
   * empty items clear the shortcuts with null.
   */
  final void buildCategoryRequest()
  {
    ExploreResponse currentState = exploreState;
    if ((currentState != null) && (currentState.items.size() > 0))
    {
      TripPlanBuilder localTripPlanBuilder = (TripPlanBuilder) (com.google.ag.bl) TripPlan.DEFAULT_INSTANCE.a(br.e, null);
      ExploreResponse sourceState = exploreState;
      if (sourceState == null) {
        throw new NullPointerException();
      }
      Iterable items = sourceState.items;
      localTripPlanBuilder.G();
      TripPlan plan = (TripPlan) localTripPlanBuilder.b_3;
      if (!plan.legs.a()) {
        plan.legs = bk.a(plan.legs);
      }
      List legs = plan.legs;
      // Appends all items, rolling back the partial append if one of them is null.
      bt.a(items);
      // Three append paths follow: one that accepts q elements or Strings, a plain addAll, and a
      // generic loop that reserves capacity first.
      if (items instanceof cn)
      {
        List underlying = ((cn) items).c();
        cn lazyLegs = (cn) legs;
        int startSize = legs.size();
        for (Object element : underlying)
        {
          if (element == null)
          {
            int currentSize = lazyLegs.size();
            // Example: legs starts with 2 entries, one item is appended, and the next item is
            // null, so currentSize is 3, the message says index 1, and index 2 is removed to
            // restore the 2 entries.
            String errorMessage = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                .append(" is null.").toString();
            for (int index = lazyLegs.size() - 1; index >= startSize; index--) {
              lazyLegs.remove(index);
            }
            throw new NullPointerException(errorMessage);
          }
          if (element instanceof com.google.ag.q)
          {
            lazyLegs.a((com.google.ag.q) element);
            continue;
          }
          lazyLegs.add((String) element);
        }
      }
      else if (items instanceof dq)
      {
        legs.addAll((Collection) items);
      }
      else
      {
        if ((legs instanceof ArrayList) && (items instanceof Collection))
        {
          ArrayList arrayList = (ArrayList) legs;
          int size = legs.size();
          arrayList.ensureCapacity(((Collection) items).size() + size);
        }
        int startSize = legs.size();
        for (Object element : items)
        {
          if (element == null)
          {
            int currentSize = legs.size();
            String errorMessage = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                .append(" is null.").toString();
            for (int index = legs.size() - 1; index >= startSize; index--) {
              legs.remove(index);
            }
            throw new NullPointerException(errorMessage);
          }
          legs.add(element);
        }
      }
      TripPlan builtPlan = (TripPlan) (bk) localTripPlanBuilder.L();
      // The adapter receives the plan built from a copy of the items, so exploreState is left
      // unchanged here.
      exploreAdapter.setShortcuts(builtPlan);
    }
    else
    {
      exploreAdapter.setShortcuts(null);
    }
  }
  
  @Override
  public final void retry()
  {
    // Does nothing unless the fragment is active.
    if (isActive)
    {
      bk currentState = exploreState;
      if (currentState != null)
      {
        com.google.ag.bl builder = (com.google.ag.bl) currentState.a(br.e, null);
        builder.G();
        bk message = builder.b_3;
        // Copies every field of the current state into the builder's message, so only the items
        // reset below differ from the old state.
        ds.a.a(message.getClass()).b(message, currentState);
        ExploreResponseBuilder responseBuilder = (ExploreResponseBuilder) builder;
        responseBuilder.G();
        ((ExploreResponse) responseBuilder.b_3).items = ExploreResponse.O();
        exploreState = (ExploreResponse) (bk) responseBuilder.L();
      }
      // The adapter's items are reset too, before a forced refresh is sent.
      exploreAdapter.items = en.c();
      requestQueryShortcuts(true);
    }
  }
  
  @Override
  public final void onStop()
  {
    CancelableFutureCallback<CacheView> request = pendingRequest;
    if (request != null) {
      // Detaching the callback here stops a response that arrives after stop from updating the
      // adapter through this request.
      request.callbackReference.set(null);
    }
    categoriesView.setViewModel((ExploreHeaderModel) null);
    resultsView.setViewModel((ExploreListModel) null);
    super.onStop();
  }
  
  @Override
  public final void onDestroyView()
  {
    // Releases the scroll helper from the results view that onStart attached it to.
    shimController.detach(resultsView.presenter.view);
    super.onDestroyView();
  }
  
  @Override
  public final com.google.common.logging.aq getScreenType()
  {
    return com.google.common.logging.aq.qL;
  }
  
  @Override
  public final dk getVisualElementType()
  {
    // Reuses the screen type as the visual element type.
    return getScreenType();
  }
}
