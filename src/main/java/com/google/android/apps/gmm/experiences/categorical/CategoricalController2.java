/*
 * Central callback hub for the categorical screen: it implements the sheet, state, result, load,
 * navigation and refinement listener interfaces and routes each event to collaborators held by the
 * fragment field. A new request (onResult) resets presenters, overlays and camera bounds, then
 * either loads the request or waits on a cached future. onLoaded and onStateChanged then push each
 * response into the view model, events overlay and bounds updater. Every callback does nothing
 * while fragment is null, except onIndexChanged and onClear, which throw NullPointerException.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.support.design.snackbar.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.api.HostedFragment;
import com.google.android.apps.gmm.hotels.datepicker.dialog.DatePickerController;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.overlay.MapOverlay;
import com.google.android.apps.gmm.search.refinements.RefinementsController;
import com.google.android.apps.gmm.search.refinements.RefinementsListener;
import com.google.android.apps.gmm.search.refinements.filters.RefinementsFilterFragment;
import com.google.android.apps.gmm.search.refinements.filters.SingleFilterFragment;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.search.refinements.model.RefinementsResultImpl;
import com.google.android.apps.gmm.search.refinements.pivots.PivotRefinementsManager;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.metrics.counters.CounterMetric;
import com.google.android.apps.gmm.util.metrics.counters.MetricKeys;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Optional;
import com.google.common.logging.EventCode;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.ExperiencesRequestProto;
import com.google.maps.fuel.ExperiencesResponseProto;
import com.google.maps.proto.TypedLabel;
import com.google.maps.entity.VehicleInfo;
import com.google.maps.entity.ViewFlags;

import javax.annotation.Nullable;

final class CategoricalController2 implements SheetCallbacks, StateListener, ResultListener2, ResponseCallback, LoadListener, NavigationListener, RefinementsListener {
    /**
     * Assigned from outside. While null, every callback except onIndexChanged and onClear returns
     * without effect.
     */
    @Nullable
    public CategoricalFragment fragment;

    /**
     * Starts showing a new request. It resets the per-request state on the fragment's
     * collaborators, then either starts a fresh load or attaches to a cached one.
     */
    @Override
    public final void onResult(ExperiencesRequest request) {
        CategoricalFragment fragment = this.fragment;
        if (fragment != null) {
            if (fragment == null) {
                throw new NullPointerException();
            }
            CategoricalViewModelImpl viewModel = fragment.viewModel;
            if (viewModel == null) {
                throw new NullPointerException();
            }
            UgcEventsState ugcEventsState = viewModel.pivotsAdapter.ugcEventsState;
            // Photo display for UGC events follows the request's vehicle info view flags. A
            // missing vehicleInfo or viewFlags falls back to the proto default instance.
            VehicleInfo vehicleInfo = request.requestProto.parseValue((dp) ExperiencesRequestProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), ExperiencesRequestProto.DEFAULT_INSTANCE).vehicleInfo;
            ViewFlags viewFlags = (vehicleInfo == null ? VehicleInfo.DEFAULT_INSTANCE : vehicleInfo).viewFlags;
            ugcEventsState.enabled = (viewFlags == null ? ViewFlags.DEFAULT_INSTANCE : viewFlags).showPhotos;
            // A new request hides any visible error.
            viewModel.errorModel.visible = false;
            CategoricalFragment fragment2 = this.fragment;
            if (fragment2 == null) {
                throw new NullPointerException();
            }
            CategoricalController controller = fragment2.controller;
            if (controller == null) {
                throw new NullPointerException();
            }
            // The same request is recorded on the controller, the refinement requester and the
            // refinements presenter, so all three work from one request.
            controller.request = request;
            if (fragment2 == null) {
                throw new NullPointerException();
            }
            RefinementRequester refinementRequester = fragment2.refinementRequester;
            if (refinementRequester == null) {
                throw new NullPointerException();
            }
            refinementRequester.request = request;
            if (fragment2 == null) {
                throw new NullPointerException();
            }
            RefinementsPresenter refinementsPresenter = fragment2.refinementsPresenter;
            if (refinementsPresenter == null) {
                throw new NullPointerException();
            }
            refinementsPresenter.viewState = request;
            // The resume token left from the previous request is dropped.
            refinementsPresenter.resumeToken = null;
            if (fragment2 == null) {
                throw new NullPointerException();
            }
            MajorEventsOverlay majorEventsOverlay = fragment2.majorEventsOverlay;
            // Every overlay from the previous request is detached and released before the list and
            // both seen-feature collections are cleared. The next processResponse therefore starts
            // from empty.
            for (MapOverlay overlay : majorEventsOverlay.overlays) {
                overlay.detach();
                overlay.release();
            }
            majorEventsOverlay.overlays.clear();
            majorEventsOverlay.seenFeatureIds.clear();
            majorEventsOverlay.seenFeatures.clear();
            CategoricalFragment fragment3 = this.fragment;
            if (fragment3 == null) {
                throw new NullPointerException();
            }
            ResultBoundsUpdater boundsUpdater = fragment3.boundsUpdater;
            if (boundsUpdater == null) {
                throw new NullPointerException();
            }
            SegmentInfo viewport = request.requestProto.parseValue((dp) ExperiencesRequestProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), ExperiencesRequestProto.DEFAULT_INSTANCE).viewport;
            // The camera target comes from the request's viewport, defaulting to the SegmentInfo
            // default instance, and any earlier focus point is dropped.
            boundsUpdater.cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromProto(viewport == null
                    ? SegmentInfo.DEFAULT_INSTANCE : viewport));
            boundsUpdater.focusPoint = (Optional<WorldPoint>) (Optional) Optional.absent();
            CategoricalFragment fragment4 = this.fragment;
            if (fragment4 == null) {
                throw new NullPointerException();
            }
            CategoricalLoader loader = fragment4.loader;
            if (loader == null) {
                throw new NullPointerException();
            }
            CacheLookupResult cacheLookup = loader.cache.lookup(request);
            // With no cached future, the loader fetches the request. Otherwise the cached future
            // gets a CategoricalLoadCallback for this request. directExecutor runs that listener
            // on the thread that completes the future, or right here if the future is already
            // done.
            if (!cacheLookup.future.isPresent()) {
                loader.loader.load(request);
            } else {
                ListenableFuture future = cacheLookup.getFuture();
                CategoricalLoadCallback loadCallback = new CategoricalLoadCallback(loader, request);
                java.util.concurrent.Executor executor = MoreExecutors.directExecutor();
                future.addListener(new com.google.common.util.a.bl<>(future, loadCallback), executor);
            }
        }
    }

    /**
     * Applies a completed response. It records the response and updates the app bar, view model,
     * events overlay, refinements and bottom sheet, then the map bounds and the shown-results
     * metric.
     */
    @Override
    public final void onLoaded(ExperiencesResponse response) {
        boolean present = true;
        CategoricalFragment fragment = this.fragment;
        if (fragment != null) {
            if (fragment == null) {
                throw new NullPointerException();
            }
            // onIndexChanged and onClear later build their filter screens from lastResponse. The
            // responses list, filled by onStateChanged, is emptied for the new response.
            fragment.lastResponse = response;
            if (fragment == null) {
                throw new NullPointerException();
            }
            fragment.responses.clear();
            CategoricalFragment fragment2 = this.fragment;
            if (fragment2 == null) {
                throw new NullPointerException();
            }
            AppBarPresenter appBarPresenter = fragment2.appBarPresenter;
            if (appBarPresenter == null) {
                throw new NullPointerException();
            }
            // Trace with present = true: if both fallbackResult and primaryResult are absent, the
            // ternary yields false and hasFilters becomes true. If either is present, it yields
            // true and hasFilters becomes false.
            appBarPresenter.hasFilters = !(!response.fallbackResult.isPresent() && !response.primaryResult.isPresent() ? false : present);
            CurvularViews.unbind(appBarPresenter);
            CategoricalFragment fragment3 = this.fragment;
            if (fragment3 == null) {
                throw new NullPointerException();
            }
            CategoricalViewModelImpl viewModel = fragment3.viewModel;
            if (viewModel == null) {
                throw new NullPointerException();
            }
            viewModel.setResponse(response);
            CategoricalFragment fragment4 = this.fragment;
            if (fragment4 == null) {
                throw new NullPointerException();
            }
            fragment4.majorEventsOverlay.processResponse(response);
            CategoricalFragment fragment5 = this.fragment;
            if (fragment5 == null) {
                throw new NullPointerException();
            }
            RefinementsPresenter refinementsPresenter = fragment5.refinementsPresenter;
            if (refinementsPresenter == null) {
                throw new NullPointerException();
            }
            refinementsPresenter.setResponse(response);
            CategoricalFragment fragment6 = this.fragment;
            if (fragment6 == null) {
                throw new NullPointerException();
            }
            BottomSheetController bottomSheetController = fragment6.bottomSheetController;
            if (bottomSheetController == null) {
                throw new NullPointerException();
            }
            if (fragment6 == null) {
                throw new NullPointerException();
            }
            // Any snackbar from an earlier response is dismissed and cleared before this response
            // is judged.
            BaseTransientBottomBar snackbar = bottomSheetController.snackbar;
            if (snackbar != null) {
                snackbar.dismiss();
                bottomSheetController.snackbar = null;
            }
            // The sheet handling below runs only when a primary or fallback result exists. A
            // pending hide is applied once and its flag cleared.
            if (response.fallbackResult.isPresent() || response.primaryResult.isPresent()) {
                if (bottomSheetController.hidePending) {
                    bottomSheetController.hidePending = false;
                    bottomSheetController.hide(fragment6);
                }
                // In map mode, an empty result list shows a snackbar asking the user to pan or
                // zoom. Duration 0 is Snackbar.LENGTH_LONG.
                if (bottomSheetController.displayMode == DisplayMode.MAP && response.getResult().isPresent()
                        && ((ExperiencesResponseProto) response.getResult().get()).results.isEmpty()) {
                    if (bottomSheetController.snackbar == null) {
                        bottomSheetController.snackbar = Snackbar.make(bottomSheetController.rootView,
                                bottomSheetController.activity.getString(R.string.EXPERIENCE_CATEGORICAL_NO_RESULT_PAN_OR_ZOOM), 0);
                    }
                    bottomSheetController.snackbar.show();
                }
            }
            CategoricalFragment fragment7 = this.fragment;
            if (fragment7 == null) {
                throw new NullPointerException();
            }
            ResultBoundsUpdater boundsUpdater = fragment7.boundsUpdater;
            if (boundsUpdater == null) {
                throw new NullPointerException();
            }
            // Bounds are updated for every response, with or without results.
            boundsUpdater.updateFromResults(response);
            CategoricalFragment fragment8 = this.fragment;
            if (fragment8 == null) {
                throw new NullPointerException();
            }
            CategoricalMetricsLogger metricsLogger = fragment8.metricsLogger;
            // The shown counter counts only responses that have a primary or fallback result.
            if (response.fallbackResult.isPresent() || response.primaryResult.isPresent()) {
                ((CounterMetric) metricsLogger.metrics.getCounter(MetricKeys.CATEGORICAL_RESULTS_SHOWN)).increment();
            }
        }
    }

    /**
     * Handles an intermediate state update. The response is appended to fragment.responses, which
     * the next onLoaded clears. It is then fed to the pivots adapter, events overlay and bounds
     * updater. lastResponse, the app bar and the refinements presenter are left unchanged.
     */
    @Override
    public final void onStateChanged(ExperiencesResponse response) {
        CategoricalFragment fragment = this.fragment;
        if (fragment != null) {
            if (fragment == null) {
                throw new NullPointerException();
            }
            fragment.responses.add(response);
            CategoricalFragment fragment2 = this.fragment;
            if (fragment2 == null) {
                throw new NullPointerException();
            }
            CategoricalViewModelImpl viewModel = fragment2.viewModel;
            if (viewModel == null) {
                throw new NullPointerException();
            }
            viewModel.pivotsAdapter.onStateChanged(response);
            CurvularViews.unbind(viewModel);
            CategoricalFragment fragment3 = this.fragment;
            if (fragment3 == null) {
                throw new NullPointerException();
            }
            fragment3.majorEventsOverlay.processResponse(response);
            CategoricalFragment fragment4 = this.fragment;
            if (fragment4 == null) {
                throw new NullPointerException();
            }
            ResultBoundsUpdater boundsUpdater = fragment4.boundsUpdater;
            if (boundsUpdater == null) {
                throw new NullPointerException();
            }
            boundsUpdater.updateFromResults(response);
        }
    }

    /**
     * Shows the bottom sheet for the fragment. AppBarPresenter's map-icon button reaches this
     * through BackClickListener when this controller is its navigator.
     */
    @Override
    public final void onBack() {
        CategoricalFragment fragment = this.fragment;
        if (fragment != null) {
            if (fragment == null) {
                throw new NullPointerException();
            }
            BottomSheetController bottomSheetController = fragment.bottomSheetController;
            if (bottomSheetController == null) {
                throw new NullPointerException();
            }
            if (fragment == null) {
                throw new NullPointerException();
            }
            bottomSheetController.show(fragment);
        }
    }

    /**
     * Marks the app bar as not showing the map, so its next toolbar config is visible and uses the
     * list button.
     */
    @Override
    public final void reset() {
        CategoricalFragment fragment = this.fragment;
        if (fragment != null) {
            if (fragment == null) {
                throw new NullPointerException();
            }
            AppBarPresenter appBarPresenter = fragment.appBarPresenter;
            if (appBarPresenter == null) {
                throw new NullPointerException();
            }
            appBarPresenter.showingMap = false;
            CurvularViews.unbind(appBarPresenter);
        }
    }

    /**
     * Hides the bottom sheet for the fragment; AppBarPresenter's list-icon button reaches this
     * through ListResultsClickListener.
     */
    @Override
    public final void onClose() {
        CategoricalFragment fragment = this.fragment;
        if (fragment != null) {
            if (fragment == null) {
                throw new NullPointerException();
            }
            BottomSheetController bottomSheetController = fragment.bottomSheetController;
            if (bottomSheetController == null) {
                throw new NullPointerException();
            }
            if (fragment == null) {
                throw new NullPointerException();
            }
            bottomSheetController.hide(fragment);
        }
    }

    /**
     * Marks the app bar as showing the map, which makes its next toolbar config hidden.
     */
    @Override
    public final void hide() {
        CategoricalFragment fragment = this.fragment;
        if (fragment != null) {
            if (fragment == null) {
                throw new NullPointerException();
            }
            AppBarPresenter appBarPresenter = fragment.appBarPresenter;
            if (appBarPresenter == null) {
                throw new NullPointerException();
            }
            appBarPresenter.showingMap = true;
            CurvularViews.unbind(appBarPresenter);
        }
    }

    /**
     * Applies a refinement change to the local controllers first, then asks the refinement
     * requester for results with the given token, which may be null.
     */
    @Override
    public final void onRefinementChanged(RefinementsModel refinementsModel, EventCode eventCode,
            @Nullable String token) {
        CategoricalFragment fragment = this.fragment;
        if (fragment != null) {
            if (fragment == null) {
                throw new NullPointerException();
            }
            CategoricalViewModelImpl viewModel = fragment.viewModel;
            if (viewModel == null) {
                throw new NullPointerException();
            }
            RefinementsController refinementsController = viewModel.refinementsController;
            refinementsController.refinementState = refinementsModel;
            DatePickerController datePickerItem = refinementsController.datePickerItem;
            SerializableProto veMetadata = refinementsModel.veMetadata;
            dp defaultMessage = (dp) TypedLabel.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
            TypedLabel defaultInstance = TypedLabel.DEFAULT_INSTANCE;
            // The date picker is set from veMetadata parsed as a TypedLabel, or from null when
            // there is no metadata.
            datePickerItem.setFromProto((TypedLabel) (veMetadata != null ? veMetadata.parseValue(defaultMessage, defaultInstance) : null));
            PivotRefinementsManager pivotSource = refinementsController.pivotSource;
            pivotSource.refinementsResponse = refinementsModel;
            pivotSource.updateVisibleRefinements();
            CurvularViews.unbind(pivotSource);
            // UGC events visibility and the view model's hasSelection both follow whether any
            // refinement is selected.
            viewModel.pivotsAdapter.ugcEventsState.visible = refinementsModel.hasSelections();
            viewModel.hasSelection = refinementsModel.hasSelections();
            CurvularViews.unbind(viewModel);
            CategoricalFragment fragment2 = this.fragment;
            if (fragment2 == null) {
                throw new NullPointerException();
            }
            RefinementRequester refinementRequester = fragment2.refinementRequester;
            if (refinementRequester == null) {
                throw new NullPointerException();
            }
            // The request is made last, after the local state already shows the new refinements.
            refinementRequester.requestRefinements(new RefinementsResultImpl(refinementsModel, eventCode), token);
        }
    }

    /**
     * Opens a single-filter screen for the refinement at index, built from lastResponse. Throws
     * NullPointerException if fragment or its refinementRequester is null.
     */
    @Override
    public final void onIndexChanged(int index) {
        CategoricalFragment fragment = this.fragment;
        if (fragment == null) {
            throw new NullPointerException();
        }
        if (fragment.refinementRequester == null) {
            throw new NullPointerException();
        }
        if (fragment == null) {
            throw new NullPointerException();
        }
        if (fragment == null) {
            throw new NullPointerException();
        }
        fragment.showFragment(SingleFilterFragment.newInstance(RefinementRequester.buildRefinements(fragment.lastResponse), index));
    }

    /**
     * Opens the full refinements filter screen built from lastResponse. It has the same null
     * requirements as onIndexChanged.
     */
    @Override
    public final void onClear() {
        CategoricalFragment fragment = this.fragment;
        if (fragment == null) {
            throw new NullPointerException();
        }
        if (fragment.refinementRequester == null) {
            throw new NullPointerException();
        }
        if (fragment == null) {
            throw new NullPointerException();
        }
        if (fragment == null) {
            throw new NullPointerException();
        }
        fragment.showFragment((HostedFragment) RefinementsFilterFragment.newInstance(RefinementRequester.buildRefinements(fragment.lastResponse)));
    }

    /**
     * Returns the fragment to the map. AppBarPresenter's toolbar back icon reaches this through
     * ViewMapClickListener.
     */
    @Override
    public final void onViewMap() {
        BaseFragment fragment = this.fragment;
        if (fragment != null) {
            if (fragment == null) {
                throw new NullPointerException();
            }
            fragment.returnToMap();
        }
    }
}
