/*
 * Shows one place page as a RelativeLayout. The constructor binds a PlaceDetailsLayout and a hero
 * image to the given PlacePagePresenter, and wraps each optional card the presenter supplies in a
 * SheetItem. While attached, this view listens for results on an ItemReference<Place> and the
 * presenter is registered on the event bus; setPlacemarkRef moves both registrations when the
 * reference is swapped during attachment. Sheet-state changes go to the presenter and to a card
 * view found by style key.
 */
package com.google.android.apps.gmm.place;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.layouts.carousel.CarouselLayout;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.base.views.scroll.ScrollUtil;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.items.SheetItem;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ItemReference;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlacePage;
import com.google.android.apps.gmm.place.follow.card.EducationalToast;
import com.google.android.apps.gmm.place.follow.card.PrivacyReminderToast;
import com.google.android.apps.gmm.place.heroimage.controller.HeroImageFactory;
import com.google.android.apps.gmm.place.heroimage.api.HeroImageHolder;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.place.layout.common.StyleKeys;
import com.google.android.apps.gmm.place.layout.subcomponent.PlaceDetailsLayout;
import com.google.android.apps.gmm.place.placecard.OfflineNewPlaceInfoBanner;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenter;
import com.google.android.apps.gmm.place.riddler.ui.RiddlerCardModel2;
import com.google.android.apps.gmm.place.searchbox.AdPageModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ParentScopeMatcher;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.base.Predicate;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

public class PlacePageView extends RelativeLayout implements ResultCallback, PlacePage {
    public static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/place/PlacePageView");
    public final PlacePagePresenter placeModel;
    public final ViewModelHolder<AdPageModel> layoutHolder;
    public final HeroImageHolder heroImageHolder;
    /**
     * Kind of the current place; it is refreshed from the referenced Place and picks what the
     * long-press copy action copies.
     */
    public PlaceKind placemarkType;
    /**
     * Set by onAttachedToWindow and cleared by onDetachedFromWindow; setPlacemarkRef reads it to
     * decide whether listener registrations must move to a new reference.
     */
    public boolean attached = false;
    @Inject
    public EventBus eventBus;
    @Nullable
    public ItemReference<Place> placemarkRef;
    @Inject
    public ClockProvider referenceScheduler;
    /**
     * Starts as COLLAPSED, so isHiddenOrCollapsed reports true until setViewState is first called.
     */
    private SheetState viewState = SheetState.COLLAPSED;
    /**
     * Each optional card stays null unless the presenter supplied it; only non-null cards are
     * opened on attach and checked on detach.
     */
    private SheetItem riddlerCard;
    private SheetItem offersCard;
    private SheetItem followCard;
    private SheetItem followerCard;
    /**
     * Last positive measured height, returned when no measurement is available; 0 until one is
     * taken.
     */
    private int cachedHeight;

    @Inject
    public Lazy<PanelListener> layoutFactory;

    @Inject
    public Binder2 viewFactory;

    @Inject
    public HeroImageFactory heroImageController;

