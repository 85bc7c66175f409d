/*
 * Lays out a card that lists place entries in rows of three. getLayout builds a vertical linear
 * layout inside the default card. It first adds a labeled header card made from the model's title,
 * image and click handler, then a nested vertical linear layout that carries the UE3 params and a
 * list adapter. populateLayoutListAdapter fills that adapter by slicing the model's entries into
 * groups of three, adding a divider before each group and a PlacesRowLayout for it. The one cached
 * view model is read as both a CardViewModel and a PlaceCardModel, so it must implement both.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.c.en;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class PlacesCardListLayout extends ViewModelBinder {
   @Override
    protected final PropertyNode getLayout() {
        // Creates the view model once from the resolved type, which ViewModelTypeResolverImpl maps
        // to PlaceCardModel. The repeated checks below do nothing once the field is set, so every
        // cast reads the same instance.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CardViewModel cardViewModel = (CardViewModel) this.cachedViewModel;
        Node[] vmarr = new Node[1];
        // Five children of the outer vertical layout: width, height and orientation, then the
        // header card at index 3 and the inner list layout at index 4.
        Node[] nodeArr2 = new Node[5];
        nodeArr2[0] = LayoutFactory.layoutWidth(-1);
        nodeArr2[1] = LayoutFactory.layoutHeight(-2);
        nodeArr2[2] = LayoutFactory.orientation(1);
        if (this.cachedViewModel == null) {
            Type type2 = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        PlaceCardModel placeCardModel = (PlaceCardModel) this.cachedViewModel;
        String title = placeCardModel.getTitle();
        if (this.cachedViewModel == null) {
            Type type3 = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type3 instanceof ParameterizedType ? (Class) ((ParameterizedType) type3).getRawType() : (Class) type3);
        }
        ImageModel image = ((PlaceCardModel) this.cachedViewModel).getImage();
        if (this.cachedViewModel == null) {
            Type type4 = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type4 instanceof ParameterizedType ? (Class) ((ParameterizedType) type4).getRawType() : (Class) type4);
        }
        // Encoded dimension value
        DimensionValue dimensionValue2 = new DimensionValue(!a_2.a(16.0) ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097);
        // The header is built only from title, image, click handler and the dimension above; the
        // null arguments pass nothing for the other labeled-card parameters.
        nodeArr2[3] = CardLayouts.buildLabeledCard(title, null, null, image, ((PlaceCardModel) this.cachedViewModel).getOnClick(), null, dimensionValue2);
        Node[] nodeArr4 = new Node[6];
        nodeArr4[0] = LayoutFactory.layoutWidth(-1);
        Integer loadedHeight = -2;
        nodeArr4[1] = LayoutFactory.layoutHeight(loadedHeight);
        nodeArr4[2] = LayoutFactory.gravity(1);
        nodeArr4[3] = LayoutFactory.orientation(1);
        if (this.cachedViewModel == null) {
            Type type5 = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type5 instanceof ParameterizedType ? (Class) ((ParameterizedType) type5).getRawType() : (Class) type5);
        }
        // The inner layout is tagged with the model's card-style UE3 params through a no-op
        // binding listener, next to the list adapter at index 5.
        Ue3LoggingParams model = ((PlaceCardModel) this.cachedViewModel).getCardStyle();
        Node ue3Node = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, model, NoOpBindingListener.noOpListener);
        nodeArr4[4] = ue3Node;
        // The adapter binding refers back to this binder; the rows it shows are produced by
        // populateLayoutListAdapter below.
        nodeArr4[5] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        PropertyNode linearLayoutBinder = LayoutFactory.linearLayoutBinder(nodeArr4);
        nodeArr2[4] = linearLayoutBinder;
        vmarr[0] = LayoutFactory.linearLayoutBinder(nodeArr2);
        return CardLayouts.buildDefaultCard(cardViewModel, vmarr);
    }

   @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // The entries must be a PlaceCardModel's list, since the cast fails for any other view
        // model type.
        List<? extends SearchCard> list = ((PlaceCardModel) viewModel).getEntries();
        int size = list.size();
        // Row count is the ceiling of size divided by three. For example, 7 entries give (7 + 3 -
        // 1) / 3 = 3 rows. An empty list gives zero rows, so nothing is added to the binding
        // context.
        int size2 = ((size + 3) - 1) / 3;
        // Splits the entries into rows of three, each preceded by a divider.
        for (int i2 = 0; i2 < size2; i2++) {
            DefaultDividerLayout defaultDividerLayout = new DefaultDividerLayout();
            // The divider and row bindings use the empty view model. The row gets its entries
            // through its constructor instead, which matches ViewModelTypeResolverImpl mapping
            // PlacesRowLayout to the plain ViewModel type.
            ViewModel viewModel2 = BindingContext2.EMPTY_VIEW_MODEL;
            if (viewModel2 == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec binding = LayoutFactory.viewBinding(defaultDividerLayout, viewModel2);
            bindingContext2.bindings.add(binding);
            int i3 = 3 * i2;
            // Each row but the last spans exactly three entries starting at 3 * i2, and the last
            // row ends at size. With 7 entries the slices are 0 to 2, 3 to 5 and 6 alone, and the
            // row layout pads the short last row itself.
            en<SearchCard> entryItems = en.a(list.subList(i3, i2 != size2 - 1 ? i3 + 3 : size));
            PlacesRowLayout placesRowLayout = new PlacesRowLayout(entryItems);
            ViewModel viewModel3 = BindingContext2.EMPTY_VIEW_MODEL;
            if (viewModel3 == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec binding2 = LayoutFactory.viewBinding(placesRowLayout, viewModel3);
            bindingContext2.bindings.add(binding2);
        }
    }
}
