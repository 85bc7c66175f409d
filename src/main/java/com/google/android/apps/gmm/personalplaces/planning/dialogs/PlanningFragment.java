/*
 * Runs the planning screen, which switches between a list page and a map page. b creates the card
 * list and the details card model from factories. onCreateView prepares three views: content, list
 * header and pager. e registers the marker manager and shows its cards, the card list and the
 * model. f undoes each of those steps and re-enables the personal places store. updateLayout
 * builds a page from inMapMode and passes it to mapFragmentHost. In list mode the content view is
 * the overlay. In map mode the pager view is the content. onBackPressed, onConfigurationChanged
 * and e call updateLayout again. onSheetChanged and onEvent react to sheet changes and to incoming
 * events.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.animation.SlideAnimator;
import com.google.android.apps.gmm.base.hybridmap.details.PageItem;
import com.google.android.apps.gmm.base.hybridmap.details.PagerModel;
import com.google.android.apps.gmm.base.hybridmap.layout.ViewPagerLayout;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.PageModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.SheetControllerFactory;
import com.google.android.apps.gmm.personalplaces.aliasflow.PlacemarkProvider;
import com.google.android.apps.gmm.personalplaces.planning.controller.PlanningActionHandler;
import com.google.android.apps.gmm.personalplaces.planning.presenter.PlanningPresenter;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.layout.PlanningContentLayout;
import com.google.android.apps.gmm.personalplaces.planning.layout.ShortlistLayoutBinder;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanDetailsCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanDetailsFactory;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCallback;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardListFactory;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningHook;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.aq;

import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PlanningFragment extends BaseFragment implements SheetChangeListener {
    @Inject
    public PopupLifecycleListener mapFragmentHost;
    @Inject
    public Binder2 viewFactory;
    @Inject
    public Lazy<PersonalPlacesStore> stateProvider;
    @Inject
    public PlanningCardListFactory planningState;
    @Inject
    public PlanDetailsFactory itemsModel;
    @Inject
    public PlanningMarkerManager placeList;
    @Inject
    public SheetControllerFactory constellationsLoader;
    /**
     * Picks the page updateLayout builds: true gives the map pager, false gives the card list.
     * onBackPressed only turns it from true to false.
     */
    public boolean inMapMode = false;
    /**
     * Created in b through planningState.create(this); e, f and list-mode updateLayout use it.
     */
    private PlanningCardList contentCard;
    @Inject
    public PlanningPresenter shortlistStore;
    @Inject
    public PlanningCallback listPresenter;
    @Inject
    public PlanSharingManager planningController;
    @Inject
    public SheetController mapView;
    @Inject
    public PlanningActionHandler actionHandler;
    @Inject
    public PlanningHook itemPresenter;
    /**
     * Details card created in b. It is bound to the list view, which is the page header, and
     * onEvent sets its title or subtitle.
     */
    public PlanDetailsCard model;
    private ViewModelHolder<PlanningCardList> contentView;
    private ViewModelHolder<PlanDetailsCard> listView;
    /**
     * Pager view holder that gets the marker manager's pager model in map mode.
     */
    private ViewModelHolder<PageModel> mapView2;

    @Override
    protected final void inject() {
        ((PlanningComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final void b(@Nullable Bundle savedInstanceState) {
        // Both models are built from factories given this fragment, so they exist before
        // onCreateView or e can bind them.
        super.b(savedInstanceState);
        this.contentCard = this.planningState.create(this);
        this.model = this.itemsModel.create(this);
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each view reuses a recycled view for its layout if there is one, otherwise inflates a new one.
        Binder2 contentFactory = this.viewFactory;
        PlanningContentLayout contentLayout = new PlanningContentLayout();
        // The first of three identical take-or-inflate steps, one each for the content, list and
        // pager layouts. Only a recycled view is passed to viewAttacher.
        ViewModelHolder contentHolder = contentFactory.recycledViews.take(contentLayout);
        if (contentHolder != null) {
            contentFactory.viewAttacher.attach(null, contentHolder.properties.view, true);
        }
        if (contentHolder == null) {
            ViewProperties properties = contentFactory.viewInflater.create(contentLayout, null, true, true, null);
            contentHolder = new ViewModelHolder<>(properties);
            properties.setHolder(contentHolder);
        }
        this.contentView = contentHolder;
        Binder2 listFactory = this.viewFactory;
        ShortlistLayoutBinder listLayout = new ShortlistLayoutBinder();
        ViewModelHolder listHolder = listFactory.recycledViews.take(listLayout);
        if (listHolder != null) {
            listFactory.viewAttacher.attach(null, listHolder.properties.view, true);
        }
        if (listHolder == null) {
            ViewProperties properties = listFactory.viewInflater.create(listLayout, null, true, true, null);
            listHolder = new ViewModelHolder<>(properties);
            properties.setHolder(listHolder);
        }
        this.listView = listHolder;
        Binder2 mapFactory = this.viewFactory;
        ViewPagerLayout mapLayout = new ViewPagerLayout();
        ViewModelHolder mapHolder = mapFactory.recycledViews.take(mapLayout);
        if (mapHolder != null) {
            mapFactory.viewAttacher.attach(null, mapHolder.properties.view, true);
        }
        if (mapHolder == null) {
            ViewProperties properties = mapFactory.viewInflater.create(mapLayout, null, true, true, null);
            mapHolder = new ViewModelHolder<>(properties);
            properties.setHolder(mapHolder);
        }
        this.mapView2 = mapHolder;
        // Only the content view is returned. The list and pager views are kept in fields and
        // placed on the page by updateLayout.
        return this.contentView.properties.view;
    }

    @Override
    public final void e() {
        super.e();
        PlanSharingManager planningController = this.planningController;
        // With no plan present and the plan not shared, the call chain reached through z_3 runs
        // and nothing in the else branch happens: no listener is registered and updateLayout is
        // not called.
        if (!planningController.planOptional.isPresent() && !planningController.isShared) {
            y host = this.z_3;
            (host != null ? (android.support.v4.app.s) host.a : null).a.a.c.c();
        } else {
            PlanningMarkerManager placeList = this.placeList;
            // Registers the marker manager with its data provider. f removes it again, so each e/f
            // pair adds and removes it once.
            placeList.planningDataProvider.addListener(placeList);
            // Every marker card gets onShow; f calls onDismiss on the same values.
            for (PageItem markerItem : placeList.markersByLocation.values()) {
                ((PlanCard) markerItem.content.get()).onShow();
            }
            this.contentCard.onOpen();
            this.model.show();
            // The details model is shown before it is bound, and then updateLayout puts the list
            // view in as the page header.
            this.listView.setViewModel(this.model);
            updateLayout();
        }
    }

    @Override
    public final void f() {
        // Both views are unbound before their models are hidden, closed or dismissed.
        this.contentView.setViewModel((PlanningCardList) null);
        this.listView.setViewModel((PlanDetailsCard) null);
        this.model.hide();
        this.contentCard.onAdd();
        PlanningMarkerManager placeList = this.placeList;
        placeList.planningDataProvider.removeListener(placeList);
        for (PageItem markerItem : placeList.markersByLocation.values()) {
            ((PlanCard) markerItem.content.get()).onDismiss();
        }
        // Turns the store back on whatever onSheetChanged last set, so it does not stay off after
        // this fragment stops showing.
        this.stateProvider.get().setEnabled(true);
        super.f();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the page for the new configuration in the current mode.
        updateLayout();
    }

    @Override
    public final void onSheetChanged(BottomSheetState state) {
        // In map mode the store is turned off; in list mode it is turned on. Either way, each
        // sheet change sets it again.
        if (this.inMapMode) {
            PlanningMarkerManager placeList = this.placeList;
            PageModel pagerModel = placeList.pagerModel;
            if (pagerModel != null) {
                int index = pagerModel.getCurrentIndex();
                // The index is used only when it falls inside the item list. With 3 items, index 0
                // to 2 selects a place, while -1 or 3 selects nothing.
                if (index >= 0 && index < placeList.items.size()) {
                    PlanCard card = placeList.items.get(index).content.get();
                    placeList.mapSelector.select(card.getPlace());
                    // Unbinding happens only after the current page's place has been selected.
                    CurvularViews.unbind(pagerModel);
                }
            }
            this.stateProvider.get().setEnabled(false);
        } else {
            this.stateProvider.get().setEnabled(true);
        }
    }

    @Override
    public final void onEvent(@Nullable Object event) {
        // The two checks are independent, not else-if, so an event matching both types takes both
        // actions.
        if (event instanceof PlacemarkProvider) {
            this.planningController.shortlistPlace(((PlacemarkProvider) event).getPlacemark());
        }
        if (event instanceof PlanningLabel) {
            String label = ((PlanningLabel) event).name();
            // The label goes to the title when the model is expanded and to the subtitle when it
            // is not.
            if (this.model.isExpanded()) {
                this.model.setTitle(label);
            } else {
                this.model.setSubtitle(label);
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Returning false in list mode leaves the back press to other handlers.
        if (!this.inMapMode) {
            return false;
        }
        // Only reached when inMapMode is true, so this always switches back to list mode.
        // Returning true marks the press as consumed.
        this.inMapMode = !this.inMapMode;
        updateLayout();
        return true;
    }

    public final void updateLayout() {
        PageBuilder pageBuilder = new PageBuilder(this);
        // These settings are common to both modes: the list view is the header, the map view
        // options are disabled, and this fragment is the state listener and sheet delegate.
        pageBuilder.state.statusBarView = null;
        pageBuilder.state.isAnimating = true;
        pageBuilder.state.stateListener = this;
        pageBuilder.state.headerView = this.listView.properties.view;
        pageBuilder.state.headerState = AnimationStates.STATE_CANCELLED;
        MapViewOptions mapOptions = MapViewOptions.createDefault();
        mapOptions.enabled = false;
        pageBuilder.state.mapOptions = mapOptions;
        pageBuilder.state.sheetDelegate = this;
        if (this.inMapMode) {
            View overlayView = null;
            pageBuilder.state.overlayView = overlayView;
            pageBuilder.state.hasStateChanged = true;
            if (overlayView != null) {
                pageBuilder.state.isScrollable = true;
            }
            // The pager view is the content and the marker manager's places are attached to the
            // page. The content view is unbound, since it is not placed on the page in this mode.
            PageBuilder contentBuilder = pageBuilder.setContent(this.mapView2.properties.view, false, null);
            List<Place> places = this.placeList.getPlaces();
            contentBuilder.state.places = places;
            this.contentView.setViewModel((PlanningCardList) null);
            ViewModelHolder<PageModel> mapView2 = this.mapView2;
            PlanningMarkerManager placeList = this.placeList;
            // The pager model is created lazily the first time the map is shown.
            if (placeList.pagerModel == null) {
                placeList.pagerModel = placeList.pagerModelFactory.create(placeList, aq.aem);
                // The pending selection is applied once, right after the pager model is created,
                // so a selection made before the map was first shown still takes effect.
                placeList.applySelection(placeList.pendingSelection);
            }
            PagerModel pagerModel = placeList.pagerModel;
            if (pagerModel == null) {
                // Stops the method before binding if create produced no pager model.
                throw new NullPointerException();
            }
            mapView2.setViewModel(pagerModel);
        } else {
            View contentRoot = this.contentView.properties.view;
            pageBuilder.state.overlayView = contentRoot;
            pageBuilder.state.hasStateChanged = true;
            if (contentRoot != null) {
                pageBuilder.state.isScrollable = true;
            }
            // In list mode the content view is the overlay, no page content is set, and the card
            // list is bound to the content view.
            pageBuilder.state.sheetVisuals = SlideAnimator.alternateAnimator;
            pageBuilder.setContent(null, true, null);
            this.contentView.setViewModel(this.contentCard);
        }
        // The built page is handed to mapFragmentHost.
        this.mapFragmentHost.removePopup(pageBuilder.build());
    }
}
