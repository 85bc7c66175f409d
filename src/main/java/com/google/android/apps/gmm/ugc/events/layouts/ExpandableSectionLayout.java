/*
 * Builds a declarative layout for one field of an event form, showing a compact summary while
 * collapsed and subclass-supplied content while expanded. The constructor fixes the header icon
 * resource, the label text resource and whether an arrow appears. getLayout then stacks a header
 * row, a value row, a secondary row and the expanded content. The rows' visibility and the label's
 * style are bound to the view model's isExpanded, getValueText and getSecondaryText, read through
 * a proxy that viewModel creates once and caches. Subclasses supply only buildExpandedContent,
 * whose node gets visibility, width and margins appended here.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import static com.google.android.libraries.curvular.LayoutProperties.clickable;
import static com.google.android.libraries.curvular.LayoutProperties.goneIf;
import static com.google.android.libraries.curvular.LayoutProperties.gravity;
import static com.google.android.libraries.curvular.LayoutProperties.imageResource;
import static com.google.android.libraries.curvular.LayoutProperties.imageView;
import static com.google.android.libraries.curvular.LayoutProperties.layoutGravity;
import static com.google.android.libraries.curvular.LayoutProperties.layoutHeight;
import static com.google.android.libraries.curvular.LayoutProperties.layoutWidth;
import static com.google.android.libraries.curvular.LayoutProperties.linearLayout;
import static com.google.android.libraries.curvular.LayoutProperties.marginEnd;
import static com.google.android.libraries.curvular.LayoutProperties.marginStart;
import static com.google.android.libraries.curvular.LayoutProperties.marginTop;
import static com.google.android.libraries.curvular.LayoutProperties.minHeight;
import static com.google.android.libraries.curvular.LayoutProperties.minWidth;
import static com.google.android.libraries.curvular.LayoutProperties.onClick;
import static com.google.android.libraries.curvular.LayoutProperties.orientation;
import static com.google.android.libraries.curvular.LayoutProperties.paddingBottom;
import static com.google.android.libraries.curvular.LayoutProperties.style;
import static com.google.android.libraries.curvular.LayoutProperties.text;
import static com.google.android.libraries.curvular.LayoutProperties.textColor;
import static com.google.android.libraries.curvular.LayoutProperties.textResource;
import static com.google.android.libraries.curvular.LayoutProperties.textView;
import static com.google.android.libraries.curvular.LayoutProperties.tint;
import static com.google.android.libraries.curvular.LayoutProperties.visibleIf;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.events.model.EventTimeFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a collapsible field section: a header row with an icon, a label and an optional
 * expand arrow, followed by the value, the secondary text and the content shown when expanded.
 * @param <T> the view model of the field.
 */
