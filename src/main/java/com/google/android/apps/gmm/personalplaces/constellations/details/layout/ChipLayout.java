/*
 * Builds one assistive chip for a TabItem. The icon, text and logging parameters read from the
 * model go into AssistiveChipComponentFactory, and the model also supplies the click listener,
 * which goes in with start and end margins as extra properties. Before each read, the model is
 * taken from cachedViewModel. If that is still null, a default instance is made from the binder's
 * resolved type argument and cached, so later reads in the same call see that one instance.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.base.mod.components.chip.AssistiveChipComponentFactory;
import com.google.android.libraries.curvular.ActionHandler;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ChipLayout extends ViewModelBinder<TabItem> {

    @Override
    protected final PropertyNode getLayout() {
        int tinyMargin = 1025;
        TabItem viewModel = (TabItem)this.cachedViewModel;
        // When no model is cached, resolveViewModelType() may return a parameterized type, and its
        // raw class is the one handed to ViewModelFactory. The created instance is stored, so the
        // repeated checks further down find it non-null and reuse it.
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (TabItem)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        final DrawableValue icon = viewModel.getIcon();
        viewModel = (TabItem)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (TabItem)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        final StringSpec text = viewModel.getContent();
        viewModel = (TabItem)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (TabItem)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        final Ue3LoggingParams logging = viewModel.getAction();
        Node[] chipProperties = new Node[3];
        // isMathematicalInteger(4.0) is true, so the else branch gives 1025, which is (4 << 8) |
        // 1, meaning 4 dp. The end margin below takes tinyMargin, which holds the same 1025, so
        // both sides get equal 4 dp margins.
        chipProperties[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger((double)4.0) ? (DoubleMath.roundToInt((double)512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025));
        chipProperties[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger((double)4.0) ? (DoubleMath.roundToInt((double)512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : tinyMargin));
        viewModel = (TabItem)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (TabItem)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        chipProperties[2] = LayoutFactory.onClick(viewModel.getClickListener());
        // The ActionHandler argument is null, and logging travels as its own argument. In this
        // method, clicks are wired only through the onClick node in chipProperties.
        return AssistiveChipComponentFactory.assistiveChipWithTextRef(
                icon,
                text, (ActionHandler) null, logging,
                chipProperties);
    }
}
