/*
 * Backs a search promo card that invites creating a shortlist. Titles and labels come from string
 * resources, the icons from fixed drawables, and each clickable part gets its own logging params.
 * Listeners registered through setListener are kept in order. getCloseIcon tells each of them the
 * promo was dismissed, and getChipIcon first attaches and detaches the planning view, then
 * performs the same dismissal.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.search.promo.model.PromoListener;
import com.google.android.apps.gmm.search.promo.model.PromoViewModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SearchPromoPresenter implements PromoViewModel {
    /**
     * Grows with each setListener call and is never cleared here, so a listener added twice is
     * notified twice.
     */
    public final List<PromoListener> promos = new ArrayList<>();
    private final Resources resources;
    private final PlanningItemsView planner;

    @Inject
    public SearchPromoPresenter(BaseFragmentActivity activity, PlanningItemsView planner) {
        // Only the activity's resources are kept, not the activity itself.
        this.resources = activity.getResources();
        this.planner = planner;
    }

    @Override
    public final String getTitle() {
        return this.resources.getString(R.string.CAT_SEARCH_PROMO_TITLE);
    }

    @Override
    public final String getSubtitle() {
        return this.resources.getString(R.string.CAT_SEARCH_PROMO_BODY);
    }

    @Override
    public final String getChipLabel() {
        return this.resources.getString(R.string.CAT_SEARCH_PROMO_NEW_SHORTLIST_BUTTON);
    }

    @Override
    public final DefaultInstanceHolder getCloseIcon() {
        for (PromoListener promo : this.promos) {
            promo.onDismiss();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getChipIcon() {
        // Attach comes before detach, and the listeners are dismissed only after both.
        this.planner.onAttach();
        this.planner.onDetach();
        return getCloseIcon();
    }

    @Override
    public final DrawableValue getAccentColor() {
        // The raw promo resource id and the default options are passed both inside the object
        // array and as separate arguments.
        DefaultOptions defaults = DefaultOptions.DEFAULT;
        return new IconDrawable(new Object[]{Integer.valueOf(R.raw.cat_search_promo), defaults}, R.raw.cat_search_promo, defaults);
    }

    @Override
    public final DrawableValue getChipBackground() {
        // The add icon is tinted with the cached white color.
        return AndroidResource.tintedDrawable(R.drawable.ic_qu_add, AndroidResource.cachedColor(R.color.google_white));
    }

    @Override
    public final void setListener(PromoListener promo) {
        this.promos.add(promo);
    }

    @Override
    public final Ue3LoggingParams getTitleVisualElement() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.SEARCH_PROMO_TITLE;
        Ue3LoggingParams build = builder.build();
        if (bf.a(build.serverEi) && bf.a(build.serverVed)) {
            EventCode eventCode = build.clientLeafVe;
            if (eventCode == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
                return build;
            }
        }
        return build;
    }

    @Override
    public final Ue3LoggingParams getCloseVisualElement() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.SEARCH_PROMO_CLOSE;
        Ue3LoggingParams build = builder.build();
        if (bf.a(build.serverEi) && bf.a(build.serverVed)) {
            EventCode eventCode = build.clientLeafVe;
            if (eventCode == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
                return build;
            }
        }
        return build;
    }

    @Override
    public final Ue3LoggingParams getChipVisualElement() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.SEARCH_PROMO_CHIP;
        Ue3LoggingParams build = builder.build();
        if (bf.a(build.serverEi) && bf.a(build.serverVed)) {
            EventCode eventCode = build.clientLeafVe;
            if (eventCode == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
                return build;
            }
        }
        return build;
    }
}
