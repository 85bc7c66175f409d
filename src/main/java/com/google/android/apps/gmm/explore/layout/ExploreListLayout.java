/*
 * Builds a full-width frame layout with 16 inset padding that holds one filled button, whose text
 * and action come from an ExploreLibraryCardModel created lazily and cached in cachedViewModel.
 */
package com.google.android.apps.gmm.explore.layout;

import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryCardModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.LayoutNode;
import com.google.android.libraries.curvular.node.Node;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ExploreListLayout extends ViewModelBinder<ExploreLibraryCardModel> {
    @Override
    protected final LayoutNode getLayout() {
        // Outer frame: full width (-1, Android MATCH_PARENT), wrapped height (-2, WRAP_CONTENT),
        // the inset padding, then the button in slot 3.
        Node[] nodeArr = new Node[4];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr[2] = LayoutFactory.padding((Object) ModSpacing.createInset16());
        Node[] nodeArr2 = new Node[5];
        nodeArr2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // 17 equals Android's Gravity.CENTER, centering the button within the frame.
        nodeArr2[1] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        nodeArr2[2] = LayoutFactory.padding((Object) ModSpacing.createInset16());
        // Creates the model on first use from the resolved type, using the raw class if it is
        // parameterized; the second check reuses it once set.
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            this.cachedViewModel = (ExploreLibraryCardModel) ViewModelFactory.create((Class) viewModelType);
        }
        nodeArr2[3] = LayoutFactory.text(this.cachedViewModel.getButtonText());
        if (this.cachedViewModel == null) {
            Type viewModelType2 = resolveViewModelType();
            if (viewModelType2 instanceof ParameterizedType) {
                viewModelType2 = ((ParameterizedType) viewModelType2).getRawType();
            }
            this.cachedViewModel = (ExploreLibraryCardModel) ViewModelFactory.create((Class) viewModelType2);
        }
        // The action is wrapped with resolveValue, while the text goes to text() directly.
        nodeArr2[4] = LayoutFactory.resolveValue(this.cachedViewModel.getButtonAction());
        nodeArr[3] = ButtonStyles.filledButton(nodeArr2);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
