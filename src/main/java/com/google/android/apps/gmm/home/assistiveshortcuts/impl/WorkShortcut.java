/*
 * Shortcut for the saved work place, built on AddressShortcut with the WORK alias and
 * WORK_SHORTCUT_UNSET as the place-search log event. Its logging params are fixed at construction:
 * WORK_SHORTCUT when a place is given, WORK_SHORTCUT_UNSET otherwise. A later address update
 * therefore never changes them. It shows a blue-tinted work icon, and the address text as title
 * when one is usable, falling back to the localized work label.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;
import dagger.Lazy;
import javax.annotation.Nullable;

public final class WorkShortcut extends AddressShortcut {
    private final Ue3LoggingParams ueParams;

    public WorkShortcut(Activity activity, AliasSettingListenerFactory aliasSettings, @Nullable Waypoint place, Lazy<PersonalPlacesStore4> placesProvider, Lazy<DirectionsApi> directionsProvider) {
        super(activity, OptionTypes.WORK, aliasSettings, place, EventCode.WORK_SHORTCUT_UNSET, placesProvider, directionsProvider);
        // Runs after super, so it reads the stored place; for example, a null place picks
        // WORK_SHORTCUT_UNSET.
        EventCode eventCode = this.place == null ? EventCode.WORK_SHORTCUT_UNSET : EventCode.WORK_SHORTCUT;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        this.ueParams = builder.build();
        // Logs an error without throwing when both server fields satisfy bf.a and clientLeafVe is
        // null; construction continues either way.
        if (bf.a(this.ueParams.serverEi) && bf.a(this.ueParams.serverVed) && this.ueParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
    }

    @Override // com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem
    public final DrawableValue getIcon() {
        return AndroidResource.tintedDrawable(R.drawable.ic_qu_work, AndroidResource.cachedColor(R.color.qu_google_blue_500));
    }

    @Override // com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem
    public final String getTitle() {
        // The address is used only when a place exists and bf.a(address) is false. For example,
        // with place null the work label is returned even if updateAddress has set an address.
        String title = (this.place == null || bf.a(this.address)) ? null : this.address;
        if (title == null) {
            return this.activity.getString(R.string.ADDRESS_TYPE_WORK);
        }
        return title;
    }

    @Override // com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem
    public final Ue3LoggingParams getUe3Params() {
        return this.ueParams;
    }
}
