/*
 * Renders a SuggestionItemModel as one clickable card row. The model supplies the click handler
 * and logging parameters for the card, and the icon, icon color, title, subtitle and details for
 * the row inside it. getLayout reads each value from cachedViewModel in turn and fills that field
 * lazily before every read. It then passes the values to SuggestViewLayouts.buildSuggestRow and
 * wraps the result with buildCardContent.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.SuggestionItemModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ZeroSuggestRowLayout extends ViewModelBinder<SuggestionItemModel> {
    @Override
    protected final PropertyNode getLayout() {
        // cachedViewModel stays null until first needed. ViewModelFactory then builds it from
        // resolveViewModelType, unwrapping a parameterized type to its raw class. The resolver
        // maps this class to SuggestionItemModel, which this cast requires.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (SuggestionItemModel) ViewModelFactory.create((Class<?>) (resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType));
        }
        // onClick receives ViewModelFactory.placeholder() as its argument. The returned
        // DefaultInstanceHolder becomes the click handler passed to buildCardContent.
        DefaultInstanceHolder clickHandler = this.cachedViewModel.onClick(ViewModelFactory.placeholder());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (SuggestionItemModel) ViewModelFactory.create((Class<?>) (resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2));
        }
        Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams();
        // The card has two children: a padding-end property first, then the suggestion row.
        Node[] nodeArr = new Node[2];
        // 20dp, packed as a complex dimension value
        nodeArr[0] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0d) ? (DoubleMath.roundToInt(2560.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType3 = resolveViewModelType();
            this.cachedViewModel = (SuggestionItemModel) ViewModelFactory.create((Class<?>) (resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3));
        }
        DrawableValue icon = this.cachedViewModel.getIcon();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType4 = resolveViewModelType();
            this.cachedViewModel = (SuggestionItemModel) ViewModelFactory.create((Class<?>) (resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4));
        }
        ColorValue2 iconColor = this.cachedViewModel.getIconColor();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType5 = resolveViewModelType();
            this.cachedViewModel = (SuggestionItemModel) ViewModelFactory.create((Class<?>) (resolveViewModelType5 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5));
        }
        CharSequence title = this.cachedViewModel.getTitle();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType6 = resolveViewModelType();
            this.cachedViewModel = (SuggestionItemModel) ViewModelFactory.create((Class<?>) (resolveViewModelType6 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType6).getRawType() : (Class) resolveViewModelType6));
        }
        CharSequence subtitle = this.cachedViewModel.getSubtitle();
        if (this.cachedViewModel == null) {
            Type resolveViewModelType7 = resolveViewModelType();
            this.cachedViewModel = (SuggestionItemModel) ViewModelFactory.create((Class<?>) (resolveViewModelType7 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType7).getRawType() : (Class) resolveViewModelType7));
        }
        CharSequence details = this.cachedViewModel.getDetails();
        // buildSuggestRow takes a trailing array of extra nodes. An empty one adds nothing beyond
        // the five model values read above and the false flag.
        Node[] nodeArr2 = new Node[0];
        nodeArr[1] = SuggestViewLayouts.buildSuggestRow(icon, iconColor, title, Boolean.valueOf(false), subtitle, details, nodeArr2);
        // The click handler and logging parameters read at the top go to buildCardContent together
        // with both children. The row itself receives neither.
        return SuggestViewLayouts.buildCardContent(clickHandler, loggingParams, nodeArr);
    }
}
