/*
 * Holds one fixed set of snippet layout values and exposes them through the HeaderParams getters,
 * each of which returns exactly one field. Instances come from
 * ImmutableSnippetParamsBuilder.build, which refuses to build while any of the eight Boolean, v,
 * aw or m values is null. toBuilder goes the other way and copies every value back into a fresh
 * builder for editing. equals compares against any HeaderParams by reading its getters field by
 * field, and hashCode mixes the same 23 fields, so two equal instances of this class hash alike.
 * toString lists every field by name.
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
 * Every field is final and assigned once in the constructor, and the class has no setters, so
 * changing a value means calling toBuilder, editing, and calling build again.
 */
final class ImmutableSnippetParams extends HeaderParams {
    /**
     * Optional fields like this one may be null; equals and hashCode guard them with null checks
     * before calling any method on them.
     */
    private final CharSequence snippetText;
    private final CharSequence detailsHeader;
    /**
     * Required: the builder's setter throws NullPointerException on null and build() checks it
     * again, and equals and hashCode call methods on it with no null guard.
     */
    private final v detailsHeaderColor;
    private final CharSequence detailsText;
    private final aw detailsFontSize;
    private final CharSequence secondaryDetailsText;
    private final ImageModel thumbnail;
    private final CardBadgesModel overflowMenu;
    private final CharSequence overflowMenuCustomDescription;
    /**
     * Boxed Boolean fields are required too; equals compares them with Boolean.equals, so each one
     * matches only a non-null Boolean with the same truth value.
     */
    private final Boolean isClickable;
    private final dk onClick;
    private final Boolean isLongClickable;
    private final dk onLongClick;
    private final Ue3LoggingParams impressionParams;
    private final ImageModel rightImage;
    private final dk onSecondaryAction;
    private final Boolean hasSecondaryAction;
    private final Ue3LoggingParams secondaryImpressionParams;
    private final String contentDescriptionForRightImage;
    private final m snippetTextStyle;
    private final Boolean alwaysUseMaxLinesOneForDetailsText;
    /**
     * Optional; hashCode reads it into a separate local before folding it in, and equals treats
     * two nulls as a match.
     */
    private final h_2 thumbnailOverlay;
    private final Boolean isCropThumbnail;

    /**
     * Stores each argument by reference, with no null checks. The parameter order must stay the
     * same as the argument order in ImmutableSnippetParamsBuilder.build: swapping two CharSequence
     * or two dk parameters would still compile but store values in the wrong fields.
     */
    ImmutableSnippetParams(@RuntimeMarker CharSequence snippetText, @RuntimeMarker CharSequence detailsHeader, v detailsHeaderColor, @RuntimeMarker CharSequence detailsText, aw detailsFontSize, @RuntimeMarker CharSequence secondaryDetailsText, @RuntimeMarker ImageModel thumbnail, @RuntimeMarker CardBadgesModel overflowMenu, @RuntimeMarker CharSequence overflowMenuCustomDescription, Boolean isClickable, @RuntimeMarker dk onClick, Boolean isLongClickable, @RuntimeMarker dk onLongClick, @RuntimeMarker Ue3LoggingParams impressionParams, @RuntimeMarker ImageModel rightImage, @RuntimeMarker dk onSecondaryAction, Boolean hasSecondaryAction, @RuntimeMarker Ue3LoggingParams secondaryImpressionParams, @RuntimeMarker String contentDescriptionForRightImage, m snippetTextStyle, Boolean alwaysUseMaxLinesOneForDetailsText, @RuntimeMarker h_2 thumbnailOverlay, Boolean isCropThumbnail) {
        this.snippetText = snippetText;
        this.detailsHeader = detailsHeader;
        this.detailsHeaderColor = detailsHeaderColor;
        this.detailsText = detailsText;
        this.detailsFontSize = detailsFontSize;
        this.secondaryDetailsText = secondaryDetailsText;
        this.thumbnail = thumbnail;
        this.overflowMenu = overflowMenu;
        this.overflowMenuCustomDescription = overflowMenuCustomDescription;
        this.isClickable = isClickable;
        this.onClick = onClick;
        this.isLongClickable = isLongClickable;
        this.onLongClick = onLongClick;
        this.impressionParams = impressionParams;
        this.rightImage = rightImage;
        this.onSecondaryAction = onSecondaryAction;
        this.hasSecondaryAction = hasSecondaryAction;
        this.secondaryImpressionParams = secondaryImpressionParams;
        this.contentDescriptionForRightImage = contentDescriptionForRightImage;
        this.snippetTextStyle = snippetTextStyle;
        this.alwaysUseMaxLinesOneForDetailsText = alwaysUseMaxLinesOneForDetailsText;
        this.thumbnailOverlay = thumbnailOverlay;
        this.isCropThumbnail = isCropThumbnail;
    }

