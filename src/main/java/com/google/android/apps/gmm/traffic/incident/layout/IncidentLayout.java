/*
 * Declares the incident card's layout with the curvular binding DSL. getLayout builds a padded
 * frame that holds a bottom-aligned CardView, whose inner vertical list is bound to this binder.
 * populateLayoutListAdapter fills that list with sub-layouts chosen from the IncidentCardModel's
 * state. The dialog layout always comes first, followed by the footer, summary, row and card
 * sections. Then comes either a divider with a vote or second summary, or an empty filler. The
 * class also supplies shared text styles, spacer nodes, and dp and sp helpers that encode sizes as
 * Android complex dimensions for the sibling layouts.
 */
package com.google.android.apps.gmm.traffic.incident.layout;

import android.content.Context;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.logging.ve.VeBindings;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentCardModel;
import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentSeverityLevels;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Data-binding layout for incidents.
 */
public class IncidentLayout extends ViewModelBinder {

    /**
     * A fixed horizontal inset of 82dp, built once in the static block.
     */
    public static final DimensionValue PADDING;
    public static final CompositeProperty CARD_STYLE;
    public static final CompositeProperty SUBTITLE_STYLE;
    public static final CompositeProperty TITLE_STYLE;
    public static final ValueProvider<IncidentCardModel, Boolean> IS_VISIBLE;
    public static final ValueProvider<IncidentCardModel, Boolean> IS_HIDDEN;
    /**
     * A spacer view with zero height and 56dp width.
     */
    public static final PropertyNode PADDING_STYLE;
    /**
     * Used by buildHeaderStyle. It is assigned in the static initializer, so it is ready before
     * any static method runs.
     */
    private static final CompositeProperty CARD_ALT_STYLE;
    /**
     * Kept so getLayout can decide whether to add visual-element logging; when it is null, no
     * logging node is added.
     */
    private final aq elementLogging;

    public IncidentLayout(aq elementLogging) {
        super(elementLogging);
        this.elementLogging = elementLogging;
    }

