/*
 * Builds the declarative view tree for a single-choice dialog: a scroll view holding a vertical
 * linear layout with a title, an optional subtitle, a radio group of count options, an optional
 * footnote and a bar with cancel and OK buttons. Each level is first assembled as a Node array of
 * properties and children, innermost first, and then wrapped by a binder call, so a child is
 * finished before it goes into its parent's slot. Every text, state and handler is read from
 * cachedViewModel, which is created on first need and then reused for every later read. The count
 * given to the constructor fixes how many radio buttons the loop emits and which indices are asked
 * of the view model.
 */
package com.google.android.apps.gmm.notification.feedback.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.notification.feedback.view.FeedbackViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FeedbackDialogLayout extends ViewModelBinder<FeedbackViewModel> {
    /**
     * Number of radio buttons built by getLayout. Option indices run from 0 to count - 1, and zero
     * or a negative value leaves the radio group empty.
     */
    private final int count;

    public FeedbackDialogLayout(int value) {
        super(value);
        this.count = value;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Three slots: width, height and the content layout. The content layout is stored at the
        // very end, once every child exists.
        Node[] scrollViewProperties = new Node[0x3];
        scrollViewProperties[0x0] = LayoutFactory.layoutWidth(-1);
        scrollViewProperties[0x1] = LayoutFactory.layoutHeight(-2);
        // Eleven slots, 0 to 10: five layout and style properties, the UE3 params at 5, then
        // title, subtitle, radio group, footnote and button bar in display order. Adding a child
        // means enlarging this array, since any slot left unfilled stays null.
        Node[] contentProperties = new Node[0xb];
        contentProperties[0x0] = LayoutFactory.orientation(0x1);
        contentProperties[0x1] = LayoutFactory.layoutWidth(-1);
        contentProperties[0x2] = LayoutFactory.layoutHeight(-2);
        // Packed dimension: whole values shifted left by 8 with the unit in the low bits,
        // other values rounded to fixed point first.
        contentProperties[0x3] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        contentProperties[0x4] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // The view model is created lazily from the layout's type argument.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The view model's own UE3 logging params are bound to the content container through a
        // no-op binding listener. They are separate from the params the cancel button builds for
        // itself below.
        contentProperties[0x5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, this.cachedViewModel.getUe3LoggingParams(), NoOpBindingListener.noOpListener);
        Node[] titleProperties = new Node[0x6];
        titleProperties[0x0] = LayoutFactory.layoutWidth(-2);
        titleProperties[0x1] = LayoutFactory.layoutHeight(-2);
        titleProperties[0x2] = LayoutFactory.textAlignment(0x5);
        // The packing follows the padding above: 10.0 is a whole number, so the constant 2561 is
        // used, which is 10 << 8 = 2560 with 1 in the low bits. The rounding branch is never taken
        // for these literals.
        titleProperties[0x3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // This guard and the later ones repeat the creation step before each view-model read. Once
        // the field has been set, each of them is skipped.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[0x4] = LayoutFactory.text(this.cachedViewModel.getTitle());
        titleProperties[0x5] = Typography.titleMediumStyle();
        contentProperties[0x6] = LayoutFactory.textViewBinder(titleProperties);
        Node[] subtitleProperties = new Node[0x7];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle view is set to gone when isEmpty3 reports the subtitle empty, so a blank
        // subtitle takes no space.
        subtitleProperties[0x0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(this.cachedViewModel.getSubtitle()));
        subtitleProperties[0x1] = LayoutFactory.layoutWidth(-2);
        subtitleProperties[0x2] = LayoutFactory.layoutHeight(-2);
        subtitleProperties[0x3] = LayoutFactory.textAlignment(0x5);
        subtitleProperties[0x4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[0x5] = LayoutFactory.text(this.cachedViewModel.getSubtitle());
        // Text sizes put 2 in the low bits instead of 1: 16 << 8 = 4096, plus 2, gives 4098.
        subtitleProperties[0x6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        contentProperties[0x7] = LayoutFactory.textViewBinder(subtitleProperties);
        // Four slots. The radio buttons are not placed in this array; they are added to the
        // container that radioGroupBinder returns, and that container later goes into
        // contentProperties[8].
        Node[] optionGroupProperties = new Node[0x4];
        optionGroupProperties[0x0] = LayoutFactory.orientation(0x1);
        optionGroupProperties[0x1] = LayoutFactory.layoutWidth(-1);
        optionGroupProperties[0x2] = LayoutFactory.layoutHeight(-2);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // One checked-change handler on the group covers every option button the loop adds.
        optionGroupProperties[0x3] = LayoutFactory.onCompoundButtonCheckedChange(this.cachedViewModel.getCheckedChangeHandler());
        PropertyContainer propertyContainer = LayoutFactory.radioGroupBinder(optionGroupProperties);
        int i = 0x0;
        // Builds one radio button per index. For count = 3 it asks isOptionChecked and
        // getOptionText for 0, 1 and 2 and adds three buttons in that order.
        while (i < this.count) {
            // Eleven slots per button, 0 to 10, each filled below. Integer.valueOf boxes the index
            // before it reaches the view model.
            Node[] optionProperties = new Node[0xb];
            optionProperties[0x0] = LayoutFactory.layoutWidth(-1);
            optionProperties[0x1] = LayoutFactory.layoutHeight(-2);
            optionProperties[0x2] = LayoutFactory.imeOptions(Dimensions.fabSize());
            if (this.cachedViewModel == null) {
                Type type = resolveViewModelType();
                this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            optionProperties[0x3] = LayoutFactory.checked(this.cachedViewModel.isOptionChecked(Integer.valueOf(i)));
            // Start margin, end margin and start padding all use 16 with 1 in the low bits, packed
            // as 4097.
            optionProperties[0x4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
            optionProperties[0x5] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
            optionProperties[0x6] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
            if (this.cachedViewModel == null) {
                Type type = resolveViewModelType();
                this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            optionProperties[0x7] = LayoutFactory.text(this.cachedViewModel.getOptionText(Integer.valueOf(i)));
            optionProperties[0x8] = LayoutFactory.textAlignment(0x5);
            optionProperties[0x9] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
            optionProperties[0xa] = Typography.defaultButtonTint();
            propertyContainer.add(LayoutFactory.radioButtonBinder(optionProperties));
            i += 0x1;
        }
        // Stored after the loop, so the group already holds all count buttons when it enters the
        // content layout.
        contentProperties[0x8] = propertyContainer;
        Node[] footnoteProperties = new Node[0x8];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Like the subtitle, the footnote is gone when it is empty. It gets 2561-packed margins
        // above and below and a 3842-packed text size.
        footnoteProperties[0x0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(this.cachedViewModel.getFootnote()));
        footnoteProperties[0x1] = LayoutFactory.layoutWidth(-2);
        footnoteProperties[0x2] = LayoutFactory.layoutHeight(-2);
        footnoteProperties[0x3] = LayoutFactory.textAlignment(0x5);
        footnoteProperties[0x4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        footnoteProperties[0x5] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        footnoteProperties[0x6] = LayoutFactory.text(this.cachedViewModel.getFootnote());
        // 15 << 8 = 3840, plus 2, gives 3842.
        footnoteProperties[0x7] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842));
        contentProperties[0x9] = LayoutFactory.textViewBinder(footnoteProperties);
        // Three slots: gravity, then the cancel and OK buttons in that order.
        Node[] buttonBarProperties = new Node[0x3];
        buttonBarProperties[0x0] = LayoutFactory.gravity(Integer.valueOf(0x800015));
        CharSequence cancelText = Evaluators.resolveString(Integer.valueOf(R.string.CANCEL_BUTTON));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ActionHandler cancelAction = this.cachedViewModel.getCancelAction();
        Node[] cancelButtonProperties = new Node[0x1];
        // The cancel button gets its own UE3 params with only clientLeafVe set, to the cancel
        // event code. serverEi and serverVed stay as the builder leaves them.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.NOTIFICATION_FEEDBACK_CANCEL;
        Ue3LoggingParams cancelLoggingParams = paramsBuilder.build();
        // The check flags params that have no server ids and no client leaf. Since clientLeafVe
        // was just assigned, it reports only if that event code constant is null, and the params
        // are attached either way.
        if (Strings.isNullOrEmpty(cancelLoggingParams.serverEi) && Strings.isNullOrEmpty(cancelLoggingParams.serverVed)
                && cancelLoggingParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        cancelButtonProperties[0x0] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cancelLoggingParams, NoOpBindingListener.noOpListener);
        buttonBarProperties[0x1] = ButtonBuilder.createButton(cancelText, cancelAction, Boolean.valueOf(true), cancelButtonProperties);
        CharSequence okText = Evaluators.resolveString(Integer.valueOf(R.string.OK_BUTTON));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ActionHandler okAction = this.cachedViewModel.getOkAction();
        Node[] okButtonProperties = new Node[0x2];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The enabled flag and the text color both follow isOkEnabled: blue text when enabled and
        // grey when disabled.
        okButtonProperties[0x0] = LayoutFactory.enabled(this.cachedViewModel.isOkEnabled());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (FeedbackViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        okButtonProperties[0x1] = Evaluators.selectColor(this.cachedViewModel.isOkEnabled(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_500)));
        buttonBarProperties[0x2] = ButtonBuilder.createButton(okText, okAction, Boolean.valueOf(true), okButtonProperties);
        // Nesting closes from the inside out. The button bar becomes the last content child, the
        // content fills the scroll view's third slot, and the scroll view is the root that is
        // returned.
        contentProperties[0xa] = LayoutFactory.linearLayoutBinder(buttonBarProperties);
        scrollViewProperties[0x2] = LayoutFactory.linearLayoutBinder(contentProperties);
        return LayoutFactory.scrollViewBinder(scrollViewProperties);
    }
}