    /**
     * Getter names differ from the fields they return. equals, hashCode, toBuilder and the
     * builder's copy constructor all depend on this pairing of getTitle to snippetText, and so on
     * down to isRtl and isCropThumbnail, so renaming a field must keep its getter tied to the same
     * value.
     */
    @Override
    @RuntimeMarker
    final CharSequence getTitle() {
        return this.snippetText;
    }

    @Override
    @RuntimeMarker
    final CharSequence getSubtitle() {
        return this.detailsHeader;
    }

    /**
     * Returns the v value from detailsHeaderColor; for an instance made by build() it is never
     * null.
     */
    @Override
    final v getTextStyle() {
        return this.detailsHeaderColor;
    }

    @Override
    @RuntimeMarker
    final CharSequence getContentDescription() {
        return this.detailsText;
    }

    /**
     * Returns the aw value held in detailsFontSize; required, so never null after build().
     */
    @Override
    final aw getTextColor() {
        return this.detailsFontSize;
    }

    @Override
    @RuntimeMarker
    final CharSequence getSecondaryText() {
        return this.secondaryDetailsText;
    }

    @Override
    @RuntimeMarker
    final ImageModel getAction() {
        return this.thumbnail;
    }

    @Override
    @RuntimeMarker
    final CardBadgesModel getIcon() {
        return this.overflowMenu;
    }

    @Override
    @RuntimeMarker
    final CharSequence getAccessibilityText() {
        return this.overflowMenuCustomDescription;
    }

    /**
     * Returns the isClickable flag; build() guarantees it is non-null, so callers can unbox it
     * directly.
     */
    @Override
    final Boolean isCompact() {
        return this.isClickable;
    }

    @Override
    @RuntimeMarker
    final dk getImage() {
        return this.onClick;
    }

    /**
     * Returns isLongClickable, another required flag that is non-null after build().
     */
    @Override
    final Boolean isExpanded() {
        return this.isLongClickable;
    }

    @Override
    @RuntimeMarker
    final dk getSecondaryImage() {
        return this.onLongClick;
    }

    @Override
    @RuntimeMarker
    final Ue3LoggingParams getUe3Params() {
        return this.impressionParams;
    }

    @Override
    @RuntimeMarker
    final ImageModel getSecondaryAction() {
        return this.rightImage;
    }

    @Override
    @RuntimeMarker
    final dk getPrimaryImage() {
        return this.onSecondaryAction;
    }

    /**
     * Returns hasSecondaryAction; required and checked by build().
     */
    @Override
    final Boolean isAnimated() {
        return this.hasSecondaryAction;
    }

    @Override
    @RuntimeMarker
    final Ue3LoggingParams getUe3ParamsOverride() {
        return this.secondaryImpressionParams;
    }

    @Override
    @RuntimeMarker
    final String getLabel() {
        return this.contentDescriptionForRightImage;
    }

    /**
     * Returns the m value from snippetTextStyle; required, and equals and hashCode call it without
     * a null check.
     */
    @Override
    final m getPadding() {
        return this.snippetTextStyle;
    }

    @Override
    final Boolean isCard() {
        return this.alwaysUseMaxLinesOneForDetailsText;
    }

    /**
     * May return null; the overlay is optional and is handled separately in hashCode.
     */
    @Override
    @RuntimeMarker
    final h_2 getOverlay() {
        return this.thumbnailOverlay;
    }

    /**
     * Returns isCropThumbnail, the last field in equals and hashCode and the only one hashed
     * without a trailing multiply.
     */
    @Override
    final Boolean isRtl() {
        return this.isCropThumbnail;
    }