public abstract class ExpandableSectionLayout<T extends EventTimeFieldModel>
        extends ViewModelBinder<T> {
    /**
     * Passed to imageResource as the drawable of the header icon when getLayout builds the header
     * row.
     */
    private final int collapsedHeight;
    /**
     * Passed to textResource as the string of the header label when getLayout builds the header
     * row.
     */
    private final int expandedHeight;
    /**
     * Read only while the layout is built: when false the arrow node is replaced by Node.NONE, so
     * the arrow is fixed for this binder and is not bound to any view model value.
     */
    private final boolean expandable;

    /**
     * The three values are stored unchanged and used only when getLayout runs, so a subclass
     * passes its fixed icon, label and arrow choice here.
     */
    protected ExpandableSectionLayout(int collapsedHeight, int expandedHeight,
            boolean expandable) {
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        this.expandable = expandable;
    }

    /**
     * Collapsed, the section shows the header, then the value row only when the value text is
     * non-empty, then the secondary row only when the secondary text is non-empty. Expanded, both
     * of those rows are gone and only the expanded content shows beneath the header. The header,
     * value and secondary rows all bind onClick to the same onHeaderClick, so a tap anywhere on
     * the summary reaches one handler. For example, with value text set, secondary text empty and
     * the section collapsed, the header and value row show, and the value row takes the padding
     * chosen for an empty secondary text.
     */
    @Override
    protected final PropertyNode getLayout() {
        // The header label switches style. When the section is expanded or the value text is
        // non-empty, it uses smallLabelText with qu_black_alpha_54 and reads as a caption above
        // the value. When collapsed with no value, it uses labelText with qu_black_alpha_87 and
        // stands alone. The arrow, when present, points up while expanded and down while
        // collapsed. The label's start margin comes from headerLabelStartMargin rather than a
        // fixed number, so it lines up with the icon and its margin.
        return linearLayout(
                orientation(1),
                layoutWidth(-1),
                linearLayout(
                        orientation(0),
                        minHeight((Sizeable) Dimensions.fabSize()),
                        style(Typography.primaryTextProperty()),
                        clickable(true),
                        onClick(
                                viewModel().onHeaderClick()),
                        imageView(
                                imageResource(collapsedHeight),
                                tint(AndroidResource.cachedColor(R.color.qu_grey_500)),
                                gravity(16),
                                marginStart(Dimensions.mediumSize()),
                                layoutWidth(-2),
                                layoutHeight(-2)),
                        textView(
                                textResource(expandedHeight),
                                marginStart(headerLabelStartMargin()),
                                marginEnd(Dimensions.tinySize()),
                                gravity(16),
                                Evaluators.conditional(
                                        Evaluators.or(
                                                viewModel().isExpanded(),
                                                Evaluators.not(
                                                        Evaluators.isEmpty(
                                                                viewModel().getValueText()))),
                                        new CompositeProperty(
                                                Typography.smallLabelText(),
                                                textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54))
                                        ),
                                        new CompositeProperty(
                                                Typography.labelText(),
                                                textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87))
                                        )
                                )),
                        expandable
                                ? imageView(
                                        Evaluators.conditional(
                                                viewModel().isExpanded(),
                                                imageResource(R.drawable.quantum_ic_keyboard_arrow_up_black_24),
                                                imageResource(R.drawable.quantum_ic_keyboard_arrow_down_black_24)
                                        ),
                                        tint(AndroidResource.cachedColor(R.color.qu_grey_500)),
                                        marginEnd(Dimensions.mediumSize()),
                                        gravity(16),
                                        minWidth((Sizeable) Dimensions.smallSize()),
                                        minHeight((Sizeable) Dimensions.smallSize())
                                )
                                : Node.NONE
                ),
                textView(
                        goneIf(
                                Evaluators.or(
                                        viewModel().isExpanded(),
                                        Evaluators.isEmpty(
                                                viewModel().getValueText()))),
                        marginStart(Dimensions.tinySize()),
                        marginEnd(Dimensions.mediumSize()),
                        // Encoded dimensions of 20dp and 0dp.
                        Evaluators.conditional(
                                Evaluators.isEmpty(
                                        viewModel().getSecondaryText()),
                                paddingBottom(
                                        new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                : 5121)
                                ),
                                paddingBottom(
                                        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                                : 1)
                                )
                        ),
                        layoutGravity(48),
                        text(
                                viewModel().getValueText()
                        ),
                        Typography.body1Style(),
                        textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
                        clickable(true),
                        onClick(
                                viewModel().onHeaderClick())
                ),
                EventLayoutHelper.createLabeledRow(
                        viewModel().getSecondaryText(),
                        goneIf(
                                Evaluators.or(
                                        viewModel().isExpanded(),
                                        Evaluators.isEmpty(
                                                viewModel().getSecondaryText()))),
                        marginStart(Dimensions.tinySize()),
                        marginEnd(Dimensions.mediumSize()),
                        marginTop(
                                Dimensions.tinySize()),
                        clickable(true),
                        onClick(
                                viewModel().onHeaderClick())),
                buildExpandedContent()
                        .addAll(
                                visibleIf(
                                        viewModel().isExpanded()),
                                layoutWidth(-1),
                                marginStart(Dimensions.tinySize()),
                                marginEnd(Dimensions.mediumSize())
                        )
        );
    }

    /** Start margin of the header label, built from the spacing, the icon margin and the icon size. */
    private static SumFloatSpec headerLabelStartMargin() {
        // Computed from the shared Dimensions helpers on every call, so the label offset follows
        // them if those sizes change.
        Dimension spacing = Dimensions.tinySize();
        // Pairs the icon's start margin, mediumSize, with smallSize; the same array is given as
        // both operands of the difference spec below.
        Dimension[] iconExtent = {Dimensions.mediumSize(), Dimensions.smallSize()};
        DifferenceFloatSpec iconOffset = new DifferenceFloatSpec(iconExtent, iconExtent);
        // The first argument bundles both operands, which are also passed individually; the
        // resulting spec is handed to marginStart rather than resolved to a number here.
        return new SumFloatSpec(new Object[] {spacing, iconOffset}, spacing, iconOffset);
    }

    /** Returns the proxy of the bound view model, creating it on first use. */
    private EventTimeFieldModel viewModel() {
        // Created lazily and cached in viewModelProxy, so every viewModel() call made while
        // building one layout returns the same proxy.
        if (viewModelProxy == null) {
            // For a generic model type this is a ParameterizedType, and its raw class is taken
            // because createProxy is given a Class.
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The proxy's class comes from T, which extends EventTimeFieldModel, so the cast matches;
        // getLayout passes the results of the proxy's methods to Evaluators and property builders
        // rather than reading them as plain values.
        return (EventTimeFieldModel) viewModelProxy;
    }

    /** Returns the content shown while the section is expanded. */
    protected abstract PropertyNode buildExpandedContent();
}
