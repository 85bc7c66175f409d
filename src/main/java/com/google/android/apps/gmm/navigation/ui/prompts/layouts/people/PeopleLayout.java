/*
 * Builds the people-picker prompt as an outer vertical linear container holding one inner
 * clickable container. Its children are, in order: the PeopleHeaderLayout header, a header text,
 * the single share target, a horizontal divider, the share-target list, and a horizontal row whose
 * width and gravity switch on IS_LANDSCAPE. Every child binding reads from one SharePromptModel
 * kept in the inherited viewModel field, which is created the first time any block needs it.
 * populateLayoutList then adds one PromptCardLayout view per step of that model.
 * ViewModelTypeResolverImpl reports SharePromptModel for this class, which matches the casts made
 * here.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts.people;

import android.content.Context;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTarget;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetBinder;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetItemList;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetListBinder;
import com.google.android.apps.gmm.navigation.ui.prompts.layouts.PromptCardLayout;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.sharing.SharePromptModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The binder extends the raw ViewModelBinder, so viewModel is typed ViewModel and each read casts
 * to SharePromptModel. A model of any other type would throw ClassCastException at the first cast.
 */
public class PeopleLayout extends ViewModelBinder {
    // Packed dimension value: whole numbers use unit flag 1, fractions a fixed-point form with flag 0x11.
    private final static DimensionValue PADDING = new DimensionValue(!DoubleMath.isMathematicalInteger(96.0)
            ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577);

    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 3 are properties of the outer container; slot 4 receives the inner container
        // built below.
        Node[] nodes0 = new Node[5];

        {
            nodes0[0] = LayoutFactory.layoutWidth(-1);
        }

        {
            nodes0[1] = LayoutFactory.layoutHeight(-2);
        }

        {
            nodes0[2] = LayoutFactory.orientation(1);
        }

        {
            nodes0[3] = ViewBindings.baseProperties();
        }

