/*
 * Supplies the home-screen card that prompts for location access, and serves as the
 * LocationPromoViewModel that both promo layouts bind. The layouts read the UE3 card style, an
 * optional subtitle and two actions from it while building their node tree. The secondary action
 * hands this card to a LocationPermissionCallback, which may later pass it to a
 * LocationSettingsCallback. Those callbacks hold nothing but the card, so they reach the location
 * controller and trigger listener through its public fields.
 */
package com.google.android.apps.gmm.home.cards.locationpromo;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.passiveassist.api.TriggerListener;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import dagger.Lazy;

public final class LocationPromoCard extends CardModel implements LocationPromoViewModel {
    private final BaseFragmentActivity activity;
    private final Lazy<PermissionRequester> permissionRequester;
    /**
     * Public, together with triggerListener, because the two callbacks in this package read these
     * fields from the card they hold.
     */
    public final Lazy<MyLocationStateController> myLocationController;
    private final Lazy<FeedbackManager> feedbackManager;
    public final Lazy<TriggerListener> triggerListener;

    @f.b.a_2
    public LocationPromoCard(BaseFragmentActivity activity, Lazy<PermissionRequester> permissionRequester, Lazy<MyLocationStateController> myLocationController, Lazy<FeedbackManager> feedbackManager, Lazy<TriggerListener> triggerListener) {
        this.activity = activity;
        this.permissionRequester = permissionRequester;
        this.myLocationController = myLocationController;
        this.feedbackManager = feedbackManager;
        this.triggerListener = triggerListener;
    }

    @Override
    public final Ue3LoggingParams getCardStyle() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.tE;
        Ue3LoggingParams params = builder.build();
        // The check only logs; the params are returned either way and end up on the card's
        // UE3_PARAMS property.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    @f.a.a_2
    public final CharSequence getSubtitle() {
        // Null when the feature check fails, in which case LocationPromoModLayout leaves the
        // bullet and extra text out of its subtitle.
        return FeatureChecker.isSupported(this.activity) ? this.activity.getString(R.string.LOCATION_PROMPT_LEARN_MORE) : null;
    }

    @Override
    public final dk getPrimaryAction() {
        if (FeatureChecker.isSupported(this.activity)) {
            // The subject is set during this call itself, before dk.a is returned, and only when
            // the feature check passes.
            this.feedbackManager.get().setSubject("maps_access");
        }
        return dk.a;
    }

    @Override
    public final dk getSecondaryAction() {
        // A new LocationPermissionCallback is made on every call, and the request is issued during
        // the call, which both layouts make while their a() builds the node tree.
        this.permissionRequester.get().requestPermission(this.activity, new LocationPermissionCallback(this));
        return dk.a;
    }
}
