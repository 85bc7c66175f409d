/*
 * Builds a declarative view tree for a FormModel: a linear layout holding a photo thumbnail in a
 * frame and a text button, with the model's getState() value deciding which of the two is shown.
 * Every model read goes through cachedViewModel, which is created once from the resolved
 * view-model type and then reused by every later read in getLayout. Both children are bound to
 * getClickHandler(), so tapping the thumbnail or the text reaches the same handler.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.EmptyBinding;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.asyncimageview.AsyncImageView;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.reportaproblem.common.form.FormModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoThumbnailLayout extends ViewModelBinder<FormModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Four root slots: top padding, bottom padding, the thumbnail frame and the text view. The
        // array length must match the slots filled below.
        Node[] nodeArr = new Node[4];
        // The padding is a packed int. When a_2.a(8.0) is false, 1024.0 is rounded half-even,
        // masked to its low 24 bits (& 16777215), shifted left 8, and the low byte is set to 17.
        // When it is true, the fixed 2049 is used instead.
        nodeArr[0] = LayoutFactory.paddingTop(new DimensionValue((!a_2.a(8.0d) ? ((a_2.a(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2049)));
        // Uses the same packed value as the top padding, so the row has equal padding above and
        // below.
        nodeArr[1] = LayoutFactory.paddingBottom(new DimensionValue((!a_2.a(8.0d) ? ((a_2.a(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2049)));
        // Nine properties of the thumbnail frame. Slot 8 holds the aspect-ratio container with the
        // image.
        Node[] nodeArr2 = new Node[9];
        // Lazy view-model creation. resolveViewModelType gives the binder's model type, a
        // parameterized type is reduced to its raw class, and ViewModelFactory builds the
        // instance. It is stored in cachedViewModel, so every later guard in this method is
        // skipped.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        // The frame is visible only when getState() equals 0. The text view at the end checks the
        // same value against 1, so one state value switches between thumbnail and button.
        nodeArr2[0] = LayoutFactory.visibilityToggleVisible(Evaluators.equalsValues(((FormModel) this.cachedViewModel).getState(), Integer.valueOf(0)));
        // Height comes from SHADOW_MEDIUM and width from SHADOW_LARGE. The frame's own size is set
        // independently of its square image child.
        nodeArr2[1] = LayoutFactory.layoutHeight((Sizeable) FormModel.SHADOW_MEDIUM);
        nodeArr2[2] = LayoutFactory.layoutWidth((Sizeable) FormModel.SHADOW_LARGE);
        nodeArr2[3] = LayoutFactory.layoutMarginRight(Dimensions.tinySize());
        nodeArr2[4] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.PHOTO_THUMBNAIL_CONTENT_DESCRIPTION));
        // The background takes two cached colors, followed by SHADOW_SMALL passed four times, so
        // all four remaining parameters get the same value.
        nodeArr2[5] = LayoutFactory.backgroundBinding(EmptyBinding.create(AndroidResource.cachedColor(R.color.qu_white_alpha_54), AndroidResource.cachedColor(R.color.qu_black_alpha_06), FormModel.SHADOW_SMALL, FormModel.SHADOW_SMALL, FormModel.SHADOW_SMALL, FormModel.SHADOW_SMALL));
        // The same lazy-creation guard as above. Once the first guard has run, cachedViewModel is
        // non-null and this block does nothing.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        // This is the same getClickHandler() used by the text view below, so both views trigger
        // one handler.
        nodeArr2[6] = LayoutFactory.clickable(((FormModel) this.cachedViewModel).getClickHandler());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType3 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        // The frame and the text view each read their own addStatesFromChildren flag from the
        // model: thumbnailAddsStatesFromChildren here, textAddsStatesFromChildren below.
        nodeArr2[7] = LayoutFactory.addStatesFromChildren(((FormModel) this.cachedViewModel).thumbnailAddsStatesFromChildren());
        Node[] nodeArr3 = new Node[2];
        // Aspect ratio 1 makes the container square, whatever width it is given.
        nodeArr3[0] = Evaluators.createExpression(ViewPropertyKey.ASPECT_RATIO, Integer.valueOf(1), NoOpBindingListener.noOpListener);
        Node[] nodeArr4 = new Node[2];
        if (this.cachedViewModel == null) {
            Type resolveViewModelType4 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
        }
        // The image loads from getPhotoUri(). CENTER_CROP scales it uniformly until both sides
        // cover the square, then centers it and trims the overflow.
        nodeArr4[0] = AsyncImageView.imageUriAttribute(((FormModel) this.cachedViewModel).getPhotoUri());
        nodeArr4[1] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        nodeArr3[1] = AsyncImageView.createBinding(nodeArr4);
        // The square container holds the ratio expression and the image binding, and becomes the
        // frame's last entry.
        nodeArr2[8] = new ViewTypeNode(FixedAspectRatioLayout.class, nodeArr3);
        nodeArr[2] = LayoutFactory.frameLayoutBinder(nodeArr2);
        Node[] nodeArr5 = new Node[9];
        // Text button properties: doubleSize top padding, start-aligned text (alignment 5), and
        // bottom layout gravity (80).
        nodeArr5[0] = LayoutFactory.paddingTop(Dimensions.doubleSize());
        nodeArr5[1] = LayoutFactory.textAlignment(5);
        nodeArr5[2] = LayoutFactory.layoutGravity(Integer.valueOf(80));
        nodeArr5[3] = Typography.buttonStyle();
        nodeArr5[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType5 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType5 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
        }
        nodeArr5[5] = LayoutFactory.text(((FormModel) this.cachedViewModel).getButtonText());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType6 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType6 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType6).getRawType() : (Class) resolveViewModelType6);
        }
        nodeArr5[6] = LayoutFactory.clickable(((FormModel) this.cachedViewModel).getClickHandler());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType7 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType7 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType7).getRawType() : (Class) resolveViewModelType7);
        }
        nodeArr5[7] = LayoutFactory.addStatesFromChildren(((FormModel) this.cachedViewModel).textAddsStatesFromChildren());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType8 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType8 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType8).getRawType() : (Class) resolveViewModelType8);
        }
        // Shown only when getState() equals 1. This is the counterpart of the frame's check
        // against 0.
        nodeArr5[8] = LayoutFactory.visibilityToggleVisible(Evaluators.equalsValues(((FormModel) this.cachedViewModel).getState(), Integer.valueOf(1)));
        nodeArr[3] = LayoutFactory.textViewBinder(nodeArr5);
        // The four nodes form the linear layout returned as this binder's root.
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
