/*
 * Shared state and behavior for a pager of lightbox pages over a photo gallery. It keeps the
 * selected index, the list of page groups and the view model of the selected page. A
 * PageChangeListener built in the constructor updates these when the pager selects a page, then
 * passes the event on to the caller's listener. getItems may append one end card, and the report
 * helpers read the current photo through galleryState.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.containers.ContainerViewModel;
import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.pager.PageListener;
import com.google.android.apps.gmm.photo.accessibility.MessageAnnouncer;
import com.google.android.apps.gmm.photo.lightbox.api.PhotoSource;
import com.google.android.apps.gmm.photo.lightbox.spec.LightboxSpec;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.photo.media.PhotoSettings;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;
import com.google.maps.fuel.Card;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public abstract class BaseLightboxItem<T> implements LightboxSpec {

    private final Activity hostActivity;

    public final PhotoGalleryState<T> galleryState;

    public final PhotoSettings settings;

    /**
     * Index given at construction; currentIndex starts here and then follows page changes.
     */
    public final int initialIndex;

    private final PageListener pageListener;

    public final PhotoSource photoSource;

    public final ServerParameters serverParameters;

    /**
     * Page groups handed to the pager; getItems may append the end card, and the selection and
     * mute code read each group's first child.
     */
    public final List<GroupModel> items = new ArrayList<>();

    /**
     * Selected page index, written by PageChangeListener and read by the report and header code.
     */
    public int currentIndex;
    public final LightboxVisibilityController visibilityController;
    public final MessageAnnouncer announcer;
    /**
     * Set once the end card is in items, so later getItems calls skip it; nothing here clears it.
     */
    private boolean endCardAdded;

    /**
     * First child of the group at currentIndex, or null when the index is past the end of items.
     */
    @Nullable
    public ViewModel currentItem;

    public abstract ImmutableList<GroupModel> entrySpecs();

    /**
     * Subclass hook for extra items at an index; the default is an empty list.
     */
    protected ImmutableList<ItemBase> getAdditionalItems(int i2) {
        return ImmutableList.of();
    }

    protected Boolean isSkippable() {
        return false;
    }

    public BaseLightboxItem(PhotoGalleryState<T> photoGalleryState, PhotoSettings photoSettings, int i2, PageListener listener, ServerParameters serverParameters, PhotoSource photoSource, LightboxVisibilityController lightboxVisibilityController, MessageAnnouncer messageAnnouncer, Activity activity) {
        this.currentIndex = 0;
        this.galleryState = photoGalleryState;
        this.settings = photoSettings;
        this.initialIndex = i2;
        // The listener only stores this reference now and reads the fields later, when a page is
        // selected.
        this.pageListener = new PageChangeListener(this, listener);
        // Replaces the 0 set above, so the pager starts on the requested page.
        this.currentIndex = i2;
        this.serverParameters = serverParameters;
        this.photoSource = photoSource;
        this.visibilityController = lightboxVisibilityController;
        this.announcer = messageAnnouncer;
        this.hostActivity = activity;
    }

    @Override
    public final Integer getCurrentIndex() {
        return Integer.valueOf(this.currentIndex);
    }

    public final void updateCurrentItem() {
        // Each group needs at least one child, or get(0) throws; with three items and currentIndex
        // 3, currentItem becomes null.
        if (this.currentIndex < this.items.size()) {
            this.currentItem = (ViewModel) this.items.get(this.currentIndex).getChildren().get(0);
        } else {
            this.currentItem = null;
        }
    }

    @Override
    public final PageListener getListener() {
        return this.pageListener;
    }

    @Override
    public final List<GroupModel> getItems() {
        // The end card is appended at most once.
        if (this.photoSource.supportsEndCard() && this.settings.isEndCardEnabled() && this.serverParameters.getEnableFeatureParameters().lightboxEndCardEnabled && !this.endCardAdded && !this.galleryState.hasMorePhotos()) {
            this.items.add(new ContainerViewModel(new EndCardItem(this.photoSource)));
            this.endCardAdded = true;
        }
        return this.items;
    }

    /**
     * True only when reporting is enabled, a photo exists at currentIndex and bit 1 of its session
     * bit field is set; a null session reads as the default instance.
     */
    protected final boolean canReportPhoto() {
        boolean z = false;
        if (this.settings.isReportingEnabled()) {
            PlaceEntity2 a2 = this.galleryState.getPhoto(this.currentIndex);
            if (a2 != null) {
                z = ((a2.session == null ? Card.defaultInstance : a2.session).bitField0 & 1) != 0;
            }
        }
        return z;
    }

    /**
     * i2 is the builder's display mode and i3 a drawable resource id; title and content
     * description share one string.
     */
    protected final ActionButtonModel createReportButton(int i2, int i3) {
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
        actionButtonBuilder.displayMode = i2;
        actionButtonBuilder.icon = AndroidResource.drawable(i3);
        actionButtonBuilder.title = this.hostActivity.getString(R.string.REPORT_A_PROBLEM);
        actionButtonBuilder.contentDescription = this.hostActivity.getString(R.string.REPORT_A_PROBLEM);
        ParamsBuilder2 a2 = Ue3LoggingParams.builder();
        a2.clientLeafVe = aq.NJ;
        Ue3LoggingParams a3 = a2.build();
        // Only logs, without throwing, when the params have no server ei, server ved or client
        // leaf VE.
        if (Strings.isNullOrEmpty(a3.serverEi) && Strings.isNullOrEmpty(a3.serverVed) && a3.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        actionButtonBuilder.loggingParams = a3;
        actionButtonBuilder.clickListener = new ReportClickListener(this);
        return new ActionButtonModel(actionButtonBuilder);
    }
}
