/*
 * Lays out a horizontal strip of place tags and fills it from a PlacesCardSource, binding at most
 * four SearchCards. Each card gets its own PlaceTagBinder, configured by whether its query is a
 * single word. getLayout ties this binder to the list adapter and hides the strip when the source
 * has no cards.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceTagListBinder extends ViewModelBinder {

    @Override
    protected final void populateLayoutListAdapter(int index, ViewModel model, Context context, BindingContext2 bindingContext) {
        // The model must be a PlacesCardSource, and each card must be a SearchCard, or the casts
        // throw ClassCastException.
        PlacesCardSource placesCardSource = (PlacesCardSource)model;

        // The strip caps at four tags. With ten cards, four are bound; with an empty list, the
        // loop does not run.
        int itemCount = Math.min(4, placesCardSource.getCards().size());

        for(int i = 0; i < itemCount; ++i) {
            String query = ((SearchCard)placesCardSource.getCards().get(i)).getQuery();
            // A single word has neither spaces nor hyphens.
            boolean singleWord = !query.contains(" ") ? !query.contains("-") : false;

            PlaceTagBinder tagBinder = new PlaceTagBinder(singleWord);
            SearchCard viewModel = (SearchCard)placesCardSource.getCards().get(i);
            // A null card stops the whole population with a NullPointerException instead of adding
            // a binding with no model.
            if(viewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            } else {
                BindingSpec bindingSpec = LayoutFactory.viewBinding(tagBinder, viewModel);
                bindingContext.bindings.add(bindingSpec);
            }
        }

    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[8];
        nodes[0] = LayoutFactory.layoutWidth(-1);
        nodes[1] = LayoutFactory.layoutHeight(-2);
        // 16 packs to 4097, which is (16 << 8) | 1, and 24 packs to 6145.
        nodes[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)?(DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)<<8|17:4097));
        nodes[3] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
        nodes[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)?(DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)<<8|17:6145));
        nodes[5] = LayoutFactory.orientation(0);
        // Binds this binder with index 0 as the strip's list adapter; the bindings come from the
        // specs added to the binding context in populateLayoutListAdapter.
        LayoutBinding listBinding = new LayoutBinding(this, 0);
        nodes[6] = LayoutFactory.listAdapter(listBinding);
        if(cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass;
            if(type instanceof ParameterizedType) {
                modelClass = (Class)((ParameterizedType)type).getRawType();
            } else {
                modelClass = (Class)type;
            }

            cachedViewModel = (ViewModel)ViewModelFactory.create(modelClass);
        }

        // The lazily created template model is read as a PlacesCardSource, and the strip is hidden
        // when its card list is empty.
        Boolean noCards = Evaluators.isEmpty3(((PlacesCardSource)cachedViewModel).getCards());
        Node[] emptyNodes = new Node[0];
        nodes[7] = new ConditionalNode(noCards, true, emptyNodes);
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