    public PlacePageView(
            Context context,
            PlacePagePresenter placeModel,
            PlaceKind placemarkType) {
        super(context, null);

        // Injection has to run before the next two lines, which use the injected viewFactory and
        // heroImageController.
        ComponentFinder.findComponent(PlacePageViewListener.class, getContext()).inject(this);

        this.placeModel = placeModel;
        layoutHolder = viewFactory.createViewHolder(new PlaceDetailsLayout(), this);
        heroImageHolder = heroImageController.create(placeModel.getHeroImageModel(), this);
        // The riddler card is only wrapped for BUSINESS or UNRESOLVED places; the empty branch
        // leaves it null for every other kind.
        if (placemarkType != PlaceKind.BUSINESS
                && placemarkType != PlaceKind.UNRESOLVED) {
        } else if (placeModel.getRiddlerCard() != null) {
            riddlerCard = new SheetItem((RiddlerCardModel2) placeModel.getRiddlerCard());
        }
        if (placeModel.getOffersCard() != null) {
            offersCard = new SheetItem((OfflineNewPlaceInfoBanner) placeModel.getOffersCard());
        }
        if (placeModel.getFollowCard() != null) {
            followCard = new SheetItem((EducationalToast) placeModel.getFollowCard());
        }
        if (placeModel.getFollowerCard() != null) {
            followerCard = new SheetItem((PrivacyReminderToast) placeModel.getFollowerCard());
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Finds the view bound under the carousel key by the same lookup order as getPropertiesTag
        // and lets HeroImageTouchHelper handle the touch against it, or against null when nothing
        // matches.
        final Placeholder key = CarouselLayout.carouselKey;

        Predicate matcher = new ParentScopeMatcher(key);
        ViewProperties<?> vp = (ViewProperties) this.getTag(R.id.view_properties);
        if (vp == null) {
            vp = ViewProperties.findInChildren(this, matcher);
        } else if (!matcher.apply(vp)) {
            vp = ViewProperties.findInChildren(vp.view, matcher);
        }

        return HeroImageTouchHelper.handleTouch(vp != null ? vp.view : null, ev);
    }

    /**
     * Looks first at this view's own ViewProperties tag. If the tag does not match the
     * placeholder, it searches the tag's view subtree; with no tag at all, it searches this view's
     * children. Returns null when nothing matches.
     */
    @Nullable
    private final ViewProperties<?> getPropertiesTag(Placeholder placeholder) {
        Predicate matcher = new ParentScopeMatcher(placeholder);
        ViewProperties<?> vp = (ViewProperties<?>) this.getTag(R.id.view_properties);
        if (vp != null) {
            if (!matcher.apply(vp)) {
                vp = ViewProperties.findInChildren(vp.view, matcher);
            }
        } else {
            vp = ViewProperties.findInChildren(this, matcher);
        }
        return vp;
    }

    /**
     * Installs a new place reference and marks the presenter ready or not. The new reference is
     * dereferenced below, so it must not be null.
     */
    public final void setPlacemarkRef(ItemReference<Place> placemarkRef, boolean showPlaceModelAsReady) {
        placeModel.setReady(Boolean.valueOf(showPlaceModelAsReady));
        PlacePagePresenter pageModel = placeModel;
        if (pageModel != null) {
            // Registrations only need moving when the view is attached and an old, different
            // reference exists; otherwise onAttachedToWindow will register against whatever
            // reference is stored by then.
            boolean rebinding = attached
                    && this.placemarkRef != placemarkRef
                    && this.placemarkRef != null;
            if (rebinding) {
                if (this.placemarkRef == null) {
                    throw new NullPointerException();
                }
                // Detaches from the old reference and the event bus before switching, so events
                // from the old place no longer reach this page.
                this.placemarkRef.removeListener(this);
                placeModel.unregisterHandler(this.eventBus);

                this.placemarkRef = placemarkRef;
                pageModel.setPlaceListener(this.placemarkRef);
                if (this.placemarkRef == null) {
                    throw new NullPointerException();
                }
                // Result callbacks are delivered on the executor that referenceScheduler provides,
                // the same one used in onAttachedToWindow.
                this.placemarkRef.addListener(this, referenceScheduler.executorProvider.get());
                placeModel.registerHandler(this.eventBus);
            } else {
                this.placemarkRef = placemarkRef;
                pageModel.setPlaceListener(this.placemarkRef);
            }

            // A reference that holds no place leaves placemarkType unchanged and only logs.
            Place place = this.placemarkRef.get();
            if (place != null) {
                placemarkType = place.getKind();
            } else {
                Logger.logMessage("setPlacemarkRef() called with a reference to null");
            }

            PlacePagePresenter model = placeModel;

            // Unbinds the presenter's views and refreshes the hero image so both pick up the new
            // place.
            CurvularViews.unbind(model);

            HeroImageHolder imgHolder = heroImageHolder;
            imgHolder.refresh();
        }
    }

    /**
     * Stores the state, pushes it to the presenter, then rebinds the card view and installs its
     * long-press copy action.
     */
    @Override
    public final void setViewState(SheetState sheetState) {
        Placeholder cardStyle;
        ViewProperties<?> vp;

        viewState = sheetState;
        placeModel.setMode(viewState);

        // When the website is visible the header view is the target; otherwise it is the card
        // view.
        cardStyle = placeModel.isWebsiteVisible() ? StyleKeys.headerStyle : StyleKeys.cardStyle;
        vp = getPropertiesTag(cardStyle);
        if (vp != null) {
            // The same view model is reassigned, so only the changed notification and the rebind
            // with mode 2 take effect.
            ViewModel vm = vp.viewModel;
            ViewModel oldVm = vp.viewModel;

            vp.viewModel = vm;
            if (vm != oldVm) {
                ((ViewProperties) vp).onViewModelSwapped(oldVm, vm);
            }

            ((ViewProperties) vp).onViewModelChanged(vm);
            ((ViewProperties) vp).bindWithMode(vm, 2);

            // While an ad is showing, the card is not updated for the new sheet state.
            if (!placeModel.isShowingAd()) {
                placeModel.updateCard(sheetState);
            }

            View vw = vp.view;
            ItemReference ref = placemarkRef;
            Place place = (Place) (ref != null ? ref.get() : null);
            // MY_MAPS_FEATURE places get no copy action. For GEOCODE places, a long press copies
            // the formatted address under the COPY_ADDRESS label. Any other kind copies the place
            // name under COPY_PLACE_NAME.
            if (place != null && placemarkType != PlaceKind.MY_MAPS_FEATURE) {
                int copyString = placemarkType == PlaceKind.GEOCODE ?
                        R.string.COPY_ADDRESS : R.string.COPY_PLACE_NAME;
                String copyText = placemarkType == PlaceKind.GEOCODE ?
                        place.getFormattedAddress() : place.getName();
                // A new listener replaces any earlier one on each call, so the copied text follows
                // the current place.
                vw.setOnLongClickListener(new LongPressCopyListener(vw, copyText, copyString));
            }
        }
    }

    /**
     * Measures the tab view when the website is visible, else the divider view.
     */
    @Override
    public final int getPlacePageHeight() {
        Placeholder dividerStyle;
        ViewProperties<?> vp;
        dividerStyle = placeModel.isWebsiteVisible() ? StyleKeys.tabStyle : StyleKeys.dividerStyle;
        vp = getPropertiesTag(dividerStyle);
        if (vp != null) {
            int height = vp.view.getMeasuredHeight();
            // A height of 0, as before layout, keeps the previous value. For example, measuring
            // 240 and then 0 returns 240 both times.
            if (height > 0) {
                cachedHeight = height;
            }
        }
        return cachedHeight;
    }

    /**
     * Scrolls the view bound under the recycler style back to the top.
     */
    @Override
    public final void refreshLayout() {
        Placeholder recyclerStyle = StyleKeys.recyclerStyle;
        ScrollUtil.scrollToTop(CurvularViews.findView(this, recyclerStyle));
    }

    @Override
    protected final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        heroImageHolder.refresh();
    }

