/*
 * Builds the declarative node tree for one square photo thumbnail whose background, image, label,
 * click handling, accessibility text and selection state all come from an ItemPresenter view
 * model. The root FixedAspectRatioLayout holds a full-size content frame that animates to 0.8
 * scale when the item is selected. Inside it are an inner frame with the web image and a grey
 * image view, a top gradient strip used in selection mode for unselected items, and a bottom-end
 * label. Two selection badges follow at the root's top-start corner, one guarded for outside
 * selection mode and one for inside it, and both drive their alpha from the selected flag. The
 * view model is created lazily on the first read and reused by every later binding.
 */
package com.google.android.apps.gmm.photo.upload;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binder typed on ItemPresenter; getLayout instantiates that class through ViewModelFactory into
 * cachedViewModel and reads every dynamic value from it.
 */
public class PhotoUploadThumbnailLayout extends ViewModelBinder<ItemPresenter> {
    @Override
    protected final PropertyNode getLayout() {
        // Root entries are the 1.0 aspect ratio that keeps the tile square, the presenter's
        // background drawable, the content frame, and the two badge image views.
        Node[] nodeArr = new Node[5];
        nodeArr[0] = Evaluators.createExpression(ViewPropertyKey.ASPECT_RATIO, Double.valueOf(1.0d), NoOpBindingListener.noOpListener);
        // Same lazy creation as every guarded block below: the declared type argument, unwrapped
        // to its raw Class when generic, is instantiated once and cached, so later guards find a
        // non-null value and skip.
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[1] = LayoutFactory.backgroundDrawable(((ItemPresenter) this.cachedViewModel).getBackground());
        Node[] nodeArr2 = new Node[2];
        // valueOf is -1 (MATCH_PARENT); it sizes the content frame here and sets the gradient
        // strip's width further down.
        Integer valueOf = Integer.valueOf(-1);
        nodeArr2[0] = LayoutFactory.layoutWidth(valueOf);
        nodeArr2[1] = LayoutFactory.layoutHeight(valueOf);
        // The content frame's four entries are its selection animation, the inner image frame, the
        // gradient strip and the label.
        Node[] nodeArr3 = new Node[4];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When isSelected is true the frame animates to 0.8 scale on both axes, otherwise to 1.0,
        // both with the standard interpolator; shrunkScale and valueOf2 are reused by the label
        // and badges below, so editing them changes those animations too.
        Boolean isSelected = ((ItemPresenter) this.cachedViewModel).isSelected();
        ViewAnimationSpec newBuilder = LayoutFactory.newBuilder();
        newBuilder.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        Float shrunkScale = Float.valueOf(0.8f);
        newBuilder.scaleX = shrunkScale;
        newBuilder.scaleY = shrunkScale;
        Property2 createExpression = Evaluators.createExpression(ViewAttribute.ANIMATE, newBuilder, NoOpBindingListener.noOpListener);
        ViewAnimationSpec newBuilder2 = LayoutFactory.newBuilder();
        newBuilder2.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        Float valueOf2 = Float.valueOf(1.0f);
        newBuilder2.scaleX = valueOf2;
        newBuilder2.scaleY = valueOf2;
        nodeArr3[0] = Evaluators.selectExpression(isSelected, createExpression, Evaluators.createExpression(ViewAttribute.ANIMATE, newBuilder2, NoOpBindingListener.noOpListener));
        // nodeArr4 gives the inner frame MATCH_PARENT on both axes and is applied through with(),
        // separately from the frame's own property list.
        Node[] nodeArr4 = new Node[2];
        nodeArr4[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr4[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        // The inner frame carries the interaction settings: click handler, UE3 params,
        // long-clickable with haptic feedback off, content description, the presenter's photo item
        // list bound as displayedValues, importantForAccessibility 2
        // (IMPORTANT_FOR_ACCESSIBILITY_NO), then the web image and a grey800 image view as its two
        // children.
        Node[] nodeArr5 = new Node[9];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr5[0] = LayoutFactory.resolveValue(((ItemPresenter) this.cachedViewModel).onClick());
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // UE3 params come from the presenter rather than being built in this method.
        Ue3LoggingParams ue3Params = ((ItemPresenter) this.cachedViewModel).getUe3Params();
        nodeArr5[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
        nodeArr5[2] = LayoutFactory.longClickable(Boolean.valueOf(true));
        nodeArr5[3] = LayoutFactory.hapticFeedbackEnabled(Boolean.valueOf(false));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr5[4] = LayoutFactory.contentDescription(((ItemPresenter) this.cachedViewModel).getContentDescription());
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr5[5] = LayoutFactory.displayedValues(((ItemPresenter) this.cachedViewModel).getPhotoItemsList());
        nodeArr5[6] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
        Node[] nodeArr6 = new Node[2];
        // Center-crop scaling fills the square without distorting the photo, cropping whichever
        // dimension overflows.
        nodeArr6[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The presenter's image URL is bound onto the WebImageView.
        nodeArr6[1] = WebImageView.imageUrl(((ItemPresenter) this.cachedViewModel).getImageUrl());
        nodeArr5[7] = WebImageView.webImageView(nodeArr6);
        nodeArr5[8] = LayoutFactory.imageViewBinder(LayoutFactory.src(Backgrounds.grey800));
        // The inner frame becomes slot 1 of the content frame, with nodeArr4's size applied
        // through with().
        nodeArr3[1] = (PropertyNode) LayoutFactory.frameLayoutBinder(nodeArr5).with(nodeArr4);
        Node[] nodeArr7 = new Node[4];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // d holds the presenter's isSelectionMode value for the gradient condition below.
        Boolean d = ((ItemPresenter) this.cachedViewModel).isSelectionMode();
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The gradient background is chosen only when selection mode is on and the item is not
        // selected, and in every other state the background is a null drawable; for example,
        // selection mode true with selected false picks the gradient, while selection mode true
        // with selected true picks null.
        nodeArr7[0] = Evaluators.selectNode(Evaluators.andPair(d, Evaluators.not(((ItemPresenter) this.cachedViewModel).isSelected())), LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.quantum_gradient_bar_top_30percent_alpha)), LayoutFactory.backgroundDrawable((DrawableValue) null));
        nodeArr7[1] = LayoutFactory.layoutWidth(valueOf);
        // The strip spans the full width and is mediumSpacer tall, and gravity 48 (TOP) pins it to
        // the top edge.
        nodeArr7[2] = LayoutFactory.layoutHeight((Sizeable) PhotoUploadPage.mediumSpacer);
        nodeArr7[3] = LayoutFactory.layoutGravity(Integer.valueOf(48));
        nodeArr3[2] = LayoutFactory.viewBinder(nodeArr7);
        Node[] nodeArr8 = new Node[1];
        // 8388693 is BOTTOM | END, placing the label in the bottom corner on the end side for the
        // current layout direction.
        nodeArr8[0] = LayoutFactory.layoutGravity(Integer.valueOf(8388693));
        Node[] nodeArr9 = new Node[14];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label binder is guarded by a ConditionalNode on the negation of isLabelHidden.
        nodeArr9[0] = new ConditionalNode(Evaluators.not(((ItemPresenter) this.cachedViewModel).isLabelHidden()), true, new Node[0]);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Label scaling runs opposite to the content frame's: it animates to 1.0 when selected and
        // to 0.8 when not.
        Boolean isSelected2 = ((ItemPresenter) this.cachedViewModel).isSelected();
        ViewAnimationSpec newBuilder3 = LayoutFactory.newBuilder();
        newBuilder3.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        newBuilder3.scaleX = valueOf2;
        newBuilder3.scaleY = valueOf2;
        Property2 createExpression2 = Evaluators.createExpression(ViewAttribute.ANIMATE, newBuilder3, NoOpBindingListener.noOpListener);
        ViewAnimationSpec newBuilder4 = LayoutFactory.newBuilder();
        newBuilder4.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        newBuilder4.scaleX = shrunkScale;
        newBuilder4.scaleY = shrunkScale;
        nodeArr9[1] = Evaluators.selectExpression(isSelected2, createExpression2, Evaluators.createExpression(ViewAttribute.ANIMATE, newBuilder4, NoOpBindingListener.noOpListener));
        // wrapContent (-2, WRAP_CONTENT) lets the label size to its text, and its bottom and end
        // margins come from the page's spacer constants.
        Integer wrapContent = Integer.valueOf(-2);
        nodeArr9[2] = LayoutFactory.layoutWidth(wrapContent);
        nodeArr9[3] = LayoutFactory.layoutHeight(wrapContent);
        nodeArr9[4] = LayoutFactory.layoutMarginBottom(PhotoUploadPage.smallSpacerCopy);
        nodeArr9[5] = LayoutFactory.layoutMarginEnd(PhotoUploadPage.smallSpacer);
        nodeArr9[6] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_800));
        // The text shadow offset of 1 by 1 reuses valueOf2 (1.0f), with a 10.0 radius.
        nodeArr9[7] = LayoutFactory.shadowDx(valueOf2);
        nodeArr9[8] = LayoutFactory.shadowDy(valueOf2);
        nodeArr9[9] = LayoutFactory.shadowRadius(Float.valueOf(10.0f));
        nodeArr9[10] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        nodeArr9[11] = LayoutFactory.textSize(PhotoUploadPage.wideInset);
        nodeArr9[12] = LayoutFactory.fontFamily(Typography.lightTypeface);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr9[13] = LayoutFactory.text(((ItemPresenter) this.cachedViewModel).getLabel());
        // nodeArr8's gravity is applied to the label through with(), and the finished content
        // frame becomes root slot 2, sized by nodeArr2.
        nodeArr3[3] = LayoutFactory.textViewBinder(nodeArr9).with(nodeArr8);
        nodeArr[2] = (PropertyNode) LayoutFactory.frameLayoutBinder(nodeArr3).with(nodeArr2);
        Node[] nodeArr10 = new Node[2];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The first badge is guarded by the negation of isSelectionMode, so it applies outside
        // selection mode; its margin, gravity and accessibility settings come from
        // buildSelectionBadge.
        nodeArr10[0] = new ConditionalNode(Evaluators.not(((ItemPresenter) this.cachedViewModel).isSelectionMode()), true, new Node[0]);
        nodeArr10[1] = buildSelectionBadge();
        Node[] nodeArr11 = new Node[5];
        nodeArr11[0] = LayoutFactory.layoutWidth((Sizeable) PhotoUploadPage.largeSpacer);
        nodeArr11[1] = LayoutFactory.layoutHeight((Sizeable) PhotoUploadPage.largeSpacer);
        // This badge starts at alpha 0.5 and animates to 1.0 when selected and back to 0.5
        // otherwise, while its icon swaps between the selected and unselected drawables on the
        // same flag.
        Float halfAlpha = Float.valueOf(0.5f);
        nodeArr11[2] = LayoutFactory.alpha((Number) halfAlpha);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean isSelected3 = ((ItemPresenter) this.cachedViewModel).isSelected();
        ViewAnimationSpec newBuilder5 = LayoutFactory.newBuilder();
        newBuilder5.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        newBuilder5.alpha = valueOf2;
        Property2 createExpression3 = Evaluators.createExpression(ViewAttribute.ANIMATE, newBuilder5, NoOpBindingListener.noOpListener);
        ViewAnimationSpec newBuilder6 = LayoutFactory.newBuilder();
        newBuilder6.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        newBuilder6.alpha = halfAlpha;
        nodeArr11[3] = Evaluators.selectExpression(isSelected3, createExpression3, Evaluators.createExpression(ViewAttribute.ANIMATE, newBuilder6, NoOpBindingListener.noOpListener));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean isSelected4 = ((ItemPresenter) this.cachedViewModel).isSelected();
        // selectedIcon is shared with the second badge, which always shows the selected drawable.
        Integer selectedIcon = Integer.valueOf(R.drawable.ic_photo_selected);
        nodeArr11[4] = Evaluators.selectExpression(isSelected4, LayoutFactory.src(selectedIcon), LayoutFactory.src(Integer.valueOf(R.drawable.ic_photo_unselect)));
        nodeArr[3] = (PropertyNode) LayoutFactory.imageViewBinder(nodeArr11).with(nodeArr10);
        Node[] nodeArr12 = new Node[2];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The second badge is guarded by isSelectionMode itself, the opposite of the first guard,
        // so for any value of that flag exactly one of the two conditions holds.
        nodeArr12[0] = new ConditionalNode(((ItemPresenter) this.cachedViewModel).isSelectionMode(), true, new Node[0]);
        nodeArr12[1] = buildSelectionBadge();
        Node[] nodeArr13 = new Node[5];
        nodeArr13[0] = LayoutFactory.layoutWidth((Sizeable) PhotoUploadPage.largeSpacer);
        nodeArr13[1] = LayoutFactory.layoutHeight((Sizeable) PhotoUploadPage.largeSpacer);
        nodeArr13[2] = LayoutFactory.src(selectedIcon);
        // It starts fully transparent (alpha 0) and animates to 1.0 only when selected, or to 0
        // otherwise, so in selection mode the selected icon is visible only on selected items.
        Float valueOf3 = Float.valueOf(0.0f);
        nodeArr13[3] = LayoutFactory.alpha((Number) valueOf3);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean isSelected5 = ((ItemPresenter) this.cachedViewModel).isSelected();
        ViewAnimationSpec newBuilder7 = LayoutFactory.newBuilder();
        newBuilder7.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        newBuilder7.alpha = valueOf2;
        Property2 createExpression4 = Evaluators.createExpression(ViewAttribute.ANIMATE, newBuilder7, NoOpBindingListener.noOpListener);
        ViewAnimationSpec newBuilder8 = LayoutFactory.newBuilder();
        newBuilder8.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        newBuilder8.alpha = valueOf3;
        nodeArr13[4] = Evaluators.selectExpression(isSelected5, createExpression4, Evaluators.createExpression(ViewAttribute.ANIMATE, newBuilder8, NoOpBindingListener.noOpListener));
        nodeArr[4] = (PropertyNode) LayoutFactory.imageViewBinder(nodeArr13).with(nodeArr12);
        return new ViewTypeNode(FixedAspectRatioLayout.class, nodeArr);
    }

    /**
     * Shared badge properties: a tiny-size margin, gravity 8388659 (TOP | START) for the top-start
     * corner, and importantForAccessibility 2 (IMPORTANT_FOR_ACCESSIBILITY_NO); each call builds a
     * new array and CompositeProperty, so the two badges do not share instances.
     */
    private static CompositeProperty buildSelectionBadge() {
        Node[] nodeArr = new Node[3];
        nodeArr[0] = LayoutFactory.layoutMargin(Dimensions.tinySize());
        nodeArr[1] = LayoutFactory.layoutGravity(Integer.valueOf(8388659));
        nodeArr[2] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
        return new CompositeProperty(nodeArr);
    }
}
