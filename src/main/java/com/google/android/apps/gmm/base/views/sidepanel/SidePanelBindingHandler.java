/*
 * Applies side panel attribute values to a CollapsibleSidePanelView during binding. It switches on
 * the attribute's ordinal and calls the matching static setter in SidePanelBindings. It returns
 * true only when the token, the view type and the value type all fit, and false otherwise, so
 * other handlers can try.
 */
package com.google.android.apps.gmm.base.views.sidepanel;

import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.drawable.Dimension;

import javax.inject.Inject;

public final class SidePanelBindingHandler
    implements EventHandler
{

    @Inject
    public SidePanelBindingHandler(SidePanelBindings bindings) {
    }

    @Override
    public final boolean handleWith(ViewToken viewtoken, Object obj, ViewProperties<?> viewproperties) {
        View view = viewproperties.view;
        if (viewtoken instanceof SidePanelAttribute) {
            // Ordinals follow declaration order: 0 is CLOSE_BUTTON_VIEW_ID, 1 is
            // COLLAPSED_EXPOSURE_PIXELS and 2 is COLLAPSIBLE_VIEW_ID.
            switch (((SidePanelAttribute)viewtoken).ordinal()) {
            default:
                break;

            case 1:
                // A null value passes this check, so the setter can reset the field to its
                // default.
                if ((view instanceof CollapsibleSidePanelView) && (obj == null || (obj instanceof Dimension))) {
                    SidePanelBindings.setCollapsedExposurePixels((Dimension)obj, (CollapsibleSidePanelView)view);
                    return true;
                }
                break;

            case 0:
                if ((view instanceof CollapsibleSidePanelView) && (obj == null || (obj instanceof Integer))) {
                    SidePanelBindings.setCloseButtonViewId((Integer)obj, (CollapsibleSidePanelView)view);
                    return true;
                }
                break;

            case 2:
                if ((view instanceof CollapsibleSidePanelView) && (obj == null || (obj instanceof Integer))) {
                    SidePanelBindings.setCollapsibleViewId((Integer)obj, (CollapsibleSidePanelView)view);
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean handle(ViewToken viewtoken, ViewProperties<?> viewproperties) {
        // Attributes without a value are never handled here.
        return false;
    }
}
