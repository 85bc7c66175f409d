/*
 * Presents a task card for a place, reading the place from taskCardResult for its name, subtitle,
 * custom flag and website. Each of these accessors throws NullPointerException when no place is
 * provided, so the place must be available before they are called. getTextStyle() only asks the
 * host callbacks to close. The menu comes from PlaceUgcTaskMenu, which also uses getWebsiteUrl()
 * to decide whether to list the website.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.net.v2.rpc.DismissUgcTaskCaller;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTaskDefaults;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.proto.TaskCardType;

import java.util.List;

/**
 * ViewModel for UGC task.
 */
public class PlaceUgcTask extends AbstractTaskCard {

    public PlaceUgcTask(NearbyTaskDefaults nearbyTaskManager,
      ReportMapIssueNavigator mapIssueReporter,
      EventLogger ueLogger,
      BaseFragmentActivity fragmentHost,
      ExecutorProvider uiHandler,
      TaskRequestSink taskStore,
      dagger.Lazy<PlacePresenter> placeProvider,
      DismissUgcTaskCaller requestManager,
      List<TaskProgress> progress) {

    // Unlike the photo task, a place provider is passed, which the menu's place-details item uses
    // to open the place sheet.
    super(mapIssueReporter,
        ueLogger,
        fragmentHost,
        taskStore,
        requestManager,
        placeProvider,
        progress);
  }

    @Override
    protected final CardBadgesModel createPanel() {
      return new PlaceUgcTaskMenu(this);
    }

    @Override
    public final DefaultInstanceHolder getTextStyle() {
      UgcTaskCallbacks callbacks = menuHost;
      if (callbacks != null) {
        callbacks.onClose();
      }
      return DefaultInstanceHolder.INSTANCE;
    }

    @Override public final String getName() {
      Place place = taskCardResult.provide();
      if (place == null) {
        throw new NullPointerException();
      }
      // A place without a name yields an empty string rather than null.
      return place.hasName() ? place.getName() : "";
    }

    @Override
    public final String getSubtitle() {
      // A type of 0 is replaced with the default value before use. If the result is still 0, the
      // code below throws a NullPointerException.
      int type = TaskCardType.fromValue(this.taskInfo.type);
      if (type == 0) {
        type = TaskCardType.DEFAULT_VALUE;
      }
      // Type 1 maps to index 0 and type 2 to index 1. Any other type uses the default branch.
      int index = type - 1;
      if (type == 0) {
        throw null;
      }
      String address;
      switch (index) {
        case 0:
          // Index 0 falls through to the address branch whatever the flag bit holds.
          if ((this.taskInfo.flags & 1) != 0) {
            String url = this.placeRequest.url;
          }
          // Falls through to the address.
        default: {
          Place place = taskCardResult.provide();
          if (place == null) {
            throw new NullPointerException();
          }
          // Named places show their formatted address, and unnamed ones show nothing. For example,
          // type 1 with a named place returns its address, while type 2 always returns the empty
          // string.
          if (place.hasName()) {
            Place place1 = this.taskCardResult.provide();
            if (place1 == null) {
              throw new NullPointerException();
            }
            address = place1.getFormattedAddress();
          } else {
            address = "";
          }
          break;
        }
        case 1:
          address = "";
          break;
      }
      return address;
    }

  @Override public final Boolean isPublic() {
    boolean isPublic = false;
    int visibility = taskMetadata.visibility;
    // Visibility 3 and 4 give false, and every other value, including 2, gives true. For example,
    // 0 gives true and 4 gives false.
    if (visibility != 2) {
      if (visibility != 4 && visibility != 3) {
        isPublic = true;
      }
    } else {
      isPublic = true;
    }
    return isPublic;
  }

  @Override public final Boolean isCustom() {
    Place place = taskCardResult.provide();
    if (place == null) {
      throw new NullPointerException();
    }
    // A place counts as custom exactly when it has no name.
    if (place.hasName()) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Returns the website URL of the place, or an empty string if no website exists.
   */
  final String getWebsiteUrl() {
    String website;
    Place place = taskCardResult.provide();
    if (place == null) {
      throw new NullPointerException();
    }
    // A missing website gives an empty string, which the menu uses to leave out the website item.
    if (place.getWebsite() == null) {
      website = "";
    } else {
      Place place1 = this.taskCardResult.provide();
      if (place1 == null) {
        throw new NullPointerException();
      }
      website = place1.getWebsite().url;
    }
    return website;
  }
}
