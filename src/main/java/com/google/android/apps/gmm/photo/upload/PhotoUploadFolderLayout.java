/*
 * Builds the declarative node tree for a square folder tile and returns it from getLayout; nothing
 * here inflates views directly. The root is a fixed-aspect-ratio container with a solid background
 * color, holding a vertically centered, vertical linear layout that contains a tinted folder icon
 * and a bold, centered title. The title text and the click handler are read from a PhotoItemUri
 * view model, which is created lazily and cached on the binder. A UE3 logging params object tagged
 * with a fixed client visual element is attached to the root as its last property.
 */
package com.google.android.apps.gmm.photo.upload;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder typed on PhotoItemUri; getLayout instantiates that class through ViewModelFactory into
 * cachedViewModel when it is still null.
 */
public class PhotoUploadFolderLayout extends ViewModelBinder<PhotoItemUri> {
    @Override
    protected final PropertyNode getLayout() {
        // The five root entries are, in order, the aspect ratio, the background, the linear layout
        // child, the click handler and the UE3 params; resizing this array means rechecking every
        // index below.
        Node[] nodeArr = new Node[5];
        // An aspect ratio of 1.0 keeps the FixedAspectRatioLayout square.
        nodeArr[0] = Evaluators.createExpression(ViewPropertyKey.ASPECT_RATIO, Double.valueOf(1.0d), NoOpBindingListener.noOpListener);
        nodeArr[1] = LayoutFactory.backgroundDrawable(new ColorValue(-6974059));
        Node[] nodeArr2 = new Node[6];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the column spans the tile's
        // width but only wraps its content's height; gravity 16 (CENTER_VERTICAL) centers it
        // vertically.
        nodeArr2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        Integer valueOf = Integer.valueOf(-2);
        nodeArr2[1] = LayoutFactory.layoutHeight(valueOf);
        nodeArr2[2] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        // valueOf2 (1) is both the VERTICAL orientation here and the bold text style on the title
        // below, so changing it changes both.
        Integer valueOf2 = Integer.valueOf(1);
        nodeArr2[3] = LayoutFactory.orientation(valueOf2);
        // Sizes are in dp, packed in the TypedValue complex-unit format.
        nodeArr2[4] = LayoutFactory.imageViewBinder(
                LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
                        ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633)),
                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
                        ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                LayoutFactory.layoutGravity(Integer.valueOf(81)),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_folder_black_24,
                        AndroidResource.cachedColor(R.color.qu_grey_white_1000))),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP));
        // The title TextView wraps its content, sits at gravity 49 (TOP | CENTER_HORIZONTAL), and
        // uses the same color resource that tints the icon.
        Node[] nodeArr3 = new Node[9];
        nodeArr3[0] = LayoutFactory.layoutWidth(valueOf);
        nodeArr3[1] = LayoutFactory.layoutHeight(valueOf);
        // 5.0 is a whole number, so isMathematicalInteger is true, the negated test fails and the
        // constant 1281 is used, which equals (5 << 8) | 1; the icon's 22 and 5 resolve the same
        // way to 5633 and 1281, so the rounding branch is never taken for these constants.
        nodeArr3[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        nodeArr3[3] = LayoutFactory.layoutGravity(Integer.valueOf(49));
        nodeArr3[4] = LayoutFactory.textSize(PhotoUploadPage.tinyInsetCopy);
        nodeArr3[5] = LayoutFactory.textStyle(valueOf2);
        nodeArr3[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // Creates the view model from the binder's type argument, unwrapping a generic argument to
        // its raw Class because ViewModelFactory.create is given a Class; each read is preceded by
        // this guard, so whichever read runs first creates the instance and later ones reuse it.
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[7] = LayoutFactory.text(((PhotoItemUri) this.cachedViewModel).getTitle());
        // textAlignment 4 is TEXT_ALIGNMENT_CENTER.
        nodeArr3[8] = LayoutFactory.textAlignment(4);
        // The title fills the last slot of the linear layout's array, after the icon binder at
        // index 4.
        nodeArr2[5] = LayoutFactory.textViewBinder(nodeArr3);
        nodeArr[2] = LayoutFactory.linearLayoutBinder(nodeArr2);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler comes from the view model's onClick and is set on the root container.
        nodeArr[3] = LayoutFactory.resolveValue(((PhotoItemUri) this.cachedViewModel).onClick());
        // Only a client leaf visual element is assigned on the builder; no server EI or VED is set
        // here.
        aq visualElement = aq.akw;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = visualElement;
        Ue3LoggingParams build = builder.build();
        // The message is logged only when all three identifiers are null or empty; it does not
        // stop the build, and the params are attached at index 4 either way.
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        nodeArr[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, build, NoOpBindingListener.noOpListener);
        return new ViewTypeNode(FixedAspectRatioLayout.class, nodeArr);
    }
}
