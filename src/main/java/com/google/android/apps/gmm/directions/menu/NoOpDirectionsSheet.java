/*
 * A compact directions header model that carries only a badge list and an optional header string.
 * Every other getter returns a fixed value (null, false, zero, an empty header model or a shared
 * constant), and setContext ignores its argument. It reports itself as compact, collapsed and not
 * loading, so a caller can show the badges and header with no route data behind them. Nothing
 * changes after construction.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.directions.model.DirectionsBadgeModel;
import com.google.android.apps.gmm.directions.model.DirectionsCompactHeaderModel;
import com.google.android.apps.gmm.directions.model.DirectionsHeaderModel;
import com.google.android.apps.gmm.directions.model.DirectionsLabelModel;
import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.logging.aq;
import com.google.maps.routing.guidance.mode.TravelMode;

import java.util.List;

public final class NoOpDirectionsSheet implements DirectionsCompactHeaderModel {
    @f.a.a_2
    private final String header;
    /**
     * Set to true by the only constructor and never changed, so isCompact always returns true.
     */
    private final boolean enabled;
    /**
     * Stored as passed, so later changes the caller makes to this list show up in getBadges.
     */
    private final List<DirectionsBadgeModel> items;

    /**
     * Neither argument is checked; a null header is returned as is by getHeaderText.
     */
    public NoOpDirectionsSheet(List<DirectionsBadgeModel> items, @f.a.a_2 String header) {
        this.items = items;
        this.header = header;
        this.enabled = true;
    }

    @Override
    public final Boolean isCompact() {
        return enabled;
    }

    @Override
    @f.a.a_2
    public final String getHeaderText() {
        return header;
    }

    @Override
    @f.a.a_2
    public final String getTitleText() {
        // Like the other annotated getters here, this returns null rather than an empty string, so
        // callers must handle null.
        return null;
    }

    @Override
    @f.a.a_2
    public final ag getTitleIcon() {
        return null;
    }

    @Override
    @f.a.a_2
    public final String getSubtitleText() {
        return null;
    }

    @Override
    @f.a.a_2
    public final String getDistanceText() {
        return null;
    }

    @Override
    @f.a.a_2
    public final DetailsModel getDetailsModel() {
        return null;
    }

    @Override
    @f.a.a_2
    public final CharSequence getContentDescription() {
        return null;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean isDraggable() {
        return false;
    }

    @Override
    @f.a.a_2
    public final String getDescription() {
        return null;
    }

    @Override
    @f.a.a_2
    public final CharSequence getHint() {
        return null;
    }

    @Override
    @f.a.a_2
    public final CharSequence getDetails() {
        return null;
    }

    @Override
    @f.a.a_2
    public final TravelMode getTravelMode() {
        return null;
    }

    @Override
    @f.a.a_2
    public final CharSequence getTertiaryText() {
        return null;
    }

    @Override
    @f.a.a_2
    public final String getSecondaryText() {
        return null;
    }

    @Override
    @f.a.a_2
    public final String getPrimaryText() {
        return null;
    }

    @Override
    @f.a.a_2
    public final ag getStartIcon() {
        return null;
    }

    @Override
    @f.a.a_2
    public final String getStartLabel() {
        return null;
    }

    @Override
    @f.a.a_2
    public final String getEndLabel() {
        return null;
    }

    @Override
    @f.a.a_2
    public final ag getEndIcon() {
        return null;
    }

    @Override
    @f.a.a_2
    public final ag getTrailingIcon() {
        return null;
    }

    /**
     * Does nothing, because no getter here depends on a context.
     */
    @Override
    public final void setContext(Context context) {
    }

    @Override
    @f.a.a_2
    public final DirectionsLabelModel getInfo() {
        return null;
    }

    /**
     * Boxed results such as this false autobox to Boolean.FALSE and are never null.
     */
    @Override
    public final Boolean isLoading() {
        return false;
    }

    @Override
    public final Boolean isExpanded() {
        return false;
    }

    @Override
    public final Boolean isPrimary() {
        return false;
    }

    @Override
    public final Boolean isIconVisible() {
        return false;
    }

    @Override
    public final dk getBackground() {
        return dk.a;
    }

    @Override
    public final Boolean isShadowed() {
        return false;
    }

    @Override
    public final Integer getMaxLines() {
        return 0;
    }

    @Override
    public final Boolean isCollapsed() {
        return false;
    }

    @Override
    public final dk getFooterBackground() {
        return dk.a;
    }

    @Override
    public final Boolean isPreferred() {
        return false;
    }

    @Override
    public final Boolean isBusy() {
        return false;
    }

    @Override
    public final InfoSheetState getInfoSheetState() {
        // A fixed collapsed state, in line with isExpanded and isOpen returning false.
        return InfoSheetState.INFO_SHEET_HEADER_COLLAPSED;
    }

    @Override
    public final List<DirectionsBadgeModel> getBadges() {
        return items;
    }

    @Override
    public final Boolean isOpen() {
        return false;
    }

    @Override
    public final DirectionsHeaderModel getHeader() {
        // Creates a new EmptyCardState on every call, so two calls return different objects; that
        // header is invisible and its texts are empty.
        EmptyCardState header = new EmptyCardState();
        return header;
    }

    @Override
    public final Ue3LoggingParams getLoggingItem(aq eventCode) {
        // Ignores eventCode and always returns the empty logging params.
        return Ue3LoggingParams.EMPTY;
    }
}
