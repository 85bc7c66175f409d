/*
 * Builds the place actions card from up to three actions of the bound place (photo sphere,
 * STREET_VIEW and link) and exposes them as a LinkItem with three slots. bind() refills the item
 * list in that fixed order, so slot 0 is the first action that passed its checks. Every slot
 * getter reads by index and returns null or a blank icon when the list is too short. The list size
 * chooses the state flag: exactly one item, exactly two, or more than two, with the last case
 * split further by screen flags. Click getters forward to the item in their slot.
 */
package com.google.android.apps.gmm.place.actions.model;

import android.app.Activity;
import android.app.Application;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.cardmodel.LinkItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.places.proto.details.PlaceAction;
import com.google.au.proto.PlaceEntity2;
import com.google.places.proto.details.PlaceSummary;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ActionsViewModel implements LinkItem, PlaceCardModel {
    private final Application application;
    private final AccountManager2 connectivity;
    private final DrawableValue arrowIcon;
    private final DrawableValue blankIcon;
    private final Lazy<HereManager> iamHere;
    private final Lazy<PhotoCache> photoManager;
    private final Lazy<StreetViewEntry> streetViewManager;
    /**
     * Set by bind() and shared with every ActionItem; getAction() dereferences it, so bind() must
     * run first.
     */
    private ResultCallback<Place> viewModelHolder;
    private final Lazy<Activity> activityProvider;
    /**
     * Rebuilt on each bind(), it holds zero to three items in photo sphere, STREET_VIEW, link
     * order for those present.
     */
    private final List<ActionItem> items = new ArrayList<>();
    @Inject public AnalyticsLogger eventHelper;
    @Inject public ExecutorProvider timer;
    @Inject public EventLogger eventBus;

    @Inject
    public ActionsViewModel(Application application, AccountManager2 connectivity, ServerParameters ignoredNetworkConfig, Lazy<Activity> activityProvider, Lazy<HereManager> iamHere, Lazy<PhotoCache> photoManager, Lazy<StreetViewEntry> streetViewManager) {
        this.activityProvider = activityProvider;
        this.application = application;
        this.connectivity = connectivity;
        // Both drawables are created once; the icon getters pick the arrow for STREET_VIEW or
        // PHOTO_SPHERE slots and the transparent one otherwise.
        this.arrowIcon = AndroidResource.cachedDrawable(R.drawable.ic_sv_arrow);
        this.blankIcon = AndroidResource.cachedDrawable(android.R.color.transparent);
        this.iamHere = iamHere;
        this.photoManager = photoManager;
        this.streetViewManager = streetViewManager;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        Place place = this.viewModelHolder.get();
        String str;
        // Falls back to a null serverEi when the place has no logging params, and the card event
        // code is set either way.
        if (place.getLoggingParams() != null) {
            str = place.getLoggingParams().serverEi;
        } else {
            str = null;
        }
        ParamsBuilder2 newBuilder = Ue3LoggingParams.builder();
        newBuilder.serverEi = str;
        newBuilder.clientLeafVe = EventCode.PLACE_ACTIONS_CARD;
        Ue3LoggingParams build = newBuilder.build();
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    @Override
    @Nullable
    public final ImageModel getDetailsView() {
        // Slot 0 drives the image, title and start logging params, and slots 1 and 2 below follow
        // the same pattern through the end and trailing getters.
        if (this.items.size() > 0) {
            ActionItem actionItem = this.items.get(0);
            return new ImageModel(actionItem.entity.locale, ImageUrls.imageTypeFor(actionItem.entity), 0);
        }
        return null;
    }

    @Override
    @Nullable
    public final String getTitle() {
        if (this.items.size() > 0) {
            return this.items.get(0).title;
        }
        return null;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getStartAction() {
        if (this.items.size() > 0) {
            return this.items.get(0).buildLoggingParams();
        }
        return null;
    }

    @Override
    @Nullable
    public final ImageModel getEndDetails() {
        // Slot 1 needs at least two items, so with exactly one item all of its getters return
        // null.
        if (this.items.size() > 1) {
            ActionItem actionItem = this.items.get(1);
            return new ImageModel(actionItem.entity.locale, ImageUrls.imageTypeFor(actionItem.entity), 0);
        }
        return null;
    }

    @Override
    @Nullable
    public final String getSubtitle() {
        if (this.items.size() > 1) {
            return this.items.get(1).title;
        }
        return null;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getTapAction() {
        if (this.items.size() > 1) {
            return this.items.get(1).buildLoggingParams();
        }
        return null;
    }

    @Override
    @Nullable
    public final ImageModel getTrailingDetails() {
        // Slot 2 needs all three items to be present.
        if (this.items.size() > 2) {
            ActionItem actionItem = this.items.get(2);
            return new ImageModel(actionItem.entity.locale, ImageUrls.imageTypeFor(actionItem.entity), 0);
        }
        return null;
    }

    @Override
    @Nullable
    public final String getHint() {
        if (this.items.size() > 2) {
            return this.items.get(2).title;
        }
        return null;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getLongTapAction() {
        if (this.items.size() > 2) {
            return this.items.get(2).buildLoggingParams();
        }
        return null;
    }

    @Override
    public final Boolean isVisible() {
        // The state flags split on item count: one item sets isVisible, two set isEnabled, and
        // three set either isSelected or isFocused, never both.
        return Boolean.valueOf(this.items.size() == 1);
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(this.items.size() == 2);
    }

    @Override
    public final Boolean isSelected() {
        AppFlags flags = AppFlags.from(this.application);
        // More than two items select this state unless the screen is wide and not compact; for
        // example, three items on a wide, compact screen return true.
        if (this.items.size() <= 2 || (flags.isWide && !flags.isCompact)) {
            return false;
        }
        return true;
    }

    @Override
    public final Boolean isFocused() {
        AppFlags flags = AppFlags.from(this.application);
        // This is the complement of isSelected for three items: it is true only when the screen is
        // wide and not compact.
        if (this.items.size() <= 2 || !flags.isWide || flags.isCompact) {
            return false;
        }
        return true;
    }

    @Override
    public final Boolean isChecked() {
        return true;
    }

    @Override
    public final DefaultInstanceHolder getColor() {
        // This is the tap for slot 0; on an empty list get(0) throws IndexOutOfBoundsException, so
        // it relies on at least one item being present.
        this.items.get(0).logClick();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isDivided() {
        return true;
    }

    @Override
    public final DefaultInstanceHolder getTint() {
        // The same as above for slot 1, which requires at least two items.
        this.items.get(1).logClick();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isHighlighted() {
        return true;
    }

    @Override
    public final DefaultInstanceHolder getBackground() {
        // The tap for slot 2, which requires all three items.
        this.items.get(2).logClick();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isAvailable() {
        // The card is available whenever at least one action passed bind()'s checks.
        return Boolean.valueOf(this.items.size() > 0);
    }

    @Override
    public final DrawableValue getIcon() {
        // Slot 0 shows the arrow only for a STREET_VIEW or PHOTO_SPHERE item, while an empty list
        // or a LINK item gets the transparent drawable.
        return (this.items.isEmpty() || !(this.items.get(0).type == ActionType.STREET_VIEW || this.items.get(0).type == ActionType.PHOTO_SPHERE)) ? this.blankIcon : this.arrowIcon;
    }

    @Override
    public final DrawableValue getStartIcon() {
        return (this.items.size() > 1 && (this.items.get(1).type == ActionType.STREET_VIEW || this.items.get(1).type == ActionType.PHOTO_SPHERE)) ? this.arrowIcon : this.blankIcon;
    }

    @Override
    public final DrawableValue getEndIcon() {
        return (this.items.size() > 2 && (this.items.get(2).type == ActionType.STREET_VIEW || this.items.get(2).type == ActionType.PHOTO_SPHERE)) ? this.arrowIcon : this.blankIcon;
    }

    @Override
    @Nullable
    public final String getBadge() {
        // Unlike getTitle(), these three use ActionItem.getTitle(), so STREET_VIEW and
        // PHOTO_SPHERE slots show the fixed string instead of the action's own title.
        if (!this.items.isEmpty()) {
            return this.items.get(0).getTitle();
        }
        return null;
    }

    @Override
    @Nullable
    public final String getFooter() {
        if (this.items.size() > 1) {
            return this.items.get(1).getTitle();
        }
        return null;
    }

    @Override
    @Nullable
    public final String getHeader() {
        if (this.items.size() > 2) {
            return this.items.get(2).getTitle();
        }
        return null;
    }

    @Override
    public final void unbind() {
    }

    @Override
    public final void bind(ResultCallback<Place> place) {
        this.viewModelHolder = place;
        // The list is cleared before refilling, so rebinding to another place never keeps the old
        // place's actions.
        this.items.clear();
        Place current = this.viewModelHolder.get();
        current.ensureParsed();
        PlaceAction streetViewAction = current.streetViewAction;
        current.ensureParsed();
        PlaceAction linkAction = current.linkAction;
        current.ensureParsed();
        PlaceAction photoSphereAction = current.photoSphereAction;
        // An action is added only when its first field flag is set and its entity, or the default
        // entity when null, has bit 128 of kind set.
        if (photoSphereAction != null && (photoSphereAction.fieldFlags & 1) != 0) {
            PlaceEntity2 entity = photoSphereAction.entity;
            if (((entity == null ? PlaceEntity2.defaultInstance : entity).kind & 128) == 128) {
                // Photo sphere and link actions are also dropped when the place summary is
                // restricted; a missing summary is replaced by the default instance before the
                // check.
                PlaceSummary summary = current.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).summary;
                if (!(summary == null ? PlaceSummary.DEFAULT_INSTANCE : summary).restricted) {
                    String str = photoSphereAction.title;
                    PlaceEntity2 actionEntity = photoSphereAction.entity;
                    // Added first, so when present it occupies slot 0.
                    this.items.add(new ActionItem(this.activityProvider.get(), this.connectivity, this.iamHere.get(), this.photoManager.get(), this.streetViewManager.get(), this.viewModelHolder, actionEntity == null ? PlaceEntity2.defaultInstance : actionEntity, str, ActionType.PHOTO_SPHERE));
                }
            }
        }
        // STREET_VIEW skips the restriction check that the other two actions apply.
        if (streetViewAction != null && (streetViewAction.fieldFlags & 1) != 0) {
            PlaceEntity2 entity = streetViewAction.entity;
            if (((entity == null ? PlaceEntity2.defaultInstance : entity).kind & 128) == 128) {
                String str = streetViewAction.title;
                PlaceEntity2 actionEntity = streetViewAction.entity;
                this.items.add(new ActionItem(this.activityProvider.get(), this.connectivity, this.iamHere.get(), this.photoManager.get(), this.streetViewManager.get(), this.viewModelHolder, actionEntity == null ? PlaceEntity2.defaultInstance : actionEntity, str, ActionType.STREET_VIEW));
            }
        }
        // Link comes last and lands in slot 0, 1 or 2 depending on how many actions were added
        // before it; for example, with only STREET_VIEW present it becomes slot 1.
        if (linkAction != null && (linkAction.fieldFlags & 1) != 0) {
            PlaceEntity2 entity = linkAction.entity;
            if (((entity == null ? PlaceEntity2.defaultInstance : entity).kind & 128) == 128) {
                PlaceSummary summary = current.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).summary;
                if (!(summary == null ? PlaceSummary.DEFAULT_INSTANCE : summary).restricted) {
                    String str = linkAction.title;
                    PlaceEntity2 actionEntity = linkAction.entity;
                    // A null entity is replaced by the default instance, so each item's entity is
                    // non-null for the image and logging getters.
                    this.items.add(new ActionItem(this.activityProvider.get(), this.connectivity, this.iamHere.get(), this.photoManager.get(), this.streetViewManager.get(), this.viewModelHolder, actionEntity == null ? PlaceEntity2.defaultInstance : actionEntity, str, ActionType.LINK));
                }
            }
        }
    }
}
