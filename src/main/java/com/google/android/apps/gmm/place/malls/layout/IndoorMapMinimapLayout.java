/*
 * Builds the declarative node tree for the indoor map minimap card, bound to a MinimapViewModel.
 * getLayout assembles a vertical linear layout whose middle child is a relative layout. That
 * relative layout holds the web image of the map and a framed expand icon, and a primary text cell
 * follows it. Several properties are expressions over the view model, such as the photo, the
 * image-loaded flag and the collapse handler. The view model is created lazily through
 * ViewModelFactory from the resolved view-model type and cached in cachedViewModel, so every later
 * read in the method uses the same object.
 */
package com.google.android.apps.gmm.place.malls.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.layouts.PrimaryTextLayout;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.place.minimap.viewmodel.MinimapViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class IndoorMapMinimapLayout extends ViewModelBinder<MinimapViewModel> {

    @Override
    protected final PropertyNode getLayout() {
        // Children of the outer linear layout; all six slots are filled below, with the relative
        // layout at index 4 and the text cell at index 5.
        Node[] nodeArr = new Node[6];
        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT values, so the card fills the
        // width and wraps its content height.
        nodeArr[0] = LayoutFactory.layoutWidth(-1);
        nodeArr[1] = LayoutFactory.layoutHeight(-2);
        // 1 selects vertical orientation for a LinearLayout.
        nodeArr[2] = LayoutFactory.orientation(1);
        // Lazily creates the view model from the type that resolveViewModelType returns,
        // unwrapping a parameterized type to its raw class first; once it is set, the same check
        // before each later read does nothing, so only the first check can create it.
        if (this.cachedViewModel == null) {
            Type resolvedType = resolveViewModelType();
            Class<?> rawType = resolvedType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolvedType).getRawType() : (Class) resolvedType;
            this.cachedViewModel = (MinimapViewModel) ViewModelFactory.create(rawType);
        }
        nodeArr[3] = LayoutFactory.text(this.cachedViewModel.isPhotoVisible());
        // Children of the relative layout: the image-source flag, size, start and end margins, the
        // web image at index 5 and the expand-icon frame at index 6.
        Node[] nodeArr2 = new Node[7];
        if (this.cachedViewModel == null) {
            Type resolvedType = resolveViewModelType();
            Class<?> rawType = resolvedType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolvedType).getRawType() : (Class) resolvedType;
            this.cachedViewModel = (MinimapViewModel) ViewModelFactory.create(rawType);
        }
        nodeArr2[0] = LayoutFactory.src(this.cachedViewModel.isImageLoaded());
        nodeArr2[1] = LayoutFactory.layoutWidth(-1);
        nodeArr2[2] = LayoutFactory.layoutHeight(-2);
        // isMathematicalInteger is true for a literal like 4.0, so the ternary takes its constant
        // branch (1025 here); the rounding branch would only run for a fractional value.
        nodeArr2[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        nodeArr2[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        Node[] nodeArr3 = new Node[7];
        nodeArr3[0] = LayoutFactory.layoutWidth(-1);
        // Fixed image height; 172.0 is a whole number, so the constant 44033 branch is used.
        nodeArr3[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(172.0)
                ? (DoubleMath.roundToInt(22016.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 44033));
        nodeArr3[2] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_INDOOR_MAP_WIDGET));
        if (this.cachedViewModel == null) {
            Type resolvedType = resolveViewModelType();
            Class<?> rawType = resolvedType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolvedType).getRawType() : (Class) resolvedType;
            this.cachedViewModel = (MinimapViewModel) ViewModelFactory.create(rawType);
        }
        // The collapse handler from the view model is passed as the image's background value, and
        // the same handler is reused as the text cell's action below.
        nodeArr3[3] = LayoutFactory.backgroundKeepPadding(this.cachedViewModel.onCollapseClicked());
        nodeArr3[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        // Tags the image with the MALL_INDOOR_MAP visual element for logging.
        nodeArr3[5] = VisualElements.of(EventCode.MALL_INDOOR_MAP);
        if (this.cachedViewModel == null) {
            Type resolvedType = resolveViewModelType();
            Class<?> rawType = resolvedType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolvedType).getRawType() : (Class) resolvedType;
            this.cachedViewModel = (MinimapViewModel) ViewModelFactory.create(rawType);
        }
        // The image model carries the indoor map path, URL builder and load listener;
        // MallMinimapPresenter builds it once per place.
        nodeArr3[6] = WebImageView.imageModel(this.cachedViewModel.getPhoto());
        nodeArr2[5] = WebImageView.create(nodeArr3);
        Node[] nodeArr4 = new Node[5];
        // Places the expand-button frame with two relative-layout rules plus end and top margins;
        // it is added after the image, so the RelativeLayout draws it on top.
        nodeArr4[0] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.of(21), null), new Rule(AttributeIds.of(10), null));
        nodeArr4[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        nodeArr4[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        nodeArr4[3] = LayoutFactory.backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.qu_bt_white));
        Node[] nodeArr5 = new Node[4];
        // 32.0 is a whole number, so width and height both use the constant 8193.
        nodeArr5[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        nodeArr5[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        nodeArr5[2] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        DrawableValue cachedDrawable = AndroidResource.cachedDrawable(R.drawable.ic_expand);
        nodeArr5[3] = LayoutFactory.src(new LargeScreenDrawable(new Object[]{cachedDrawable}, cachedDrawable));
        nodeArr4[4] = LayoutFactory.imageViewBinder(nodeArr5);
        nodeArr2[6] = LayoutFactory.frameLayoutBinder(nodeArr4);
        nodeArr[4] = LayoutFactory.relativeLayoutBinder(nodeArr2);
        Boolean enabled = true;
        if (this.cachedViewModel == null) {
            Type resolvedType = resolveViewModelType();
            Class<?> rawType = resolvedType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolvedType).getRawType() : (Class) resolvedType;
            this.cachedViewModel = (MinimapViewModel) ViewModelFactory.create(rawType);
        }
        // The text cell reuses onCollapseClicked as its action, shows the layers icon and uses the
        // indoor map accessibility string as its label.
        PropertyContainer cell = PrimaryTextLayout.createCell(enabled, this.cachedViewModel.onCollapseClicked(), AndroidResource.cachedDrawable(R.drawable.ic_layers_places_selected), Evaluators.resolveString(Integer.valueOf(R.string.ACCESSIBILITY_INDOOR_MAP_WIDGET)), Typography.body1Style(), AndroidResource.cachedColor(R.color.qu_black_alpha_87), null);
        if (this.cachedViewModel == null) {
            Type resolvedType = resolveViewModelType();
            Class<?> rawType = resolvedType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolvedType).getRawType() : (Class) resolvedType;
            this.cachedViewModel = (MinimapViewModel) ViewModelFactory.create(rawType);
        }
        // The cell's text is bound to isImageLoaded, while the outer layout's text at index 3 is
        // bound to isPhotoVisible.
        nodeArr[5] = cell.add(LayoutFactory.text(this.cachedViewModel.isImageLoaded()));
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
