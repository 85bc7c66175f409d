/*
 * Lets the user pick a plan's hero image from the fixed list PhotoUrls.HERO_IMAGE_URLS, keeping
 * one PlanPhoto marked selected. Between attach and detach it is registered with
 * PlanSharingManager. Plan changes arrive through onPlanChanged, which forwards to onPlanUpdated
 * with PlanningList.EMPTY used when the Optional is absent. The photo list is built lazily by
 * whichever of getPhotos or onPlanUpdated needs it first, and is then reused. A click on a new
 * image applies the URL to the manager's local plan, sends it through the manager's RequestClient
 * and navigates back without waiting for the reply.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.planning.photos.PhotoUrls;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.EmptyShortlistFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PhotoGallery;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanPhoto;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanPhotoFactory;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.ct;
import com.google.maps.entity.Leg;
import com.google.maps.model.lists.PhotoRef;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class HeroImagePickerModel implements ShortlistListener, PhotoGallery {
    /**
     * The photo currently marked selected; null until a click or a matching plan update picks one.
     */
    @Nullable
    private PlanPhoto selectedItem = null;
    /**
     * One PlanPhoto per hero URL; null until first built, and never rebuilt afterwards.
     */
    @Nullable
    private List<PlanPhoto> items = null;
    /**
     * Last plan received; starts as PlanningList.EMPTY so getToolbarConfig and getPhotos can read
     * it before any update arrives.
     */
    private PlanningList plan = PlanningList.EMPTY;
    public final BaseFragmentActivity fragment;
    private final PlanPhotoFactory itemFactory;
    private final PlanSharingManager planningModel;
    private final com.google.common.util.a.cg executor;

    @Inject
    public HeroImagePickerModel(
            BaseFragmentActivity fragmentActivity,
            PlanPhotoFactory planPhotoFactory,
            PhotoUrls photoUrls,
            PlanSharingManager planningModel,
            com.google.common.util.a.cg executor,
            DefaultBase defaultBase) {
        this.fragment = fragmentActivity;
        this.itemFactory = planPhotoFactory;
        this.planningModel = planningModel;
        this.executor = executor;
    }

    @Override
    public final void attach() { this.planningModel.addListener(this); }

    @Override
    public final void detach() {
        this.planningModel.removeListener(this);
    }

    @Override
    public final void onPhotoClicked(PlanPhoto clickedItem) {
        PlanPhoto planPhoto = this.selectedItem;
        // Clicking the photo that is already selected sends nothing and just goes back.
        if (planPhoto == clickedItem) {
            this.fragment.fragmentHost.controller.navigation.goBack();
            return;
        }
        // The previous choice is cleared first so only one photo shows as selected.
        if (planPhoto != null) {
            planPhoto.setSelected(false);
        }
        this.selectedItem = clickedItem;
        this.selectedItem.setSelected(true);
        String str = this.selectedItem.getPhoto().imageUrl;
        // A photo without a URL still becomes selected on screen, but nothing is sent and the
        // picker stays open.
        if (str != null) {
            PlanSharingManager planningModel = this.planningModel;
            com.google.common.base.Optional<PlanningList> currentPlan = planningModel.plan;
            // The update needs a current plan that is shared; otherwise IllegalStateException is
            // thrown after the on-screen selection has already changed.
            if (!currentPlan.isPresent()) {
                throw new IllegalStateException(ct.a("Unable to perform %s action as there currently is no plan", "update hero image"));
            } else if (!currentPlan.get().isShared()) {
                throw new IllegalStateException(ct.a("Unable to perform %s action as the plan isn't shared", "update hero image"));
            } else {
                // The new hero URL is applied to the manager's local plan before the request goes
                // out.
                planningModel.onPlanChanged(planningModel.plan.a(
                        current -> PlanSharingManager.withHeroImage(str, current)));
                RequestClient requestClient = planningModel.requestClient;
                // A missing plan falls back to PlanningList.EMPTY, and a null shortlistId falls
                // back to Leg.DEFAULT_INSTANCE, so updateHeroImage never gets a null Leg.
                Leg leg = planningModel.plan.a(PlanningList.EMPTY).getPlan().shortlistId;
                if (leg == null) {
                    leg = Leg.DEFAULT_INSTANCE;
                }
                com.google.common.util.a.cc editShortlistFuture = requestClient.updateHeroImage(leg, null, str);
                com.google.common.util.a.bb shortlistFuture1 =
                        com.google.common.util.a.bb.c(com.google.common.util.a.bb.c(editShortlistFuture));
                // The request's value is passed through EmptyShortlistFunction, and
                // PhotoSelectedCallback is attached to that result with this model's executor.
                com.google.common.util.a.cc shortlistFuture2 = (com.google.common.util.a.bb) com.google.common.util.a.s.a(
                        shortlistFuture1, EmptyShortlistFunction.INSTANCE, com.google.common.util.a.ax.INSTANCE);
                PhotoSelectedCallback callback = new PhotoSelectedCallback(this);
                com.google.common.util.a.cg executor = this.executor;
                shortlistFuture2.a(new com.google.common.util.a.bl<>(shortlistFuture2, callback), executor);
                // Navigation back happens right away; the request's outcome reaches
                // PhotoSelectedCallback later.
                this.fragment.fragmentHost.controller.navigation.goBack();
            }
        }
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return Ue3LoggingParams.HERO_IMAGE_PICKER;
    }

    @Override
    public final ToolbarConfig getToolbarConfig() {
        ToolbarBuilder toolbar = new ToolbarBuilder();
        toolbar.title = this.fragment.getString(R.string.HERO_IMAGE_PICKER_TITLE);
        toolbar.backListener = new BackButtonListener(this);
        toolbar.backgroundColor = AndroidResource.cachedColor(R.color.google_white);
        // The subtitle comes from the last plan received, so before the first update it shows
        // PlanningList.EMPTY's title.
        toolbar.subtitle = this.plan.getPlan().title;
        toolbar.navigationIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_back,
                AndroidResource.cachedColor(R.color.google_black));
        toolbar.titleColor = AndroidResource.cachedColor(R.color.google_black);
        toolbar.subtitleColor = AndroidResource.cachedColor(R.color.google_grey500);
        return new ToolbarConfig(toolbar);
    }

    @Override
    public final void onPlanUpdated(PlanningList list) {
        // The old plan is kept to detect changes: a different title leads to CurvularViews.unbind,
        // a different hero URL moves the selection.
        PlanningList oldPlan = this.plan;
        this.plan = list;
        if (!oldPlan.getPlan().title.equals(list.getPlan().title)) {
            CurvularViews.unbind(this);
        }
        // A missing hero image on either side becomes PhotoRef.DEFAULT_INSTANCE, so the URL
        // comparison needs no null checks.
        PhotoRef photoRef1 = oldPlan.getPlan().heroImage;
        if (photoRef1 == null) {
            photoRef1 = PhotoRef.DEFAULT_INSTANCE;
        }

        PhotoRef photoRef = list.getPlan().heroImage;
        if (photoRef == null) {
            photoRef = PhotoRef.DEFAULT_INSTANCE;
        }
        // When the hero URL is unchanged nothing more is done.
        if (!photoRef1.imageUrl.equals(photoRef.imageUrl)) {
            // If getPhotos hasn't built the list yet it is built here; since this.plan already
            // holds the new plan, the matching photo is marked selected during the build.
            if (this.items == null) {
                List<PlanPhoto> items = new ArrayList<>();
                for (String url : PhotoUrls.HERO_IMAGE_URLS) {
                    PlanPhoto photo = this.itemFactory.create(url, this);
                    PhotoRef photoRef2 = this.plan.getPlan().heroImage;
                    if (photoRef2 == null) {
                        photoRef2 = PhotoRef.DEFAULT_INSTANCE;
                    }
                    if (url.equals(photoRef2.imageUrl)) {
                        photo.setSelected(true);
                    }
                    items.add(photo);
                }
                this.items = items;
            }
            // The first item whose URL equals the new hero URL becomes the selection, e.g. a hero
            // change from a to b clears the previous selectedItem and selects the item for b; if
            // no item matches, the old selection stays.
            for (PlanPhoto item : this.items) {
                String itemPhotoId = item.getPhoto().imageUrl;
                if (itemPhotoId != null) {
                    PhotoRef photoRef3 = list.getPlan().heroImage;
                    if (photoRef3 == null) {
                        photoRef3 = PhotoRef.DEFAULT_INSTANCE;
                    }
                    if (itemPhotoId.equals(photoRef3.imageUrl)) {
                        PlanPhoto prev = this.selectedItem;
                        if (prev != null) {
                            prev.setSelected(false);
                        }
                        this.selectedItem = item;
                        this.selectedItem.setSelected(true);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Loading state has no effect on the picker.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final List<PlanPhoto> getPhotos() {
        // Built once; later calls return the same list object, so selection changes made on its
        // items stay visible.
        if (this.items == null) {
            List<PlanPhoto> items = new ArrayList<>();
            for (String s : PhotoUrls.HERO_IMAGE_URLS) {
                PlanPhoto planPhoto = this.itemFactory.create(s, this);
                PhotoRef photoRef1 = this.plan.getPlan().heroImage;
                if (photoRef1 == null) {
                    photoRef1 = PhotoRef.DEFAULT_INSTANCE;
                }
                // Only the photo whose URL equals the current plan's hero URL starts selected;
                // selectedItem itself is not set here.
                if (s.equals(photoRef1.imageUrl)) {
                    planPhoto.setSelected(true);
                }
                items.add(planPhoto);
            }
            this.items = items;
        }
        return this.items;
    }

    @Override
    public final void onPlanChanged(com.google.common.base.Optional optional) {
        // An absent plan is treated as PlanningList.EMPTY.
        onPlanUpdated((PlanningList) optional.or(PlanningList.EMPTY));
    }
}
