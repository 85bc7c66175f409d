/*
 * Models a person-card row that offers to create an arrival or departure alert at a location
 * sharer's address. The constructor and update both copy the sharer's expiry flag and its address,
 * and each rejects a null address. The title is a fixed string, and the subtitle puts the stored
 * address text into the notify template. While the sharer is expired, the primary and secondary
 * actions build an OfferingResponse with one entry that carries the address, then call
 * startCreateAlert on the activity dependencies.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.locationsharing.LocationSharingUtil;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.OfferingEntry;
import com.google.maps.offering.detail.OfferingEntryBuilder;
import com.google.maps.offering.detail.OfferingResponse;
import com.google.maps.offering.detail.OfferingResponseBuilder;

final class CreateGeofenceItem implements GeofenceCardItem {
    private final ActivityDependencies activityDependencies;
    private OfferingDetails address;
    private final Context context;
    /**
     * Copied from sharing.isExpired() at construction and on each update. When true, the name is
     * hidden and the actions start alert creation.
     */
    private boolean expired;

    /**
     * Throws NullPointerException when the sharer has no address, so address is never null once an
     * instance exists. The context is kept for resolving strings on each call.
     */
    public CreateGeofenceItem(Context context2, LocationSharer sharing, ActivityDependencies activityDependencies2) {
        this.expired = sharing.isExpired();
        OfferingDetails address2 = sharing.getAddress();
        if (address2 == null) {
            throw new NullPointerException();
        }
        this.address = address2;
        this.context = context2;
        this.activityDependencies = activityDependencies2;
    }

    @Override
    public final CharSequence getName() {
        return AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_CREATE_ALERT_TITLE).resolve(this.context);
    }

    @Override
    public final CharSequence getInitials() {
        // Uses the address text from construction or from the latest update.
        return LocationSharingStrings.formatArgs(this.context.getResources(), android.support.v4.f.a_2.a(), LocationSharingUtil.GEOFENCE_NOTIFY_NAME, this.address.text);
    }

    @Override
    public final Boolean isEnabled() {
        return true;
    }

    @Override
    public final Boolean isVisibleName() {
        return !this.expired;
    }

    @Override
    public final Boolean isClickable() {
        return false;
    }

    @Override
    public final DefaultInstanceHolder getPrimaryAction() {
        // The double negation reduces to expired. The builder work and startCreateAlert run only
        // while the sharer is expired; otherwise the shared holder is returned with no effect.
        if (!Boolean.valueOf(!this.expired).booleanValue()) {
            ActivityDependencies activityDependencies2 = this.activityDependencies;
            OfferingResponseBuilder ofr = (OfferingResponseBuilder) OfferingResponse.DEFAULT_INSTANCE.a(br.e, null);
            OfferingEntryBuilder ofr2 = (OfferingEntryBuilder) OfferingEntry.DEFAULT_INSTANCE.a(br.e, null);
            OfferingDetails offeringDetails = this.address;
            ofr2.G();
            OfferingEntry offeringEntry = (OfferingEntry) ofr2.b_3;
            if (offeringDetails == null) {
                throw new NullPointerException();
            }
            // The entry's details are set to the address, and bit 1 of its flags is set with them.
            offeringEntry.details = offeringDetails;
            offeringEntry.flags |= 1;
            ofr.G();
            OfferingResponse offeringResponse = (OfferingResponse) ofr.b_3;
            if (!offeringResponse.entries.a()) {
                offeringResponse.entries = bk.a(offeringResponse.entries);
            }
            offeringResponse.entries.add((OfferingEntry) ofr2.L());
            ofr.L();
            activityDependencies2.startCreateAlert();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getSecondaryAction() {
        // A secondary tap goes through the same expiry check and alert path as a primary tap.
        return getPrimaryAction();
    }

    @Override
    public final DrawableValue getTextStyle() {
        return Typography.stateBackground(AndroidResource.cachedColor(R.color.qu_grey_300), AndroidResource.cachedColor(R.color.qu_grey_50));
    }

    @Override
    public final void update(LocationSharer sharing, OfferingResponse response) {
        // The response argument is ignored. Only the expiry flag and the address are refreshed,
        // with the same null check as the constructor.
        this.expired = sharing.isExpired();
        OfferingDetails address2 = sharing.getAddress();
        if (address2 == null) {
            throw new NullPointerException();
        }
        this.address = address2;
    }
}
