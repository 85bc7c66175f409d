/*
 * Builds the view tree for a single-question page from curvular nodes: a vertical column with a
 * styled frame, a top shadow strip, a rounded input row and a red caption for the character limit.
 * Every model value in the tree comes from calling SingleQuestionPageModel methods on one proxy
 * made by viewModel(), not on a live model instance. getLayout is the entry point; it creates
 * AppStyleConfig.instance if absent before reading it, and calls buildCommonAttributes twice so
 * the editable and read-only text views share width, padding, hint and styling. Paired views in
 * the row are switched by the same model flag with opposite visibility toggles.
 */
package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binding;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder whose whole output is the node tree returned by getLayout, with cachedViewModel holding
 * the proxy that tree reads its values from.
 */
class SingleQuestionPageRenderer extends ViewModelBinder<SingleQuestionPageModel> {
    /**
     * Public shared placeholder handed to imageBinding in buildCommonAttributes, so both text
     * views refer to the same placeholder object.
     */
    public static final Placeholder defaultStyle = new Placeholder();

    // Attributes shared by the editable and the read-only question text.
    private final Node[] buildCommonAttributes() {
        // A new array is built on each call, and getLayout calls this twice, so the edit text and
        // the text view each get their own node instances. Width 0 with weight 1 lets the text
        // take the width left in its row beside the send button; height -2 is WRAP_CONTENT,
        // gravity 16 is CENTER_VERTICAL, and ColorValue(0) gives a fully transparent background.
        // The hint is bound to getCharacterWarningThreshold, and the minimum height matches the
        // FAB size used for the avatar and the send button.
        return new Node[]{
                LayoutFactory.imageBinding(defaultStyle),
                LayoutFactory.layoutWidth(Integer.valueOf(0)),
                LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.paddingStart(Dimensions.mediumSize()),
                LayoutFactory.paddingEnd(Dimensions.mediumSize()),
                LayoutFactory.layoutGravity(Integer.valueOf(16)),
                LayoutFactory.minHeight(Dimensions.fabSize()),
                LayoutFactory.backgroundDrawable((DrawableValue) new ColorValue(0)), LayoutFactory.hint(viewModel().getCharacterWarningThreshold()),
                Typography.body1Style(),
                LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_black_alpha_54))
        };
    }

    // Lazily resolves the binding proxy for the view model type.
    private SingleQuestionPageModel viewModel() {
        // The proxy is built on first use and then reused, so the many viewModel() calls in
        // getLayout all read from the same object.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            // ViewModelFactory.create takes a Class: a parameterized view model type is reduced to
            // its raw type, and any other Type is cast directly.
            cachedViewModel = (SingleQuestionPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return cachedViewModel;
    }

    /**
     * Children of the root column, top to bottom: the AppStyleConfig frame, a full-width view with
     * the generic_above_shadow background, the input row, and the caption. The input row holds a
     * FAB-sized frame with the photo WebImageView and a verified-merchant icon, then an inner box
     * with the edit text, the read-only text and the send button. That box gets a grey-white fill
     * with a black-alpha-26 outline from uniformCornerShape, and the caption uses gravity 8388613
     * (END) in red caption style.
     */
    @Override
    protected final PropertyNode getLayout() {
        // frameLayoutBinder below reads AppStyleConfig.instance, so a missing instance is created
        // here with the argument true and kept for all later calls.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(true);
        }
        // Both icons are the same ic_qu_send drawable tinted two ways, blue for enabled and hint
        // grey for disabled; selectExpression on isPostButtonEnabled picks which one is wrapped in
        // a LargeScreenDrawable as the send button's source.
        DrawableValue enabledSendIcon = AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_send, AndroidResource.cachedColor(R.color.qu_google_blue_500));
        DrawableValue disabledSendIcon = AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_send, AndroidResource.cachedColor(R.color.quantum_black_hint_text));
        // Each DimensionValue ternary tests a whole-number literal, so isMathematicalInteger is
        // true and the literal branch is taken: 769 for the shadow height, 1 for the row's bottom
        // padding, 257 for the avatar margin, and 257 and 1537 for the shape. The edit text is
        // capped at 1000 characters and 6 lines; inputType 16385 is text with sentence capitals,
        // imeOptions 268435456 is IME_FLAG_NO_EXTRACT_UI. The avatar frame is clickable only while
        // isSubmitEnabled is false, and the send button's accessibility importance switches
        // between 0 (auto) and 2 (no) on isPostButtonEnabled.
        return LayoutFactory.linearLayoutBinder(new Node[]{
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.paddingBottom(Dimensions.mediumSize()),
                LayoutFactory.frameLayoutBinder(AppStyleConfig.instance),
                LayoutFactory.view(new Node[]{
                        // Sizes are given in the packed dimension encoding.
                        LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                        LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.generic_above_shadow))
                }),
                LayoutFactory.linearLayoutBinder(new Node[]{
                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                        LayoutFactory.padding(Dimensions.defaultPaddings(), Dimensions.mediumSize(), Dimensions.defaultPaddings(), new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                        LayoutFactory.frameLayoutBinder(new Node[]{
                                LayoutFactory.layoutSize((Sizeable) Dimensions.fabSize()),
                                LayoutFactory.layoutMarginEnd(Dimensions.tinySize()),
                                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                                        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                                LayoutFactory.layoutGravity(Integer.valueOf(80)),
                                LayoutFactory.clickable(Evaluators.not(viewModel().isSubmitEnabled())),
                                LayoutFactory.onClick(viewModel().getButtonBinding()),
                                WebImageView.create(viewModel().getPhotoModel(), new Node[]{
                                        LayoutFactory.visibilityToggleGone(viewModel().isSubmitEnabled()),
                                        Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, viewModel().getLoggingParams(), Binding.DEFAULT),
                                        LayoutFactory.contentDescription(Integer.valueOf(R.string.CONTRIBUTIONS)),
                                        LayoutFactory.layoutGravity(Integer.valueOf(8388627))
                                }),
                                LayoutFactory.imageViewBinder(new Node[]{
                                        LayoutFactory.visibilityToggleVisible(viewModel().isSubmitEnabled()),
                                        LayoutFactory.layoutHeightDimension((Sizeable) Dimensions.compactSize()),
                                        LayoutFactory.layoutWidthDimension((Sizeable) Dimensions.compactSize()),
                                        LayoutFactory.srcResource(R.drawable.ic_qu_verified_merchant_icon),
                                        LayoutFactory.layoutGravity(Integer.valueOf(8388627))
                                })
                        }),
                        LayoutFactory.linearLayoutBinder(new Node[]{
                                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                LayoutFactory.editTextBinder(new Node[]{
                                        LayoutFactory.visibilityToggleGone(viewModel().isEditable()),
                                        LayoutFactory.maxLength(Integer.valueOf(1000)),
                                        LayoutFactory.maxLines(Integer.valueOf(6)),
                                        LayoutFactory.onFocusChange(viewModel().getFocusChangeListener()),
                                        LayoutFactory.text(viewModel().getText()),
                                        LayoutFactory.selection(viewModel().getCharacterLimit()),
                                        LayoutFactory.onTextChanged(viewModel().textBinding(ViewModelFactory.anyCharSequence())),
                                        LayoutFactory.inputType(Integer.valueOf(16385)),
                                        LayoutFactory.imeOptions(Integer.valueOf(268435456))
                                }).addAll(buildCommonAttributes()),
                                LayoutFactory.textViewBinder(new Node[]{
                                        LayoutFactory.visibilityToggleVisible(viewModel().isEditable()),
                                        LayoutFactory.gravity(Integer.valueOf(16)),
                                        LayoutFactory.onClick(viewModel().getErrorBinding())
                                }).addAll(buildCommonAttributes()),
                                LayoutFactory.imageViewBinder(new Node[]{
                                        LayoutFactory.minHeight(Dimensions.fabSize()),
                                        LayoutFactory.minWidth(Dimensions.fabSize()),
                                        LayoutFactory.layoutGravity(Integer.valueOf(80)),
                                        LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                                        LayoutFactory.onClick(viewModel().getCounterBinding()),
                                        VisualElements.forEventCode(EventCode.PLACE_QA_POST_BUTTON),
                                        LayoutFactory.clickable(viewModel().isPostButtonEnabled()),
                                        LayoutFactory.contentDescription(Integer.valueOf(R.string.PLACE_QA_ACCESSIBILITY_POST_BUTTON_DESCRIPTION)),
                                        Evaluators.selectNode(viewModel().isPostButtonEnabled(), LayoutFactory.importantForAccessibility(Integer.valueOf(0)), LayoutFactory.importantForAccessibility(Integer.valueOf(2))),
                                        Evaluators.selectExpression(viewModel().isPostButtonEnabled(), LayoutFactory.src(new LargeScreenDrawable(new Object[]{enabledSendIcon}, enabledSendIcon)), LayoutFactory.src(new LargeScreenDrawable(new Object[]{disabledSendIcon}, disabledSendIcon)))
                                })
                        }).addAll(new Node[]{
                                LayoutFactory.backgroundDrawable(ShapeDrawables.uniformCornerShape(AndroidResource.cachedColor(R.color.qu_grey_white_1000), AndroidResource.cachedColor(R.color.qu_black_alpha_26),
                                        new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                                                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
                                        new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                                                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)))
                        })
                }),
                LayoutFactory.textViewBinder(new Node[]{
                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                        LayoutFactory.visibilityToggleVisible(viewModel().isCharacterLimitReached()),
                        LayoutFactory.layoutMarginTop(Dimensions.tinySize()),
                        LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings()),
                        LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings()),
                        LayoutFactory.gravity(Integer.valueOf(8388613)),
                        Typography.captionStyle(),
                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_red_500)),
                        LayoutFactory.textResource(R.string.PLACE_QA_CHARACTER_LIMIT_REACHED)
                })
        });
    }
}
