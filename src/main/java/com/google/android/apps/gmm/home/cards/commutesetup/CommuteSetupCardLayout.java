/*
 * Builds the curvular view tree that CommuteSetupCardProviderImpl uses when grid mode is off.
 * getLayout wraps a vertical column in the default card frame: first a row with the body text and
 * a close icon button, then a full-width positive button. Each interactive node takes its click
 * action and UE3 logging params from the view model, and the frame carries the card-style params.
 * Width and height values of -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT.
 */
package com.google.android.apps.gmm.home.cards.commutesetup;

import static com.google.android.apps.gmm.base.components.Dimensions.*;
import static com.google.android.apps.gmm.base.components.Typography.*;
import static com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS;
import static com.google.android.apps.gmm.home.cards.CardLayouts.buildDefaultCard;
import static com.google.android.libraries.curvular.BindingListeners.RETURN_NEW_VALUE_LISTENER;
import static com.google.android.libraries.curvular.LayoutFactory.*;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Commute setup card view.
 */
public class CommuteSetupCardLayout extends ViewModelBinder<CommuteSetupCard> {

  @Override
  protected final PropertyNode getLayout() {
    // The card spans the parent width and wraps its height. The column stacks its children in the
    // order listed, so the content row sits above the positive button.
    return buildDefaultCard(
        this.getViewModel(),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        cardStyle(),
        linearLayoutBinder(
            layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            contentBinding(),
            positiveButtonBinding()
        )
    );
  }

  /**
   * Attaches the model's card-style logging params to the card frame through the UE3_PARAMS
   * property.
   */
  private Node cardStyle() {
    return Evaluators.createExpression(
        UE3_PARAMS, getViewModel().getCardStyle(), RETURN_NEW_VALUE_LISTENER);
  }

  /**
   * The body text has weight 1, so it fills whatever row width is left by the close button, which
   * wraps its content.
   */
  private Node contentBinding() {
    return linearLayoutBinder(
        layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.orientation(LinearLayout.HORIZONTAL),
        textViewBinder(
            layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            padding(
                mediumSize(),
                mediumSize(),
                tinySize(),
                tinyIconSize()),
            layoutWeight(1.0f),
            text(getViewModel().getBody()),
            textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
            subheadStyle(),
            black87Color()
        ),
        closeButtonBinding()
    );
  }

  /**
   * The button shows only an icon, so the content description from the model is what accessibility
   * services announce. Its minimum width and height are both the FAB size, so the tap area is at
   * least that large on each side.
   */
  private Node closeButtonBinding() {
    return LayoutFactory.imageButtonBinder(
        layoutWidth(-2),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.minimumWidth(fabSize()),
        LayoutFactory.minHeight(fabSize()),
        LayoutFactory.src(
            AndroidResource.cachedDrawable(
            R.drawable.quantum_ic_close_grey600_24)),
        LayoutFactory.contentDescription(getViewModel().getNegativeButtonDescription()),
        textAppearance(primaryTextProperty()),
        onClick(getViewModel().getNegativeAction()),
        Evaluators.createExpression(
            UE3_PARAMS, getViewModel().getNegativeParams(), RETURN_NEW_VALUE_LISTENER)
    );
  }

  /**
   * Properties passed to buttonBinder form the button itself; the margin, text, click action and
   * logging params are appended afterwards with addAll on the returned PropertyNode. Because 6.0
   * is a whole number, isMathematicalInteger returns true and each vertical padding receives the
   * constant 1537.
   */
  private Node positiveButtonBinding() {

    // Both vertical paddings use the packed dimension value of 6.0.
    return ((PropertyNode) buttonBinder(
        layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.minimumWidth(fabSize()),
        LayoutFactory.minHeight(fabSize()),
        paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1537)),
        paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1537)),
        paddingStart(mediumSize()),
        paddingEnd(mediumSize()),
        buttonStyle(),
        grey1000Color(),
        LayoutFactory.backgroundDrawable(quantumFlatBlueButtonBackground())
    )).addAll(
        layoutMargin(tinySize()),
        text(getViewModel().getPositiveButtonText()),
        onClick(getViewModel().getPositiveAction()),
        Evaluators.createExpression(
            UE3_PARAMS, getViewModel().getPositiveParams(), RETURN_NEW_VALUE_LISTENER)
    );

  }
}