        {
            // The thirteen slots are seven properties followed by six children, filled in display
            // order.
            Node[] nodes1 = new Node[13];

            {
                nodes1[0] = LayoutFactory.layoutWidth(-1);
            }

            {
                nodes1[1] = LayoutFactory.layoutHeight(-2);
            }

            {
                // The view model is created lazily from the binder's declared type.
                if (viewModel == null) {
                    // Each block repeats this null check on its own, so the first block to run
                    // creates the model and the later blocks reuse it.
                    Type type = getViewModelType();
                    viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                            : (Class) type);
                }
                // Worked example: an empty share label gives top padding 16, packed as 4097 (16 <<
                // 8 | 1); otherwise the padding is 0, packed as 1 (0 << 8 | 1). The header hides
                // on this same emptiness test.
                nodes1[2] = Evaluators.selectNode(Evaluators.isEmpty3(((SharePromptModel) viewModel).getShareLabel()),
                        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
            }

            {
                nodes1[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
            }

            {
                nodes1[4] = LayoutFactory.orientation(1);
            }

            {
                nodes1[5] = DayNightPalettes.primaryTextTint();
            }

            {
                nodes1[6] = LayoutFactory.clickable(true);
            }

            {
                // A fresh header binder is created on every getLayout call, so no header state
                // carries over between builds.
                PeopleHeaderLayout binder1 = new PeopleHeaderLayout();
                if (viewModel == null) {
                    Type type = getViewModelType();
                    viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                            : (Class) type);
                }
                // The header is bound to this same view model instance with no extra nodes, so the
                // header and this layout read one share label.
                nodes1[7] = LayoutFactory.bindingWithBinder(binder1, (SharePromptModel) viewModel, new Node[0]);
            }

            {
                Node[] nodes2 = new Node[6];

                {
                    nodes2[0] = LayoutFactory.layoutWidth(-1);
                }

                {
                    nodes2[1] = LayoutFactory.layoutHeight(-2);
                }

                {
                    if (FullBleedCardStyle.notFullBleed == null) {
                        FullBleedCardStyle.notFullBleed = new FullBleedCardStyle(false);
                    }
                    nodes2[2] = LayoutFactory.paddingStart(FullBleedCardStyle.notFullBleed);
                }

                {
                    if (FullBleedCardStyle.fullBleed == null) {
                        FullBleedCardStyle.fullBleed = new FullBleedCardStyle(true);
                    }
                    nodes2[3] = LayoutFactory.paddingEnd(FullBleedCardStyle.fullBleed);
                }

                {
                    nodes2[4] = LayoutFactory.orientation(1);
                }

                {
                    Node[] nodes3 = new Node[8];

                    {
                        nodes3[0] = LayoutFactory.layoutWidth(-1);
                    }

                    {
                        nodes3[1] = LayoutFactory.layoutHeight(-2);
                    }

                    {
                        // The text keeps 16 units of side padding (4097) inside the shared
                        // full-bleed start and end padding of its parent.
                        nodes3[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
                    }

                    {
                        nodes3[3] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
                    }

                    {
                        nodes3[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
                    }

                    {
                        // The header text comes from a cached string resource passed through
                        // webViewHtml, rather than from the view model.
                        nodes3[5] = LayoutFactory.webViewHtml(AndroidResource.cachedString(R.string.JOURNEY_SHARING_PEOPLE_PICKER_POPUP_HEADER));
                    }

                    {
                        // 16.0 packs to 4098 (16 << 8 | 2), so the text size carries a different
                        // low flag from the 1 used by the paddings.
                        nodes3[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
                    }

                    {
                        nodes3[7] = LayoutFactory.textColor(new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                                AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
                    }
                    nodes2[5] = LayoutFactory.textViewBinder(nodes3);
                }
                nodes1[8] = LayoutFactory.linearLayoutBinder(nodes2);
            }

            {
                ShareTargetBinder binder1 = new ShareTargetBinder();
                if (viewModel == null) {
                    Type type = getViewModelType();
                    viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                            : (Class) type);
                }
                // The share target is fetched once, while the layout is built, and the binder
                // receives that object.
                ShareTarget share = ((SharePromptModel) viewModel).getShareTarget();
                Node[] nodes2 = new Node[2];

                {
                    if (FullBleedCardStyle.notFullBleed == null) {
                        FullBleedCardStyle.notFullBleed = new FullBleedCardStyle(false);
                    }
                    nodes2[0] = LayoutFactory.layoutMarginStart(FullBleedCardStyle.notFullBleed);
                }

                {
                    if (FullBleedCardStyle.fullBleed == null) {
                        FullBleedCardStyle.fullBleed = new FullBleedCardStyle(true);
                    }
                    nodes2[1] = LayoutFactory.layoutMarginEnd(FullBleedCardStyle.fullBleed);
                }
                // ShareTargetBinder draws the target, and only the two shared margins are added
                // from here.
                nodes1[9] = LayoutFactory.bindingWithBinder(binder1, share, nodes2);
            }

            {
                Node[] nodes2 = new Node[4];

                {
                    nodes2[0] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
                }

                {
                    nodes2[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
                }

                {
                    // The divider is 1.0 high, which packs to 257 (1 << 8 | 1), with 12 units
                    // (3073) of margin above and below.
                    nodes2[2] = LayoutFactory.layoutHeightValue((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
                }

                {
                    nodes2[3] = LayoutFactory.backgroundDrawable((DrawableValue) new DayNightColor(AndroidResource.cachedColor(R.color.quantum_grey200),
                            AndroidResource.cachedColor(R.color.quantum_grey800)));
                }
                // The divider reuses a resource layout through styledGroup, with these four nodes
                // applied on top of it.
                nodes1[10] = LayoutFactory.styledGroup(R.layout.viewbinder_horizontaldivider_internal, nodes2);
            }

            {
                ShareTargetListBinder binder1 = new ShareTargetListBinder();
                if (viewModel == null) {
                    Type type = getViewModelType();
                    viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                            : (Class) type);
                }
                // The list binder is bound to the share state object returned at build time.
                ShareTargetItemList state = ((SharePromptModel) viewModel).getShareState();
                Node[] nodes2 = new Node[4];

                {
                    if (viewModel == null) {
                        Type type = getViewModelType();
                        viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                                : (Class) type);
                    }
                    // The list's visibility is driven by isShareable(). Its minimum height is
                    // PADDING, the same as the row at the end of the container.
                    nodes2[0] = LayoutFactory.visibilityToggleGone(((SharePromptModel) viewModel).isShareable());
                }

                {
                    nodes2[1] = LayoutFactory.minHeight(PADDING);
                }

                {
                    if (FullBleedCardStyle.notFullBleed == null) {
                        FullBleedCardStyle.notFullBleed = new FullBleedCardStyle(false);
                    }
                    nodes2[2] = LayoutFactory.layoutMarginStart(FullBleedCardStyle.notFullBleed);
                }

                {
                    if (FullBleedCardStyle.fullBleed == null) {
                        FullBleedCardStyle.fullBleed = new FullBleedCardStyle(true);
                    }
                    nodes2[3] = LayoutFactory.layoutMarginEnd(FullBleedCardStyle.fullBleed);
                }
                nodes1[11] = LayoutFactory.bindingWithBinder(binder1, state, nodes2);
            }

            {
                Node[] nodes2 = new Node[11];

                {
                    if (viewModel == null) {
                        Type type = getViewModelType();
                        viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                                : (Class) type);
                    }
                    Boolean shareable = ((SharePromptModel) viewModel).isShareable();
                    Node[] nodes3 = new Node[0];
                    // The conditional node wraps Evaluators.not of the shareable flag and has no
                    // child nodes.
                    nodes2[0] = new ConditionalNode(Evaluators.not(shareable), true, nodes3);
                }

                {
                    // IS_LANDSCAPE chooses between the two width values. The gravity below
                    // switches on the same flag, but through selectExpression.
                    nodes2[1] = Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE, LayoutFactory.layoutWidth(-2), LayoutFactory.layoutWidth(-1));
                }

                {
                    nodes2[2] = LayoutFactory.layoutHeight(-2);
                }

                {
                    if (FullBleedCardStyle.notFullBleed == null) {
                        FullBleedCardStyle.notFullBleed = new FullBleedCardStyle(false);
                    }
                    nodes2[3] = LayoutFactory.layoutMarginStart(FullBleedCardStyle.notFullBleed);
                }

                {
                    if (FullBleedCardStyle.fullBleed == null) {
                        FullBleedCardStyle.fullBleed = new FullBleedCardStyle(true);
                    }
                    nodes2[4] = LayoutFactory.layoutMarginEnd(FullBleedCardStyle.fullBleed);
                }

                {
                    nodes2[5] = Evaluators.selectExpression(ViewModelBinder.IS_LANDSCAPE, LayoutFactory.layoutGravity(8388613), LayoutFactory.layoutGravity(17));
                }

                {
                    nodes2[6] = LayoutFactory.gravity(17);
                }

                {
                    nodes2[7] = LayoutFactory.minHeight(PADDING);
                }

                {
                    nodes2[8] = LayoutFactory.clipChildren(false);
                }

                {
                    // Orientation 0 here, against the 1 set on the enclosing containers, lays this
                    // row's children out in the other direction.
                    nodes2[9] = LayoutFactory.orientation(0);
                }

                {
                    // The number picker is bound through a LayoutBinding to this binder, at index
                    // 0.
                    nodes2[10] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
                }
                nodes1[12] = LayoutFactory.linearLayoutBinder(nodes2);
            }
            // The inner container fills the last slot of the outer container.
            nodes0[4] = LayoutFactory.linearLayoutBinder(nodes1);
        }
        return LayoutFactory.linearLayoutBinder(nodes0);
    }

    // Adds one prompt card view per step of the given view model.
    @Override
    protected final void populateLayoutList(int index, ViewModel model, Context context, BindingContext2 bindingContext) {
        for (PromptStepModel step : ((SharePromptModel) model).getSteps()) {
            PromptCardLayout.addViewForModel(step, bindingContext);
        }
    }
}
