/*
 * Presents a place-photo task card built from a list of task progress entries. The constructor
 * takes the photo reference from the first entry and wraps it in an image model. That model's
 * listener sets imageLoaded when the picture arrives, and isCustom() reports true until then.
 * getTextStyle() works as a click handler: with the sheet hidden or collapsed it asks the host
 * callbacks to close, otherwise it opens Street View at the place's location. The card's menu
 * comes from PlacePhotoUgcTaskMenu.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.net.v2.rpc.DismissUgcTaskCaller;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTaskDefaults;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.Name;
import com.google.au.proto.Update;
import com.google.common.base.Strings;

import java.util.List;

/** View model for place photo tasks. */
public final class PlacePhotoUgcTask extends AbstractTaskCard {

  private final StreetViewEntry streetViewHelper;

  /** The model that binds the current photo and callback. */
  private final ImageModel imageModel;

  /**
   * Written by PlacePhotoImageListener on the first successful image load. It is never reset in
   * this class.
   */
  public boolean imageLoaded;

  public PlacePhotoUgcTask(NearbyTaskDefaults nearbyTaskManager,
      ReportMapIssueNavigator mapIssueReporter,
      StreetViewEntry streetViewHelper,
    EventLogger ueLogger,
    BaseFragmentActivity fragmentHost,
      ExecutorProvider uiHandler,
      TaskRequestSink taskStore,
      DismissUgcTaskCaller requestManager,
      List<TaskProgress> progress) {

    // No place provider is passed to the base class, unlike PlaceUgcTask.
    super(mapIssueReporter,
        ueLogger,
        fragmentHost,
        taskStore,
        requestManager,
        null,   // place provider
        progress);

    this.streetViewHelper = streetViewHelper;
    // Uses the photo of the first task as the image to show.
    String photoReferenceId = "";
    // With an empty progress list the reference stays the empty string, which makes isRequired()
    // return false.
    if (!progress.isEmpty()) {
      Update update = progress.get(0).getDetails();
      // Only an update of kind 3 is read as a Name payload. Any other kind falls back to the
      // default Name instance's name.
      Name name = update.kind == 3 ? (Name) update.payload: Name.DEFAULT_INSTANCE;
      photoReferenceId = name.name;
    }
    // The listener holds this task, so image callbacks update this instance's imageLoaded flag.
    imageModel = new ImageModel(photoReferenceId,
        FifeImageMode.FULLY_QUALIFIED,
        null,
        250,
        new PlacePhotoImageListener(this));
  }

  @Override
  public final CardBadgesModel createPanel() {
    return new PlacePhotoUgcTaskMenu(this);
  }

  @Override
  public final DefaultInstanceHolder getTextStyle() {
    // Goes into Street View while the sheet is open, otherwise notifies the callbacks.
    if (viewState == SheetState.HIDDEN || viewState == SheetState.COLLAPSED) {
      UgcTaskCallbacks callbacks = menuHost;
      if (callbacks != null) {
        callbacks.onClose();
      }
    } else {
      // The place from provide() is used directly, so this branch needs the task's place to be
      // available.
      streetViewHelper.showStreetView(taskCardResult.provide().getLocation(), null);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final ImageModel getImage() {
    return imageModel;
  }

  @Override
  public final Boolean isRequired() {
    // True only when a photo reference was found and the metadata visibility is 3. For example, an
    // empty reference gives false whatever the visibility.
    return !Strings.isNullOrEmpty(this.imageModel.url)
        && this.taskMetadata.visibility == 3;
  }

  @Override
  public final Boolean isCustom() {
    return !imageLoaded;
  }

}
