/*
 * Lays out the child visits as a full-width linear layout whose list adapter binds the visits from
 * getVisits to ChildVisitImageLayout in bindView. The start padding depends on isAutomatic:
 * automatic lists use contentSpacing, and other lists use the same sum without mediumSize.
 * getLayout reads isAutomatic through resolveViewModel, while bindView is handed the model
 * directly and casts it.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ChildVisitsListLayout extends ViewModelBinder {
    /**
     * Start padding for automatic lists: large paddings plus the content start offset plus the
     * full-bleed card style, with mediumSize added on top.
     */
    private static final Dimension contentSpacing;

    static {
        Dimension[] outerParts = new Dimension[2];
        Dimension[] innerParts = new Dimension[3];
        innerParts[0] = Dimensions.largePaddings();
        innerParts[1] = AndroidResource.cachedDimen(R.dimen.timeline_day_details_content_offset_start);
        // Creates the shared card style if none exists yet, so the sum never holds a null part.
        if (FullBleedCardStyle.instance == null) {
            FullBleedCardStyle.instance = new FullBleedCardStyle(false);
        }
        innerParts[2] = FullBleedCardStyle.instance;
        outerParts[0] = new SumFloatSpec(innerParts, innerParts);
        outerParts[1] = Dimensions.mediumSize();
        contentSpacing = new SumFloatSpec(outerParts, outerParts);
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] properties = new Node[6];
        properties[0] = LayoutFactory.orientation(Integer.valueOf(1));
        properties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        properties[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Boolean automatic = resolveViewModel().isAutomatic();
        Property2 spacedStart = LayoutFactory.paddingStart(contentSpacing);
        Dimension[] offsetParts = new Dimension[3];
        offsetParts[0] = Dimensions.largePaddings();
        offsetParts[1] = AndroidResource.cachedDimen(R.dimen.timeline_day_details_content_offset_start);
        if (FullBleedCardStyle.instance == null) {
            FullBleedCardStyle.instance = new FullBleedCardStyle(false);
        }
        offsetParts[2] = FullBleedCardStyle.instance;
        // Automatic lists get contentSpacing; other lists get the three-part sum, which is
        // contentSpacing minus mediumSize.
        properties[3] = Evaluators.selectExpression(automatic, spacedStart,
                LayoutFactory.paddingStart(new SumFloatSpec(offsetParts, offsetParts)));
        properties[4] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        // Passes this binder to the adapter, which pairs with the bindView override below that
        // supplies the visits.
        properties[5] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        return LayoutFactory.linearLayoutBinder(properties);
    }

    @Override
    protected final void bindView(int returnCode, ViewModel viewModel, Context paramContext, BindingContext2 bindingContext) {
        // The cast expects a ChildVisitsListModel; any other model type throws ClassCastException.
        // The visits from getVisits are bound with a new ChildVisitImageLayout binder.
        ChildVisitsListModel model = (ChildVisitsListModel) viewModel;
        bindingContext.add(new ChildVisitImageLayout(), model.getVisits());
    }

    /** Creates the view model proxy on first use. */
    private ChildVisitsListModel resolveViewModel() {
        // Created from getViewModelType() on first use and cached for later reads in getLayout.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (ChildVisitsListModel) cachedViewModel;
    }
}
