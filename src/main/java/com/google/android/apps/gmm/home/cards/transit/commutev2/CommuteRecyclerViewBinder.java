/*
 * Applies the USE_MOD_STYLING view property to commute recycler views. When the bound value is
 * true, the recycler's decoration becomes the resolved sum of the narrow, standard and medium
 * insets, and the view switches to a software layer. When the value is false, the view gets its
 * default decoration. Any other token, view type or value type is reported as unhandled, and
 * clearing a property is never handled.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.libraries.curvular.EventBinder;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;

/**
 * Curvular EventBinder for the Commute recycler view.
 */
public final class CommuteRecyclerViewBinder implements EventBinder {
  @f.b.a_2
  public CommuteRecyclerViewBinder() {}

  @Override
  public boolean setValueOfProperty(
      ViewToken viewToken, Object value, ItemPresenter<?> itemPresenter) {
    View view = itemPresenter.view;
    if (viewToken instanceof CommuteStyleOption) {
      switch ((CommuteStyleOption) viewToken) {
        case USE_MOD_STYLING:
          // Both the view type and the value type must match; otherwise the switch breaks out and
          // the method reports false without touching the view.
          if (view instanceof CommuteGmmRecyclerView && value instanceof Boolean) {
            CommuteGmmRecyclerView commuteRecycler = (CommuteGmmRecyclerView) view;
            boolean useModStyle = (Boolean) value;
            if (useModStyle) {
              Context context = commuteRecycler.getContext();
              // The same three-part array is passed as both SumFloatSpec arguments, and the spec
              // resolved in the recycler's context replaces the decoration.
              Dimension[] insets = {
                CommuteCardStyles.narrowMargin,
                HomeCardLayouts2.standardInsets,
                CommuteCardStyles.mediumMargin
              };
              commuteRecycler.decoration = new SumFloatSpec(insets, insets).resolve(context);
              // The layer type is set only on this branch; the false branch leaves the layer type
              // as it was.
              commuteRecycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
              commuteRecycler.decoration =
                  CommuteGmmRecyclerView.defaultDecoration(commuteRecycler.getContext());
            }
            // True tells the caller the property was applied.
            return true;
          }
          break;
        default:
          break;
      }
    }
    return false;
  }

  @Override
  public boolean clearProperty(ViewToken viewToken, ItemPresenter<?> itemPresenter) {
    // Always returns false, so no property is reset here.
    return false;
  }
}
