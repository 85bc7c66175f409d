/*
 * Backs a spinner of directionality hints. The constructor wraps each hint in a view model and
 * bound layout inside one adapter factory, and getLayout hands that factory to the spinner.
 * getSelectedPosition maps the shared DirectionalityPicker's current hint to a list index.
 * Selections come back through SpinnerSelectionListener, which writes the same picker.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.apps.gmm.reportmapissue.model.DirectionalityHint;
import com.google.android.apps.gmm.reportmapissue.model.DirectionalityPicker;
import com.google.android.apps.gmm.reportmapissue.layout.ListItemLayout;
import com.google.android.libraries.curvular.BoundLayout;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewResolver;
import com.google.android.libraries.curvular.adapter.AdapterState;
import com.google.android.libraries.curvular.adapter.ListAdapterFactory;

import java.util.List;

public final class AttributeSpinnerModel implements SpinnerItem {
    private final ListAdapterFactory adapter;
    public final List<DirectionalityHint> attributes;
    /**
     * Built once, at field initialization, with a reference back to this model;
     * resolveViewModelType returns this same instance on every call.
     */
    private final AdapterView.OnItemSelectedListener itemSelectedListener = new SpinnerSelectionListener(this);
    public final DefaultBase layoutContext;
    public final DirectionalityPicker selectedAttribute;
    public final boolean hasDirectionalityHint;

    public AttributeSpinnerModel(DefaultBase layoutContext, android.support.v4.app.s fragmentManager, ViewResolver viewResolver, List<DirectionalityHint> attributes, DirectionalityPicker selected) {
        this.attributes = attributes;
        this.selectedAttribute = selected;
        this.layoutContext = layoutContext;
        this.adapter = new AttributeAdapterFactory(this, viewResolver, fragmentManager);
        for (DirectionalityHint attribute : this.attributes) {
            ListAdapterFactory listAdapterFactory = this.adapter;
            DirectionalityHintViewModel viewModel = new DirectionalityHintViewModel(attribute, fragmentManager);
            BoundLayout boundLayout = LayoutFactory.create(ListItemLayout.create(), viewModel);
            AdapterState adapterState = listAdapterFactory.state;
            adapterState.items.add(boundLayout);
            ViewModelBinder binder = boundLayout.getBinder();
            // View types can be added while viewTypeCount is still 0; once it is nonzero, the
            // binder must already have an index below it, otherwise construction fails with
            // IllegalArgumentException.
            if (adapterState.viewTypeCount == 0 || ((Integer) adapterState.viewTypes.get(binder)).intValue() < adapterState.viewTypeCount) {
                if (!adapterState.viewTypes.containsKey(binder)) {
                    // A new binder gets the next index, which is the count already registered: the
                    // first gets 0 and a second distinct binder gets 1.
                    adapterState.viewTypes.put(binder, Integer.valueOf(adapterState.viewTypes.keySet().size()));
                }
                listAdapterFactory.notifyDataSetChanged();
            } else {
                throw new IllegalArgumentException(String.valueOf("Cannot add a new layout type once viewTypeCount is evaluated!"));
            }
        }
        // False for an empty list without calling the helper; otherwise true only when the
        // helper's result for the list is the DIRECTIONALITY_HINT constant.
        this.hasDirectionalityHint = !this.attributes.isEmpty() && DirectionalityHint.DIRECTIONALITY_HINT == com.google.common.c.gu.a(this.attributes);
    }

    @Override
    public final AdapterView.OnItemSelectedListener resolveViewModelType() {
        return this.itemSelectedListener;
    }

    @Override
    public final Integer getSelectedPosition() {
        // Yields -1 when the picker's current hint is not in the list.
        return Integer.valueOf(this.attributes.indexOf(this.selectedAttribute.currentHint));
    }

    @Override
    public final SpinnerAdapter getLayout() {
        return this.adapter;
    }
}
