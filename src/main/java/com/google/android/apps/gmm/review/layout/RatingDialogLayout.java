/*
 * Builds a rating dialog as a card holding three nodes in array order: a title, a message, and a
 * five-star rating view bound to a SliderModel proxy. The star view takes its rating listener and
 * UE3 parameters from the proxy and uses the default five-star properties. The card and the base
 * layout that wraps it both come from DialogLayouts.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.dialog.DialogLayouts;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarViewBinder;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class RatingDialogLayout extends ViewModelBinder<SliderModel> {
  /**
   * The card dimension built first packs 336 as 336 << 8 | 1 = 86016 + 1 = 86017, since 336 is a
   * whole number.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are packed values: whole dp as (dp << 8) | 1, otherwise a rounded fixed-point form.
    DimensionValue dimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(336.0)
        ? (DoubleMath.roundToInt(43008.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 86017);
    // The three nodes become the card's content in array order, so an index decides where each
    // part appears relative to the others.
    Node[] nodeArr = new Node[3];
    nodeArr[0] = DialogLayouts.wrapInDialogFrame(Evaluators.resolveString(PlaceConstants.REVIEW_NO_RATING_DIALOG_ADD_RATING));
    int i = R.string.POSTING_PUBLICLY;
    nodeArr[1] = DialogLayouts.createMessageLayout(Evaluators.resolveString(i));

    // The title and message nodes need no model, so the proxy is created only here, just before
    // the star view reads its getters; it is created once and reused on later calls.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SliderModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }

    // The star view height is 48, packed as 48 << 8 | 1 = 12288 + 1 = 12289. Its rating listener
    // comes from getRating, called with a placeholder argument from ViewModelFactory.
    ViewTypeNode fiveStarViewClass = new ViewTypeNode(FiveStarView.class, new Node[] {
      LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
          ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
      LayoutFactory.layoutWidth(Integer.valueOf(-2)),
      LayoutFactory.paddingTop(ModSpacing.createInset20()),
      FiveStarViewBinder.ratingListener(viewModelProxy.getRating(ViewModelFactory.placeholder())),
      Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewModelProxy.getUe3Params(), NoOpBindingListener.INSTANCE),
      Evaluators.createExpression(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, FiveStarProperties2.DEFAULT, NoOpBindingListener.INSTANCE)
    });

    nodeArr[2] = fiveStarViewClass;

    // The card, built with the packed 336 dimension and the three nodes, is nested inside the base
    // dialog layout.
    return LayoutFactory.linearLayout(DialogLayouts.getBaseLayout(), DialogLayouts.createCardLayout(dimensionValue, nodeArr));
  }
}
