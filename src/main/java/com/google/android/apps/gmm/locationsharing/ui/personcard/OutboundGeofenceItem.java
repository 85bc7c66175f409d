/*
 * Models a row for a geofence alert the user holds on a person they share with. The constructor
 * and update find the response entry whose details name equals the sharer person's id key, and
 * store the negation of that entry's active flag in hasEntries. sharingActive holds
 * sharing.isExpired(), and together with hasEntries it chooses between three title and subtitle
 * texts. While sharingActive is true, the primary action opens outbound alerts. The secondary
 * action fires once per instance: it copies the matching entry into a builder, flips active, sets
 * flag bit 4, and passes the copy to the update listener.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.locationsharing.LocationSharingUtil;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bi;
import com.google.common.c.gy;
import com.google.common.c.hd;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.OfferingEntry;
import com.google.maps.offering.detail.OfferingEntryBuilder;
import com.google.maps.offering.detail.OfferingItem;
import com.google.maps.offering.detail.OfferingKindMap;
import com.google.maps.offering.detail.OfferingResponse;

public final class OutboundGeofenceItem implements GeofenceCardItem {
    private final ActivityDependencies activityDependencies;
    private final Context context;
    private String displayName;
    private OfferingResponse geofence;
    /**
     * Negation of the matching entry's active flag. When true it selects the name title and the
     * label subtitle, and it is the value isEnabled reports.
     */
    private boolean hasEntries;
    private final GeofenceUpdateListener listener;
    private OfferingEntry matchingEntry;
    /**
     * Public so that OutboundGeofencePredicate can read the current sharer each time it matches
     * entries.
     */
    public LocationSharer sharing;
    /**
     * Holds sharing.isExpired() as returned, not negated. When false it selects the not-sharing
     * texts and makes the name visible.
     */
    private boolean sharingActive;
    /**
     * Set by the first secondary action and never cleared, not even by update, so each instance
     * sends at most one update callback.
     */
    private boolean sent = false;

    public OutboundGeofenceItem(OfferingResponse response, Context context2, LocationSharer sharing2, ActivityDependencies activityDependencies2, GeofenceUpdateListener geofenceUpdateListener) {
        this.geofence = response;
        this.sharing = sharing2;
        this.context = context2;
        this.activityDependencies = activityDependencies2;
        this.listener = geofenceUpdateListener;
        this.sharingActive = sharing2.isExpired();
        ce<OfferingEntry> ceVar = response.entries;
        // Matches entries whose details name, using the default instance when details are null,
        // equals the sharer person's id key.
        bi predicate = (bi<OfferingEntry>) entry -> {
            OfferingDetails details = entry.details;
            return (details == null ? OfferingDetails.DEFAULT_INSTANCE : details).name.equals(sharing2.getPerson().getId().getKey());
        };
        if (ceVar == null) {
            throw new NullPointerException();
        }
        // The entries are filtered by the predicate before hd.b takes from the iterator, so
        // entries for other people are never picked.
        this.matchingEntry = (OfferingEntry) hd.b(new gy(ceVar, predicate).iterator());
        this.hasEntries = !this.matchingEntry.active;
        this.displayName = (String) sharing2.getPerson().getDisplayName().b();
    }

    @Override
    public final CharSequence getName() {
        // Three cases apply. If sharingActive is false, a fixed not-sharing title is used; if
        // hasEntries is true, the person's name goes into the notify template; otherwise the place
        // label goes into the subtitle template.
        if (!this.sharingActive) {
            return AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_OUTBOUND_NOT_SHARING_TITLE).resolve(this.context);
        } else if (this.hasEntries) {
            return LocationSharingStrings.formatArgs(this.context.getResources(), android.support.v4.f.a_2.a(), LocationSharingUtil.GEOFENCE_NOTIFY_NAME, this.displayName);
        } else {
            return LocationSharingStrings.formatArgs(this.context.getResources(), android.support.v4.f.a_2.a(), LocationSharingUtil.GEOFENCE_OUTBOUND_SUBTITLE_DESCRIPTION, getGeofenceLabel(this.geofence, this.context));
        }
    }

    @Override
    public final CharSequence getInitials() {
        // The same three cases as getName, with the two formatted texts swapped between the
        // hasEntries branches.
        if (!this.sharingActive) {
            return AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_OUTBOUND_NOT_SHARING_SUBTITLE).resolve(this.context);
        } else if (this.hasEntries) {
            return LocationSharingStrings.formatArgs(this.context.getResources(), android.support.v4.f.a_2.a(), LocationSharingUtil.GEOFENCE_OUTBOUND_SUBTITLE_DESCRIPTION, getGeofenceLabel(this.geofence, this.context));
        } else {
            return LocationSharingStrings.formatArgs(this.context.getResources(), android.support.v4.f.a_2.a(), LocationSharingUtil.GEOFENCE_NOTIFY_NAME, this.displayName);
        }
    }

    @Override
    public final Boolean isEnabled() {
        return this.hasEntries;
    }

    @Override
    public final Boolean isVisibleName() {
        return !this.sharingActive;
    }

    @Override
    public final Boolean isClickable() {
        return this.sent;
    }

    @Override
    public final DefaultInstanceHolder getPrimaryAction() {
        DefaultInstanceHolder defaultInstanceHolder;
        // The condition reduces to sharingActive. Outbound alerts are opened only then, and both
        // branches return the same holder.
        if (!Boolean.valueOf(!this.sharingActive).booleanValue()) {
            this.activityDependencies.openOutboundAlerts();
            defaultInstanceHolder = DefaultInstanceHolder.INSTANCE;
        } else {
            defaultInstanceHolder = DefaultInstanceHolder.INSTANCE;
        }
        return defaultInstanceHolder;
    }

    @Override
    public final DefaultInstanceHolder getSecondaryAction() {
        // The condition again reduces to sharingActive, and the sent check limits the toggle to a
        // single send.
        if (!Boolean.valueOf(!this.sharingActive).booleanValue()) {
            if (!this.sent) {
                this.sent = true;
                // sent is set and the model unbound before the update is built.
                CurvularViews.unbind(this);
                ce<OfferingEntry> ceVar = this.geofence.entries;
                // The entry is looked up again through the predicate, which reads the current
                // sharing field, so it uses the latest sharer rather than the cached
                // matchingEntry.
                bi outboundGeofencePredicate = new OutboundGeofencePredicate(this);
                if (ceVar == null) {
                    throw new NullPointerException();
                }
                OfferingEntry offeringEntry = (OfferingEntry) hd.b(new gy(ceVar, outboundGeofencePredicate).iterator());
                GeofenceUpdateListener geofenceUpdateListener = this.listener;
                OfferingResponse offeringResponse = this.geofence;
                // Copy the matching entry into a builder before toggling it.
                bl builder = (bl) offeringEntry.a(br.e, null);
                builder.G();
                bk instance = builder.b_3;
                ds.a.a(instance.getClass()).b(instance, offeringEntry);
                OfferingEntryBuilder ofr = (OfferingEntryBuilder) builder;
                // active is read from the source entry before the copy is edited. For example, an
                // active entry yields a copy with active set to false.
                boolean wasActive = offeringEntry.active;
                ofr.G();
                OfferingEntry entryCopy = (OfferingEntry) ofr.b_3;
                // Bit 4 of flags is set on the copy together with the new active value. The
                // listener gets the built copy and the unchanged response.
                entryCopy.flags |= 4;
                entryCopy.active = !wasActive;
                geofenceUpdateListener.onGeofenceUpdated(offeringResponse, (OfferingEntry) ofr.L());
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DrawableValue getTextStyle() {
        return Typography.stateBackground(AndroidResource.cachedColor(R.color.qu_grey_300), AndroidResource.cachedColor(R.color.qu_grey_50));
    }

    @Override
    public final void update(LocationSharer sharing2, OfferingResponse response) {
        // A null response fails fast. Every field the constructor derives is recomputed from the
        // new sharer and response, but sent keeps its value.
        if (response == null) {
            throw new NullPointerException();
        }
        this.geofence = response;
        this.sharing = sharing2;
        this.sharingActive = this.sharing.isExpired();
        OfferingResponse offeringResponse = this.geofence;
        LocationSharer locationSharer = this.sharing;
        ce<OfferingEntry> ceVar = offeringResponse.entries;
        bi predicate = (bi<OfferingEntry>) entry -> {
            OfferingDetails details = entry.details;
            return (details == null ? OfferingDetails.DEFAULT_INSTANCE : details).name.equals(locationSharer.getPerson().getId().getKey());
        };
        if (ceVar == null) {
            throw new NullPointerException();
        }
        this.matchingEntry = (OfferingEntry) hd.b(new gy(ceVar, predicate).iterator());
        this.hasEntries = !this.matchingEntry.active;
        this.displayName = (String) this.sharing.getPerson().getDisplayName().b();
    }

    /**
     * Picks the place label the same way as InboundGeofenceItem.getName, except there is no case
     * 3, so a mapped value of 4 gets the unlabeled string.
     */
    private static String getGeofenceLabel(OfferingResponse geofence, Context context) {
        String string;
        OfferingItem offeringItem = geofence.item;
        if (offeringItem == null) {
            offeringItem = OfferingItem.DEFAULT_INSTANCE;
        }
        // When bit 4 of revision is set, the item's own label is used, with a default instance
        // standing in for a missing item.
        if ((offeringItem.revision & 4) != 4) {
            int i;
            OfferingItem offeringItem2 = geofence.item;
            if (offeringItem2 == null) {
                offeringItem2 = OfferingItem.DEFAULT_INSTANCE;
            }
            // For example, kind 2 with a value that maps to 3 gives case 2 and the work string,
            // while any other kind uses ONE.
            if (offeringItem2.kind != 2 || (i = OfferingKindMap.forNumber(((Integer) offeringItem2.value).intValue())) == 0) {
                i = OfferingKindMap.ONE;
            }
            int i2 = i - 1;
            if (i == 0) {
                throw null;
            }
            switch (i2) {
                case 1:
                    string = AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_HOME_STRING).resolve(context);
                    break;
                case 2:
                    string = AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_WORK_STRING).resolve(context);
                    break;
                case 4:
                    string = AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_GYM_STRING).resolve(context);
                    break;
                default:
                    string = AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_UNLABELED_STRING).resolve(context);
                    break;
            }
        } else {
            OfferingItem offeringItem3 = geofence.item;
            if (offeringItem3 == null) {
                offeringItem3 = OfferingItem.DEFAULT_INSTANCE;
            }
            string = offeringItem3.label;
        }
        return string;
    }
}
