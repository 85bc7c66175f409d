/*
 * Bundles the collaborators of the day details screen into one immutable holder whose public final
 * fields are read directly by other code. Callers use the public constructor, which takes twelve
 * dependencies and forwards them to the private one, supplying the line color itself. Each field
 * is assigned exactly once and never checked for null, so whatever is passed in is stored as is
 * and shared by every reader.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.app.Activity;

import com.google.android.apps.gmm.mapsactivity.api.ActivityIcons;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelineFormatter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ReceiptFilter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsFactory;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineDependencies;
import com.google.android.apps.gmm.photo.api.PhotoLoader;
import com.google.android.apps.gmm.shared.net.client.NetworkClient;
import com.google.android.apps.gmm.shared.util.device.DeviceInfo;
import com.google.android.apps.maps.R;

/** Dependencies shared by the day details UI. */
public final class DayDetailsContext {

  public final Activity activity;
  public final com.google.android.libraries.d.a_2 clock;
  /**
   * Not supplied by callers: the public constructor derives it from the
   * maps_activity_timeline_stop_segment_line_color resource.
   */
  public final com.google.android.libraries.curvular.j.v lineColor;
  /**
   * Filled from the public constructor's model parameter; the name differs between the two
   * constructors.
   */
  public final DayDetailsMatcher dataModel;
  public final DeviceInfo deviceInfo;
  public final TimelineFormatter timelineFormatter;
  public final TimelineDependencies locationHistoryManager;
  public final DayDetailsItemFactory dayDetailsViewModel;
  public final ActivityIcons activityIcons;
  public final PhotoLoader photoLoader;
  /**
   * Filled from the public constructor's receiptViewModelsFactory parameter.
   */
  public final ReceiptViewModelsFactory receiptsManager;
  public final NetworkClient networkClient;
  public final ReceiptFilter summaryBuilder;

  /**
   * Takes locationHistoryManager before timelineFormatter, the reverse of the private
   * constructor's order. The two types differ, so a swapped call would not compile.
   */
  @f.b.a_2
  public DayDetailsContext(
      Activity activity,
      com.google.android.libraries.d.a_2 clock,
      DayDetailsMatcher model,
      DeviceInfo deviceInfo,
      TimelineDependencies locationHistoryManager,
      TimelineFormatter timelineFormatter,
      DayDetailsItemFactory dayDetailsViewModel,
      ActivityIcons activityIcons,
      PhotoLoader photoLoader,
      ReceiptViewModelsFactory receiptViewModelsFactory,
      NetworkClient networkClient,
      ReceiptFilter summaryBuilder) {
    // Arguments follow the private constructor's order, with the color value inserted third. When
    // adding a dependency, keep both parameter lists and this call in step.
    this(
        activity,
        clock,
        com.google.android.libraries.curvular.j.b_2
            .a(R.color.maps_activity_timeline_stop_segment_line_color),
        model,
        deviceInfo,
        timelineFormatter,
        locationHistoryManager,
        dayDetailsViewModel,
        activityIcons,
        photoLoader,
        receiptViewModelsFactory,
        networkClient,
        summaryBuilder);
  }

  /**
   * Private, so the line color can only come from the public constructor and callers cannot pick
   * another resource.
   */
  private DayDetailsContext(
      Activity activity,
      com.google.android.libraries.d.a_2 clock,
      com.google.android.libraries.curvular.j.v lineColor,
      DayDetailsMatcher dataModel,
      DeviceInfo deviceInfo,
      TimelineFormatter timelineFormatter,
      TimelineDependencies locationHistoryManager,
      DayDetailsItemFactory dayDetailsViewModel,
      ActivityIcons activityIcons,
      PhotoLoader photoLoader,
      ReceiptViewModelsFactory receiptsManager,
      NetworkClient networkClient,
      ReceiptFilter summaryBuilder) {
    this.activity = activity;
    this.clock = clock;
    this.lineColor = lineColor;
    this.dataModel = dataModel;
    this.deviceInfo = deviceInfo;
    this.timelineFormatter = timelineFormatter;
    this.locationHistoryManager = locationHistoryManager;
    this.dayDetailsViewModel = dayDetailsViewModel;
    this.activityIcons = activityIcons;
    this.photoLoader = photoLoader;
    this.receiptsManager = receiptsManager;
    this.networkClient = networkClient;
    this.summaryBuilder = summaryBuilder;
  }

}
