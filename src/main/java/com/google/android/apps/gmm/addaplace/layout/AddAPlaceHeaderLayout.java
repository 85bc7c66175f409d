/*
 * Builds a declarative view tree for a ListItemModel header row: a weighted column of three text
 * lines, followed by an arrow image. getLayout fills Node arrays from the inside out. It wraps
 * each array in a LayoutFactory binder and nests those binders into the outer linear layout it
 * returns. The shadow and all three texts are read from one inherited cachedViewModel, created
 * through ViewModelFactory before its first read. The second and third text lines share the
 * single-line styling built by createTextStyle.
 */
package com.google.android.apps.gmm.addaplace.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.addaplace.viewmodel.ListItemModel;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds to ListItemModel. Every model read in getLayout goes through the inherited
 * cachedViewModel, so all bindings come from the same instance.
 */
class AddAPlaceHeaderLayout extends ViewModelBinder<ListItemModel> {

    @Override
    protected final PropertyNode getLayout() {

        // i stays zero and is used only as the arrow image's layout weight. The text column gets
        // weight 1.0f instead.
        int i = 0;
        // Six slots are filled in order: three container properties, the shadow binding, the text
        // column and the arrow image.
        Node[] nodeArr = new Node[6];
        nodeArr[0] = LayoutFactory.orientation(Integer.valueOf(0));
        nodeArr[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Creates the bound view model on first use.
        if (cachedViewModel == null) {
            // A generic view model type comes back as a ParameterizedType; its raw type is the
            // Class that ViewModelFactory.create needs, while a plain type is cast directly.
            Type type = getViewModelType();
            cachedViewModel = (ListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[3] = LayoutFactory.shadowBinder(cachedViewModel.getShadow());
        // Seven slots: four layout properties, then the primary, secondary and tertiary text views
        // in that order.
        Node[] columnNodes = new Node[7];
        columnNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
        columnNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(0));
        columnNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // A width of 0 with weight 1.0f lets the column take the space the zero-weight arrow image
        // leaves.
        columnNodes[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        Node[] textNodes = new Node[5];
        textNodes[0] = LayoutFactory.textAlignment(5);
        textNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        textNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        textNodes[3] = Typography.subhead2Style();
        // This null check repeats before each model read; once the model exists it is skipped, so
        // each read uses the same instance.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[4] = LayoutFactory.text(cachedViewModel.getPrimaryText());
        columnNodes[4] = LayoutFactory.textViewBinder(textNodes);
        // textNodes now points to a fresh three-slot array; the primary text binder built just
        // above keeps the old one.
        textNodes = new Node[3];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[0] = LayoutFactory.text(cachedViewModel.getSecondaryText());
        // Each createTextStyle call returns a new CompositeProperty, so the secondary and tertiary
        // lines get separate but identical styles.
        textNodes[1] = createTextStyle();
        textNodes[2] = Typography.black87Color();
        columnNodes[5] = LayoutFactory.textViewBinder(textNodes);
        Node[] nodeArr2 = new Node[4];
        // 16.0 is a whole number, so isMathematicalInteger returns true and the constant 4097 is
        // used. The scaled branch (times 128, masked to 24 bits, shifted left 8, or'd with 17)
        // runs only for fractional inputs.
        nodeArr2[0] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(16.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097));
        nodeArr2[1] = createTextStyle();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ListItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[2] = LayoutFactory.text(cachedViewModel.getTertiaryText());
        nodeArr2[3] = Typography.black54Color();
        columnNodes[6] = LayoutFactory.textViewBinder(nodeArr2);
        nodeArr[4] = LayoutFactory.linearLayoutBinder(columnNodes);
        Node[] imageNodes = new Node[5];
        imageNodes[0] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        imageNodes[1] = LayoutFactory.layoutWeight(Float.valueOf(i));
        // As with the margin, 24.0 is whole, so the constant 6145 is used for the image size.
        imageNodes[2] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0d) ? (DoubleMath.roundToInt(24.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6145));
        imageNodes[3] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700));
        DrawableValue cachedDrawable = AndroidResource.cachedDrawable(R.drawable.ic_qu_nextarrow_right_small);
        // The same cached drawable is passed both inside the array and as the second constructor
        // argument.
        imageNodes[4] = LayoutFactory.src(new LargeScreenDrawable(new Object[]{cachedDrawable}, cachedDrawable));
        nodeArr[5] = LayoutFactory.imageViewBinder(imageNodes);
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }

    /**
     * Groups alignment, a one-line limit, text size and end ellipsis into one CompositeProperty,
     * so a text view can take all four through a single slot.
     */
    private static CompositeProperty createTextStyle() {
        Node[] nodeArr = new Node[4];
        nodeArr[0] = LayoutFactory.textAlignment(5);
        nodeArr[1] = LayoutFactory.maxLines(Integer.valueOf(1));
        // 14.0 is whole, so 3586 is used. The unused fractional branch ends in 18, not the 17 used
        // by the margin and image size.
        nodeArr[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0d) ? (DoubleMath.roundToInt(14.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 3586));
        nodeArr[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        return new CompositeProperty(nodeArr);
    }
}
