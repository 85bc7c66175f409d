/*
 * Builds the declarative layout tree for the inline photo-picker bar and binds it to a
 * PhotoPickerViewModel. getLayout nests property nodes: a frame root holds an aboveShadow node, a
 * fixed height, a color and one horizontal linear row, and the row holds four image buttons made
 * by buildIconButton plus the row's own click and logging bindings. The view model is a lazily
 * created instance in cachedViewModel, whose class comes from resolveViewModelType, and its
 * handlers and flags are bound as node values. The camera, gallery and bar buttons each get fixed
 * logging params with their own EventCode, while both toggle buttons take theirs from the view
 * model.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoPickerLayout extends ViewModelBinder<PhotoPickerViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The root has seven properties filled in the order below, with the child row last at
        // index 6, so the array size must grow with any added property.
        Node[] nodeArr = new Node[7];
        // This false is reused as clipChildren on the root and as the color flag passed to every
        // icon button below.
        Boolean valueOf = Boolean.valueOf(false);
        nodeArr[0] = LayoutFactory.clipChildren(valueOf);
        Node[] nodeArr2 = new Node[2];
        Float valueOf2 = Float.valueOf(-1.0f);
        // The aboveShadow node gets a translation-Y ratio of -1 and is hidden through
        // visibilityToggleGone bound to isDismissed.
        nodeArr2[0] = Evaluators.createExpression(ViewPropertyKey.TRANSLATION_Y_RATIO, valueOf2, NoOpBindingListener.noOpListener);
        // A parameterized view model type is reduced to its raw class before
        // ViewModelFactory.create. Once cachedViewModel is set, this check and each identical
        // check after it skip creation, so the bindings read one shared instance.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        nodeArr2[1] = LayoutFactory.visibilityToggleGone(((PhotoPickerViewModel) this.cachedViewModel).isDismissed());
        nodeArr[1] = ViewBindings.aboveShadow(nodeArr2);
        // 48dp encoded as a TypedValue complex dimension
        nodeArr[2] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // The same boxed 0 sets the orientation of both the root and the row, and 0 equals
        // LinearLayout.HORIZONTAL.
        Integer num = 0;
        nodeArr[3] = LayoutFactory.orientation(num);
        // 16 equals Gravity.CENTER_VERTICAL and serves as gravity for the root, the row and each
        // icon button.
        Integer valueOf3 = Integer.valueOf(16);
        nodeArr[4] = LayoutFactory.gravity(valueOf3);
        nodeArr[5] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // The row carries eleven properties: size, orientation and gravity, then four icon buttons
        // at indexes 4 to 7, then its own clickable flag, click handler and logging params.
        Node[] nodeArr4 = new Node[11];
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the row fills the root in both
        // directions.
        Integer num2 = -1;
        nodeArr4[0] = LayoutFactory.layoutWidth(num2);
        nodeArr4[1] = LayoutFactory.layoutHeight(num2);
        nodeArr4[2] = LayoutFactory.orientation(num);
        nodeArr4[3] = LayoutFactory.gravity(valueOf3);
        Node[] nodeArr5 = new Node[4];
        // Gallery toggle: a click calls onToggleClicked with the toggle logging params, and
        // visibility goes through visibilityToggleGone on isExpanded.
        nodeArr5[0] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ADD_PHOTOS_BUTTON));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        nodeArr5[1] = LayoutFactory.onClick(((PhotoPickerViewModel) this.cachedViewModel).onToggleClicked());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType3 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        nodeArr5[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ((PhotoPickerViewModel) this.cachedViewModel).getToggleLoggingParams(), NoOpBindingListener.noOpListener);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType4 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
        }
        nodeArr5[3] = LayoutFactory.visibilityToggleGone(((PhotoPickerViewModel) this.cachedViewModel).isExpanded());
        nodeArr4[4] = buildIconButton(R.drawable.quantum_ic_photo_library_white_24, valueOf, nodeArr5);
        Node[] nodeArr6 = new Node[4];
        // Keyboard toggle: it uses the same click handler and logging params as the gallery
        // toggle, but its visibility goes through visibilityToggleVisible on the same isExpanded
        // value, so both buttons follow one flag through different toggle helpers.
        nodeArr6[0] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_ACTIVATE_KEYBOARD_BUTTON));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType5 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType5 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
        }
        nodeArr6[1] = LayoutFactory.onClick(((PhotoPickerViewModel) this.cachedViewModel).onToggleClicked());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType6 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType6 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType6).getRawType() : (Class) resolveViewModelType6);
        }
        nodeArr6[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ((PhotoPickerViewModel) this.cachedViewModel).getToggleLoggingParams(), NoOpBindingListener.noOpListener);
        if (this.cachedViewModel == null) {
            Type resolveViewModelType7 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType7 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType7).getRawType() : (Class) resolveViewModelType7);
        }
        nodeArr6[3] = LayoutFactory.visibilityToggleVisible(((PhotoPickerViewModel) this.cachedViewModel).isExpanded());
        nodeArr4[5] = buildIconButton(R.drawable.quantum_ic_keyboard_black_24, valueOf, nodeArr6);
        Node[] nodeArr7 = new Node[3];
        nodeArr7[0] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.UNIFIED_PHOTO_UPLOAD_FLOW_GALLERY_TAKE_PHOTOS));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType8 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType8 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType8).getRawType() : (Class) resolveViewModelType8);
        }
        nodeArr7[1] = LayoutFactory.onClick(((PhotoPickerViewModel) this.cachedViewModel).onTakePhotoClicked());
        // Camera button: unlike the toggles, whose params come from the view model, these params
        // are tagged INLINE_PICKER_TAKE_PHOTO and built fresh on each getLayout call.
        EventCode eventCode = EventCode.INLINE_PICKER_TAKE_PHOTO;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientVisualElement = eventCode;
        Ue3LoggingParams build = builder.build();
        // The validity check only logs, and the params are bound whether or not it fires. The same
        // check follows each builder below.
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        nodeArr7[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, build, NoOpBindingListener.noOpListener);
        nodeArr4[6] = buildIconButton(R.drawable.ic_qu_camera, valueOf, nodeArr7);
        Node[] nodeArr8 = new Node[3];
        nodeArr8[0] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.UNIFIED_PHOTO_UPLOAD_FLOW_GALLERY_PICK_PHOTOS));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType9 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType9 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType9).getRawType() : (Class) resolveViewModelType9);
        }
        // Gallery-pick button, bound to onPickPhotosClicked with fixed INLINE_PICKER_PICK_PHOTO
        // params.
        nodeArr8[1] = LayoutFactory.onClick(((PhotoPickerViewModel) this.cachedViewModel).onPickPhotosClicked());
        EventCode eventCode2 = EventCode.INLINE_PICKER_PICK_PHOTO;
        ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
        builder2.clientVisualElement = eventCode2;
        Ue3LoggingParams build2 = builder2.build();
        if (Strings.isNullOrEmpty(build2.serverEi) && Strings.isNullOrEmpty(build2.serverVed) && build2.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        nodeArr8[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, build2, NoOpBindingListener.noOpListener);
        nodeArr4[7] = buildIconButton(R.drawable.quantum_ic_folder_white_24, valueOf, nodeArr8);
        // The row itself is made clickable and bound to onBarClicked, logged as INLINE_PICKER_BAR.
        nodeArr4[8] = LayoutFactory.clickable(Boolean.valueOf(true));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType10 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType10 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType10).getRawType() : (Class) resolveViewModelType10);
        }
        nodeArr4[9] = LayoutFactory.onClick(((PhotoPickerViewModel) this.cachedViewModel).onBarClicked());
        EventCode eventCode3 = EventCode.INLINE_PICKER_BAR;
        ParamsBuilder2 builder3 = Ue3LoggingParams.builder();
        builder3.clientVisualElement = eventCode3;
        Ue3LoggingParams build3 = builder3.build();
        if (Strings.isNullOrEmpty(build3.serverEi) && Strings.isNullOrEmpty(build3.serverVed) && build3.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        nodeArr4[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, build3, NoOpBindingListener.noOpListener);
        // The row is wrapped as a linear layout and placed last in the root, and the root is
        // returned as a frame layout.
        nodeArr[6] = LayoutFactory.linearLayoutBinder(nodeArr4);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }

    /**
     * Builds one centered image button, 48dp high and 60dp wide, from drawable id i, tinted blue
     * or grey by the flag through selectNode. Every caller here passes false. The extra nodes
     * become its children and carry the content description, click and logging bindings. Both
     * sizes take the integral branch: 48.0 gives 12289, which is 48 shifted left eight bits with
     * unit bits 1, and 60.0 gives 15361 the same way.
     */
    private static PropertyNode buildIconButton(int i, Boolean bool, Node... nodeArr) {
        // 48dp high and 60dp wide, encoded as TypedValue complex dimensions
        return LayoutFactory.imageViewBinder(
                LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
                        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361)),
                Evaluators.selectNode(bool,
                        LayoutFactory.src(AndroidResource.tintedDrawableSrcIn(i, AndroidResource.cachedColor(R.color.qu_google_blue_500))),
                        LayoutFactory.src(AndroidResource.tintedDrawableSrcIn(i, AndroidResource.cachedColor(R.color.qu_grey_600)))),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                LayoutFactory.gravity(Integer.valueOf(16)),
                LayoutFactory.background(Typography.primaryTextProperty())).withChildren(nodeArr);
    }
}