    @Override
    public final String toString() {
        // String.valueOf turns each null field into the text null, so optional values print as
        // null instead of throwing here.
        String snippetTextString = String.valueOf(this.snippetText);
        String detailsHeaderString = String.valueOf(this.detailsHeader);
        String detailsHeaderColorString = String.valueOf(this.detailsHeaderColor);
        String detailsTextString = String.valueOf(this.detailsText);
        String detailsFontSizeString = String.valueOf(this.detailsFontSize);
        String secondaryDetailsTextString = String.valueOf(this.secondaryDetailsText);
        String thumbnailString = String.valueOf(this.thumbnail);
        String overflowMenuString = String.valueOf(this.overflowMenu);
        String overflowMenuCustomDescriptionString = String.valueOf(this.overflowMenuCustomDescription);
        String isClickableString = String.valueOf(this.isClickable);
        String onClickString = String.valueOf(this.onClick);
        String isLongClickableString = String.valueOf(this.isLongClickable);
        String onLongClickString = String.valueOf(this.onLongClick);
        String impressionParamsString = String.valueOf(this.impressionParams);
        String rightImageString = String.valueOf(this.rightImage);
        String onSecondaryActionString = String.valueOf(this.onSecondaryAction);
        String hasSecondaryActionString = String.valueOf(this.hasSecondaryAction);
        String secondaryImpressionParamsString = String.valueOf(this.secondaryImpressionParams);
        String contentDescriptionForRightImageString = String.valueOf(this.contentDescriptionForRightImage);
        String snippetTextStyleString = String.valueOf(this.snippetTextStyle);
        String alwaysUseMaxLinesOneForDetailsTextString = String.valueOf(this.alwaysUseMaxLinesOneForDetailsText);
        String thumbnailOverlayString = String.valueOf(this.thumbnailOverlay);
        String cropThumbnailString = String.valueOf(this.isCropThumbnail);
        // The capacity is only a size hint: the sum of the field string lengths plus a fixed
        // constant. StringBuilder grows by itself if the hint is short, so this number affects
        // allocation, not the text produced.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(snippetTextString).length() + 453
                + String.valueOf(detailsHeaderString).length() + String.valueOf(detailsHeaderColorString).length()
                + String.valueOf(detailsTextString).length() + String.valueOf(detailsFontSizeString).length()
                + String.valueOf(secondaryDetailsTextString).length() + String.valueOf(thumbnailString).length()
                + String.valueOf(overflowMenuString).length() + String.valueOf(overflowMenuCustomDescriptionString).length()
                + String.valueOf(isClickableString).length() + String.valueOf(onClickString).length()
                + String.valueOf(isLongClickableString).length() + String.valueOf(onLongClickString).length()
                + String.valueOf(impressionParamsString).length() + String.valueOf(rightImageString).length()
                + String.valueOf(onSecondaryActionString).length() + String.valueOf(hasSecondaryActionString).length()
                + String.valueOf(secondaryImpressionParamsString).length()
                + String.valueOf(contentDescriptionForRightImageString).length()
                + String.valueOf(snippetTextStyleString).length()
                + String.valueOf(alwaysUseMaxLinesOneForDetailsTextString).length()
                + String.valueOf(thumbnailOverlayString).length() + String.valueOf(cropThumbnailString).length());
        // Output has the form Params{snippetText=..., detailsHeader=..., ..., cropThumbnail=...}.
        // The final label is cropThumbnail, the same name the builder uses in its error messages
        // for isCropThumbnail.
        stringBuilder.append("Params{snippetText=");
        stringBuilder.append(snippetTextString);
        stringBuilder.append(", detailsHeader=");
        stringBuilder.append(detailsHeaderString);
        stringBuilder.append(", detailsHeaderColor=");
        stringBuilder.append(detailsHeaderColorString);
        stringBuilder.append(", detailsText=");
        stringBuilder.append(detailsTextString);
        stringBuilder.append(", detailsFontSize=");
        stringBuilder.append(detailsFontSizeString);
        stringBuilder.append(", secondaryDetailsText=");
        stringBuilder.append(secondaryDetailsTextString);
        stringBuilder.append(", thumbnail=");
        stringBuilder.append(thumbnailString);
        stringBuilder.append(", overflowMenu=");
        stringBuilder.append(overflowMenuString);
        stringBuilder.append(", overflowMenuCustomDescription=");
        stringBuilder.append(overflowMenuCustomDescriptionString);
        stringBuilder.append(", isClickable=");
        stringBuilder.append(isClickableString);
        stringBuilder.append(", onClick=");
        stringBuilder.append(onClickString);
        stringBuilder.append(", isLongClickable=");
        stringBuilder.append(isLongClickableString);
        stringBuilder.append(", onLongClick=");
        stringBuilder.append(onLongClickString);
        stringBuilder.append(", impressionParams=");
        stringBuilder.append(impressionParamsString);
        stringBuilder.append(", rightImage=");
        stringBuilder.append(rightImageString);
        stringBuilder.append(", onSecondaryAction=");
        stringBuilder.append(onSecondaryActionString);
        stringBuilder.append(", hasSecondaryAction=");
        stringBuilder.append(hasSecondaryActionString);
        stringBuilder.append(", secondaryImpressionParams=");
        stringBuilder.append(secondaryImpressionParamsString);
        stringBuilder.append(", contentDescriptionForRightImage=");
        stringBuilder.append(contentDescriptionForRightImageString);
        stringBuilder.append(", snippetTextStyle=");
        stringBuilder.append(snippetTextStyleString);
        stringBuilder.append(", alwaysUseMaxLinesOneForDetailsText=");
        stringBuilder.append(alwaysUseMaxLinesOneForDetailsTextString);
        stringBuilder.append(", thumbnailOverlay=");
        stringBuilder.append(thumbnailOverlayString);
        stringBuilder.append(", cropThumbnail=");
        stringBuilder.append(cropThumbnailString);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true at once when obj is this same reference. Otherwise obj must be a
        // HeaderParams whose 23 getters all match, checked in field order, and any failed test
        // drops through to result = false.
        boolean result = true;
        if (obj != this) {
            // Accepts any HeaderParams implementation, not only this class, because every value is
            // read through the getters.
            if (obj instanceof HeaderParams) {
                HeaderParams headerParams = (HeaderParams) obj;
                // Pattern for optional fields: if ours is non-null, call its equals with the other
                // value; if ours is null, the other must also be null. For example, a null
                // snippetText against a non-null getTitle() gives false.
                if (this.snippetText != null ? this.snippetText.equals(headerParams.getTitle()) : headerParams.getTitle() == null) {
                    if (this.detailsHeader != null ? this.detailsHeader.equals(headerParams.getSubtitle()) : headerParams.getSubtitle() == null) {
                        // Required fields call equals directly, because build() ensures they are
                        // never null here.
                        if (this.detailsHeaderColor.equals(headerParams.getTextStyle())) {
                            if (this.detailsText != null ? this.detailsText.equals(headerParams.getContentDescription()) : headerParams.getContentDescription() == null) {
                                if (this.detailsFontSize.equals(headerParams.getTextColor())) {
                                    if (this.secondaryDetailsText != null ? this.secondaryDetailsText.equals(headerParams.getSecondaryText()) : headerParams.getSecondaryText() == null) {
                                        if (this.thumbnail != null ? this.thumbnail.equals(headerParams.getAction()) : headerParams.getAction() == null) {
                                            if (this.overflowMenu != null ? this.overflowMenu.equals(headerParams.getIcon()) : headerParams.getIcon() == null) {
                                                // Two checks are joined here: the accessibility text
                                                // comparison, then isClickable against the other
                                                // object's isCompact().
                                                if ((this.overflowMenuCustomDescription != null ? this.overflowMenuCustomDescription.equals(headerParams.getAccessibilityText()) : headerParams.getAccessibilityText() == null) && this.isClickable.equals(headerParams.isCompact())) {
                                                    if (this.onClick != null ? this.onClick.equals(headerParams.getImage()) : headerParams.getImage() == null) {
                                                        if (this.isLongClickable.equals(headerParams.isExpanded())) {
                                                            if (this.onLongClick != null ? this.onLongClick.equals(headerParams.getSecondaryImage()) : headerParams.getSecondaryImage() == null) {
                                                                if (this.impressionParams != null ? this.impressionParams.equals(headerParams.getUe3Params()) : headerParams.getUe3Params() == null) {
                                                                    if (this.rightImage != null ? this.rightImage.equals(headerParams.getSecondaryAction()) : headerParams.getSecondaryAction() == null) {
                                                                        if (this.onSecondaryAction != null ? this.onSecondaryAction.equals(headerParams.getPrimaryImage()) : headerParams.getPrimaryImage() == null) {
                                                                            if (this.hasSecondaryAction.equals(headerParams.isAnimated())) {
                                                                                if (this.secondaryImpressionParams != null ? this.secondaryImpressionParams.equals(headerParams.getUe3ParamsOverride()) : headerParams.getUe3ParamsOverride() == null) {
                                                                                    if (this.contentDescriptionForRightImage != null ? this.contentDescriptionForRightImage.equals(headerParams.getLabel()) : headerParams.getLabel() == null) {
                                                                                        if (this.snippetTextStyle.equals(headerParams.getPadding())) {
                                                                                            if (this.alwaysUseMaxLinesOneForDetailsText.equals(headerParams.isCard())) {
                                                                                                if (this.thumbnailOverlay != null ? this.thumbnailOverlay.equals(headerParams.getOverlay()) : headerParams.getOverlay() == null) {
                                                                                                    if (this.isCropThumbnail.equals(headerParams.isRtl())) {
                                                                                                        // Reached only when every comparison above has
                                                                                                        // passed; result is still true.
                                                                                                        return result;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every mismatch ends here, including a null obj or one that is not a HeaderParams,
            // since instanceof is false for both.
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Holds the thumbnailOverlay hash, or 0 when the overlay is null, and is folded in just
        // before the final field.
        int overlayHash = 0;
        // Each step XORs the running hash with one field's hash, counting null as 0, then
        // multiplies by 1000003 with int wraparound. With snippetText null, the first value is (0
        // ^ 1000003) * 1000003 = 1000006000009, which wraps to -721379959.
        int hash = ((this.snippetText == null ? 0 : this.snippetText.hashCode()) ^ 1000003) * 1000003;
        hash = (hash ^ (this.detailsHeader == null ? 0 : this.detailsHeader.hashCode())) * 1000003;
        // Required fields are hashed with no null check, like in equals.
        hash = (hash ^ this.detailsHeaderColor.hashCode()) * 1000003;
        hash = (hash ^ (this.detailsText == null ? 0 : this.detailsText.hashCode())) * 1000003;
        hash = (hash ^ this.detailsFontSize.hashCode()) * 1000003;
        hash = (hash ^ (this.secondaryDetailsText == null ? 0 : this.secondaryDetailsText.hashCode())) * 1000003;
        hash = (hash ^ (this.thumbnail == null ? 0 : this.thumbnail.hashCode())) * 1000003;
        hash = (hash ^ (this.overflowMenu == null ? 0 : this.overflowMenu.hashCode())) * 1000003;
        hash = (hash ^ (this.overflowMenuCustomDescription == null ? 0 : this.overflowMenuCustomDescription.hashCode())) * 1000003;
        hash = (hash ^ this.isClickable.hashCode()) * 1000003;
        hash = (hash ^ (this.onClick == null ? 0 : this.onClick.hashCode())) * 1000003;
        hash = (hash ^ this.isLongClickable.hashCode()) * 1000003;
        hash = (hash ^ (this.onLongClick == null ? 0 : this.onLongClick.hashCode())) * 1000003;
        hash = (hash ^ (this.impressionParams == null ? 0 : this.impressionParams.hashCode())) * 1000003;
        hash = (hash ^ (this.rightImage == null ? 0 : this.rightImage.hashCode())) * 1000003;
        hash = (hash ^ (this.onSecondaryAction == null ? 0 : this.onSecondaryAction.hashCode())) * 1000003;
        hash = (hash ^ this.hasSecondaryAction.hashCode()) * 1000003;
        hash = (hash ^ (this.secondaryImpressionParams == null ? 0 : this.secondaryImpressionParams.hashCode())) * 1000003;
        hash = (hash ^ (this.contentDescriptionForRightImage == null ? 0 : this.contentDescriptionForRightImage.hashCode())) * 1000003;
        hash = (hash ^ this.snippetTextStyle.hashCode()) * 1000003;
        hash = (hash ^ this.alwaysUseMaxLinesOneForDetailsText.hashCode()) * 1000003;
        if (this.thumbnailOverlay != null) {
            overlayHash = this.thumbnailOverlay.hashCode();
        }
        // The last field is XORed in without another multiply. This method must cover the same set
        // of fields as equals, so that two equal instances always produce the same hash.
        return ((hash ^ overlayHash) * 1000003) ^ this.isCropThumbnail.hashCode();
    }

    @Override
    public final HeaderParamsBuilder toBuilder() {
        // Hands this instance to the builder's copy constructor, which reads every value back
        // through the getters. Later builder edits cannot affect this instance, because its fields
        // are final.
        return new ImmutableSnippetParamsBuilder(this);
    }
}
