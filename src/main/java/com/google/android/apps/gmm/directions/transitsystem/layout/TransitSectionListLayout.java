/*
 * Shows transit lines in a swipe-refreshable recycler view and fills it according to the selected
 * tab of a TransitLineModel. For ordinal 0 it adds a logged your-lines header, those lines, an
 * other-lines header, and then the other lines. When getYourLines() is empty, only the other lines
 * appear, with no headers. For ordinal 1 it adds the notification settings row and, only when
 * notifications are enabled, the notification lines. Each list is added with default dividers,
 * appended to bindingContext in that order.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshableRecyclerView;
import com.google.android.apps.gmm.directions.DirectionsPlaceholder;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitLineModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public class TransitSectionListLayout extends bs {
  public static final ck SectionListKey = new ck();

  public TransitSectionListLayout() {
    // The divider layout is created but not kept.
    new TransitDividerLayout();
  }

  @Override
  protected final h_2 a() {
    // The recycler gets a bx built from this layout and 0, plus four properties that include the
    // SwipeRefreshContainer.SCROLLABLE_CHILD key.
    bx layoutBinding = new bx(this, 0);
    m[] nodeArr = new m[4];
    nodeArr[0] = v.d(SwipeRefreshContainer.SCROLLABLE_CHILD);
    nodeArr[1] = v.K(true);
    nodeArr[2] = v.r(-1);
    nodeArr[3] = v.B(-1);
    return SwipeRefreshableRecyclerView.create(layoutBinding, nodeArr);
  }

  @Override
  protected final void a(int itemType, di viewModel, Context c, by bindingContext) {
    TransitNotificationSettingsLayout notificationSettingsLayoutBuilder;
    TransitHeaderLayout2 directionsStepHeaderLayout;
    TransitLineModel transitLinesViewModel = (TransitLineModel) viewModel;
    switch (transitLinesViewModel.getSelectedTab().ordinal()) {
      case 0:
        // Both section headers appear only when there are your-lines entries. Otherwise the other
        // lines are added with no header above them.
        if (!transitLinesViewModel.getYourLines().isEmpty()) {
          String transitSectionHeaderText = c.getString(DirectionsPlaceholder.YOUR_LINES_SECTION_TITLE);
          aq eventCode = aq.aiv;
          // Only the your-lines header carries UE3 params, with aq.aiv as the client leaf VE. The
          // other-lines header gets null.
          ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
          paramsBuilder.clientLeafVe = eventCode;
          Ue3LoggingParams build = paramsBuilder.build();
          // This only logs; the header is still created with these params either way.
          if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
          }
          directionsStepHeaderLayout = new TransitHeaderLayout2(new Object[]{transitSectionHeaderText}, build, transitSectionHeaderText);
          // Headers bind to by.a rather than to a model of their own. If it is null,
          // NullPointerException is thrown before this header's binding is added.
          di headerViewModel = by.a;
          if (headerViewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          ca bindingSpec = v.a(directionsStepHeaderLayout, headerViewModel);
          // Appending straight to bindingContext.b places the header before the lines added next,
          // which keeps the order header, lines, second header.
          bindingContext.b.add(bindingSpec);
          DividerUtils.addAllWithDividers(bindingContext, transitLinesViewModel.getYourLines(), new TransitVehicleItemLayout2(), new DefaultDividerLayout());
          String otherSectionHeaderText = c.getString(DirectionsPlaceholder.OTHER_LINES_SECTION_TITLE);
          directionsStepHeaderLayout = new TransitHeaderLayout2(new Object[]{otherSectionHeaderText}, null, otherSectionHeaderText);
          di otherHeaderViewModel = by.a;
          if (otherHeaderViewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          ca otherBindingSpec = v.a(directionsStepHeaderLayout, otherHeaderViewModel);
          bindingContext.b.add(otherBindingSpec);
        }
        // This line runs on tab 0 whether or not there are your-lines entries, so the other lines
        // show on that tab in both cases.
        DividerUtils.addAllWithDividers(bindingContext, transitLinesViewModel.getOtherLines(), new TransitVehicleItemLayout2(), new DefaultDividerLayout());
        break;
      case 1:
        {
          notificationSettingsLayoutBuilder = new TransitNotificationSettingsLayout();
          if (transitLinesViewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          // The settings row binds to the whole TransitLineModel and is the first entry on this
          // tab.
          ca settingsBindingSpec = v.a(notificationSettingsLayoutBuilder, transitLinesViewModel);
          bindingContext.b.add(settingsBindingSpec);
          // Notification lines use TransitVehicleRowLayout, not the TransitVehicleItemLayout2 used
          // on tab 0. They are skipped entirely when hasNotificationsEnabled() is false.
          if (transitLinesViewModel.hasNotificationsEnabled()) {
            DividerUtils.addAllWithDividers(bindingContext, transitLinesViewModel.getNotificationLines(), new TransitVehicleRowLayout(), new DefaultDividerLayout());
          }
          break;
        }
      default:
        break;
    }
  }
}
