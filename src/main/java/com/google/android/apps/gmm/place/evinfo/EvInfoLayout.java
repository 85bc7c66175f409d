/*
 * Builds the EV charging card's curvular layout tree. An outer frame layout takes its visibility,
 * UE3 params and click handler from an EvInfoViewModel and holds a vertical linear layout.
 * populateLayoutListAdapter fills that layout's list with one EvPortLayout row per port view
 * model. The view model is created reflectively on first use and cached in cachedViewModel for all
 * later reads.
 */
package com.google.android.apps.gmm.place.evinfo;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.evinfo.evport.EvPortLayout;
import com.google.android.apps.gmm.place.evinfo.evport.EvPortViewModel;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EvInfoLayout extends ViewModelBinder {

    /**
     * The outer array holds six nodes and the inner one eight, and every slot is filled. Adding a
     * node means enlarging the matching array.
     */
    @Override
    protected final PropertyNode getLayout() {
        Node[] objArray = new Node[6];
        // resolveViewModelType may return a ParameterizedType; its raw class is used so that
        // ViewModelFactory.create receives a plain Class.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Class<?> cls = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() :
                    (Class) type;
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
        }
        // The frame's visibility node is bound to the value returned by isRepressed().
        objArray[0] = LayoutFactory.visibility(((EvInfoViewModel) this.cachedViewModel).isRepressed());
        Integer width = -1;
        // Container width (layout_width) "-1" is a constant for MATCH_PARENT
        objArray[1] = LayoutFactory.layoutWidth(width);
        Integer height = -2;
        // Container height(layout_height) "-2" is a constant for WRAP_CONTENT
        objArray[2] = LayoutFactory.layoutHeight(height);
        // This null check and the two like it repeat the lazy creation. Once the first block has
        // set cachedViewModel, they skip it.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Class<?> cls = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() :
                    (Class) type;
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
        }
        Ue3LoggingParams ue3Params = ((EvInfoViewModel) this.cachedViewModel).getUe3Params();
        // Sets UE3 params to be passed to the EV card.
        objArray[3] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Class<?> cls = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() :
                    (Class) type;
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
        }
        // The click node takes whatever getLoggingInfo returns; EvInfoViewModelImpl always returns
        // DefaultInstanceHolder.INSTANCE.
        objArray[4] = LayoutFactory.onClick(((EvInfoViewModel) this.cachedViewModel).getLoggingInfo());

        Node[] objArray2 = new Node[8];
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Class<?> cls = type instanceof ParameterizedType ?
                    (Class) ((ParameterizedType) type).getRawType() :
                    (Class) type;
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
        }
        Boolean evCardVisibility =
                ((EvInfoViewModel) this.cachedViewModel).isRepressed();
        // The conditional node is keyed on the same repressed flag as the frame's visibility and
        // carries an empty child array.
        Node[] conditionalChildren = new Node[0];
        objArray2[0] = new ConditionalNode(evCardVisibility, true, conditionalChildren);
        // The width and height objects are reused, so the inner layout gets the same match-parent
        // width and wrap-content height as the frame.
        objArray2[1] = LayoutFactory.layoutWidth(width);
        objArray2[2] = LayoutFactory.layoutHeight(height);
        Integer orientation = 1;
        // Ev card orientation "1" means linear layout with vertical order
        objArray2[3] = LayoutFactory.orientation(orientation);
        Integer gravity = 8388611;
        // Ev card gravity "8388611" means align to the start
        objArray2[4] = LayoutFactory.gravity(gravity);
        // Dimension of 10 units: plain encoding when integral, fixed-point otherwise
        objArray2[5] = LayoutFactory.layoutMargin(new DimensionValue(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // Bottom padding uses the same expression as the margin above, so both evaluate to the
        // same DimensionValue.
        objArray2[6] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // The layoutBinder node points back at this binder with index 0.
        objArray2[7] = LayoutFactory.layoutBinder(new LayoutBinding(this, 0));
        // The linear layout becomes the frame's sixth child, after the five property nodes.
        objArray[5] = LayoutFactory.linearLayout(objArray2);
        return LayoutFactory.frameLayout(objArray);
    }

    /**
     * The int argument is not read. Rows are added in index order, one per card; for example,
     * getCount() of 3 adds bindings for cards 0, 1 and 2.
     */
    @Override
    protected final void populateLayoutListAdapter(int n, ViewModel viewModel, Context context, BindingContext
            bindingContext) {
        EvInfoViewModel evInfoViewModel = (EvInfoViewModel) viewModel;
        for (int i = 0; i < evInfoViewModel.getCount(); i++) {
            EvPortLayout viewModelBinder = new EvPortLayout();
            EvPortViewModel adapterViewModel = evInfoViewModel.getCard(i);
            // A null card stops the loop with a NullPointerException, so no binding is added for
            // it or for any later card.
            if (adapterViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec spec = LayoutFactory.viewBinding(viewModelBinder, adapterViewModel);
            bindingContext.bindings.add(spec);
        }
    }
}
