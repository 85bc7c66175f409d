/*
 * Lays out a page of places as a vertical linear layout on a grey background. The layout holds a
 * UE3 params node from the list model, a title text view, and a RecyclerView with a vertical
 * linear layout manager whose items come from populateLayoutListAdapter. That method wraps the
 * model's items, bound with a PlaceCardViewBinder, between two PlacesCardBackground views bound to
 * the same list model. The binder's view model is a PlacesListModel, created lazily and cached in
 * cachedViewModel.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlacesPageLayout extends ViewModelBinder {
   @Override
   protected final PropertyNode getLayout() {
       // Seven children, in order: width, height, orientation, background color, UE3 params, the
       // title view at index 5 and the list at index 6.
       Node[] vmarr = new Node[7];
        vmarr[0] = LayoutFactory.layoutWidth(-1);
        vmarr[1] = LayoutFactory.layoutHeight(-2);
        vmarr[2] = LayoutFactory.orientation(1);
        vmarr[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_50));
        // First access creates the list model from the resolved type and caches it. The second
        // check, before the title is read, finds it already set.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PlacesListModel listModel = (PlacesListModel) this.cachedViewModel;
        Ue3LoggingParams model = listModel.getUe3Params();
        Node pn = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, model, NoOpBindingListener.noOpListener);
        vmarr[4] = pn;
        // Title view: padding on all sides followed by a separate bottom padding, text cut to two
        // lines with an ellipsis at the end, and body1 typography in the black54 color.
        Node[] nodeArr2 = new Node[10];
        nodeArr2[0] = LayoutFactory.layoutWidth(-1);
        Integer loadedHeight = -2;
        nodeArr2[1] = LayoutFactory.layoutHeight(loadedHeight);
        nodeArr2[2] = LayoutFactory.padding((Object) Dimensions.mediumSize());
        // Encoded dimension value
        DimensionValue loadedTemp2 = new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073);
        nodeArr2[3] = LayoutFactory.paddingBottom(loadedTemp2);
        nodeArr2[4] = LayoutFactory.textAlignment(5);
        nodeArr2[5] = LayoutFactory.maxLines(Integer.valueOf(2));
        nodeArr2[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        nodeArr2[7] = Typography.body1Style();
        nodeArr2[8] = Typography.black54Color();
        if (this.cachedViewModel == null) {
            Type type2 = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        nodeArr2[9] = LayoutFactory.text(((PlacesListModel) this.cachedViewModel).getTitle());
        vmarr[5] = LayoutFactory.textViewBinder(nodeArr2);
        // The list gets a fixed height from a dimension value rather than wrapping its content. It
        // also gets start and end margins and a bottom padding from the encoded dimensions.
        Node[] nodeArr3 = new Node[7];
        nodeArr3[0] = LayoutFactory.layoutWidth(-1);
        DimensionValue loadedTemp3 = new DimensionValue(!a_2.a(216.0) ? (a_2.a(27648.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 55297);
        nodeArr3[1] = LayoutFactory.layoutHeightSize((Sizeable) loadedTemp3);
        DimensionValue loadedTemp4 = new DimensionValue(!a_2.a(-9.0) ? (a_2.a(-1152.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : -2303);
        nodeArr3[2] = LayoutFactory.layoutMarginStart(loadedTemp4);
        DimensionValue loadedTemp5 = new DimensionValue(!a_2.a(-9.0) ? (a_2.a(-1152.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : -2303);
        nodeArr3[3] = LayoutFactory.layoutMarginEnd(loadedTemp5);
        DimensionValue loadedTemp6 = new DimensionValue(!a_2.a(10.0) ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561);
        nodeArr3[4] = LayoutFactory.paddingBottom(loadedTemp6);
        Class<RecyclerView> recyclerViewClass = RecyclerView.class;
        Object[] objArr5 = new Object[0];
        VerticalLinearLayoutManagerProvider layoutManager = new VerticalLinearLayoutManagerProvider(objArr5);
        Node pn2 = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, layoutManager, NoOpBindingListener.noOpListener);
        nodeArr3[5] = pn2;
        // The adapter binding refers back to this binder; populateLayoutListAdapter below supplies
        // its views.
        nodeArr3[6] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        ViewTypeNode vtm = new ViewTypeNode(recyclerViewClass, nodeArr3);
        vmarr[6] = vtm;
        PropertyNode llb = LayoutFactory.linearLayoutBinder(vmarr);
        return llb;
    }

   @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // The cast is unchecked, so a view model of another type fails here with a
        // ClassCastException.
        PlacesListModel placesListModel = (PlacesListModel) viewModel;
        PlacesCardBackground placesCardBackground = new PlacesCardBackground();
        // A null model fails here with a NullPointerException before any binding is added. The
        // second check below repeats the test for the closing background.
        if (placesListModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec binding = LayoutFactory.viewBinding(placesCardBackground, placesListModel);
        bindingContext2.bindings.add(binding);
        // The item bindings are added between the two background bindings, so the list order is
        // background, items, background.
        bindingContext2.addBindings(new PlaceCardViewBinder(), placesListModel.getItems());
        PlacesCardBackground placesCardBackground2 = new PlacesCardBackground();
        if (placesListModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec binding2 = LayoutFactory.viewBinding(placesCardBackground2, placesListModel);
        bindingContext2.bindings.add(binding2);
    }
}
