/*
 * Builds a horizontal, focusable row with a hint, a single-line label from TRANSIT_OTHER_LINES and
 * a TransitVehiclesList. TransitDeparturesLayout adds this row when an agency has more than four
 * weekend entries. The list's children come from populateLayoutListAdapter, which runs
 * TransitCardBuilder.addLineCards on the weekday summaries to add one card per distinct line. It
 * then adds an EllipsisLayout binding last. The list also receives the ellipsis_view id and a 4dp
 * minimum item margin through ViewPropertyKey expressions.
 */
package com.google.android.apps.gmm.cardui.layout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.HORIZONTAL;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.layout.library.EllipsisLayout;
import com.google.android.apps.gmm.directions.station.view.StationAgencyInfo;
import com.google.android.apps.gmm.directions.views.TransitVehiclesList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Row showing a label for the other lines, followed by a list of their
 * transit vehicles.
 */
public class TransitVehiclesLayout extends ViewModelBinder {

  /**
   * Both values take the whole-number branch: 12dp packs to 3073 (12 << 8 with unit bits 1) and
   * 4dp packs to 1025 (4 << 8 | 1).
   */
  @Override
  protected final PropertyNode getLayout() {
    // 12dp packed in the TypedValue complex format.
    int verticalPadding = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 3073;
    // 4dp packed in the TypedValue complex format.
    int itemMargins = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 1025;
    // These two locals are used only for the label width, which DifferenceFloatSpec builds from
    // largePaddings and defaultPaddings. The row's own start and end padding call
    // defaultPaddings() again.
    Dimension largePaddings = Dimensions.largePaddings();
    Dimension defaultPaddings = Dimensions.defaultPaddings();
    // START | CENTER_VERTICAL keeps the label and the vehicle list at the start edge and centered
    // in height. The list's MATCH_PARENT width lets it take the space left after the label in this
    // horizontal row.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(MATCH_PARENT),
        LayoutFactory.layoutHeight(WRAP_CONTENT),
        LayoutFactory.orientation(HORIZONTAL),
        LayoutFactory.gravity(Gravity.START | Gravity.CENTER_VERTICAL),
        LayoutFactory.paddingTop(new DimensionValue(verticalPadding)),
        LayoutFactory.paddingBottom(new DimensionValue(verticalPadding)),
        LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
        LayoutFactory.paddingEnd(Dimensions.defaultPaddings()),
        LayoutFactory.focusable(true),
        LayoutFactory.hint(AndroidResource.cachedString(R.string.TRANSIT_MORE_DEPARTURES)),
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutWidthDimension(
                (Sizeable) new DifferenceFloatSpec(
                    new Object[] {largePaddings, defaultPaddings}, largePaddings, defaultPaddings)),
            LayoutFactory.layoutHeight(WRAP_CONTENT),
            Typography.singleLineEllipsisStyle(),
            LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
            LayoutFactory.webViewHtml(
                AndroidResource.cachedString(R.string.TRANSIT_OTHER_LINES))),
        new ViewTypeNode(
            TransitVehiclesList.class,
            LayoutFactory.layoutWidth(MATCH_PARENT),
            LayoutFactory.layoutHeight(WRAP_CONTENT),
            Evaluators.createExpression(
                ViewPropertyKey.ELLIPSIS_VIEW_ID,
                R.id.ellipsis_view,
                NoOpBindingListener.INSTANCE),
            Evaluators.createExpression(
                ViewPropertyKey.ITEM_MARGINS_MINIMUM,
                new DimensionValue(itemMargins),
                NoOpBindingListener.INSTANCE),
            LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0))
        )
    );
  }

  @Override
  protected final void populateLayoutListAdapter(
      int index, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    StationAgencyInfo agencyInfo = (StationAgencyInfo) viewModel;
    // Line cards are added first, in weekday order, with repeated icon ids or names dropped by
    // addLineCards.
    TransitCardBuilder.addLineCards(agencyInfo.getWeekdayTimes(), bindingContext);
    if (agencyInfo == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    // The EllipsisLayout binding is appended after every line card, so it is the last binding
    // added for the list.
    bindingContext.bindings.add(
        LayoutFactory.viewBinding(new EllipsisLayout(), agencyInfo));
  }
}
