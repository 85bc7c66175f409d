/*
 * Builds a scrolling section list for a ContributionSectionModel: a FrameLayout carrying the
 * model's logging parameters and wrapping a full-size RecyclerView that uses a linear layout
 * manager. The RecyclerView's rows come from a list binding on this binder. When they are
 * requested, populateLayoutListAdapter adds the model's sections. The same model object is also
 * cast to BindListener and registered as the view-attached callback, so it has to implement both
 * types.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionSectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.Evaluator;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.BindListener;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The binder is declared with a raw ViewModelBinder, so cachedViewModel is a plain ViewModel and
 * each use casts it to the interface it needs.
 */
public class ContributionListLayout extends ViewModelBinder {
    /**
     * Generated once when the class loads, so every instance gives its RecyclerView the same id.
     */
    private static final int layoutId = IdGenerator.generateId();
    /**
     * isMathematicalInteger(65.0) is true, so the value built is 16641. It is static and shared by
     * all users of the class.
     */
    public static final DimensionValue listPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(65.0) ? ((int) (DoubleMath.roundToInt(8320.0, RoundingMode.HALF_EVEN) & 16777215)) << 8 | 17 : 16641);
    /**
     * A single static Placeholder is shared by every instance of this layout.
     */
    public static final Placeholder scrollState = new Placeholder();

    public ContributionListLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Two frame children: the logging property in slot 0 and the RecyclerView node in slot 1.
        Evaluator[] nodeArr = new Evaluator[2];
        // Resolve the view model from the binder's type argument on first use.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A model that is not a ContributionSectionModel makes this cast throw ClassCastException.
        Ue3LoggingParams loggingParams = ((ContributionSectionModel) this.cachedViewModel).getLoggingParams();
        nodeArr[0] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        Evaluator[] list = new Evaluator[9];
        list[0] = LayoutFactory.id(Integer.valueOf(layoutId));
        list[1] = LayoutFactory.layoutMargin(ContributionSpacing.margin);
        // A new LinearLayoutManagerProvider is created every time getLayout runs.
        LinearLayoutManagerProvider linearLayoutManagerProvider = new LinearLayoutManagerProvider();
        list[2] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, linearLayoutManagerProvider, NoOpBindingListener.noOpListener);
        list[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_200));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        BindingItemAnimator itemAnimator = ((ContributionSectionModel) this.cachedViewModel).getItemAnimator();
        list[4] = Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, itemAnimator, NoOpBindingListener.noOpListener);
        // -1 is MATCH_PARENT, and the one boxed value serves for both height and width, so the
        // list fills the frame.
        Integer matchParent = -1;
        list[5] = LayoutFactory.layoutHeight(matchParent);
        list[6] = LayoutFactory.layoutWidth(matchParent);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model itself serves as the attach callback, so this cast throws unless the model
        // implements BindListener as well as ContributionSectionModel.
        BindListener bindListener = (BindListener) this.cachedViewModel;
        list[7] = Evaluators.createExpression(CompatProperty.ON_VIEW_ATTACHED_TO_WINDOW, bindListener, NoOpBindingListener.noOpListener);
        // Binds list id 0 to this binder; its contents are supplied by populateLayoutListAdapter
        // below.
        list[8] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
        nodeArr[1] = new ViewTypeNode(RecyclerView.class, list);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }

    @Override
    protected final void populateLayoutListAdapter(int listId, ViewModel viewModel, Context context, BindingContext2 context2) {
        context2.addAll(((ContributionSectionModel) viewModel).getSections());
    }
}
