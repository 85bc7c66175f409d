/*
 * Builds the row shown for one ToggleItem inside ItemRowLayout's list: a fab-height
 * RadioLinearLayout holding a centred label text view. isSelected() drives the checked state, the
 * background-or-hint choice and the label colour. getLayout creates the ToggleItem proxy on the
 * first call and takes the click handler, UE3 logging params, alignment flag and label from it.
 */
package com.google.android.apps.gmm.streetview.layout;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.viewmodels.ToggleItem;
import com.google.android.apps.gmm.base.views.linear.RadioLinearLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** View binder for the RadioLinearLayout view. */
public class RadioItemLayout extends ViewModelBinder<ToggleItem> {

  @Override
  protected final PropertyNode getLayout() {
    // The proxy is built once and kept in cachedViewModel, so later getLayout calls reuse it
    // rather than calling ViewModelFactory again.
    if (cachedViewModel == null) {
      Type userType = resolveViewModelType();
      // A parameterized view model type is reduced to its raw class for ViewModelFactory; a
      // non-Class, non-parameterized type would make this cast throw.
      Class<?> originalViewModelClass =
          (userType instanceof ParameterizedType)
              ? (Class) ((ParameterizedType) userType).getRawType()
              : (Class) userType;
      cachedViewModel = (ToggleItem) ViewModelFactory.create(originalViewModelClass);
    }
    // Each selectNode call pairs the same isSelected() binding with two alternatives. For the row,
    // these are the grey200OnGrey800 background and the hint property. For the label, they are the
    // grey-white-1000 and grey-500 colours. Changing the selection binding therefore changes all
    // three together with the checked state.
    return RadioLinearLayout.create(
        LayoutFactory.orientation(LinearLayout.VERTICAL),
        LayoutFactory.layoutHeightSize((Sizeable) Dimensions.fabSize()),
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
        LayoutFactory.gravity(Gravity.CENTER),
        LayoutFactory.resolveValue(cachedViewModel.getClickHandler()),
        Evaluators.bindProperty(
            ViewPropertyKey.UE3_PARAMS,
            cachedViewModel.getUe3Params(),
            NoOpBindingListener.noOpListener),
        LayoutFactory.checked(cachedViewModel.isSelected()),
        LayoutFactory.alignWithParentIfMissing(cachedViewModel.getAlignWithParentIfMissing()),
        Evaluators.selectNode(
            cachedViewModel.isSelected(),
            LayoutFactory.backgroundDrawable(Backgrounds.grey200OnGrey800),
            LayoutFactory.hint(Typography.hintTextProperty())),
        LayoutFactory.textViewBinder(
            Evaluators.selectNode(
                cachedViewModel.isSelected(),
                LayoutFactory.textColor(
                    AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_500))
            ),
            Typography.subhead2Style(),
            LayoutFactory.text(cachedViewModel.getLabel()),
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
            LayoutFactory.gravity(Gravity.CENTER_HORIZONTAL)));
  }
}
