/*
 * Builds the layout of one task text row: a horizontal, wrap-sized linear layout holding a
 * fixed-width hint label, then a second horizontal group with an optional small icon followed by
 * the body text. Every model-driven property reads a getter of one TaskTextModel, which is created
 * once from the binder's type argument and reused by every later null check. isBold() and
 * isItalic() together choose the group's colours: bold gives blue, otherwise italic gives grey,
 * otherwise near-black. The hint label switches between grey and orange on isItalic() alone.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.tasks.card.TaskTextModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TaskCardLayout2 extends ViewModelBinder<TaskTextModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[4];
        // -2 is WRAP_CONTENT; this one boxed value serves as the outer width, the outer height and
        // the body group's width.
        Integer obj = Integer.valueOf(-2);
        nodeArr[0] = LayoutFactory.layoutHeight(obj);
        nodeArr[1] = LayoutFactory.layoutWidth(obj);
        Node[] nodeArr2 = new Node[10];
        // The bound view model is created lazily from the binder's type argument.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        // The ConditionalNode guards the label on whether getHint() is empty. The same test later
        // picks the body group's start margin, so the 6 dp gap appears only alongside a non-empty
        // hint.
        nodeArr2[0] = new ConditionalNode(Evaluators.isEmpty(((TaskTextModel) this.cachedViewModel).getHint()), true, new Node[0]);
        // Packed dimensions: whole values as (value << 8) | unit, others as a rounded 1/128 fixed-point value.
        nodeArr2[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(100.0)
                ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
        // Whatever the hint's length, the label is 100 dp wide (100 << 8 | 1 = 25601), and its
        // minimum height is the FAB size, matching the body group's minimum.
        nodeArr2[2] = LayoutFactory.minHeight(Dimensions.fabSize());
        // The 16 dp top padding (16 << 8 | 1 = 4097) is repeated on the body group, so both
        // columns start at the same offset.
        nodeArr2[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Once the first block has run, cachedViewModel is non-null and this check and every later
        // one is skipped. Each access keeps its own check, so any property can be moved without
        // losing the lazy creation.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        // The hint also serves as the label's accessibility description.
        nodeArr2[4] = LayoutFactory.contentDescription(((TaskTextModel) this.cachedViewModel).getHint());
        // Alignment 5 is View.TEXT_ALIGNMENT_VIEW_START, so the text follows the layout direction.
        nodeArr2[5] = LayoutFactory.textAlignment(Integer.valueOf(5));
        nodeArr2[6] = LayoutFactory.fontFamily(Typography.MEDIUM_TYPEFACE);
        // 14.0 is whole, so the size packs to 14 << 8 | 2 = 3586, with unit code 2 as used for
        // text sizes here.
        nodeArr2[7] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType3 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        // Grey when isItalic() holds, orange otherwise; isBold() has no effect on the label's
        // colour.
        nodeArr2[8] = Evaluators.selectExpression(((TaskTextModel) this.cachedViewModel).isItalic(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_orange_800)));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType4 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
        }
        nodeArr2[9] = LayoutFactory.text(((TaskTextModel) this.cachedViewModel).getHint());
        nodeArr[2] = LayoutFactory.textViewBinder(nodeArr2);
        Node[] nodeArr3 = new Node[10];
        // No orientation is set on this group, so LinearLayout's default horizontal orientation
        // places the icon before the body text.
        nodeArr3[0] = LayoutFactory.layoutWidth(obj);
        nodeArr3[1] = LayoutFactory.minHeight(Dimensions.fabSize());
        nodeArr3[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType5 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType5 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
        }
        // Worked cases: an empty hint gives 0.0, which is whole and packs to 0 << 8 | 1 = 1, so
        // there is no gap. A non-empty hint gives 6 << 8 | 1 = 1537, a 6 dp gap after the label.
        nodeArr3[3] = Evaluators.selectExpression(Evaluators.isEmpty(((TaskTextModel) this.cachedViewModel).getHint()),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType6 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType6 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType6).getRawType() : (Class) resolveViewModelType6);
        }
        // Clickability follows isBold(), the same flag that turns the icon and text blue and turns
        // off text selection.
        nodeArr3[4] = LayoutFactory.clickable(((TaskTextModel) this.cachedViewModel).isBold());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType7 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType7 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType7).getRawType() : (Class) resolveViewModelType7);
        }
        // The shadow colour comes straight from getColor().
        nodeArr3[5] = LayoutFactory.shadowColor(((TaskTextModel) this.cachedViewModel).getColor());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType8 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType8 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType8).getRawType() : (Class) resolveViewModelType8);
        }
        // getTarget() is attached to the group under the UE3_PARAMS view property, together with
        // the no-op binding listener.
        nodeArr3[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ((TaskTextModel) this.cachedViewModel).getTarget(), NoOpBindingListener.noOpListener);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType9 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType9 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType9).getRawType() : (Class) resolveViewModelType9);
        }
        // The group's accessibility description is getFooterText(), not the body text it displays.
        nodeArr3[7] = LayoutFactory.contentDescription(((TaskTextModel) this.cachedViewModel).getFooterText());
        Node[] nodeArr4 = new Node[8];
        if (this.cachedViewModel == null) {
            Type resolveViewModelType10 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType10 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType10).getRawType() : (Class) resolveViewModelType10);
        }
        // Visibility toggles to gone when getImageSource() is empty, so a row without an image
        // shows only the body text; the same source is the icon's src below.
        nodeArr4[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(((TaskTextModel) this.cachedViewModel).getImageSource()));
        // Height and width use the same packed 3586 as the 14-unit body text size, giving a square
        // icon sized like the text.
        nodeArr4[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        nodeArr4[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        // The 4 dp end margin (4 << 8 | 1 = 1025) separates the icon from the text; the 3 dp top
        // margin packs to 3 << 8 | 1 = 769.
        nodeArr4[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        nodeArr4[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
        // FIT_CENTER scales the drawable to fit the square box while keeping its aspect ratio.
        nodeArr4[5] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType11 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType11 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType11).getRawType() : (Class) resolveViewModelType11);
        }
        nodeArr4[6] = LayoutFactory.src(((TaskTextModel) this.cachedViewModel).getImageSource());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType12 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType12 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType12).getRawType() : (Class) resolveViewModelType12);
        }
        // Tint precedence: if isBold() is true the tint is blue; otherwise isItalic() gives
        // grey_600, and otherwise it is black_alpha_87. When both flags are true, blue wins.
        Boolean isBold = ((TaskTextModel) this.cachedViewModel).isBold();
        Property tint = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType13 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType13 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType13).getRawType() : (Class) resolveViewModelType13);
        }
        nodeArr4[7] = Evaluators.selectExpression(isBold, tint, Evaluators.selectExpression(((TaskTextModel) this.cachedViewModel).isItalic(), LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_600)), LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_black_alpha_87))));
        nodeArr3[8] = LayoutFactory.imageViewBinder(nodeArr4);
        Node[] nodeArr5 = new Node[6];
        nodeArr5[0] = LayoutFactory.textAlignment(Integer.valueOf(5));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType14 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType14 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType14).getRawType() : (Class) resolveViewModelType14);
        }
        // The body is selectable exactly when isBold() is false, the opposite of the group's
        // clickable flag.
        nodeArr5[1] = LayoutFactory.textIsSelectable(Evaluators.not(((TaskTextModel) this.cachedViewModel).isBold()));
        // Regular typeface at the same 14-unit size (3586) as the label, which uses the medium
        // typeface.
        nodeArr5[2] = LayoutFactory.fontFamily(Typography.REGULAR_TYPEFACE);
        nodeArr5[3] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType15 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType15 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType15).getRawType() : (Class) resolveViewModelType15);
        }
        // Same conditions and colours as the icon tint (bold gives blue, else italic gives grey,
        // else near-black), so the icon and the body text always share a colour.
        Boolean isBold2 = ((TaskTextModel) this.cachedViewModel).isBold();
        Property textColor = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType16 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType16 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType16).getRawType() : (Class) resolveViewModelType16);
        }
        nodeArr5[4] = Evaluators.selectExpression(isBold2, textColor, Evaluators.selectExpression(((TaskTextModel) this.cachedViewModel).isItalic(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87))));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType17 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType17 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType17).getRawType() : (Class) resolveViewModelType17);
        }
        // The body text from getBody() is the group's last child, after the icon.
        nodeArr5[5] = LayoutFactory.text(((TaskTextModel) this.cachedViewModel).getBody());
        nodeArr3[9] = LayoutFactory.textViewBinder(nodeArr5);
        // The body group becomes the outer layout's second child view, after the hint label.
        nodeArr[3] = LayoutFactory.linearLayoutBinder(nodeArr3);
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
