/*
 * Lays out one free-navigation card as a relative layout whose children are positioned by rules
 * anchored to one another. A spacer, an icon, a title, a subtitle line and a divider are built in
 * that order, and later nodes anchor to earlier ones through view references that are created on
 * demand. The title and subtitle switch between two rule sets depending on
 * ViewModelBinder.IS_LANDSCAPE. The text, icon, title color, divider height, click action,
 * accessibility delegate and UE3 logging params all come from the bound FreeNavCard, which
 * DestinationsPanelLayout pairs with a new instance of this layout for each card.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.layouts;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavCard;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingSource;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleSpec;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewReference;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewReferences;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Typed on FreeNavCard, so the view model getters below are called without casts.
 */
public class FreeNavCardLayout extends ViewModelBinder<FreeNavCard> {
    /**
     * Padding used only by the spacer view.
     */
    private static final Dimension smallPadding = new DimensionValue(!com.google.common.o.a_2.a(38.0)
            ? (com.google.common.o.a_2.a(4864.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9729);
    // Start, top, end and bottom padding of the card.
    public static final Dimension standardPadding = new OrientedDimen(
            new DimensionValue(!com.google.common.o.a_2.a(72.0)
                    ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
            new DimensionValue(!com.google.common.o.a_2.a(64.0)
                    ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385),
            new DimensionValue(!com.google.common.o.a_2.a(72.0)
                    ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
            new DimensionValue(!com.google.common.o.a_2.a(64.0)
                    ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));

    /**
     * Each child is built before the nodes that anchor to it, because a rule needs the anchor
     * node's reference; the container then lists all of them. Only the first of the repeated
     * viewModel null checks can create the proxy, and each getter is read once while building.
     */
    @Override
    protected final PropertyNode getLayout() {
        Node[] spacerProperties = new Node[3];
        // The spacer's height is bound to IS_LANDSCAPE. In portrait, both the title and the
        // subtitle anchor to this spacer.
        spacerProperties[0] = LayoutFactory.height(ViewModelBinder.IS_LANDSCAPE);
        Integer matchParent = -1;
        spacerProperties[1] = LayoutFactory.width(matchParent);
        spacerProperties[2] = LayoutFactory.padding((Sizeable) smallPadding);
        // Built first, because the title and subtitle rules need its reference.
        Node spacer = LayoutFactory.view(spacerProperties);

        Node[] iconProperties = new Node[6];
        // The icon column has a fixed width and matches the card's height; its single rule has no
        // anchor view.
        iconProperties[0] = LayoutFactory.fixedWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(72.0)
                ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433));
        iconProperties[1] = LayoutFactory.height(matchParent);
        iconProperties[2] = LayoutFactory.rules(new RuleSpec[]{new Rule(AttributeIds.of(20), null)});
        // The view model proxy is created lazily on first access.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (FreeNavCard) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Drawable from the card, drawn unscaled at its center and tinted with the secondary
        // palette color.
        iconProperties[3] = LayoutFactory.imageDrawable(viewModel.getIcon());
        iconProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        iconProperties[5] = LayoutFactory.colorFilter(DayNightPalettes.secondaryColor());
        Node icon = LayoutFactory.imageView(iconProperties);

        Node[] titleProperties = new Node[5];
        // Start margin separating the title from the icon it anchors to in portrait.
        titleProperties[0] = LayoutFactory.startMargin(new DimensionValue(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        Boolean landscape = ViewModelBinder.IS_LANDSCAPE;
        // The landscape title uses two rules with no anchor; the portrait title instead anchors to
        // the icon and to the spacer.
        PropertyContainer landscapeTitleRules = LayoutFactory.rules(new Rule(AttributeIds.of(21), null),
                new Rule(AttributeIds.of(15), null));
        RuleSpec[] portraitTitleRules = new RuleSpec[2];
        // Anchors resolve to the node's reference, which is created once when missing.
        ViewReference titleIconAnchor = ViewReferences.resolve(icon.viewId, icon.viewTag);
        if (titleIconAnchor == null) {
            // cachedReference is created only on the first miss, so every later anchor to the same
            // node, here and below, shares one reference.
            if (icon.cachedReference == null) {
                icon.cachedReference = icon.createReference();
            }
            titleIconAnchor = icon.cachedReference;
        }
        portraitTitleRules[0] = new Rule(AttributeIds.of(17), titleIconAnchor);
        ViewReference titleSpacerAnchor = ViewReferences.resolve(spacer.viewId, spacer.viewTag);
        if (titleSpacerAnchor == null) {
            if (spacer.cachedReference == null) {
                spacer.cachedReference = spacer.createReference();
            }
            titleSpacerAnchor = spacer.cachedReference;
        }
        portraitTitleRules[1] = new Rule(AttributeIds.of(3), titleSpacerAnchor);
        // IS_LANDSCAPE selects landscapeTitleRules or the portrait rules built just above.
        titleProperties[1] = Evaluators.ifElse(landscape, landscapeTitleRules, LayoutFactory.rules(portraitTitleRules));
        titleProperties[2] = Typography.titleMediumStyle();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (FreeNavCard) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Title text and color both come from the card and are applied together with the medium
        // title style.
        titleProperties[3] = LayoutFactory.text(viewModel.getTitle());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (FreeNavCard) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[4] = LayoutFactory.textColor(viewModel.getTitleColor());
        // The title node must exist before the subtitle, whose landscape rules anchor to it.
        Node title = LayoutFactory.textView(titleProperties);

        // Subtitle: one line truncated with an ellipsis at the end, without extra font padding, in
        // the secondary palette color.
        Node[] descriptionProperties = new Node[8];
        descriptionProperties[0] = LayoutFactory.startMargin(new DimensionValue(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        Boolean descriptionLandscape = ViewModelBinder.IS_LANDSCAPE;
        // In landscape the subtitle anchors to the icon and the title, plus one rule with no
        // anchor.
        RuleSpec[] landscapeDescriptionRuleSpecs = new RuleSpec[3];
        ViewReference landscapeIconAnchor = ViewReferences.resolve(icon.viewId, icon.viewTag);
        if (landscapeIconAnchor == null) {
            if (icon.cachedReference == null) {
                icon.cachedReference = icon.createReference();
            }
            landscapeIconAnchor = icon.cachedReference;
        }
        landscapeDescriptionRuleSpecs[0] = new Rule(AttributeIds.of(17), landscapeIconAnchor);
        // Anchoring to title relies on the title node built above; its reference is created here
        // if no view resolves.
        ViewReference titleAnchor = ViewReferences.resolve(title.viewId, title.viewTag);
        if (titleAnchor == null) {
            if (title.cachedReference == null) {
                title.cachedReference = title.createReference();
            }
            titleAnchor = title.cachedReference;
        }
        landscapeDescriptionRuleSpecs[1] = new Rule(AttributeIds.of(16), titleAnchor);
        landscapeDescriptionRuleSpecs[2] = new Rule(AttributeIds.of(15), null);
        PropertyContainer landscapeDescriptionRules = LayoutFactory.rules(landscapeDescriptionRuleSpecs);
        // In portrait the subtitle anchors to the icon and the spacer, like the portrait title but
        // with a different rule.
        RuleSpec[] portraitDescriptionRules = new RuleSpec[2];
        ViewReference portraitIconAnchor = ViewReferences.resolve(icon.viewId, icon.viewTag);
        if (portraitIconAnchor == null) {
            if (icon.cachedReference == null) {
                icon.cachedReference = icon.createReference();
            }
            portraitIconAnchor = icon.cachedReference;
        }
        portraitDescriptionRules[0] = new Rule(AttributeIds.of(17), portraitIconAnchor);
        ViewReference descriptionSpacerAnchor = ViewReferences.resolve(spacer.viewId, spacer.viewTag);
        if (descriptionSpacerAnchor == null) {
            if (spacer.cachedReference == null) {
                spacer.cachedReference = spacer.createReference();
            }
            descriptionSpacerAnchor = spacer.cachedReference;
        }
        portraitDescriptionRules[1] = new Rule(AttributeIds.of(8), descriptionSpacerAnchor);
        // Same orientation switch as the title, evaluated separately from its own copy of
        // IS_LANDSCAPE.
        descriptionProperties[1] = Evaluators.ifElse(descriptionLandscape, landscapeDescriptionRules,
                LayoutFactory.rules(portraitDescriptionRules));
        descriptionProperties[2] = Typography.body1Style();
        descriptionProperties[3] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
        descriptionProperties[4] = LayoutFactory.textColor(DayNightPalettes.secondaryColor());
        descriptionProperties[5] = LayoutFactory.singleLine(Boolean.valueOf(true));
        descriptionProperties[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (FreeNavCard) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        descriptionProperties[7] = LayoutFactory.text(viewModel.getSubtitle());
        Node description = LayoutFactory.textView(descriptionProperties);

        // Six container attributes followed by the five children. The description comes before the
        // title even though it anchors to it, because rules name references rather than positions
        // in this array.
        Node[] contentProperties = new Node[11];
        contentProperties[0] = LayoutFactory.width(matchParent);
        // standardPadding gives equal start and end padding and equal top and bottom padding.
        contentProperties[1] = LayoutFactory.padding((Sizeable) standardPadding);
        contentProperties[2] = DayNightPalettes.cardBackground();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (FreeNavCard) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The UE3 params are read once from the card and bound statically to the card root.
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        contentProperties[3] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params,
                BindingSource.STATIC);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (FreeNavCard) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The whole card is the click target, using the card's click action and its accessibility
        // delegate.
        contentProperties[4] = LayoutFactory.onClick(viewModel.getClickAction());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (FreeNavCard) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentProperties[5] = LayoutFactory.accessibilityDelegate(viewModel.getAccessibilityDelegate());
        contentProperties[6] = spacer;
        contentProperties[7] = icon;
        contentProperties[8] = description;
        contentProperties[9] = title;
        // The divider's height comes from the card's getDividerHeight; it spans the full width and
        // is anchored to the icon plus two rules with no anchor.
        Node[] dividerProperties = new Node[5];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (FreeNavCard) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dividerProperties[0] = LayoutFactory.height(viewModel.getDividerHeight());
        dividerProperties[1] = LayoutFactory.width(matchParent);
        dividerProperties[2] = LayoutFactory.padding((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        RuleSpec[] dividerRules = new RuleSpec[3];
        // Reuses the icon's shared reference when no view resolves, so the divider lines up
        // against the same icon as the text.
        ViewReference dividerIconAnchor = ViewReferences.resolve(icon.viewId, icon.viewTag);
        if (dividerIconAnchor == null) {
            if (icon.cachedReference == null) {
                icon.cachedReference = icon.createReference();
            }
            dividerIconAnchor = icon.cachedReference;
        }
        dividerRules[0] = new Rule(AttributeIds.of(17), dividerIconAnchor);
        dividerRules[1] = new Rule(AttributeIds.of(21), null);
        dividerRules[2] = new Rule(AttributeIds.of(12), null);
        dividerProperties[3] = LayoutFactory.rules(dividerRules);
        dividerProperties[4] = DayNightPalettes.dividerBackground();
        contentProperties[10] = LayoutFactory.view(dividerProperties);
        // The relative layout holding all five children is the card's root node.
        PropertyNode content = LayoutFactory.relativeLayout(contentProperties);

        return content;
    }
}
