/*
 * Builds a header: a vertical layout holding a white row with an image sized by paddingStyle and a
 * title, followed by a shadow. Image and title come from an ExploreHeaderModel created lazily and
 * cached in cachedViewModel. The static block builds the shared dimensions, and combinedStyle is
 * also read as top padding by QueryShortcutsLayout and ScavengerHuntLayout.
 */
package com.google.android.apps.gmm.explore.layout;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryImageCardPresenter;
import com.google.android.apps.gmm.explore.viewmodels.ExploreHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.LayoutNode;
import com.google.android.libraries.curvular.node.Node;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SingleLineTextLayout extends ViewModelBinder<ExploreHeaderModel> {
    private static final Dimension paddingStyle;
    /**
     * Holds the AppStyleConfig singleton, used directly as a dimension for the row's top padding.
     */
    private static final Dimension baseStyle;
    /**
     * The SumFloatSpec of baseStyle and paddingStyle, shared with other layouts as their top
     * padding.
     */
    public static final Dimension combinedStyle;

    @Override
    protected final LayoutNode getLayout() {
        // Outer slots: size, vertical orientation, touch handler, the row, then the shadow.
        Node[] nodeArr = new Node[6];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr[2] = LayoutFactory.orientation(Integer.valueOf(1));
        // TouchHandler answers true to every touch event on the header.
        nodeArr[3] = LayoutFactory.onTouch(TouchHandler.INSTANCE);
        Node[] nodeArr2 = new Node[8];
        nodeArr2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr2[2] = LayoutFactory.paddingTop(baseStyle);
        // 16 equals Android's Gravity.CENTER_VERTICAL, keeping image and title centred vertically
        // in the row.
        nodeArr2[3] = LayoutFactory.gravity(Integer.valueOf(16));
        nodeArr2[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        nodeArr2[5] = LayoutFactory.paddingEnd(paddingStyle);
        ExploreLibraryImageCardPresenter exploreLibraryImageCardPresenter = new ExploreLibraryImageCardPresenter();
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            this.cachedViewModel = (ExploreHeaderModel) ViewModelFactory.create((Class) viewModelType);
        }
        Node[] nodeArr3 = new Node[1];
        // The image gets the same paddingStyle value used for the row's end padding.
        nodeArr3[0] = LayoutFactory.layoutSize((Sizeable) paddingStyle);
        nodeArr2[6] = LayoutFactory.bindingWithSource(exploreLibraryImageCardPresenter, this.cachedViewModel.getImageViewModel(), nodeArr3);
        Node[] nodeArr4 = new Node[7];
        nodeArr4[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Zero width with weight 1 lets the title take whatever width the image and padding leave,
        // in standard LinearLayout fashion.
        nodeArr4[1] = LayoutFactory.layoutWidth(Integer.valueOf(0));
        nodeArr4[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        // 4 equals Android's View.TEXT_ALIGNMENT_CENTER.
        nodeArr4[3] = LayoutFactory.textAlignment(4);
        nodeArr4[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6));
        nodeArr4[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
        // The model was created above, so this check normally reuses it.
        if (this.cachedViewModel == null) {
            Type viewModelType2 = resolveViewModelType();
            if (viewModelType2 instanceof ParameterizedType) {
                viewModelType2 = ((ParameterizedType) viewModelType2).getRawType();
            }
            this.cachedViewModel = (ExploreHeaderModel) ViewModelFactory.create((Class) viewModelType2);
        }
        nodeArr4[6] = LayoutFactory.text(this.cachedViewModel.getTitle());
        nodeArr2[7] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, nodeArr4);
        nodeArr[4] = LayoutFactory.linearLayoutBinder(nodeArr2);
        // The shadow follows the row inside the vertical outer layout.
        nodeArr[5] = BelowShadowLayout.buildTree();
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }

    /**
     * Shared constant result for TouchHandler.
     */
    static final boolean alwaysEnabled() {
        return true;
    }

    static {
        // 56dp, encoded as a complex dimension value
        paddingStyle = new DimensionValue(!com.google.common.o.a_2.a(56.0)
                ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
        // Creates the shared AppStyleConfig with false only when none exists yet, so initializing
        // this class never replaces an instance already set.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        baseStyle = AppStyleConfig.instance;
        Dimension[] dimensionArr = new Dimension[]{baseStyle, paddingStyle};
        // The same array is passed for both arguments of SumFloatSpec.
        combinedStyle = new SumFloatSpec(dimensionArr, dimensionArr);
    }
}
