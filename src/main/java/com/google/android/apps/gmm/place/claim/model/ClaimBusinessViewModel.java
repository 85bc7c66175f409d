/*
 * Supplies the data for a tappable "claim this business" card. update reads the place's
 * business-claim info to decide whether the card shows and which URL to open. It also rebuilds the
 * UE3 logging params from the place's visual-element type, with the claim-card event as leaf.
 * onClick later opens the stored URL through an ActivityLauncher. Both title and subtitle come
 * from the same string resource.
 */
package com.google.android.apps.gmm.place.claim.model;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.common.WebLink;
import com.google.protos.gmm.data.BusinessClaimInfo;
import com.google.protos.gmm.data.PlaceDetailsProto;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ClaimBusinessViewModel implements AdSelectableModel, PlaceCardModel {

    private final Activity activity;

    /**
     * Taken from the activity at construction; getTitle and getSubtitle return null whenever this
     * is null.
     */
    @Nullable
    private final Resources resources;

    /**
     * Stays false until update runs. reset does not clear it, so it keeps the value from the last
     * update.
     */
    private boolean claimable = false;

    /**
     * Null until the first update; written only by update.
     */
    private String claimUrl;

    /**
     * Starts as params built from an empty builder, so getUe3Params returns those until update
     * replaces them.
     */
    private Ue3LoggingParams ue3Params;

    @Inject
    public ClaimBusinessViewModel(Activity activity) {
        this.activity = activity;
        this.resources = activity.getResources();
        this.ue3Params = Ue3LoggingParams.builder().build();
    }

    @Override
    public final Boolean isVisible() {
        return claimable;
    }

    @Override
    public final void reset() {
    }

    /**
     * The place's details message is fetched twice along the same path, once for the claimable
     * flag and once for the link. Each missing level (claimInfo, claimLink) falls back to its
     * DEFAULT_INSTANCE, so a place without claim data gives claimable false and the default link's
     * url.
     */
    @Override
    public final void update(ResultCallback<Place> async) {
        BusinessClaimInfo entry1 = async.get().details.getMessage(
                (dp) PlaceDetailsProto.DEFAULT_INSTANCE.a(br.d, null), PlaceDetailsProto.DEFAULT_INSTANCE).claimInfo;
        // claimable is true only when bit 0x80000 of bitField0 is set. For example, bitField0
        // 0x80001 gives true and 0x00001 gives false.
        claimable = (((entry1 == null ? BusinessClaimInfo.DEFAULT_INSTANCE : entry1).bitField0 & 0x80000) == 0x80000);
        BusinessClaimInfo entry = async.get().details.getMessage(
                (dp) PlaceDetailsProto.DEFAULT_INSTANCE.a(br.d, null), PlaceDetailsProto.DEFAULT_INSTANCE).claimInfo;
        WebLink claimLink = (entry == null ? BusinessClaimInfo.DEFAULT_INSTANCE : entry).claimLink;
        claimUrl = (claimLink == null ? WebLink.DEFAULT_INSTANCE : claimLink).url;

        // The validation below only logs. The params are assigned even when serverEi, serverVed
        // and clientLeafVe are all empty, although clientLeafVe is set just above.
        ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(async.get().getVeType());
        builder.clientLeafVe = EventCode.CLAIM_BUSINESS_CARD;
        Ue3LoggingParams params = builder.build();
        // Validation check for Ue3 params
        if (bf.a(params.serverEi) && bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        ue3Params = params;
    }

    /**
     * Selection mirrors visibility: both return the claimable flag.
     */
    @Override
    public final Boolean isSelected() {
        return claimable;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getUe3Params() { return ue3Params; }

    @Override
    public final Boolean isClickable() { return true; }

    /**
     * Nothing is launched unless bf.a(url) returns false and Uri.parse yields a non-null Uri.
     * runWithFallback receives the view runnable plus the URI string as its fallback argument. The
     * same holder instance is returned whether or not anything was launched.
     */
    @Override
    public final DefaultInstanceHolder onClick() {
        Activity activity = this.activity;
        String url = this.claimUrl;
        ActivityLauncher launcher = new ActivityLauncher(activity);
        if (!bf.a(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                launcher.runWithFallback(new UriViewRunnable(launcher, uri), uri.toString());
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final DrawableValue getIcon() {
        return AndroidResource.tintedDrawable(R.drawable.quantum_ic_verified_user_googblue_24, AndroidResource.cachedColor(R.color.qu_google_blue_500));
    }

    @Override
    @Nullable
    public final CharSequence getTitle() {
        Resources resources = this.resources;
        return resources != null ? resources.getString(R.string.CLAIM_BUSINESS_PROMPT) : null;
    }

    @Override
    @Nullable
    public final CharSequence getSubtitle() {
        Resources resources = this.resources;
        return resources != null ? resources.getString(R.string.CLAIM_BUSINESS_PROMPT) : null;
    }

    @Override
    @Nullable
    public final DrawableValue getSecondaryIcon() {
        return null;
    }
}
