/*
 * Builds a clickable header row for a MajorEventsHeaderViewModel. IconTextLayouts.iconWithText
 * creates the icon-and-title layout, and the result is extended with an onClick handler, a
 * clickable flag and logging params. The click handler, icon, title and logging params are all
 * read from the lazily resolved view model into locals first. They are then passed into that
 * single builder chain.
 */
package com.google.android.apps.gmm.majorevents.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.IconTextLayouts;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.majorevents.viewmodels.MajorEventsHeaderViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class MajorEventsHeaderLayout extends ViewModelBinder<MajorEventsHeaderViewModel> {
    /**
     * Resolves the view model at most once per instance; the three later guards only run the
     * lookup if the field is still null.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Resolve the view model lazily from the binder's type argument.
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (MajorEventsHeaderViewModel) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ClickHandler clickHandler = this.cachedViewModel.getClickHandler();
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (MajorEventsHeaderViewModel) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Icon and title are wrapped as src and text nodes below; the title text is colored
        // qu_black_alpha_87.
        DrawableValue icon = this.cachedViewModel.getIcon();
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (MajorEventsHeaderViewModel) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence title = this.cachedViewModel.getTitle();
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (MajorEventsHeaderViewModel) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Logging params are attached last, via with, as a property with a no-op listener.
        Ue3LoggingParams ue3Params = this.cachedViewModel.getUe3Params();
        // No extra nodes go to iconWithText. The two dimensions after the null argument are 0 dp
        // (constant 1 = 0 << 8 | 1, or 0.0 rounded) and 40 dp (constant 10241 = 40 << 8 | 1, or
        // 5120.0 = 40 * 128). The returned node is then given the click handler, clickable = true
        // and the logging params.
        Node[] modifiers = new Node[0];
        // Whole dp values pack as value << 8 | 1, others as round(value * 128) << 8 | 0x11.
        return IconTextLayouts.iconWithText(LayoutFactory.src(icon), Node.NONE, LayoutFactory.text(title), Node.NONE, AndroidResource.cachedColor(R.color.qu_black_alpha_87), null, new DimensionValue(!a_2.a(0.0) ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1), new DimensionValue(!a_2.a(40.0) ? (a_2.a(5120.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 10241), modifiers).with(LayoutFactory.onClick(clickHandler)).with(LayoutFactory.clickable(Boolean.valueOf(true))).with(Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener));
    }
}
