/*
 * Header view model that credits the reservation provider. The constructor takes the place's
 * restaurant-reservation action and labels the header with the place name. If the provider has no
 * logo URL, it sets a plain powered-by text at once. Otherwise it starts loading a logo sized from
 * the URL template and leaves poweredByText unset until PoweredByImageCallback fills it. Callers
 * that must refresh once that text is ready set onImageLoaded.
 */
package com.google.android.apps.gmm.place.reservation.impl.attribution;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationHeaderModel;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationLabelModel;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.maps.R;
import com.google.maps.proto.ActionType;
import com.google.maps.proto.ModuleProvider;
import com.google.maps.proto.ProviderInfo;
import com.google.maps.proto.ProviderLogo;

import javax.annotation.Nullable;

public class PoweredByViewModel implements ReservationHeaderModel {
    public final Activity activity;
    private final AttributionText attributionText;
    private final BitmapLoadingOptions imageOptions;
    public final ResourceStore imageLoader;
    private final int logoHeight;
    private final int logoWidth;
    /**
     * Optional hook that the image callback runs after it updates poweredByText.
     */
    public Runnable onImageLoaded;
    @Nullable
    public com.bumptech.glide.f.b_2<Bitmap> poweredByImage;
    /**
     * Set here when there is no logo. Otherwise it is set by the image callback, and stays null
     * until the load finishes.
     */
    public CharSequence poweredByText;
    @Nullable
    public final ModuleProvider reservationModule;

    public PoweredByViewModel(Activity activity, Place place, ResourceStore resourceStore) {
        this.activity = activity;
        this.imageLoader = resourceStore;
        this.reservationModule = place.getAction(ActionType.RESTAURANT_RESERVATION);
        String name = place.getName();
        place.getSecondaryName();
        this.attributionText = new AttributionText(name);
        // The logo is 130 by 18 dp converted to pixels. For example, at density 2.0 that is 260 by
        // 36.
        this.logoWidth = Math.round(130.0f * activity.getResources().getDisplayMetrics().density);
        this.logoHeight = Math.round(18.0f * activity.getResources().getDisplayMetrics().density);
        this.imageOptions = new BitmapLoadingOptions();
        // Missing provider info or a missing logo message is replaced by its default instance
        // before the template is read.
        ProviderInfo providerInfo = this.reservationModule.providerInfo;
        ProviderLogo logo = (providerInfo == null ? ProviderInfo.DEFAULT_INSTANCE : providerInfo).logo;
        String logoUrlTemplate = (logo == null ? ProviderLogo.DEFAULT_INSTANCE : logo).urlTemplate;
        if (logoUrlTemplate.isEmpty()) {
            // Without a logo the provider is credited by name only.
            Activity currentActivity = this.activity;
            Object[] formatArgs = new Object[1];
            ProviderInfo nameInfo = this.reservationModule.providerInfo;
            formatArgs[0] = (nameInfo == null ? ProviderInfo.DEFAULT_INSTANCE : nameInfo).name;
            // The provider name fills the placeholder in the powered-by string.
            this.poweredByText = currentActivity.getString(R.string.RESERVATION_POWERED_BY, formatArgs);
            return;
        }
        // $w and $h in the template are replaced with the pixel size. For example, "logo_$wx$h"
        // becomes "logo_260x36" at density 2.0.
        this.poweredByImage = resourceStore.loadBitmap(logoUrlTemplate.replace("$w", Integer.toString(this.logoWidth)).replace("$h", Integer.toString(this.logoHeight)), new PoweredByImageCallback(this), this.imageOptions);
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.ReservationHeaderModel
    public final ReservationLabelModel getLabel() {
        return this.attributionText;
    }

    @Override // com.google.android.apps.gmm.place.reservation.viewmodel.ReservationHeaderModel
    public final CharSequence getPoweredByText() {
        return this.poweredByText;
    }
}
