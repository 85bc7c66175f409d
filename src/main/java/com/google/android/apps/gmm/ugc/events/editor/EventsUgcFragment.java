/*
 * Shows an EventFieldListModel view model inside an EventsToolbarLayout. The view model is a
 * CategoryLeafPresenter built from the server's events categories and an optional initial category
 * taken from the bundle, or from k when the bundle is null. onCreateView gets the toolbar view
 * from the binder's pool or inflates it. e() attaches the view model to that holder and f()
 * detaches it.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.events.layouts.EventsToolbarLayout;
import com.google.android.apps.gmm.ugc.events.model.EventFieldListModel;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.InflatedLayout;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.maps.entity.CategoryLookup;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class EventsUgcFragment extends BaseFragment {
    @Inject
    public ServerParameters eventsClient;
    @Inject
    public PopupLifecycleListener pageHost;
    private ViewModelHolder<EventFieldListModel> viewHolder;
    private EventFieldListModel viewModel;
    @Inject
    public Binder2 viewFactory;

    @Override
    public final void b(@Nullable Bundle bundle) {
        super.b(bundle);
        // If k is also null, the presenter starts with no initial category.
        if (bundle == null) {
            bundle = k;
        }
        // getInt returns 0 when the key is absent, and CategoryLookup.forNumber maps the stored
        // int to a category.
        this.viewModel = new CategoryLeafPresenter(this, this.eventsClient.getEventsUgcParameters().categories, bundle == null ? null : CategoryLookup.forNumber(bundle.getInt("see_more_initial_category_parcel_key")));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Binder2 binder = this.viewFactory;
        EventsToolbarLayout layout = new EventsToolbarLayout();
        // A pooled EventsToolbarLayout view is reused when one is available; otherwise the layout
        // is inflated and wrapped in a new holder that the inflated layout points back to.
        ViewModelHolder holder = binder.viewPool.acquire(layout);
        if (holder != null) {
            binder.viewAttacher.attach(viewGroup, holder.layout.view, false);
        }
        if (holder == null) {
            InflatedLayout inflated = binder.inflater.inflate(layout, viewGroup, false, true, null);
            holder = new ViewModelHolder<>(inflated);
            inflated.setHolder(holder);
        }
        this.viewHolder = holder;
        return this.viewHolder.layout.view;
    }

    @Override
    public final void e() {
        super.e();
        // viewHolder is set only in onCreateView, so this check skips binding when no view was
        // created.
        if (this.viewHolder != null) {
            this.viewHolder.setViewModel(this.viewModel);
        }
        // The page has no status bar view, q() as its overlay view (marked scrollable when
        // present), two tabs and this fragment as the sheet delegate, and it is then passed to
        // pageHost.
        PageBuilder pageBuilder = new PageBuilder(this);
        BottomSheetState bottomSheetState = pageBuilder.state;
        bottomSheetState.statusBarView = null;
        bottomSheetState.isAnimating = true;
        View view = q();
        BottomSheetState bottomSheetState2 = pageBuilder.state;
        bottomSheetState2.overlayView = view;
        bottomSheetState2.hasStateChanged = true;
        if (view != null) {
            bottomSheetState2.isScrollable = true;
        }
        BottomSheetState bottomSheetState3 = pageBuilder.state;
        bottomSheetState3.tabCount = 2;
        bottomSheetState3.sheetDelegate = this;
        this.pageHost.removePopup(pageBuilder.build());
    }

    @Override
    public final void f() {
        if (this.viewHolder != null) {
            // The view model is cleared before the superclass call, so the pooled view no longer
            // refers to this fragment's presenter.
            this.viewHolder.setViewModel((EventFieldListModel) null);
        }
        super.f();
    }

    /**
     * Dependencies come from the fragment's component cast to CategoryFragmentHost, which is
     * passed this fragment through showSeeMore.
     */
    @Override
    protected final void injectDependencies() {
        ((CategoryFragmentHost) FragmentInjectUtil.getComponent(this)).showSeeMore(this);
    }
}
