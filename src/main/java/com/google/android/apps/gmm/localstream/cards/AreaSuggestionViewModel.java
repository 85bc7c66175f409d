/*
 * Builds the area-suggestion panel that the local stream shows, with its title, description, icon
 * and logging parameters. It owns a LocalStreamController that loads the suggested items and
 * reports back through this object's LoadCallback methods. When the controller has items, the
 * panel is visible and exposes the controller as its details and the presentation badge as its
 * primary badge. When it has none, the panel shows the image card instead. After each load
 * callback, a map snapshot is requested for that image card if it still has no image.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.icons.svg.SvgIcon;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.localstream.model.ItemListModel;
import com.google.android.apps.gmm.localstream.model.LoadCallback;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.localstream.model.LocalStreamCardModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamPanel;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.graphics.RenderMode;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;

import java.util.ArrayList;

/** View model of the local stream's area suggestion panel. */
public final class AreaSuggestionViewModel
        implements LocalStreamPanel, LoadCallback {

    /**
     * Item source and load state for the panel; visibility, selection and details are all read
     * from it.
     */
    public final LocalStreamController state;
    private final BaseFragmentActivity fragment;
    private final MapController map;
    /**
     * Badge built from PlaceListFactory and returned as the primary badge only while items exist.
     */
    private final OnboardingEntryPoint cardFactory;
    /**
     * Fallback card that receives the map snapshot and is shown only when there are no items.
     */
    public final ImageCard itemsCard;
    public final ExecutorProvider dispatcher;

    @Override public final CharSequence getTitle() {
        return this.fragment.getString(R.string.LOCALSTREAM_STREAM_AREA_SUGGESTION_HEADER_TEXT);
    }

    @Override
    @f.a.a_2
    public final CharSequence getSubtitle() {
        return this.fragment.getString(R.string.LOCALSTREAM_STREAM_AREA_SUGGESTION_DESCRIPTION_TEXT);
    }

    @Override
    @f.a.a_2
    public final com.google.android.libraries.curvular.j.ag getIcon() {
        RenderMode renderMode = RenderMode.STANDARD;
        return new SvgIcon(new Object[]{R.raw.localstream_onboarding_overview_svg, renderMode},
                R.raw.localstream_onboarding_overview_svg, renderMode);
    }

    @Override public final Boolean isVisible() {
        // Copies the controller's item collection and tests the copy, so the panel is visible
        // exactly when at least one item is loaded.
        return !new ArrayList(this.state.items).isEmpty();
    }

    @Override public final Boolean isSelected() {
        // The panel counts as selected while its controller is refreshing.
        return this.state.refreshing;
    }

    @Override public final Boolean isExpanded() {
        return false;
    }

    @Override
    @f.a.a_2
    public final LocalStreamBadge getPrimaryBadge() {
        // Returns null while there are no items, so the badge and the image card from getCard are
        // never offered together.
        return !(isVisible()) ? null : this.cardFactory;
    }

    @Override
    @f.a.a_2
    public final ItemListModel getDetails() {
        return !(isVisible()) ? null : this.state;
    }

    @Override
    @f.a.a_2
    public final LocalStreamBadge getSecondaryBadge() {
        return null;
    }

    @Override
    @f.a.a_2
    public final LocalStreamBadge getTertiaryBadge() {
        return null;
    }

    /** The image card is only shown while the stream has no items. */
    @Override
    @f.a.a_2
    public final LocalStreamCardModel getCard() {
        return isVisible() ? null : this.itemsCard;
    }

    @Override
    @f.a.a_2
    public final HelperItem getFooter() {
        return null;
    }

    @Override public final Ue3LoggingParams getLoggingParams() {
        com.google.common.logging.aq veType = com.google.common.logging.aq.xz;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        // Logs an error only when the bf.a check holds for both server fields and no client leaf
        // VE is set. The params are returned either way.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override public final void onLoaded() {
        // The same steps run after a successful load, an error and a finish. A snapshot is
        // requested only when the card has no image yet and no items are loaded, which is the only
        // state in which getCard returns the card.
        com.google.android.libraries.curvular.ed.a(this);
        if (this.itemsCard.image == null && (!isVisible())) {
            this.map.mapRendererProvider.a().getMapRenderer().getSnapshotHelper().requestSnapshot(new BitmapCallback(this));
        }
    }

    @Override public final void onError(Throwable error) {
        // Errors take the same path as a successful load, so the image card can still get a
        // snapshot when loading fails.
        com.google.android.libraries.curvular.ed.a(this);
        if (this.itemsCard.image == null && (!isVisible())) {
            this.map.mapRendererProvider.a().getMapRenderer().getSnapshotHelper().requestSnapshot(new BitmapCallback(this));
        }
    }

    @Override public final void onFinished() {
        // Same handling as onLoaded and onError.
        com.google.android.libraries.curvular.ed.a(this);
        if (this.itemsCard.image == null && (!isVisible())) {
            this.map.mapRendererProvider.a().getMapRenderer().getSnapshotHelper().requestSnapshot(new BitmapCallback(this));
        }
    }

    public AreaSuggestionViewModel(BaseFragmentActivity fragment, PlaceListFactory presentationFactory, az curvularContext, LocalStreamControllerFactory stateProvider, MapController map, ImageCardFactory imageProvider, ExecutorProvider dispatcher) {
        this.fragment = fragment;
        this.cardFactory = presentationFactory.create();
        // Passes itself, as the LoadCallback, to the controller factory, so the controller's
        // results reach onLoaded, onError and onFinished.
        this.state = stateProvider.create(this, true, false, false, Integer.MAX_VALUE);
        this.map = map;
        this.itemsCard = imageProvider.create();
        this.dispatcher = dispatcher;
    }
}
