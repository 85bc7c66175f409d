/*
 * Builds the declarative view tree for an outlined "add photos" button that sits in the review
 * form's item list. getLayout() nests a horizontal row (a tinted icon and a label) inside a
 * clickable ripple frame, and that frame inside a full-width root frame whose height comes from
 * Dimensions.fabSize(). The click handler comes from the ReviewPageModel that the view model proxy
 * is created for. The button carries logging params tagged ADD_PHOTOS_BUTTON. ReviewFormLayout
 * adds this layout as a list item only when photos are shown and there is no photo picker model.
 */
package com.google.android.apps.gmm.review.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.review.model.ReviewPageModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorResource;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.PackedDimension;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Outlined button row that lets the user add photos to a review.
 */
public class AddPhotosButtonLayout extends ViewModelBinder<ReviewPageModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The root frame has four slots: width, height, bottom padding and the button frame. The
        // button frame fills slot 3 only at the end, after all its children have been built.
        Node[] rootProperties = new Node[4];
        // -1 is Android's MATCH_PARENT value; it is reused for the root width and the button
        // height.
        Integer matchParent = -1;
        rootProperties[0] = LayoutFactory.widthSpec(matchParent);
        rootProperties[1] = LayoutFactory.height((Sizeable) Dimensions.fabSize());
        // Packs 24 into a PackedDimension. If the a_2.a(24.0) test holds, the value is the
        // constant 6145, which is 24·256+1. Otherwise it is the HALF_EVEN rounding of 24·128 =
        // 3072, masked to 24 bits, shifted left by 8 and ORed with 0x11.
        rootProperties[2] = LayoutFactory.paddingBottom(new PackedDimension(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        Node[] buttonProperties = new Node[8];
        // The button has a fixed width of 280, packed the same way: 280·256+1 = 71681, or 280·128
        // = 35840 through the masked, shifted path.
        buttonProperties[0] = LayoutFactory.width((Sizeable) new PackedDimension(!com.google.common.o.a_2.a(280.0)
                ? (com.google.common.o.a_2.a(35840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 71681));
        buttonProperties[1] = LayoutFactory.heightSpec(matchParent);
        // A layout gravity of 1 centers the fixed-width button horizontally inside the
        // match-parent root.
        buttonProperties[2] = LayoutFactory.layoutGravity(Integer.valueOf(1));
        buttonProperties[3] = LayoutFactory.background(RippleFactory.createRipple());
        // The view model is created lazily and only once, from the raw class when the declared
        // type is parameterized. onClick below needs it, and any later call to getLayout reuses
        // the cached instance.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ReviewPageModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click action is taken from the model's onAddPhotosClicked() rather than defined
        // here.
        buttonProperties[4] = LayoutFactory.onClick(cachedViewModel.onAddPhotosClicked());
        EventCode addPhotosEvent = EventCode.ADD_PHOTOS_BUTTON;
        ParamsBuilder2 addPhotosParamsBuilder = Ue3LoggingParams.builder();
        // The client leaf is set before build() so that the validity check below has a leaf to
        // test.
        addPhotosParamsBuilder.clientLeafVe = addPhotosEvent;
        Ue3LoggingParams addPhotosParams = addPhotosParamsBuilder.build();
        // An error is logged only when the built params have no clientLeafVe and bf.a holds for
        // both serverEi and serverVed. A logged error does not stop the build; the params are
        // still attached.
        if (bf.a(addPhotosParams.serverEi) && bf.a(addPhotosParams.serverVed) && addPhotosParams.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        // Attaches the logging params to the button frame as a UE3_PARAMS property with STANDARD
        // binding.
        buttonProperties[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, addPhotosParams,
                BindingMode.STANDARD);
        buttonProperties[6] = LayoutFactory.contentDescription(ResourceValues.string(R.string.ADD_PHOTOS_BUTTON));
        Node[] rowProperties = new Node[8];
        rowProperties[0] = LayoutFactory.widthSpec(matchParent);
        // The row has a fixed height of 36 (packed as 36·256+1 = 9217, or through 4608 = 36·128).
        // It sits inside a button whose height is match-parent.
        rowProperties[1] = LayoutFactory.height((Sizeable) new PackedDimension(!com.google.common.o.a_2.a(36.0)
                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        // The value 17 is used both as gravity, which centers the icon and text inside the row,
        // and as layout gravity, which centers the row in the button frame.
        Integer center = 17;
        rowProperties[2] = LayoutFactory.gravity(center);
        rowProperties[3] = LayoutFactory.layoutGravity(center);
        Integer zero = 0;
        // Orientation 0 lays the icon and the label out side by side.
        rowProperties[4] = LayoutFactory.orientation(zero);
        // The outline background is built from three modifiers applied together: shape, corner
        // radius, and stroke width with stroke color.
        GradientModifier[] modifiers = new GradientModifier[3];
        modifiers[0] = new ShapeModifier(new Object[]{zero}, 0);
        // The corner radius uses the same 24 packing as the root's bottom padding (6145 on the
        // constant path).
        PackedDimension cornerRadius = new PackedDimension(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
        modifiers[1] = new CornerRadiusModifier(new Object[]{cornerRadius}, cornerRadius);
        // A stroke width of 1 packs to 257 (256+1) on the constant path, or through 128 otherwise.
        PackedDimension strokeWidth = new PackedDimension(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        ColorResource strokeColor = ResourceValues.color(R.color.google_grey300);
        modifiers[2] = new StrokeModifier(new Object[]{strokeWidth, strokeColor}, strokeWidth, strokeColor);
        rowProperties[5] = LayoutFactory.background(new GradientDrawableSpec(modifiers));
        Node[] iconProperties = new Node[5];
        iconProperties[0] = LayoutFactory.padding(new PackedDimension(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        DefaultOptions iconOptions = DefaultOptions.DEFAULT;
        // The add-photo icon is tinted google_blue600. The resource id and options go to
        // IconDrawable both inside the Object array and as separate arguments.
        iconProperties[1] = LayoutFactory.imageDrawable(ResourceValues.tinted(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_add_photo),
                iconOptions}, R.raw.ic_mod_add_photo, iconOptions), ResourceValues.color(R.color.google_blue600)));
        iconProperties[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        // The value 16 centers the icon and the label vertically within the 36-tall row.
        Integer centerVertical = 16;
        iconProperties[3] = LayoutFactory.gravity(centerVertical);
        iconProperties[4] = LayoutFactory.contentDescription(ResourceValues.string(R.string.ADD_PHOTOS_BUTTON));
        rowProperties[6] = LayoutFactory.imageView(iconProperties);
        // The label repeats the button's content description string and is forced onto a single
        // line.
        rowProperties[7] = LayoutFactory.textView(LayoutFactory.text(ResourceValues.string(R.string.ADD_PHOTOS_BUTTON)),
                LayoutFactory.gravity(centerVertical),
                LayoutFactory.singleLine(Boolean.valueOf(true)),
                LayoutFactory.textAppearance(ResourceValues.style(R.style.TextAppearance_GoogleMaterial_Subtitle2)),
                LayoutFactory.textColor(ResourceValues.color(R.color.google_grey800)));
        // The widget tree is assembled from the inside out: the row goes into the button's last
        // slot, the button into the root's last slot, and the root frame is returned.
        buttonProperties[7] = LayoutFactory.linearLayout(rowProperties);
        rootProperties[3] = LayoutFactory.frameLayout(buttonProperties);
        return LayoutFactory.frameLayout(rootProperties);
    }
}
