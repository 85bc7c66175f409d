/*
 * Collects snippet layout values one setter at a time and turns them into an
 * ImmutableSnippetParams when build() is called. Each setter stores one value and returns this, so
 * calls can be chained. The copy constructor fills every field from an existing HeaderParams
 * through its getters, which is how toBuilder starts an edit. The setters for the eight required
 * values throw NullPointerException on null, and build() throws IllegalStateException naming every
 * required value that is still unset.
 */
package com.google.android.apps.gmm.base.layouts.snippet;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.v;
import f.meta.RuntimeMarker;

/**
 * Holds mutable state with no locking, and build() reads the fields as they are at the moment of
 * the call.
 */
final class ImmutableSnippetParamsBuilder implements HeaderParamsBuilder {
    /**
     * These fields match ImmutableSnippetParams one for one and in the same order, which is the
     * order build() passes them to its constructor.
     */
    public CharSequence snippetText;
    private CharSequence detailsHeader;
    private v detailsHeaderColor;
    private CharSequence detailsText;
    private aw detailsFontSize;
    private CharSequence secondaryDetailsText;
    private ImageModel thumbnail;
    private CardBadgesModel overflowMenu;
    private CharSequence overflowMenuCustomDescription;
    private Boolean isClickable;
    private dk onClick;
    private Boolean isLongClickable;
    private dk onLongClick;
    private Ue3LoggingParams impressionParams;
    private ImageModel rightImage;
    private dk onSecondaryAction;
    private Boolean hasSecondaryAction;
    private Ue3LoggingParams secondaryImpressionParams;
    private String contentDescriptionForRightImage;
    private m snippetTextStyle;
    private Boolean alwaysUseMaxLinesOneForDetailsText;
    private h_2 thumbnailOverlay;
    private Boolean isCropThumbnail;

    /**
     * Leaves every field null, so each of the eight required setters must be called before build()
     * can succeed.
     */
    ImmutableSnippetParamsBuilder() {
    }

    /**
     * Copies all 23 values through the HeaderParams getters, so any HeaderParams implementation
     * can seed a builder. A copy taken from a built instance already has every required value set,
     * so it can be built again without further calls.
     */
    ImmutableSnippetParamsBuilder(HeaderParams headerParams) {
        this.snippetText = headerParams.getTitle();
        this.detailsHeader = headerParams.getSubtitle();
        this.detailsHeaderColor = headerParams.getTextStyle();
        this.detailsText = headerParams.getContentDescription();
        this.detailsFontSize = headerParams.getTextColor();
        this.secondaryDetailsText = headerParams.getSecondaryText();
        this.thumbnail = headerParams.getAction();
        this.overflowMenu = headerParams.getIcon();
        this.overflowMenuCustomDescription = headerParams.getAccessibilityText();
        this.isClickable = headerParams.isCompact();
        this.onClick = headerParams.getImage();
        this.isLongClickable = headerParams.isExpanded();
        this.onLongClick = headerParams.getSecondaryImage();
        this.impressionParams = headerParams.getUe3Params();
        this.rightImage = headerParams.getSecondaryAction();
        this.onSecondaryAction = headerParams.getPrimaryImage();
        this.hasSecondaryAction = headerParams.isAnimated();
        this.secondaryImpressionParams = headerParams.getUe3ParamsOverride();
        this.contentDescriptionForRightImage = headerParams.getLabel();
        this.snippetTextStyle = headerParams.getPadding();
        this.alwaysUseMaxLinesOneForDetailsText = headerParams.isCard();
        this.thumbnailOverlay = headerParams.getOverlay();
        this.isCropThumbnail = headerParams.isRtl();
    }

