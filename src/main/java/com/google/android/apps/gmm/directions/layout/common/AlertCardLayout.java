/*
 * Binds a transit alert card: a rounded, outlined box holding an icon, a headline and a caption,
 * with stroke, fill and headline colors chosen by the AlertSeverity that getProto returns.
 * getLayout builds the node tree. The background is resolved for each bound entry through
 * StyleBinder, which calls buildCardBindings. The caption's maximum line count is resolved through
 * VariantBinder, which calls getLayoutVariant. The headline lambda calls getHeadline and adds bold
 * and color spans. The click listener, icon and footer text are read from a lazily created
 * cachedViewModel while the tree is being built.
 */
package com.google.android.apps.gmm.directions.layout.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.base.mod.curvular.ModLabelSpecs;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.TemplateSpanBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorProvider;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.g.ViewModelFactory;

import com.google.common.math.DoubleMath;

import com.google.maps.transit.alerts.AlertSeverity;

import javax.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AlertCardLayout extends ViewModelBinder<DirectionsEntryModel> {
    /**
     * ALERT cards use red100 for the outline, red50 for the fill and red700 for the headline text.
     */
    private static final ColorProvider alertBackgroundColor = AndroidResource.cachedColor(R.color.google_red100);
    private static final ColorProvider alertBackgroundLightColor = AndroidResource.cachedColor(R.color.google_red50);
    private static final ColorProvider alertTextColor = AndroidResource.cachedColor(R.color.google_red700);
    // Dimensions are packed as (dp << 8) | 1 for whole values, otherwise as 1/128 dp steps (<< 8) | 0x11.
    private static final Dimension bottomPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    /**
     * Twenty dp is whole, so the packed value is 20*256+1 = 5121. It is used as the card's start
     * and end outer margins.
     */
    private static final Dimension cardPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    /**
     * Four dp packs to 4*256+1 = 1025 and becomes the caption's top margin.
     */
    private static final Dimension captionMarginTop = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    /**
     * One dp packs to 257. buildCardBindings uses it as the outline's stroke width.
     */
    private static final Dimension dividerInset = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    /**
     * One dp, used as the icon's top margin.
     */
    private static final Dimension dividerWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    /**
     * Attached to the icon view and referenced by the headline's positioning rule, so the headline
     * is placed relative to the icon. Both uses must change together.
     */
    private static final Placeholder headlineSpanHolder = new Placeholder();
    /**
     * Eight dp of start margin between the icon and the headline.
     */
    private static final Dimension headlineMarginStart = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    /**
     * INFORMATION cards use blue100 for the outline, blue50 for the fill and blue700 for the
     * headline text.
     */
    private static final ColorProvider informationBackgroundColor = AndroidResource.cachedColor(R.color.google_blue100);
    private static final ColorProvider informationBackgroundLightColor = AndroidResource.cachedColor(R.color.google_blue50);
    private static final ColorProvider informationTextColor = AndroidResource.cachedColor(R.color.google_blue700);
    /**
     * Attached to the headline view and referenced by the caption's positioning rule, which ties
     * the caption to the headline.
     */
    private static final Placeholder lineNameSpanHolder = new Placeholder();
    /**
     * Eight dp (2049 = 8*256+1), used as the card's inner top and bottom padding.
     */
    private static final Dimension marginEnd = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    /**
     * Twelve dp packs to 12*256+1 = 3073 and is used as the card's inner start and end padding.
     */
    private static final Dimension marginStart = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    /**
     * Eight dp, used as the corner radius of the card background.
     */
    private static final Dimension sideMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    /**
     * Eighteen dp packs to 18*256+1 = 4609 and sets both the width and the height of the icon
     * through layoutSize.
     */
    private static final Dimension topPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
            ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);
    /**
     * Fill of WARNING cards.
     */
    private static final ColorProvider warningBackgroundColor = AndroidResource.cachedColor(R.color.google_yellow50);
    /**
     * Outline color of WARNING cards.
     */
    private static final ColorProvider warningFillColor = new ColorValue(-138605);
    /**
     * Headline text color of WARNING cards.
     */
    private static final ColorProvider warningTextColor = new ColorValue(-5415936);

    @Nullable
    public static String getHeadline(DirectionsEntryModel directionsEntryModel, Context context) {
        String lineName = directionsEntryModel.getHint();
        String title = directionsEntryModel.getTitle();
        if (TextUtils.isEmpty(lineName) || TextUtils.isEmpty(title)) {
            return title;
        }
        return context.getResources().getString(R.string.TRANSIT_RADAR_ALERT_HEADLINE_AND_LINE_NAME, new Object[]{title, lineName});
    }

    /**
     * Reads the severity twice, once for the outline and once for the fill. Any value other than
     * the three known severities, null included, leaves both colors at ColorValue(-1). For
     * example, WARNING gives a warningFillColor outline and a yellow50 fill. The drawable gets 8
     * dp corners from sideMargin and a 1 dp stroke from dividerInset.
     */
    static final DrawableValue buildCardBindings(DirectionsEntryModel directionsEntryModel) {
        AlertSeverity strokeSeverity = directionsEntryModel.getProto();
        ColorProvider strokeColor = new ColorValue(-1);
        if (strokeSeverity == AlertSeverity.ALERT) {
            strokeColor = alertBackgroundColor;
        } else if (strokeSeverity == AlertSeverity.WARNING) {
            strokeColor = warningFillColor;
        } else if (strokeSeverity == AlertSeverity.INFORMATION) {
            strokeColor = informationBackgroundColor;
        }
        AlertSeverity fillSeverity = directionsEntryModel.getProto();
        ColorProvider fillColor = new ColorValue(-1);
        if (fillSeverity == AlertSeverity.ALERT) {
            fillColor = alertBackgroundLightColor;
        } else if (fillSeverity == AlertSeverity.WARNING) {
            fillColor = warningBackgroundColor;
        } else if (fillSeverity == AlertSeverity.INFORMATION) {
            fillColor = informationBackgroundLightColor;
        }
        GradientModifier[] modifiers = new GradientModifier[]{new ShapeModifier(new Object[]{Integer.valueOf(0)}, 0), new CornerRadiusModifier(new Object[]{sideMargin}, sideMargin), new StrokeModifier(new Object[]{dividerInset, strokeColor}, dividerInset, strokeColor), new ColorModifier(new Object[]{fillColor}, fillColor)};
        return new GradientDrawableSpec(modifiers);
    }

    /**
     * Feeds the caption's maxLines through VariantBinder. INFORMATION gets one line; every other
     * severity, null included, gets two.
     */
    static final Integer getLayoutVariant(DirectionsEntryModel directionsEntryModel) {
        if (directionsEntryModel.getProto() == AlertSeverity.INFORMATION) {
            return Integer.valueOf(1);
        }
        return Integer.valueOf(2);
    }

    @Override
    protected final PropertyNode getLayout() {
        // Fifteen slots. Slots 0 to 11 are properties of the card's RelativeLayout; slots 12 to 14
        // hold the icon, headline and caption children. Adding a node means enlarging the array.
        Node[] nodes = new Node[15];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Outer margins are 20 dp at start and end and 8 dp at the bottom. Inner padding is 12 dp
        // at start and end and 8 dp at top and bottom.
        nodes[2] = LayoutFactory.layoutMarginStart(cardPadding);
        nodes[3] = LayoutFactory.layoutMarginEnd(cardPadding);
        nodes[4] = LayoutFactory.layoutMarginBottom(bottomPadding);
        nodes[5] = LayoutFactory.paddingStart(marginStart);
        nodes[6] = LayoutFactory.paddingEnd(marginStart);
        nodes[7] = LayoutFactory.paddingTop(marginEnd);
        nodes[8] = LayoutFactory.paddingBottom(marginEnd);
        // Resolved for each bound view model through StyleBinder and buildCardBindings, so every
        // card takes its colors from its own severity.
        nodes[9] = LayoutFactory.backgroundBinding(StyleBinder.INSTANCE);
        // Resolves this binder's view model type, taking the raw class when the type is
        // parameterized, and has ViewModelFactory create an instance. The property reads below
        // need a non-null cachedViewModel.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click listener, icon and footer text are read from cachedViewModel while the tree is
        // built. The background, headline text and max lines instead go through providers that
        // receive each bound model.
        nodes[10] = LayoutFactory.onClick(((DirectionsEntryModel) this.cachedViewModel).getClickListener());
        nodes[11] = LayoutFactory.clickable(Boolean.valueOf(true));

        Node[] iconNodes = new Node[5];
        iconNodes[0] = LayoutFactory.imageBinding(headlineSpanHolder);
        iconNodes[1] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.forVerb(20), null), new Rule(AttributeIds.forVerb(10), null));
        // Same lazy guard as above. It is already satisfied here unless the blocks are reordered.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconNodes[2] = LayoutFactory.src(((DirectionsEntryModel) this.cachedViewModel).getIcon());
        // The icon is 18 dp square and sits 1 dp below the top.
        iconNodes[3] = LayoutFactory.layoutSize((Sizeable) topPadding);
        iconNodes[4] = LayoutFactory.layoutMarginTop(dividerWidth);
        nodes[12] = LayoutFactory.imageViewBinder(iconNodes);

        Node[] headlineNodes = new Node[8];
        headlineNodes[0] = LayoutFactory.imageBinding(lineNameSpanHolder);
        // Positions the headline relative to the icon through headlineSpanHolder.
        // lineNameSpanHolder, set on the line above, lets the caption refer back to this view.
        headlineNodes[1] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.forVerb(17), headlineSpanHolder), new Rule(AttributeIds.forVerb(10), null));
        headlineNodes[2] = LayoutFactory.layoutMarginStart(headlineMarginStart);
        headlineNodes[3] = LayoutFactory.gravity(Integer.valueOf(16));
        headlineNodes[4] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
        headlineNodes[5] = ModLabelSpecs.defaultSpec();
        // Runs for each bound entry. The headline color is chosen by severity, falling back to
        // google_black when the severity is none of the three. When getHeadline gives null or
        // empty, the result is an empty string.
        headlineNodes[6] = LayoutFactory.textBinding((entry, context) -> {
            String headline = getHeadline(entry, context);
            AlertSeverity severity = entry.getProto();
            ColorProvider headlineColor = AndroidResource.cachedColor(R.color.google_black);
            if (severity == AlertSeverity.ALERT) {
                headlineColor = alertTextColor;
            } else if (severity == AlertSeverity.WARNING) {
                headlineColor = warningTextColor;
            } else if (severity == AlertSeverity.INFORMATION) {
                headlineColor = informationTextColor;
            }
            CharSequence text;
            if (TextUtils.isEmpty(headline)) {
                text = "";
            } else {
                String subtitle = entry.getSubtitle();
                SpanFormatter formatter = new SpanFormatter(context.getResources());
                SpanBuilder headlineSpan = new SpanBuilder(formatter, headline);
                // The styles object is read, appended to and written back. Both spans land on the
                // same builder, so the headline is bold and colored.
                SpanStyles boldStyles = headlineSpan.styles;
                boldStyles.spans.add(new StyleSpan(Typeface.BOLD));
                headlineSpan.styles = boldStyles;
                int color = headlineColor.getColor(context);
                SpanStyles colorStyles = headlineSpan.styles;
                colorStyles.spans.add(new ForegroundColorSpan(color));
                headlineSpan.styles = colorStyles;
                // Without a subtitle, only the styled headline is formatted. With one, the
                // template "%s %s" joins the styled headline and a grey700 subtitle with a single
                // space.
                if (TextUtils.isEmpty(subtitle)) {
                    text = headlineSpan.format("%s");
                } else {
                    SpanBuilder subtitleSpan = new SpanBuilder(formatter, subtitle);
                    int subtitleColor = AndroidResource.cachedColor(R.color.google_grey700).getColor(context);
                    SpanStyles subtitleStyles = subtitleSpan.styles;
                    subtitleStyles.spans.add(new ForegroundColorSpan(subtitleColor));
                    subtitleSpan.styles = subtitleStyles;
                    text = new TemplateSpanBuilder(formatter, "%s %s").with(headlineSpan, subtitleSpan).format("%s");
                }
            }
            return text;
        });
        headlineNodes[7] = LayoutFactory.textAlignment(Integer.valueOf(5));
        nodes[13] = LayoutFactory.textViewBinder(headlineNodes);

        Node[] captionNodes = new Node[10];
        // The second rule references lineNameSpanHolder, which belongs to the headline view, so
        // the caption is laid out relative to the headline.
        captionNodes[0] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.forVerb(20), null), new Rule(AttributeIds.forVerb(3), lineNameSpanHolder));
        captionNodes[1] = LayoutFactory.layoutMarginTop(captionMarginTop);
        captionNodes[2] = LayoutFactory.gravity(Integer.valueOf(16));
        captionNodes[3] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Caption));
        captionNodes[4] = LayoutFactory.letterSpacing(Float.valueOf(0.003F));
        captionNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey700));
        // Caps the caption at one line for INFORMATION and two lines otherwise. Longer text is cut
        // off with an ellipsis at the end.
        captionNodes[6] = LayoutFactory.maxLinesBinding(VariantBinder.INSTANCE);
        captionNodes[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        // Creates cachedViewModel if it is still unset, before getFooterText is read from it.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        captionNodes[8] = LayoutFactory.text(((DirectionsEntryModel) this.cachedViewModel).getFooterText());
        captionNodes[9] = LayoutFactory.textAlignment(Integer.valueOf(5));
        nodes[14] = LayoutFactory.textViewBinder(captionNodes);
        return LayoutFactory.relativeLayoutBinder(nodes);
    }
}
