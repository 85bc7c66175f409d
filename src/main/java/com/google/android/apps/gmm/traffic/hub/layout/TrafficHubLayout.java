/*
 * Builds the traffic hub's main card and picks which content cards go inside it from the state of
 * a TrafficHubModel. getLayout returns a fixed CardView shell whose inner vertical linear layout
 * takes its children from a LayoutBinding on this binder. populateLayoutListAdapter fills the
 * binding context's item list with one of five arrangements, checked in a fixed order so the first
 * matching flag wins: placeholder, offline error, location-missing, notice summary or incident
 * list, and a generic error as the fallback. The two error cards differ only in title, image and
 * UE3 visual element.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import android.content.Context;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel;
import com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderWithActionModel;
import com.google.android.apps.gmm.traffic.hub.model.TrafficHubModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ApplyMode;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Implements layout switching code for the traffic hub. */
public class TrafficHubLayout extends ViewModelBinder {

  public TrafficHubLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    // Whole-dp dimensions take the integer branch and are packed as dp << 8 | 1, so the 8dp
    // margins become 8 * 256 + 1 = 2049 and the 2dp corner radius becomes 2 * 256 + 1 = 513. The
    // non-integer branch would store dp * 128 (for example 1024 for 8dp) shifted with the 0x11
    // tag. Children are not listed here; the inner linear layout gets them through the
    // LayoutBinding on this binder.
    return new ViewTypeNode(
        CardView.class,
        new Node[] {
          LayoutFactory.layoutWidth(-1),
          LayoutFactory.layoutHeight(-2),
          LayoutFactory.marginStart(
              new DimensionValue(
                  !DoubleMath.isMathematicalInteger(8.0)
                      ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                      : 2049)),
          LayoutFactory.marginEnd(
              new DimensionValue(
                  !DoubleMath.isMathematicalInteger(8.0)
                      ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                      : 2049)),
          LayoutFactory.marginTop(
              new DimensionValue(
                  !DoubleMath.isMathematicalInteger(8.0)
                      ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                      : 2049)),
          Evaluators.createExpression(
              CompatProperty.CARD_CORNER_RADIUS,
              new DimensionValue(
                  !DoubleMath.isMathematicalInteger(2.0)
                      ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                      : 513),
              ApplyMode.DEFAULT),
          Evaluators.createExpression(
              CompatProperty.CARD_BACKGROUND_COLOR,
              AndroidResource.cachedColor(R.color.qu_grey_white_1000),
              ApplyMode.DEFAULT),
          LayoutFactory.linearLayoutBinder(
              LayoutFactory.orientation(1),
              LayoutFactory.layoutBinding(new LayoutBinding(this, 0)))
        });
  }

  /** Choose among these cards presented by the TrafficHubModel. */
  @Override
  protected final void populateLayoutListAdapter(
      int index, ViewModel object, Context context, BindingContext2 bindingContext) {
    // The cast fails with ClassCastException if the bound view model is not a TrafficHubModel.
    // Every branch below adds cards to bindingContext.items, and the order of the flag checks
    // decides which state wins when several flags are true.
    TrafficHubModel m = (TrafficHubModel) object;
    // isExpanded is tested first, so a model that is also visible or selectable still shows only
    // the pulsing placeholder.
    if (m.isExpanded()) {
      PulsingPlaceholderLayout placeholderLayout = new PulsingPlaceholderLayout();
      if (m == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext.items.add(LayoutFactory.bind(placeholderLayout, m));
    } else if (m.isVisible()) {
      // The offline error card carries its own UE3 visual element so its impressions are logged
      // apart from the generic error.
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = EventCode.TRAFFIC_HUB_OFFLINE_ERROR;
      Ue3LoggingParams uiParams = paramsBuilder.build();
      if (Strings.isNullOrEmpty(uiParams.serverEi)
          && Strings.isNullOrEmpty(uiParams.serverVed)
          && uiParams.clientLeafVe == null) {
        // Only logs. The card is still built and added with these params.
        Logger.error("Attempted to build invalid UE3 params.");
      }
      // RetryErrorLayout is bound to the whole hub model, not to a notice.
      RetryErrorLayout errorLayout =
          new RetryErrorLayout(R.string.MAPS_OFFLINE_TITLE, R.raw.img_error_offline, uiParams);
      if (m == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext.items.add(LayoutFactory.bind(errorLayout, m));
    } else if (m.isSelectable()) {
      // Reached only when the model is neither expanded nor visible.
      LocationMissingLayout locationMissingLayout = new LocationMissingLayout();
      if (m == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext.items.add(LayoutFactory.bind(locationMissingLayout, m));
    } else if (!m.isDismissable() && m.getNotice() != null) {
      // With no individual notices, only the summary card is shown, and it is bound to the notice
      // header rather than to the hub model.
      if (m.getNotices().isEmpty()) {
        TrafficHubSummaryLayout summaryLayout = new TrafficHubSummaryLayout();
        NoticeHeaderModel notice = m.getNotice();
        if (notice == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.items.add(LayoutFactory.bind(summaryLayout, notice));
      } else {
        // Otherwise the header card comes first, followed by the notices, a closing divider and,
        // optionally, the more-incidents row, in that order.
        IncidentListHeaderLayout headerLayout = new IncidentListHeaderLayout();
        NoticeHeaderModel notice = m.getNotice();
        if (notice == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.items.add(LayoutFactory.bind(headerLayout, notice));
        // Each notice is bound with TrafficHubCardLayout2, and DividerLayout is used for the
        // separators between them.
        DividerUtils.addAllWithDividers(
            bindingContext,
            m.getNotices(),
            new TrafficHubCardLayout2(),
            new DividerLayout());
        // This divider is bound to the hub model and closes the notice list.
        DefaultDividerLayout dividerLayout = new DefaultDividerLayout();
        if (m == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.items.add(LayoutFactory.bind(dividerLayout, m));
        // The more-incidents row is added only when a selected notice exists, and it is bound to
        // that notice.
        if (m.getSelectedNotice() != null) {
          MoreIncidentsLayout moreIncidentsLayout = new MoreIncidentsLayout();
          NoticeHeaderWithActionModel selectedNotice = m.getSelectedNotice();
          if (selectedNotice == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          bindingContext.items.add(LayoutFactory.bind(moreIncidentsLayout, selectedNotice));
        }
      }
    } else {
      // Unrecognized state: show a generic error, logged with its own UE3 visual element.
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      // Same construction as the offline card, but with the generic title, image and visual
      // element.
      paramsBuilder.clientLeafVe = EventCode.TRAFFIC_HUB_GENERIC_ERROR;
      Ue3LoggingParams uiParams = paramsBuilder.build();
      if (Strings.isNullOrEmpty(uiParams.serverEi)
          && Strings.isNullOrEmpty(uiParams.serverVed)
          && uiParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      RetryErrorLayout errorLayout =
          new RetryErrorLayout(
              R.string.HUB_GENERIC_ERROR_TITLE, R.raw.img_error_unknown, uiParams);
      if (m == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext.items.add(LayoutFactory.bind(errorLayout, m));
    }
  }
}
