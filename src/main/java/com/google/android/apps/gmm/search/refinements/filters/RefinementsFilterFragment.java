/*
 * Dialog fragment that shows search refinement filters for a RefinementsModel stored in its
 * arguments. It answers through dismissWith: a RefinementsResultImpl tagged qQ on apply, or null
 * on dismiss. setUpFilters runs in both b and a, and each run builds a fresh
 * RefinementsFilterModel from the presenter's providers and activates filters for the refinements
 * already present. The view method picks FilterLayout or AlternateFilterLayout from a cached flag,
 * reuses or inflates the view through binder, binds filterModel, and hooks a ListScrollListener
 * onto the list found through sharedDecor.
 */
package com.google.android.apps.gmm.search.refinements.filters;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.apps.gmm.search.refinements.filters.hotel.CuisineFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.FilterFactory;
import com.google.android.apps.gmm.search.refinements.filters.hotel.FilterSetProvider;
import com.google.android.apps.gmm.search.refinements.filters.hotel.HotelClassFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.HotelPriceFilter2;
import com.google.android.apps.gmm.search.refinements.filters.hotel.OpenNowFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.PriceLevelFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.SortFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.StarRatingFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.TimeFrameFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.VisitHistoryFilter;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.search.refinements.model.RefinementsResultImpl;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.maps.fuel.ahf;
import com.google.maps.proto.im;

import java.util.List;
import java.util.Map;

/**
 * Fragment for showing refinement filters.
 */
public class RefinementsFilterFragment extends ManagedDialogFragment implements FilterFragmentListener {

  /**
   * presenter is read in setUpFilters, binder when the view is built, and analyticsLogger in
   * applyRefinements.
   */
  @f.b.a public AnalyticsLogger analyticsLogger;
  @f.b.a public RefinementsPresenter presenter;
  @f.b.a public dh binder;
  @f.b.a public bg viewFactory;

  /**
   * Replaced on every setUpFilters call. The view binds the instance created in its own call, and
   * ListScrollListener reads closeHeader from whatever instance is current.
   */
  public RefinementsFilterModel filterModel;

  /**
   * Set when the view is built. It stays null if the sharedDecor lookup finds no ListView.
   */
  @f.a.a
  private ListView listView;

