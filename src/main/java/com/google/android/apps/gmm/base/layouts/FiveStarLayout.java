/*
 * Builds a declarative layout tree for a star-rating row backed by a SliderModel view model.
 * buildLayout wraps a FiveStarView node, built by createStarLayoutWithFlag, in a linear container.
 * The container's background comes from the model, and its width depends on the highlight flag and
 * on device type and orientation. The model is reached through a proxy that is created on first
 * use and then reused. Both getLayout overrides go through buildLayout and differ only in the flag
 * they pass.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public class FiveStarLayout extends ViewModelBinder<SliderModel> {
    // Dimension values below are packed as (value << 8) | 1
    public static final FiveStarProperties2 defaultStarStyle = FiveStarProperties2.DEFAULT.toBuilder()
    .starSize(new DimensionValue(9729)).build();

    // Builds the container; isHighlighted switches width and star margins
    public final PropertyNode buildLayout(Boolean isHighlighted) {
        // Four slots are filled: background, a non-clickable flag, the width rule, and the star
        // view node last.
        Node[] nodes = new Node[4];
        // This negated copy is used as an or operand beside the device checks. The width is match
        // parent whenever the row is not highlighted. A highlighted row keeps match parent only on
        // a phone in portrait or a tablet in landscape. For example, a highlighted row on a tablet
        // in portrait gets wrap content.
        Boolean isntHighlighted = isHighlighted ? false : true;

        nodes[0] = LayoutFactory.background(viewModel().getBackground());

        nodes[1] = LayoutFactory.clickable(false);

        // -1 is match parent, -2 is wrap content
        nodes[2] =  Evaluators.ifElse(Evaluators.or(isntHighlighted, Evaluators.or(
                    Evaluators.and(IS_NOT_TABLET, IS_PORTRAIT),
                    Evaluators.and(IS_TABLET, IS_LANDSCAPE))),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutWidth(-2));


        // The highlight flag is passed through so the star view's margins follow the same choice
        // that drives the container width.
        Node nodes4 = createStarLayoutWithFlag(viewModel().getUe3Params(), viewModel().getStarCount(), viewModel().onStarClicked(ViewModelFactory.placeholderArgument()), isHighlighted);

        nodes[3] = nodes4;

        // The four nodes are applied to the container layout resource in array order.
        return LayoutFactory.fromLayout(R.layout.viewbinder_containerlinearlayout_internal, nodes);
    }

    @Override
    protected PropertyNode getLayout() {
        // The plain layout is the non-highlighted variant. FiveStarHighlightedLayout overrides
        // this method to pass true.
        return buildLayout(false);
    }

    // Lazily creates the view model proxy
    private SliderModel viewModel() {
        // The proxy is built on the first call and kept in viewModelProxy, so the several calls
        // inside buildLayout all share one proxy.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            // For a generic model type such as Foo<Bar>, only the raw class Foo can serve as the
            // proxy class, so the parameterized form is unwrapped first.
            viewModelProxy = (SliderModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return viewModelProxy;
    }

    @Deprecated
    public static PropertyNode createStarLayout(@Nullable Ue3LoggingParams ue3LoggingParams, Float serverProvidedStarCount, @Nullable DefaultInstanceHolder defaultInstanceHolder) {
        // This entry point always builds the non-highlighted star view.
        return createStarLayoutWithFlag(ue3LoggingParams, serverProvidedStarCount, defaultInstanceHolder, false);
    }

    private static PropertyNode createStarLayoutWithFlag(@Nullable Ue3LoggingParams ue3LoggingParams, Float serverProvidedStarCount, @Nullable DefaultInstanceHolder defaultInstanceHolder, Boolean isHighlighted) {
        // Eight nodes go on the FiveStarView: sizing and spacing first, then bindings for logging
        // parameters, star count, star style and the click listener.
        Node[] nodes = new Node[8];

        nodes[0] = LayoutFactory.minWidth(new DimensionValue(4097));

        // Highlighted rows get their own margin set. The default margin reuses the same four
        // values as the padding below.
        nodes[1] = Evaluators.ifElse(isHighlighted,
            LayoutFactory.margin(new OrientedDimen(new DimensionValue(18433), new DimensionValue(18433), new DimensionValue(34817), new DimensionValue(20481))),
            LayoutFactory.margin(new OrientedDimen(new DimensionValue(4097), new DimensionValue(4097), new DimensionValue(20481), new DimensionValue(6145))));

        nodes[2] = LayoutFactory.padding(new OrientedDimen(new DimensionValue(4097), new DimensionValue(4097), new DimensionValue(20481), new DimensionValue(6145)));

        nodes[3] = LayoutFactory.minHeight((Sizeable) new DimensionValue(14337));

        //UE3_PARAMS
        nodes[4] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS,
                ue3LoggingParams,
                NoOpBindingListener.noOpListener);

        //FIVE_STAR_COUNT
        nodes[5] = Evaluators.bind(FiveStarProperties.FIVE_STAR_COUNT,
                serverProvidedStarCount,
                NoOpBindingListener.noOpListener);

        //FIVE_STAR_VIEW_PROPERTIES
        nodes[6] = Evaluators.bind(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, defaultStarStyle, NoOpBindingListener.noOpListener);

        //ON_INTERACTIVE_STAR_CLICK
        nodes[7] = new ListenerBinding<>(FiveStarProperties.ON_INTERACTIVE_STAR_CLICK,
                defaultInstanceHolder != null
                        ? MethodRefs.withClasses(defaultInstanceHolder, new Class[]{Float.class})
                    : null,
                NoOpBindingListener.noOpListener,
                true);

        // If defaultInstanceHolder is null, the click listener binding gets a null method
        // reference. Otherwise the reference is resolved for a single Float argument, the same
        // type as the star count.
        return new ViewTypeNode(FiveStarView.class, nodes);
    }
}
