/*
 * Supplies the icons for a maneuver callout. When selected, the state icons come from two legend
 * styles, one for the callout and one for its title; otherwise they are null. Styled icons come
 * from the inherited createIcon, which is given the white color resource.
 */
package com.google.android.apps.gmm.map.callout;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.legend.ContributionsPromoCard;

import javax.annotation.Nullable;

public final class ManeuverLegend extends MarkerIconProvider {
    /**
     * The three bottom-side callout positions: bottom-left, bottom and bottom-right.
     */
    public static final en<CalloutStyleProto> BOTTOM_POSITIONS = en.a(CalloutStyleProto.BOTTOM_LEFT, CalloutStyleProto.BOTTOM, CalloutStyleProto.BOTTOM_RIGHT);

    public ManeuverLegend(LabelBitmapFactory iconFactory, Resources resources) {
        super(iconFactory, resources);
    }

    /**
     * Asks the icon factory for the maneuver-callout legend style, but only when selected; any
     * unselected call returns null.
     */
    @Nullable
    @Override
    public final RenderContext getStateIcon(boolean selected) {
        return selected ? this.iconFactory.forLegendStyle(ContributionsPromoCard.LEGEND_STYLE_MANEUVER_CALLOUT) : null;
    }

    /**
     * Works like getStateIcon but uses the title variant of the maneuver-callout legend style.
     */
    @Nullable
    @Override
    public final RenderContext getAltStateIcon(boolean selected) {
        return selected ? this.iconFactory.forLegendStyle(ContributionsPromoCard.LEGEND_STYLE_MANEUVER_CALLOUT_TITLE) : null;
    }

    /**
     * Every route step is drawn with the shared createIcon path and the white color resource, so
     * steps differ only in what createIcon derives from the step itself.
     */
    @Override
    public final RenderContext getStyledIcon(RouteStep step) {
        return createIcon(step, R.color.gmm_white);
    }
}