  /**
   * Stores the model under "search-refinements-model". setUpFilters reads the same key back from
   * k, so both places must use the same key.
   */
  public static RefinementsFilterFragment newInstance(RefinementsModel model) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("search-refinements-model", model);
    RefinementsFilterFragment dialog = new RefinementsFilterFragment();
    dialog.f(bundle);
    return dialog;
  }

  @Override
  public final void b(@f.a.a Bundle savedInstanceState) {
    super.b(savedInstanceState);
    setUpFilters();
  }

  @Override
  public final View a(
      LayoutInflater inflater,
      @f.a.a ViewGroup container,
      @f.a.a Bundle savedInstanceState) {
    // Runs again even though b already ran it, so the model bound below replaces the one built
    // earlier.
    setUpFilters();

    y host = z;
    s activity = host != null ? (s) host.a : null;
    // The layout choice is computed once and cached for the process.
    if (AppFlags.useAlternateLayout == null) {
      AppFlags.useAlternateLayout = AppFlags.load(activity).alternateLayout;
    }
    FilterLayout layout;
    // The flag is unboxed here. Once it is cached, every later view in the process uses the same
    // layout class.
    if (AppFlags.useAlternateLayout) {
      layout = new AlternateFilterLayout();
    } else {
      layout = new FilterLayout();
    }
    boolean useExisting = true;
    // Reuse a registered view for this layout if there is one, otherwise inflate a new one.
    dg holder = binder.d.a(layout);
    if (holder != null) {
      // useExisting is always true, so both the reuse path and the inflate call receive true.
      binder.c.a(container, holder.a.g, useExisting);
    }
    if (holder == null) {
      // Reached only when no holder is registered. The new dg wraps the property holder and is
      // then registered back with it.
      cy propertyHolder = binder.b.a(layout, container, useExisting, useExisting, null);
      holder = new dg<>(propertyHolder);
      propertyHolder.a(holder);
    }
    // Runs on both paths, so a reused view is rebound to the current filterModel.
    holder.a(filterModel);

    if (holder.a.g == null) throw new NullPointerException();
    // Only FilterLayout's list carries sharedDecor. When listView comes back null, no scroll
    // listener is attached and the close header never becomes scrolled.
    listView = ed.a(
        holder.a.g,
        FilterLayout.sharedDecor,
        ListView.class);
    if (listView != null) {
      if (listView == null) throw new NullPointerException();
      listView.setOnScrollListener(new ListScrollListener(this));
    }
    return holder.a.g;
  }

  /**
   * Each provider result goes through RefinementsPresenter.checkNotNull with a fixed index. The
   * application provider is checked and its result discarded. The fragment itself is passed as the
   * FilterFragmentListener, so apply and dismiss come back to this class.
   */
  private void setUpFilters() {
    RefinementsPresenter factory = presenter;
    RefinementsProvider refinementsProvider = RefinementsPresenter.checkNotNull(
        factory.refinementsProvider.a(), 1);
    FilterFactory filterFactory = RefinementsPresenter.checkNotNull(
        factory.filterFactoryProvider.a(), 2);
    f.b.b<SortFilter> sortFilters = factory.sortProvider;
    f.b.b<HotelPriceFilter2> priceFilters = factory.priceProvider;
    f.b.b<PriceLevelFilter> levelFilters = factory.levelProvider;
    f.b.b<StarRatingFilter> starFilters = factory.starProvider;
    f.b.b<HotelClassFilter> classFilters = factory.classProvider;
    f.b.b<CuisineFilter> cuisineFilters = factory.cuisineProvider;
    f.b.b<OpenNowFilter> openNowFilters = factory.openNowProvider;
    f.b.b<VisitHistoryFilter> visitFilters = factory.visitProvider;
    f.b.b<FilterSetProvider> filterSets = factory.filterSetProvider;
    Activity activity = RefinementsPresenter.checkNotNull(
        factory.activityProvider.a(), 14);
    RefinementsPresenter.checkNotNull(factory.applicationProvider.a(), 15);
    FilterFragmentListener listener = RefinementsPresenter.checkNotNull(this, 16);

    filterModel = new RefinementsFilterModel(
        refinementsProvider, filterFactory, sortFilters, priceFilters, levelFilters, starFilters,
        classFilters, cuisineFilters, openNowFilters, visitFilters, filterSets, activity, listener);

    // If the arguments hold no model, setup stops after construction: nothing is copied, no
    // filters are activated and finishSetup is not called.
    RefinementsModel refinementsModel =
        (RefinementsModel) k.getSerializable("search-refinements-model");
    if (refinementsModel != null) {
      RefinementsFilterModel model = filterModel;
      model.refinements = new RefinementsModel(refinementsModel);
      // Rebuilt in a fixed order. The date picker comes first when the VE metadata parses to a
      // non-null message, then one filter for each filterProviders key that has a refinement, in
      // map iteration order, then a time-frame filter.
      model.activeFilters.clear();
      SerializableProto veMetadata = model.refinements.veMetadata;
      dp parser = (dp) im.a.a(br.d, null);
      im defaultInstance = im.a;
      // A null veMetadata counts as absent, so the date picker is not added.
      if ((im) (veMetadata != null ? veMetadata.getMessage(parser, defaultInstance) : null) != null) {
        model.activeFilters.add(model.datePicker);
      }
      for (Map.Entry entry : model.filterProviders.entrySet()) {
        if (model.refinements.getRefinement((ahf) entry.getKey()) != null) {
          // Calling the entry's provider a() creates the filter that is added for that refinement
          // key.
          model.activeFilters.add((FilterModel) ((f.b.b) entry.getValue()).a());
        }
      }
      if (model.refinements.getRefinement(ahf.EXPERIENCE_TIME_FRAME) != null) {
        List<FilterModel> filters = model.activeFilters;
        Activity timeFrameActivity =
            FilterSetProvider.checkNotNull(model.refinementsProvider.a().activityProvider.a(), 1);
        filters.add(new TimeFrameFilter(timeFrameActivity));
      }
      // Called only after every active filter has been added.
      model.finishSetup();
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfiguration) {
    // Both the model and its date picker may be null. In either case nothing is dismissed.
    if (filterModel != null) {
      if (filterModel.datePicker != null) {
        filterModel.datePicker.dismissDialogs();
      }
    }
  }

  @Override
  public final aq getEventCode() {
    // getVisualElement returns this same code.
    return aq.qV;
  }

  @Override
  public final void applyRefinements(RefinementsModel model) {
    ((ClearcutSession) analyticsLogger.getSession(SearchStats.REFINEMENTS)).pause();
    dismissWith(new RefinementsResultImpl(model, aq.qQ));
  }

  @Override
  public final void dismiss() {
    // Plain dismissal reports a null result rather than a RefinementsResultImpl.
    dismissWith((Object) null);
  }

  @Override
  public final dk getVisualElement() {
    return getEventCode();
  }
}
