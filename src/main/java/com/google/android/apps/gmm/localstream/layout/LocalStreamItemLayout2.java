/*
 * Lays out one card of the pager: a card-styled container whose single child binds a place snippet
 * binder to this card's CardData and fills the card. createSpacingSpec gives the height of a card
 * row plus its spacing as one combined dimension.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocalStreamItemLayout2 extends ViewModelBinder<CardData> {
  @Override
  protected final PropertyNode getLayout() {
    // Three slots: width, height and the snippet binding; StreamCardUtils.createCardStyle wraps
    // them into the returned card node.
    Node[] card = new Node[3];
    Integer matchParent = -1;
    card[0] = LayoutFactory.layoutWidth(matchParent);
    card[1] = LayoutFactory.layoutHeight(matchParent);
    // A new snippet binder is created on each getLayout call.
    PlaceSnippetViewBinder snippetBinder = new PlaceSnippetViewBinder();
    // Lazily resolves the view model from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // bindingWithSource passes this card's own CardData as the snippet's source, so the snippet
    // shows the same model as the card.
    card[2] =
        LayoutFactory.bindingWithSource(
            snippetBinder,
            (CardData) viewModel,
            new Node[] {
              LayoutFactory.layoutWidth(matchParent), LayoutFactory.layoutHeight(matchParent)
            });
    return StreamCardUtils.createCardStyle(card);
  }

  /**
   * Returns (140 + 46) + 16 as a nested SumFloatSpec, the same expression LocalStreamCardLayout4
   * uses for its pager height; each call builds new objects.
   */
  public static Dimension createSpacingSpec() {
    Dimension[] spacingParts = new Dimension[2];
    Dimension[] cardHeightParts = {
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(140.0d)
              ? (DoubleMath.roundToInt(17920.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
              : 35841),
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(46.0d)
              ? (DoubleMath.roundToInt(5888.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18
              : 11778)
    };
    spacingParts[0] = new SumFloatSpec(cardHeightParts, cardHeightParts);
    spacingParts[1] =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(16.0d)
                ? (DoubleMath.roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                : 4097);
    return new SumFloatSpec(spacingParts, spacingParts);
  }
}
