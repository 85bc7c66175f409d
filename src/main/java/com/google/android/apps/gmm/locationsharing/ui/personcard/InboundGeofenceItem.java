/*
 * Models a row for a geofence alert shown to the user, with a title that names the place and a
 * subtitle that reflects the mute state. The constructor and update take the entry that hd.b
 * returns from the response's entries iterator, and copy that entry's enabled flag into muted.
 * Either action calls the toggle listener once with the response and the negation of muted. It
 * then sets actionSent, which blocks further taps until update supplies a new response, clears the
 * flag and unbinds this model.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.locationsharing.LocationSharingUtil;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.c.hd;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.OfferingEntry;
import com.google.maps.offering.detail.OfferingItem;
import com.google.maps.offering.detail.OfferingKindMap;
import com.google.maps.proto.offering.detail.OfferingMeta;
import com.google.maps.offering.detail.OfferingResponse;

public final class InboundGeofenceItem implements GeofenceCardItem {
    /**
     * Set by the first action tap and cleared only in update, so each response sends at most one
     * toggle callback.
     */
    private boolean actionSent = false;
    private final Context context;
    private OfferingEntry entry;
    private OfferingResponse geofence;
    private final GeofenceToggleListener listener;
    /**
     * Mirrors the entry's enabled flag. It picks the subtitle, is what isEnabled reports, and is
     * negated to form the toggle request.
     */
    private boolean muted;

    /**
     * The response's entries are read directly, so a response whose entries field is null would
     * fail here.
     */
    public InboundGeofenceItem(OfferingResponse response, Context context2, GeofenceToggleListener geofenceToggleListener) {
        this.entry = hd.b(response.entries.iterator());
        this.muted = this.entry.enabled;
        this.geofence = response;
        this.context = context2;
        this.listener = geofenceToggleListener;
    }

    @Override
    public final CharSequence getName() {
        String string;
        Resources resources = this.context.getResources();
        android.support.v4.f.a_2 formatter = android.support.v4.f.a_2.a();
        // The template takes two arguments: the note from the meta details, then the place label.
        int i = LocationSharingUtil.GEOFENCE_INBOUND_TITLE_DESCRIPTION;
        Object[] objArr = new Object[2];
        OfferingMeta offeringMeta = this.geofence.meta;
        // A missing meta or missing details falls back to the default instance, so the note
        // argument never fails on null.
        if (offeringMeta == null) {
            offeringMeta = OfferingMeta.DEFAULT_INSTANCE;
        }
        OfferingDetails offeringDetails = offeringMeta.details;
        if (offeringDetails == null) {
            offeringDetails = OfferingDetails.DEFAULT_INSTANCE;
        }
        objArr[0] = offeringDetails.note;
        OfferingResponse offeringResponse = this.geofence;
        Context context2 = this.context;
        OfferingItem offeringItem = offeringResponse.item;
        if (offeringItem == null) {
            offeringItem = OfferingItem.DEFAULT_INSTANCE;
        }
        // When bit 4 of revision is set, the item's own label is used; otherwise a fixed string is
        // chosen from the kind map.
        if ((offeringItem.revision & 4) != 4) {
            int i2;
            OfferingItem offeringItem2 = offeringResponse.item;
            if (offeringItem2 == null) {
                offeringItem2 = OfferingItem.DEFAULT_INSTANCE;
            }
            // Only kind 2 carries a map number in value. Any other kind, or a number that
            // forNumber maps to 0, falls back to ONE.
            if (offeringItem2.kind != 2 || (i2 = OfferingKindMap.forNumber(((Integer) offeringItem2.value).intValue())) == 0) {
                i2 = OfferingKindMap.ONE;
            }
            // The switch runs on the mapped value minus one. For example, a mapped value of 2
            // gives case 1 and the home string, and values outside 2 to 5 give the unlabeled
            // string.
            int i3 = i2 - 1;
            if (i2 == 0) {
                throw null;
            }
            switch (i3) {
                case 1:
                    string = AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_HOME_STRING).resolve(context2);
                    break;
                case 2:
                    string = AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_WORK_STRING).resolve(context2);
                    break;
                case 3:
                    string = AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_SCHOOL_STRING).resolve(context2);
                    break;
                case 4:
                    string = AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_GYM_STRING).resolve(context2);
                    break;
                default:
                    string = AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_UNLABELED_STRING).resolve(context2);
                    break;
            }
        } else {
            OfferingItem offeringItem3 = offeringResponse.item;
            if (offeringItem3 == null) {
                offeringItem3 = OfferingItem.DEFAULT_INSTANCE;
            }
            string = offeringItem3.label;
        }
        objArr[1] = string;
        return LocationSharingStrings.formatArgs(resources, formatter, i, objArr);
    }

    @Override
    public final CharSequence getInitials() {
        // A muted entry gets the muted subtitle, and any other entry gets the plain one.
        if (this.muted) {
            return AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_INBOUND_MUTED_SUBTITLE).resolve(this.context);
        }
        return AndroidResource.cachedString(LocationSharingUtil.GEOFENCE_INBOUND_SUBTITLE).resolve(this.context);
    }

    @Override
    public final Boolean isEnabled() {
        return this.muted;
    }

    @Override
    public final Boolean isVisibleName() {
        return false;
    }

    @Override
    public final Boolean isClickable() {
        // True only between an action tap and the next update.
        return this.actionSent;
    }

    @Override
    public final DefaultInstanceHolder getPrimaryAction() {
        // Both actions share one path and one actionSent guard.
        return getSecondaryAction();
    }

    @Override
    public final DefaultInstanceHolder getSecondaryAction() {
        if (!this.actionSent) {
            this.actionSent = true;
            // Sends the opposite of the current muted value. muted itself is not changed here; the
            // new state arrives only through update.
            this.listener.onEnabledChanged(this.geofence, !this.muted);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DrawableValue getTextStyle() {
        return Typography.primaryTextProperty();
    }

    @Override
    public final void update(LocationSharer sharing, OfferingResponse response) {
        // The sharer argument is unused, and a null response fails fast before any field changes.
        if (response == null) {
            throw new NullPointerException();
        }
        this.entry = hd.b(response.entries.iterator());
        this.muted = this.entry.enabled;
        this.geofence = response;
        // Clears actionSent so the new response can be toggled again, then unbinds this model.
        this.actionSent = false;
        CurvularViews.unbind(this);
    }
}
