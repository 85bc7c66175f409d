/*
 * Reacts to server responses for history requests in an activity. A failure shows an error toast,
 * and a success whose status is TYPE_ONE shows a dialog. The dialog's neutral button opens the
 * history page and its positive button does nothing beyond closing it. Both results are handed to
 * runOnUiThread so the methods can be called from any thread, and each task checks
 * visibilityChecker before showing anything.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.ServerUpdateListener;
import com.google.android.apps.gmm.mapsactivity.timeline.FragmentHolder;
import com.google.android.apps.maps.R;
import com.google.au.proto.RouteStep2;
import com.google.au.proto.Waypoint5;
import com.google.maps.proto.ClickTarget;

import javax.inject.Inject;

public final class DeleteHistoryListener
  implements ServerUpdateListener
{
  public final Activity activity;
  public final AccountManager2 visibilityChecker;
  public final FragmentHolder historyController;
  
  @Inject
  public DeleteHistoryListener(Activity activity, AccountManager2 visibilityChecker, FragmentHolder historyController)
  {
    this.activity = activity;
    this.visibilityChecker = visibilityChecker;
    this.historyController = historyController;
  }
  
  @Override
  public final void showDeleteError()
  {
    String message = activity.getString(R.string.MAPS_ACTIVITY_ERROR_COULDNT_DELETE_LOCATION_HISTORY);
    activity.runOnUiThread(new ErrorToastTask(this, message));
  }
  
  @Override
  public final void showDeleteResult(RouteStep2 request, Waypoint5 response)
  {
    int status = ClickTarget.forNumber(response.precision);
    // A 0 from forNumber is replaced by TYPE_FIVE before the comparison, and only TYPE_ONE builds
    // the dialog; any other status shows nothing.
    if ((status == 0 ? ClickTarget.TYPE_FIVE : status) == ClickTarget.TYPE_ONE)
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.MAPS_ACTIVITY_LOCATION_HISTORY_DELETED)).setMessage(activity.getString(R.string.MAPS_ACTIVITY_LOCATION_HISTORY_DELETED_EXPLANATION)).setNeutralButton(activity.getString(R.string.MAPS_ACTIVITY_GO_TO_WAA_BUTTON), new OpenHistoryClickListener(this)).setPositiveButton(activity.getString(R.string.DONE), new NoOpClickListener());
      activity.runOnUiThread(new DialogShowTask(this, builder));
    }
  }
}