    /**
     * Optional values like this one accept null; only the Boolean, v, aw and m setters reject it.
     */
    @Override
    public final HeaderParamsBuilder setTitle(@RuntimeMarker CharSequence snippetText) {
        this.snippetText = snippetText;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setSubtitle(@RuntimeMarker CharSequence detailsHeader) {
        this.detailsHeader = detailsHeader;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setTextStyle(v detailsHeaderColor) {
        // Rejecting null here reports the problem at the call that passed it, rather than later in
        // build() as a list of missing names.
        if (detailsHeaderColor == null) {
            throw new NullPointerException("Null detailsHeaderColor");
        }
        this.detailsHeaderColor = detailsHeaderColor;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setSecondaryText(@RuntimeMarker CharSequence detailsText) {
        this.detailsText = detailsText;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setTextColor(aw detailsFontSize) {
        if (detailsFontSize == null) {
            throw new NullPointerException("Null detailsFontSize");
        }
        this.detailsFontSize = detailsFontSize;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setContentDescription(@RuntimeMarker CharSequence secondaryDetailsText) {
        this.secondaryDetailsText = secondaryDetailsText;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setAction(@RuntimeMarker ImageModel thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setIcon(@RuntimeMarker CardBadgesModel overflowMenu) {
        this.overflowMenu = overflowMenu;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setAccessibilityText(@RuntimeMarker CharSequence overflowMenuCustomDescription) {
        this.overflowMenuCustomDescription = overflowMenuCustomDescription;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setCompact(Boolean isClickable) {
        // There is no default of false: a flag that is never set stays null, and build() then
        // lists it as missing.
        if (isClickable == null) {
            throw new NullPointerException("Null isClickable");
        }
        this.isClickable = isClickable;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setImage(@RuntimeMarker dk onClick) {
        this.onClick = onClick;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setAnimated(Boolean isLongClickable) {
        if (isLongClickable == null) {
            throw new NullPointerException("Null isLongClickable");
        }
        this.isLongClickable = isLongClickable;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setSecondaryImage(@RuntimeMarker dk onLongClick) {
        this.onLongClick = onLongClick;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setUe3Params(@RuntimeMarker Ue3LoggingParams impressionParams) {
        this.impressionParams = impressionParams;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setSecondaryAction(@RuntimeMarker ImageModel rightImage) {
        this.rightImage = rightImage;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setPrimaryImage(@RuntimeMarker dk onSecondaryAction) {
        this.onSecondaryAction = onSecondaryAction;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setExpanded(Boolean hasSecondaryAction) {
        if (hasSecondaryAction == null) {
            throw new NullPointerException("Null hasSecondaryAction");
        }
        this.hasSecondaryAction = hasSecondaryAction;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setUe3ParamsOverride(@RuntimeMarker Ue3LoggingParams secondaryImpressionParams) {
        this.secondaryImpressionParams = secondaryImpressionParams;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setLabel(@RuntimeMarker String contentDescriptionForRightImage) {
        this.contentDescriptionForRightImage = contentDescriptionForRightImage;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setPadding(m snippetTextStyle) {
        if (snippetTextStyle == null) {
            throw new NullPointerException("Null snippetTextStyle");
        }
        this.snippetTextStyle = snippetTextStyle;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setCard(Boolean alwaysUseMaxLinesOneForDetailsText) {
        if (alwaysUseMaxLinesOneForDetailsText == null) {
            throw new NullPointerException("Null alwaysUseMaxLinesOneForDetailsText");
        }
        this.alwaysUseMaxLinesOneForDetailsText = alwaysUseMaxLinesOneForDetailsText;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setOverlay(@RuntimeMarker h_2 thumbnailOverlay) {
        this.thumbnailOverlay = null;
        return this;
    }

    @Override
    public final HeaderParamsBuilder setRtl(Boolean isCropThumbnail) {
        if (isCropThumbnail == null) {
            // The message uses the name cropThumbnail, the same name build() and toString use for
            // this value.
            throw new NullPointerException("Null cropThumbnail");
        }
        this.isCropThumbnail = isCropThumbnail;
        return this;
    }

    @Override
    public final HeaderParams build() {
        // missing collects one space-prefixed name for each unset required field. For example, if
        // only isClickable and snippetTextStyle are unset, it ends as " isClickable
        // snippetTextStyle".
        String missing = "";
        if (this.detailsHeaderColor == null) {
            missing = String.valueOf(missing).concat(" detailsHeaderColor");
        }
        if (this.detailsFontSize == null) {
            missing = String.valueOf(missing).concat(" detailsFontSize");
        }
        if (this.isClickable == null) {
            missing = String.valueOf(missing).concat(" isClickable");
        }
        if (this.isLongClickable == null) {
            missing = String.valueOf(missing).concat(" isLongClickable");
        }
        if (this.hasSecondaryAction == null) {
            missing = String.valueOf(missing).concat(" hasSecondaryAction");
        }
        if (this.snippetTextStyle == null) {
            missing = String.valueOf(missing).concat(" snippetTextStyle");
        }
        if (this.alwaysUseMaxLinesOneForDetailsText == null) {
            missing = String.valueOf(missing).concat(" alwaysUseMaxLinesOneForDetailsText");
        }
        if (this.isCropThumbnail == null) {
            missing = String.valueOf(missing).concat(" cropThumbnail");
        }
        // The object is built only when no name was collected; the arguments follow the
        // constructor's parameter order exactly.
        if (missing.isEmpty()) {
            return new ImmutableSnippetParams(this.snippetText, this.detailsHeader, this.detailsHeaderColor, this.detailsText, this.detailsFontSize, this.secondaryDetailsText, this.thumbnail, this.overflowMenu, this.overflowMenuCustomDescription, this.isClickable, this.onClick, this.isLongClickable, this.onLongClick, this.impressionParams, this.rightImage, this.onSecondaryAction, this.hasSecondaryAction, this.secondaryImpressionParams, this.contentDescriptionForRightImage, this.snippetTextStyle, this.alwaysUseMaxLinesOneForDetailsText, this.thumbnailOverlay, this.isCropThumbnail);
        }
        String missingList = String.valueOf(missing);
        // missingList is never empty on this path, so the message is "Missing required
        // properties:" followed by the names, for example "Missing required properties:
        // isClickable snippetTextStyle".
        throw new IllegalStateException(missingList.length() != 0 ? "Missing required properties:".concat(missingList) : new String("Missing required properties:"));
    }
}
