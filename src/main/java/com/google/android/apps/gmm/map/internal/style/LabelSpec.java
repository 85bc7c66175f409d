/*
 * Builds a label description from a FeatureLayout proto. For each layout element, fromProto
 * resolves a per-zoom style through a MultiZoomStyleInfo builder against the lookup table and zoom
 * grade, then wraps the result in a LabelStyle entry. A blank Style.DEFAULT entry goes before any
 * element that starts a new line. The layout's own style is resolved the same way. The constructor
 * joins the element texts into nameText and chooses a placement from the resolved text box shape
 * and the icons at each end. Equality and hashing use only justification, labelElements and
 * multiZoomStyleInfo.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.ag.bk;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ci;
import com.google.android.apps.gmm.map.camera.LabelSize;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.a.ba;
import com.google.common.c.bf;
import com.google.maps.rendering.FeatureExtension;
import com.google.maps.rendering.FeatureExtensionKey;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.proto.Justification;
import com.google.maps.rendering.proto.TextBoxShape;
import f.meta.a_2;

import java.util.ArrayList;
import java.util.List;

public class LabelSpec {

    static {
        // Constructed once when the class loads; the instance is not kept.
        new LabelSpec(new ArrayList<LabelStyle>(), Justification.CENTER_JUSTIFY);
    }

    /**
     * Held as the same list object the constructor receives; it is not copied, so later changes to
     * that list show through here.
     */
    public final List<LabelStyle> labelElements;

    /**
     * Concatenated text of all elements, with a '\n' after each element whose zIndex has bit value
     * 8 set.
     */
    public final String nameText;

    public final Justification justification;

    public final MultiZoomStyleInfo multiZoomStyleInfo;

    /**
     * One of the PlacementFlags modes, fixed once at construction.
     */
    public final int placement;

    public final BillboardMode billboardMode;

    /**
     * Billboarded label using the default style info.
     */
    private LabelSpec(List<LabelStyle> labelElements, Justification justification) {
        this(labelElements, justification, BillboardMode.BILLBOARDED, defaultStyleInfo());
    }

    /**
     * Builds style info whose resolved style is Style.DEFAULT, taking the builder's other fields
     * as they stand. Throws IllegalArgumentException if Style.DEFAULT is null.
     */
    private static MultiZoomStyleInfo defaultStyleInfo() {
        MultiZoomStyleInfoBuilder builder = MultiZoomStyleInfo.builder();
        builder.resolvedStyle = Style.DEFAULT;
        Style resolvedStyle = builder.resolvedStyle;
        if (resolvedStyle == null) {
            throw new IllegalArgumentException();
        }
        return new MultiZoomStyleInfo(builder.zoomStyles, builder.styleIds, builder.zoomRange, resolvedStyle);
    }

    private LabelSpec(List<LabelStyle> labelElements, Justification justification,
            BillboardMode billboardMode, MultiZoomStyleInfo multiZoomStyleInfo) {
        if (labelElements == null) {
            throw new IllegalArgumentException("Parameter labelElements can not be null");
        }
        // Example: elements with texts "Main" and "St", where the second has zIndex 8, give
        // nameText "MainSt\n" and make the label multi-line. Null texts add nothing.
        StringBuilder sb = new StringBuilder();
        boolean isMultiLine = false;
        int i = 0; 
        for (int count = labelElements.size(); i < count; i++) {
            LabelStyle labelStyle = labelElements.get(i);
            String text = labelStyle.text;
            if (text != null) {
                sb.append(text);
            }
            if ((labelStyle.zIndex & 8) != 0) {
                sb.append('\n');
                isMultiLine = true;
            }
        }
        Style style = multiZoomStyleInfo.resolvedStyle;
        TextBoxStyle textBoxStyle;
        // Center placement is used when there is no visible pill-shaped text box, when the list is
        // empty, or when any element forces a line break.
        if (style == null || (textBoxStyle = style.textBoxStyle) == null 
                || !textBoxStyle.isVisible()
                || !textBoxStyle.getShape().equals(TextBoxShape.PILL)
                || labelElements.isEmpty() 
                || isMultiLine) {
            placement = PlacementFlags.MODE_CENTER;
        } else {
            // The icons on the first and last entries decide the mode. A single element with an
            // icon counts as both first and last, so it gets MODE_BOTH.
            boolean left = labelElements.get(0).icon != null;
            boolean right = labelElements.get(labelElements.size() - 1).icon != null;
            if (left && right) {
                placement = PlacementFlags.MODE_BOTH;
            } else if (left) {
                placement = PlacementFlags.MODE_LEFT;
            } else if (right) {
                placement = PlacementFlags.MODE_RIGHT;
            } else {
                placement = PlacementFlags.MODE_CENTER;
            }
        }
        this.billboardMode = billboardMode;
        this.nameText = sb.toString();
        this.justification = justification;
        this.multiZoomStyleInfo = multiZoomStyleInfo;
        this.labelElements = labelElements;
    }

    public static LabelSpec fromProto(FeatureLayout proto, ZoomStyleLookup lookupTable,
            MultiZoomStyleInfo styleInfo, int zoomGrade,
            BillboardMode billboardMode, LabelSize labelSize) {
        Justification justification;
        // Justification is read only when presence bit 4 is set. An unset bit, or a number
        // forNumber does not recognize, falls back to CENTER_JUSTIFY.
        if ((proto.presenceBits & 4) == 4) {
            Justification parsed = Justification.forNumber(proto.justification);
            justification = parsed == null ? Justification.CENTER_JUSTIFY : parsed;
        } else {
            justification = Justification.CENTER_JUSTIFY;
        }
        int initialArraySize = proto.elements.size();
        bf.a(initialArraySize, "initialArraySize"); 
        List<LabelStyle> labelElements = new ArrayList<LabelStyle>(initialArraySize);
        for (FeatureLayoutElement element : proto.elements) {
            // Text is read only when presence bit 1 is set. It is interned so that repeated label
            // strings share one instance.
            String text = (element.presenceBits & 1) != 0 ? element.text.intern() : null;
            MultiZoomStyleInfoBuilder elementStyleBuilder = MultiZoomStyleInfo.builder();
            elementStyleBuilder.useStyleRoot = true;
            // Reads the style extension stored on the element.
            bq extension = bk.a(FeatureExtensionKey.elementExtension);
            if (extension.a != (bk) element.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            Object extensionValue = element.D.b.get(extension.c);
            if (extensionValue instanceof ci) {
                extensionValue = ci.a();
            }
            // Presence bits 4 and 2 say whether styleId and styleIndex are set. The element's
            // stored extension is used if present, otherwise extension.b.
            elementStyleBuilder = elementStyleBuilder.setMultiZoomInfo(
                    (element.presenceBits & 4) == 4, element.styleId,
                    (element.presenceBits & 2) == 2, element.styleIndex,
                    (FeatureExtension) (extensionValue != null ? extension.a(extensionValue) : extension.b));
            // The cached style info and the label size must be set before build, which resolves
            // the style against lookupTable at zoomGrade.
            elementStyleBuilder.cachedInfo = styleInfo;
            elementStyleBuilder.overrideKey = labelSize;
            MultiZoomStyleInfo elementStyleInfo =
                    elementStyleBuilder.build(lookupTable, zoomGrade);
            // A break entry with Style.DEFAULT goes before the element, so it is added ahead of
            // the element's own entry.
            if (element.startsNewLine) {
                labelElements.add(new LabelStyle(Style.DEFAULT));
            }
            Style resolvedStyle = elementStyleInfo.resolvedStyle;
            if (resolvedStyle != null) {
                Icon icon = resolvedStyle.icon;
                // When the element has both text and an icon, the icon is kept only if a
                // collidable text box exists. An icon with no text is always kept.
                if (icon != null && text != null) {
                    TextBoxStyle textBoxStyle = resolvedStyle.textBoxStyle;
                    if (textBoxStyle == null || !textBoxStyle.isCollidable()) {
                        icon = null;
                    }
                }
                labelElements.add(new LabelStyle(
                        resolvedStyle.icon == null ? 2 : 1,
                                icon,
                                text,
                                elementStyleInfo,
                                0.0f));
            } else {
                // No resolved style: the entry keeps only the text and the style info.
                labelElements.add(new LabelStyle(text, elementStyleInfo));
            }
        }
        MultiZoomStyleInfoBuilder layoutStyleBuilder = MultiZoomStyleInfo.builder();
        layoutStyleBuilder.useStyleRoot = true;
        // Reads the style extension stored on the layout.
        bq layoutExtension = bk.a(FeatureExtensionKey.layoutExtension);
        if (layoutExtension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        Object layoutExtensionValue = proto.D.b.get(layoutExtension.c);
        if (layoutExtensionValue instanceof ci) {
            layoutExtensionValue = ci.a();
        }
        // At layout level, presence bit 2 marks styleId and bit 1 marks styleIndex, the reverse of
        // the element bits.
        MultiZoomStyleInfo layoutStyleInfo = layoutStyleBuilder
                .setMultiZoomInfo((proto.presenceBits & 2) == 2, proto.styleId,
                        (proto.presenceBits & 1) == 1, proto.styleIndex,
                        (FeatureExtension) (layoutExtensionValue != null
                                ? layoutExtension.a(layoutExtensionValue) : layoutExtension.b))
                .build(lookupTable, zoomGrade);
        // Placement is derived from this layout-level style, not from any element style.
        return new LabelSpec(labelElements, justification,
                    billboardMode, layoutStyleInfo);
    }

    /**
     * Uses the same three fields as equals; nameText, placement and billboardMode are left out of
     * both.
     */
    @Override
    public final int hashCode() {
        return (((((1 * 31) + this.justification.hashCode()) 
                * 31) + this.labelElements.hashCode()) 
                * 31) + this.multiZoomStyleInfo.hashCode();
    }

    /**
     * Requires the exact same class, then compares justification, labelElements and
     * multiZoomStyleInfo in that order, stopping at the first difference.
     */
    @Override
    public final boolean equals(@a_2 Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj == null) {
                z = false;
            } else if (getClass() != obj.getClass()) {
                z = false;
            } else {
                LabelSpec other = (LabelSpec) obj;
                if (!this.justification.equals(other.justification)) {
                    z = false;
                } else if (!this.labelElements.equals(other.labelElements)) {
                    z = false;
                } else if (!ba.a(this.multiZoomStyleInfo, other.multiZoomStyleInfo)) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final String toString() {
        // Each block links a new holder after the previous one and fills it with one field's value
        // and its name. The fields appear in the order nameText, labelElements, justification,
        // multiZoomStyleInfo.
        ay toStringHelper = new ay(getClass().getSimpleName());
        az nameTextHolder = new az();
        toStringHelper.a.b = nameTextHolder;
        toStringHelper.a = nameTextHolder;
        nameTextHolder.c = nameText;
        nameTextHolder.a = "nameText";
        az labelElementsHolder = new az();
        toStringHelper.a.b = labelElementsHolder;
        toStringHelper.a = labelElementsHolder;
        labelElementsHolder.c = labelElements;
        labelElementsHolder.a = "labelElements";
        az justificationHolder = new az();
        toStringHelper.a.b = justificationHolder;
        toStringHelper.a = justificationHolder;
        justificationHolder.c = justification;
        justificationHolder.a = "justification";
        az styleInfoHolder = new az();
        toStringHelper.a.b = styleInfoHolder;
        toStringHelper.a = styleInfoHolder;
        styleInfoHolder.c = multiZoomStyleInfo;
        styleInfoHolder.a = "multiZoomStyleInfo";
        return toStringHelper.toString();
    }
}