    /**
     * Lays out one horizontal row that fills its parent. The image and button slots size to their
     * content, and the button slot keeps at least mediumSize. The body slot has width 0dp and
     * weight 1, so it takes all the space left over. The three nodes passed in go into the three
     * slots, in that order.
     */
    static PropertyNode buildRowStyle(PropertyNode imageValue, PropertyNode bodyValue, PropertyNode buttonValue) {
        PropertyNode imageValue1 = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.orientation(Integer.valueOf(0)), LayoutFactory.frameLayoutBinder(LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.layoutWidth(Integer.valueOf(-2)), imageValue), LayoutFactory.frameLayoutBinder(LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.layoutWidth((Sizeable) dp(0.0)), LayoutFactory.layoutWeight(Float.valueOf(1.00F)), bodyValue), LayoutFactory.frameLayoutBinder(LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.minWidth(Dimensions.mediumSize()), buttonValue));
        return imageValue1;
    }

    static PropertyNode buildHeaderStyle(DrawableValue icon, CharSequence text) {
        // Builds a header row with a horizontal layout at least fabSize tall. Gravity 16 is
        // CENTER_VERTICAL. The icon is a tinySize square. The text has 8dp padding at the start
        // and 30dp at the end, uses the smaller grey style, and is shown in all caps.
        PropertyNode textValue = LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(0)), LayoutFactory.minHeight(Dimensions.fabSize()), LayoutFactory.gravity(Integer.valueOf(16)), LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth((Sizeable) Dimensions.tinySize()), LayoutFactory.layoutHeight((Sizeable) Dimensions.tinySize()), LayoutFactory.src(icon)), LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.gravity(Integer.valueOf(16)), LayoutFactory.paddingStart(dp(8.0)), LayoutFactory.paddingEnd(dp(30.0)), CARD_ALT_STYLE, LayoutFactory.allCaps(Boolean.valueOf(true)), LayoutFactory.text(text)));
        return textValue;
    }

    @Override
    protected final PropertyNode getLayout() {
        // The outer frame has 8dp padding on all sides and fills the parent's width; the CardView
        // is its only child.
        Node[] nodes = new Node[3];
        nodes[0] = LayoutFactory.padding((Object) dp(8.0));
        Integer matchParent = -1;
        nodes[1] = LayoutFactory.layoutWidth(matchParent);
        Node[] cardNodes = new Node[11];
        // Gravity 80 is Gravity.BOTTOM, and height -2 is wrap_content, so the card sits at the
        // bottom and is as tall as its contents.
        cardNodes[0] = LayoutFactory.layoutGravity(Integer.valueOf(80));
        cardNodes[1] = LayoutFactory.layoutWidth(matchParent);
        cardNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        cardNodes[3] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, AndroidResource.cachedColor(R.color.qu_grey_white_1000), NoOpBindingListener.noOpListener);
        cardNodes[4] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, dp(2.0), NoOpBindingListener.noOpListener);
        Boolean enabled = true;
        cardNodes[5] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, enabled, NoOpBindingListener.noOpListener);
        cardNodes[6] = LayoutFactory.focusable(enabled);
        cardNodes[7] = LayoutFactory.clickable(enabled);
        // The view model is resolved from this binder's generic type; when that type is
        // parameterized, the raw class is used. It is created at most once and stored in
        // cachedViewModel, so the second check below finds it already set.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The card's highlight style comes from the model's getHighlightStyle.
        cardNodes[8] = LayoutFactory.resolveValue(((IncidentCardModel) this.cachedViewModel).getHighlightStyle());
        Node logging;
        // VE logging is added only when an element was given to the constructor; otherwise a NONE
        // node takes its place.
        if (this.elementLogging == null) {
            logging = Node.NONE;
        } else {
            if (this.cachedViewModel == null) {
                Type type = this.resolveViewModelType();
                this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            logging = VeBindings.bindVeWithLogging(((IncidentCardModel) this.cachedViewModel).getLoggingParams(), this.elementLogging);
        }
        cardNodes[9] = logging;
        // Orientation 1 is vertical, so the child bound through LayoutBinding(this, 0) stacks its
        // entries top to bottom. populateLayoutListAdapter ignores the viewType it is passed.
        cardNodes[10] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutHeight(matchParent), LayoutFactory.layoutWidth(matchParent), LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
        nodes[2] = new ViewTypeNode(CardView.class, cardNodes);
        return LayoutFactory.frameLayoutBinder(nodes);
    }

    @Override
    protected final void populateLayoutListAdapter(int viewType, ViewModel template, Context context, BindingContext bindingContext) {
        // Records whether any of the optional footer, summary, row or card sections was added.
        // Adding the dialog does not set it. The empty filler below depends on this flag.
        boolean hasSpace = false;
        IncidentCardModel template1 = (IncidentCardModel) template;
        IncidentDialogLayout dialogLayout = new IncidentDialogLayout();
        if (template1 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // The dialog layout is added for every model, before any other section.
        bindingContext.bindings.add(LayoutFactory.viewBinding(dialogLayout, (ViewModel) template1));
        // When getMaxLines() is LOW, nothing but the dialog is added.
        if (template1.getMaxLines() != IncidentSeverityLevels.LOW) {
            if (!template1.isActionEnabled() && template1.isDismissable()) {
                IncidentFooterLayout footerLayout = new IncidentFooterLayout();
                if (template1 == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                bindingContext.bindings.add(LayoutFactory.viewBinding(footerLayout, (ViewModel) template1));
                hasSpace = true;
            }
            if (template1.isCompact()) {
                IncidentSummaryLayout summaryLayout = new IncidentSummaryLayout();
                if (template1 == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                bindingContext.bindings.add(LayoutFactory.viewBinding(summaryLayout, (ViewModel) template1));
                hasSpace = true;
            }
            if (template1.isLoading()) {
                IncidentRowLayout rowLayout = new IncidentRowLayout();
                if (template1 == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                bindingContext.bindings.add(LayoutFactory.viewBinding(rowLayout, (ViewModel) template1));
                hasSpace = true;
            }
            // The row and the card are mutually exclusive, because loading selects the row and
            // only a model that is not loading can get the card.
            if (!template1.isLoading() && template1.isVisible()) {
                IncidentCardLayout cardLayout = new IncidentCardLayout();
                if (template1 == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                bindingContext.bindings.add(LayoutFactory.viewBinding(cardLayout, (ViewModel) template1));
                hasSpace = true;
            }
            // A highlighted model gets a divider bound to the empty view model. After it comes the
            // second summary when the model is tappable, or the vote layout when it is not.
            if (template1.isHighlighted()) {
                DefaultDividerLayout dividerLayout = new DefaultDividerLayout();
                ViewModel emptyViewModel = ViewModel.EMPTY_VIEW_MODEL;
                if (emptyViewModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                bindingContext.bindings.add(LayoutFactory.viewBinding(dividerLayout, emptyViewModel));
                if (template1.isTappable()) {
                    IncidentSummaryLayout2 summaryLayout2 = new IncidentSummaryLayout2();
                    if (template1 == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    bindingContext.bindings.add(LayoutFactory.viewBinding(summaryLayout2, (ViewModel) template1));
                } else {
                    IncidentVoteLayout voteLayout = new IncidentVoteLayout();
                    if (template1 == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    bindingContext.bindings.add(LayoutFactory.viewBinding(voteLayout, (ViewModel) template1));
                }
            } else if (!hasSpace && template1.getMaxLines() == IncidentSeverityLevels.MEDIUM) {
                // Reached only when the model is not highlighted, no optional section was added,
                // and getMaxLines() is MEDIUM. For example, a MEDIUM model that is not compact,
                // not loading, not visible and has its action enabled ends up with just the dialog
                // and this empty layout.
                IncidentEmptyLayout emptyLayout = new IncidentEmptyLayout();
                ViewModel emptyViewModel = ViewModel.EMPTY_VIEW_MODEL;
                if (emptyViewModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                bindingContext.bindings.add(LayoutFactory.viewBinding(emptyLayout, emptyViewModel));
            }
        }
    }

    /** Encodes a size in density-independent pixels as a complex dimension. */
    private static DimensionValue dp(double value) {
        // Uses Android's TypedValue complex layout, where the low 4 bits hold the unit (1 = dip),
        // bits 4 and 5 hold the radix, and the top 24 bits hold the mantissa. In the first branch,
        // value*128 is rounded half-even and stored with radix 1, which leaves 7 fractional bits;
        // 0.5 would give 64, so (64<<8)|0x11 = 0x4011. In the second branch, the integer part is
        // stored with radix 0, so 8 gives (8<<8)|0x1 = 0x801.
        return new DimensionValue(!com.google.common.o.a_2.a(value)
                ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) value & 0xffffff) << 8 | 0x1);
    }

    /** Encodes a size in scaled pixels as a complex dimension. */
    private static DimensionValue sp(double value) {
        // Encodes the value the same way as dp, except that the unit nibble is 2 (sp); 16 in the
        // integer branch gives 0x1002.
        return new DimensionValue(!com.google.common.o.a_2.a(value)
                ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                : ((int) value & 0xffffff) << 8 | 0x2);
    }

    static {
        // The card text uses body2 in a dark grey at 16sp. The alternate, title and subtitle
        // styles are all 12sp, and they differ in colour or typeface.
        CARD_STYLE = new CompositeProperty(
                new Node[]{Typography.body2Style(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_900)), LayoutFactory.textSize(sp(16.0))
                });
        CARD_ALT_STYLE =
                new CompositeProperty(
                        new Node[]{Typography.body2Style(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700)), LayoutFactory.textSize(sp(12.0))
                        });
        TITLE_STYLE =
                new CompositeProperty(
                        new Node[]{LayoutFactory.fontFamily(Typography.boldTypeface), LayoutFactory.textSize(sp(12.0))
                        });
        SUBTITLE_STYLE =
                new CompositeProperty(
                        new Node[]{LayoutFactory.fontFamily(Typography.regularTypeface), LayoutFactory.textSize(sp(12.0))
                        });
        // Both providers are shared singleton instances; IS_HIDDEN holds the title function and
        // IS_VISIBLE holds the subtitle function.
        IS_HIDDEN = IncidentTitleFunction.INSTANCE;
        IS_VISIBLE = IncidentSubtitleFunction.INSTANCE;
        PADDING_STYLE = LayoutFactory.viewBinder(LayoutFactory.layoutHeight((Sizeable) dp(0.0)), LayoutFactory.layoutWidth((Sizeable) dp(56.0)));
        PADDING = dp(82.0);
    }

    /**
     * isNotLowSeverity and isLowSeverity always return opposite values for the same model, and
     * they use the same LOW test as populateLayoutListAdapter.
     */
    static final Boolean isNotLowSeverity(IncidentCardModel viewModel) {
        return Boolean.valueOf(viewModel.getMaxLines() != IncidentSeverityLevels.LOW);
    }

    static final Boolean isLowSeverity(IncidentCardModel viewModel) {
        return Boolean.valueOf(viewModel.getMaxLines() == IncidentSeverityLevels.LOW);
    }
}
