/*
 * Builds the declarative view tree for one review-rating task row. It returns a LinearLayout
 * holding a FrameLayout and an error caption. The FrameLayout stacks an edit text, a clear button
 * and a completed icon. getLayout fills nested Node arrays from the inside out, wraps each array
 * in a LayoutFactory binder and puts that binder in a slot of the enclosing array. Every
 * model-driven value is read from the shared viewModel field, which is created lazily from the
 * bound type on first use. Flag-dependent properties use Evaluators.selectExpression to choose
 * between two prebuilt nodes.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.ugc.tasks.card.ReviewRatingModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a ReviewRatingModel; all of its behaviour is in getLayout, which rebuilds the whole node
 * tree on each call.
 */
public class TaskItemLayout3 extends ViewModelBinder<ReviewRatingModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        PropertyNode imageViewBinder;
        PropertyNode lenientEditTextBinder;
        PropertyNode editTextBinder;
        PropertyNode textViewBinder;
        PropertyNode linearLayoutBinder;
        // Nine slots for the root LinearLayout: indices 0 to 6 are its own properties, 7 is the
        // FrameLayout row and 8 is the error caption, and both children are assigned near the end
        // of the method.
        Node[] propertyNodeArr = new Node[9];
        propertyNodeArr[0] = LayoutFactory.layoutWidth(-1);
        propertyNodeArr[1] = LayoutFactory.layoutHeight(-2);
        // Packed dimension: whole values as (value << 8 | unit), others as fixed point.
        propertyNodeArr[2] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        // 8.0 is whole, so the constant 2049 (8 << 8 | 1) is used; the 1024 branch (8 × 128) is
        // only taken for a fractional value.
        propertyNodeArr[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // Lazily creates the view model proxy from the bound type.
        if (this.viewModel == null) {
            // getViewModelType may return a ParameterizedType for a generic model, so its raw type
            // is unwrapped, because ViewModelFactory.create is given a Class.
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // hasError is read once here and feeds the bottom padding choice; it is read again for the
        // caption's visibility at the end.
        Boolean hasError = this.viewModel.hasError();
        Property2 paddingBottom = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        // When hasError is true the first node applies, giving bottom padding 6 (1537 = 6 << 8 |
        // 1); otherwise the padding is 28 (7169 = 28 << 8 | 1).
        propertyNodeArr[4] = Evaluators.selectExpression(hasError, paddingBottom, LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169)));
        propertyNodeArr[5] = LayoutFactory.backgroundDrawable(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        propertyNodeArr[6] = LayoutFactory.orientation(1);
        Node[] propertyNodeArr2 = new Node[3];
        // Eighteen properties for the edit text. Every index from 0 to 17 is assigned below, so
        // adding a property means growing this array.
        Node[] propertyNodeArr3 = new Node[18];
        propertyNodeArr3[0] = LayoutFactory.layoutWidth(-1);
        propertyNodeArr3[1] = LayoutFactory.minHeight(Dimensions.fabSize());
        // 4098 is 16 << 8 | 2, and the fallback ORs 0x12 instead of 0x11, so this value and the
        // text size at 68 carry a different unit code than the paddings.
        propertyNodeArr3[2] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        // Repeated null checks guard each model read; once the first one has created the proxy,
        // the rest are skipped and every binding reads the same instance.
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        propertyNodeArr3[3] = LayoutFactory.text(this.viewModel.getText());
        propertyNodeArr3[4] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A completed task shows its text in qu_black_alpha_87; an open one uses qu_grey_600.
        propertyNodeArr3[5] = Evaluators.selectExpression(this.viewModel.isCompleted(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600)));
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean completed = this.viewModel.isCompleted();
        Property2 inputTypeNone = LayoutFactory.inputType(Integer.valueOf(0));
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A completed task gets input type 0, and otherwise the model's own getInputType value;
        // the completed flag is read before this null check, which only matters if viewModel is
        // still null.
        propertyNodeArr3[6] = Evaluators.selectExpression(completed, inputTypeNone, LayoutFactory.inputType(this.viewModel.getInputType()));
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model is held in a local before startCapture so that getSubmitHandler is invoked
        // only after capture has begun; moving the call above startCapture changes that order.
        ReviewRatingModel model = this.viewModel;
        ViewModelFactory.startCapture();
        propertyNodeArr3[7] = ViewBindings.bindEditTextSubmit(model.getSubmitHandler());
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        propertyNodeArr3[8] = LayoutFactory.contentDescription(this.viewModel.getContentDescription());
        propertyNodeArr3[9] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_grey_600));
        propertyNodeArr3[10] = LayoutFactory.textAlignment(5);
        propertyNodeArr3[11] = LayoutFactory.imeOptions(6);
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        propertyNodeArr3[12] = LayoutFactory.singleLine(this.viewModel.isSingleLine());
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The two createListener calls differ only in the argument placeholder, argument() here
        // and argument(0) at 123, and each result goes to a different property.
        propertyNodeArr3[13] = LayoutFactory.baselineAligned(this.viewModel.createListener(ViewModelFactory.argument()));
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        propertyNodeArr3[14] = LayoutFactory.animateFirstView(this.viewModel.createListener(ViewModelFactory.argument(0)));
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        propertyNodeArr3[15] = LayoutFactory.buttonBinder(this.viewModel.getTextWatcher());
        propertyNodeArr3[16] = LayoutFactory.paddingEnd(Dimensions.midPadding());
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A compact model gets columnCount 3; otherwise 5.
        propertyNodeArr3[17] = Evaluators.selectExpression(this.viewModel.isCompact(), LayoutFactory.columnCount(3), LayoutFactory.columnCount(5));
        // The edit text is placed first in the FrameLayout, so the clear button and the icon added
        // after it are drawn above it.
        lenientEditTextBinder = LayoutFactory.lenientEditTextBinder(propertyNodeArr3);
        propertyNodeArr2[0] = lenientEditTextBinder;
        Node[] propertyNodeArr4 = new Node[9];
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The clear button's visibility comes only from isClearButtonVisible, independent of the
        // completed icon's flag.
        propertyNodeArr4[0] = LayoutFactory.visibilityToggleVisible(this.viewModel.isClearButtonVisible());
        propertyNodeArr4[1] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_CLEAR));
        // A fabSize square matches the edit text's fabSize minimum height, so the button spans a
        // single-line row.
        propertyNodeArr4[2] = LayoutFactory.layoutWidth((Sizeable) Dimensions.fabSize());
        propertyNodeArr4[3] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
        // Uses the same gravity value as the completed icon at 170, so both sit at the same spot
        // in the frame; if both flags are true they overlap.
        propertyNodeArr4[4] = LayoutFactory.layoutGravity(8388629);
        propertyNodeArr4[5] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        propertyNodeArr4[6] = LayoutFactory.background(Typography.hintTextProperty());
        propertyNodeArr4[7] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_omni_box_cancel, AndroidResource.cachedColor(R.color.qu_grey_600)));
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Clicking the clear button calls the model's onClearClicked handler; no other click
        // handler is set in this layout.
        propertyNodeArr4[8] = LayoutFactory.onClick(this.viewModel.onClearClicked());
        editTextBinder = LayoutFactory.imageButtonBinder(propertyNodeArr4);
        propertyNodeArr2[1] = editTextBinder;
        Node[] propertyNodeArr5 = new Node[7];
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Shown only while isCompleted is true, the same flag that sets the input type to 0 and
        // switches the text colour.
        propertyNodeArr5[0] = LayoutFactory.visibilityToggleVisible(this.viewModel.isCompleted());
        propertyNodeArr5[1] = LayoutFactory.layoutWidth(-2);
        propertyNodeArr5[2] = LayoutFactory.layoutHeight(-2);
        propertyNodeArr5[3] = LayoutFactory.layoutGravity(8388629);
        propertyNodeArr5[4] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        propertyNodeArr5[5] = LayoutFactory.src(R.drawable.ic_complete);
        propertyNodeArr5[6] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.UGC_TASKS_ACCESSIBILITY_COMPLETED));
        imageViewBinder = LayoutFactory.imageViewBinder(propertyNodeArr5);
        propertyNodeArr2[2] = imageViewBinder;
        // Three children in order: edit text, clear button, completed icon; the frame is root slot
        // 7.
        propertyNodeArr[7] = LayoutFactory.frameLayoutBinder(propertyNodeArr2);
        Node[] propertyNodeArr6 = new Node[6];
        // Receives the same packed value 1537 (6 << 8 | 1) used for the small bottom padding.
        propertyNodeArr6[0] = LayoutFactory.descendantFocusability(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        propertyNodeArr6[1] = LayoutFactory.textAlignment(4);
        propertyNodeArr6[2] = Typography.captionStyle();
        propertyNodeArr6[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_orange_900));
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        propertyNodeArr6[4] = LayoutFactory.text(this.viewModel.getErrorText());
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewRatingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The caption is visible only when hasError is true, which also selects the smaller bottom
        // padding of the root, so the space below the row depends on this one flag.
        propertyNodeArr6[5] = LayoutFactory.visibilityToggleVisible(this.viewModel.hasError());
        textViewBinder = LayoutFactory.textViewBinder(propertyNodeArr6);
        propertyNodeArr[8] = textViewBinder;
        linearLayoutBinder = LayoutFactory.linearLayoutBinder(propertyNodeArr);
        return linearLayoutBinder;
    }
}