    /**
     * Registers the presenter on the event bus, attaches the hero image, opens each card that
     * exists, then starts listening on the current reference.
     */
    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        PlacePagePresenter model = placeModel;
        if (model != null) {
            model.registerHandler(this.eventBus);
        }
        heroImageHolder.onAttach();

        if (riddlerCard != null)
            layoutFactory.get().openWithView(riddlerCard);
        if (offersCard != null)
            layoutFactory.get().openWithView(offersCard);
        if (followCard != null)
            layoutFactory.get().openWithView(followCard);
        if (followerCard != null)
            layoutFactory.get().openWithView(followerCard);

        ItemReference<Place> ref = placemarkRef;
        if (ref != null) {
            if (ref == null)
                throw new NullPointerException();
            ref.addListener(this, referenceScheduler.executorProvider.get());
        }

        // Set last, so setPlacemarkRef only moves registrations once all of them are in place.
        attached = true;
    }

    /**
     * Reverses onAttachedToWindow: it unregisters the presenter, detaches the hero image, queries
     * the panel listener for each existing card, and stops listening on the reference.
     */
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlacePagePresenter model = placeModel;
        if (model != null) {
            model.unregisterHandler(this.eventBus);
        }
        heroImageHolder.onDetach();

        if (riddlerCard != null)
            layoutFactory.get().isViewShown(riddlerCard);
        if (offersCard != null)
            layoutFactory.get().isViewShown(offersCard);
        if (followCard != null)
            layoutFactory.get().isViewShown(followCard);
        if (followerCard != null)
            layoutFactory.get().isViewShown(followerCard);

        ItemReference<Place> ref = placemarkRef;
        if (ref != null) {
            if (ref == null)
                throw new NullPointerException();
            ref.removeListener(this);
        }

        attached = false;
    }

    @Override
    @Nullable
    public final CharSequence getPlaceName() {
        return placeModel.getTitle();
    }

    /**
     * True only for HIDDEN or COLLAPSED.
     */
    @Override
    public final boolean isHiddenOrCollapsed() {
        boolean z;
        SheetState sheetState = viewState;
        if (sheetState != SheetState.HIDDEN
                && sheetState != SheetState.COLLAPSED) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    /**
     * Result callback from the place reference. It re-applies the current reference the same way
     * setPlacemarkRef does, so the place kind, bindings and hero image follow the new place.
     */
    @Override
    public final void onPlaceSet(@Nullable Object ref) {
        Place place = (Place) ref;
        ItemReference<Place> rsltCb = placemarkRef;
        if (rsltCb != null) {
            // When the sheet is hidden or collapsed and the place has a linked placemark, that
            // placemark is put into the reference instead, and nothing else is done on this call.
            if (!(viewState != SheetState.HIDDEN
                    && viewState != SheetState.COLLAPSED)
                    && place != null) {
                Place sib = place.linkedPlacemark;
                if (sib != null) {
                    rsltCb.set(sib);
                    return;
                }
            }
            PlacePagePresenter modelObj = placeModel;
            if (modelObj != null) {
                boolean needToUnbind = attached
                        && placemarkRef != rsltCb
                        && placemarkRef != null;
                if (needToUnbind) {
                    if (placemarkRef == null) {
                        throw new NullPointerException();
                    }
                    placemarkRef.removeListener(this);
                    placeModel.unregisterHandler(this.eventBus);

                    placemarkRef = rsltCb;
                    modelObj.setPlaceListener(this.placemarkRef);
                    if (placemarkRef == null) {
                        throw new NullPointerException();
                    }
                    placemarkRef.addListener(this, referenceScheduler.executorProvider.get());
                    placeModel.registerHandler(this.eventBus);
                } else {
                    placemarkRef = rsltCb;
                    modelObj.setPlaceListener(placemarkRef);
                }

                // Reads the place back from the reference, which may differ from the callback
                // argument, to refresh placemarkType.
                Place place2 = placemarkRef.get();
                if (place2 != null) {
                    placemarkType = place2.getKind();
                } else {
                    Logger.logMessage("setPlacemarkRef() called with a reference to null");
                }

                PlacePagePresenter model = placeModel;

                CurvularViews.unbind(model);

                HeroImageHolder imgHolder = heroImageHolder;
                imgHolder.refresh();
            }
        }
    }
}
