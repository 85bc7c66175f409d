/*
 * Link item model that bundles up to four Ue3LoggingParams actions (main, start, tap and long
 * tap), three ImageModel slots, optional title, subtitle, hint, badge, footer and header strings,
 * Boolean state flags, dk colors and ag icons. Every getter is independent, so an implementation
 * can fill any subset of the annotated slots.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface LinkItem extends di {
    /**
     * The main action is the only Ue3LoggingParams getter here without the f.a.a_2 annotation.
     */
    Ue3LoggingParams getAction();

    @f.a.a_2
    ImageModel getDetailsView();

    @f.a.a_2
    String getTitle();

    @f.a.a_2
    Ue3LoggingParams getStartAction();

    @f.a.a_2
    ImageModel getEndDetails();

    @f.a.a_2
    String getSubtitle();

    @f.a.a_2
    Ue3LoggingParams getTapAction();

    @f.a.a_2
    ImageModel getTrailingDetails();

    @f.a.a_2
    String getHint();

    @f.a.a_2
    Ue3LoggingParams getLongTapAction();

    Boolean isVisible();

    Boolean isEnabled();

    Boolean isSelected();

    Boolean isFocused();

    Boolean isChecked();

    /**
     * Color, tint and background are all returned as dk values.
     */
    dk getColor();

    Boolean isDivided();

    dk getTint();

    Boolean isHighlighted();

    dk getBackground();

    /**
     * The icon getters are unannotated, unlike the ImageModel getters for the details, end
     * and trailing views.
     */
    ag getIcon();

    ag getStartIcon();

    ag getEndIcon();

    @f.a.a_2
    String getBadge();

    @f.a.a_2
    String getFooter();


    /**
     * The explicit public modifier changes nothing, because interface methods are implicitly
     * public.
     */
    @f.a.a_2
    public String getHeader();

}
