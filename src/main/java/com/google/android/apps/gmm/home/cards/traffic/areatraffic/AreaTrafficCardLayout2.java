/*
 * Builds the compact Curvular layout for the area traffic card, which AreaTrafficCard.getCards
 * picks when the compact experiment is on. viewModel() creates one AreaTrafficViewModel instance
 * and caches it, and getLayout reads every bound value from that instance. The expanded flag goes
 * to the card shell, the UE3 params and click result go to the outer layout, and the title,
 * subtitle, icon and secondary params go to the inner row. The tree is a vertical column that
 * holds a heading and a horizontal row made of an icon, a text column and an arrow chip.
 */
package com.google.android.apps.gmm.home.cards.traffic.areatraffic;

import android.view.Gravity;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A custom layout binding for the areatraffic card. */
public class AreaTrafficCardLayout2 extends ViewModelBinder<AreaTrafficViewModel> {

  // Resolves the view model once and caches it.
  private AreaTrafficViewModel viewModel() {
    // Creation happens only on the first call, and later calls within getLayout get the same
    // instance. A parameterized type is reduced to its raw class because ViewModelFactory.create
    // receives a Class.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (AreaTrafficViewModel) ViewModelFactory.create(
              type instanceof ParameterizedType
                  ? (Class) ((ParameterizedType) type).getRawType()
                  : (Class) type);
    }
    return cachedViewModel;
  }

  /**
   * In the card, the title and subtitle come from the last applied report, and the icon is null
   * when no image key was found. Inside the row, the text column takes the remaining width through
   * width 0 and weight 1. Text alignment 5 is Android's view-start value, and the subtitle's
   * height is bound to Evaluators.ifNotEmpty of the subtitle.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The arrow is tinted blue once per getLayout call and is used twice in the
    // LargeScreenDrawable for the chip.
    DrawableValue arrowIcon = AndroidResource.tintedDrawable(
        R.drawable.quantum_ic_arrow_forward_black_24,
        AndroidResource.cachedColor(R.color.google_blue600));
    // Width -1 and height -2 are Android's MATCH_PARENT and WRAP_CONTENT, and orientation 1 and 0
    // are LinearLayout's vertical and horizontal; the nested layouts use the same codes. The outer
    // layout carries the card-level UE3 params from getCardStyle. Both the outer layout and the
    // chip take their action from getViewModel, which in the card notifies the home controller and
    // opens the traffic hub. The chip logs with getUe3Params instead.
    return HomeCardLayouts2.buildCard(
        viewModel(),
        viewModel().getColumnCount(),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.orientation(1),
            LayoutFactory.background(Typography.primaryTextProperty()),
            Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS,
                viewModel().getCardStyle(),
                NoOpBindingListener.noOpListener
            ),
            LayoutFactory.onClick(viewModel().getViewModel()),
            HomeCardLayouts2.buildSubtitle(Evaluators.resolveString(R.string.TRAFFIC_NEARBY)),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.orientation(0),
                LayoutFactory.paddingStart(ModSpacing.createInset16()),
                LayoutFactory.paddingEnd(ModSpacing.createInset16()),
                LayoutFactory.paddingBottom(ModSpacing.createInset16()),
                LayoutFactory.imageViewBinder(
                    LayoutFactory.src(viewModel().getIcon()),
                    LayoutFactory.layoutHeight((Sizeable) ModSpacing.createIcon32()),
                    LayoutFactory.layoutWidth((Sizeable) ModSpacing.createIcon32()),
                    // 8dp as a complex dimension value.
                    LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(8.0)
                        ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049))
                ),
                LayoutFactory.linearLayoutBinder(
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.orientation(1),
                    LayoutFactory.layoutWidth(0),
                    LayoutFactory.layoutWeight(1.0f),
                    LayoutFactory.layoutGravity(Gravity.CENTER_VERTICAL),
                    LayoutFactory.paddingStart(ModSpacing.createInset16()),
                    LayoutFactory.textViewBinder(
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutGravity(Gravity.CENTER_VERTICAL),
                        LayoutFactory.textAlignment(5),
                        LayoutFactory.textAppearance(
                            AndroidResource.cachedTheme(
                                R.style.TextAppearance_GoogleMaterial_Body1)),
                        LayoutFactory.textColor(
                            AndroidResource.cachedColor(R.color.google_grey900)),
                        LayoutFactory.text(viewModel().getTitle())
                    ),
                    LayoutFactory.textViewBinder(
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.textAlignment(5),
                        LayoutFactory.textAppearance(
                            AndroidResource.cachedTheme(
                                R.style.TextAppearance_GoogleMaterial_Body2)),
                        LayoutFactory.textColor(
                            AndroidResource.cachedColor(R.color.mod_grey650)),
                        LayoutFactory.text(viewModel().getSubtitle()),
                        LayoutFactory.layoutHeight(
                            Evaluators.ifNotEmpty(viewModel().getSubtitle()))
                    )
                ),
                ChipComponentFactory.assistiveChipWithDefaultFlags(
                    new LargeScreenDrawable(new Object[] {arrowIcon}, arrowIcon),
                    viewModel().getViewModel(),
                    viewModel().getUe3Params(),
                    Evaluators.resolveString(R.string.MOD_AREA_TRAFFIC_SUMMARY_CONTENT_DESCRIPTION)
                )
            )
        ));
  }

}
