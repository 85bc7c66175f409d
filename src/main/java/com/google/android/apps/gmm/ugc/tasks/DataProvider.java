/*
 * Dispatches one event subscription for a TaskFragment, with the behaviour fixed by an integer
 * mode set at construction. Modes 0 to 2 clear the fragment's card selection and refresh its view,
 * and mode 2 first switches map tracking off. Mode 3 handles a marker tap by selecting the nearest
 * card within a radius derived from the visible map. Mode 4 handles a POI tap by selecting the
 * card whose place has the same feature id lower bits. Every branch does nothing while the
 * fragment's isActive flag is false, and both tap modes only show a toast while the task list is
 * busy.
 */
package com.google.android.apps.gmm.ugc.tasks;

import android.widget.Toast;

import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.events.MarkerMapObject;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskListController;
import com.google.android.apps.maps.R;
import com.google.au.proto2.ModificationRequest;
import com.google.maps.entity.LatLngPoint;

import java.util.List;

/**
 * Responds to new events.
 */
public final class DataProvider<T> extends TypedEvent<T> {
    /**
     * Chooses the branch in handleEvent; only 0 to 4 are handled, and any other value makes
     * handleEvent throw.
     */
    private final int mode;

    /**
     * The two-argument form always uses mode 2, the branch that also turns off map tracking before
     * clearing the selection.
     */
    DataProvider(Class<?> con, T payload) {
        super(con, payload);
        mode = 2;
    }

    /**
     * The mode is not checked here, so a value outside 0 to 4 only fails when an event is
     * delivered.
     */
    DataProvider(int mode, Class<?> con, T payload, ThreadType threadType) {
        super(con, payload, threadType);
        this.mode = mode;
    }

    /**
     * In every mode the payload is cast to TaskFragment. The event is cast to MarkerMapObject in
     * mode 3 and to MapObjectSpec in mode 4, and modes 0 to 2 ignore it, so a mismatched event
     * type in mode 3 or 4 throws ClassCastException.
     */
    @Override
    public final void handleEvent(Object event) {
        switch (mode) {
            // Modes 0 and 1 run the same steps: drop the selected card, then refresh so the view
            // shows no selection.
            case 0: {
                TaskFragment fragment = (TaskFragment) payload;
                if (fragment.isActive) {
                    fragment.clearSelection();
                    fragment.refreshView();
                }
                break;
            }
            case 1: {
                TaskFragment fragment = (TaskFragment) payload;
                if (fragment.isActive) {
                    fragment.clearSelection();
                    fragment.refreshView();
                }
                break;
            }
            case 2: {
                TaskFragment fragment = (TaskFragment) payload;
                if (fragment.isActive) {
                    // Tracking is turned off before the selection is cleared, so the camera stops
                    // following while the cards reset.
                    fragment.mapComponents.trackingProvider.get().getTrackingController().setTrackingMode(TrackingMode.OFF);
                    fragment.clearSelection();
                    fragment.refreshView();
                }
                break;
            }
            case 3: {
                TaskFragment fragment = (TaskFragment) payload;
                MarkerMapObject marker = (MarkerMapObject) event;
                if (fragment.isActive) {
                    // While contributions are pending, the tap only shows a short toast and the
                    // selection is left alone; this break leaves the whole switch, not just the
                    // if.
                    if (fragment.taskList.isBusy()) {
                        Toast.makeText(fragment.taskList.activity, R.string.UGC_TASK_CARD_PENDING_CONTRIBUTIONS_NOTICE, 0).show();
                        break;
                    }
                    // If no camera bounds are available, the tap is ignored.
                    LatLngBounds2 bounds = CameraUtils.getCameraLocation(fragment.mapComponents.map);
                    if (bounds != null) {
                        // Combining the two stored corners gives the other two corners, so the
                        // distance between them is the visible diagonal.
                        LatLng2 southeast = new LatLng2(bounds.southwest.latitude, bounds.northeast.longitude);
                        WorldPoint southeastPoint;
                        if (southeast != null) {
                            double lat = southeast.latitude;
                            double lng = southeast.longitude;
                            southeastPoint = new WorldPoint();
                            southeastPoint.setFromLatLng(lat, lng);
                        } else {
                            southeastPoint = null;
                        }
                        LatLng2 northwest = new LatLng2(bounds.northeast.latitude, bounds.southwest.longitude);
                        WorldPoint northwestPoint = null;
                        if (northwest != null) {
                            double lat = northwest.latitude;
                            double lng = northwest.longitude;
                            northwestPoint = new WorldPoint();
                            northwestPoint.setFromLatLng(lat, lng);
                        }
                        // Only cards closer to the marker than a sixth of the visible diagonal are candidates.
                        double closest = (float) Math.sqrt(southeastPoint.distanceSquaredTo(northwestPoint)) / 6.0;
                        TaskListController taskList = fragment.taskList;
                        List<TaskSequence> sequences = taskList.sequenceList.items;
                        int selectedIndex = taskList.selectedIndex;
                        // Stays -1 when no card falls inside the radius, including an empty list
                        // or one holding only the selected card.
                        int sequenceIndex = -1;
                        for (int i = 0; i < sequences.size(); i++) {
                            // The card that is already selected is skipped, so a tap near it picks
                            // the next nearest card.
                            if (i != selectedIndex) {
                                LatLng2 location = sequences.get(i).getPlace().getLatLng();
                                if (location != null) {
                                    WorldPoint markerPosition = marker.position;
                                    double lat = location.latitude;
                                    double lng = location.longitude;
                                    WorldPoint point = new WorldPoint();
                                    point.setFromLatLng(lat, lng);
                                    // Each match lowers the bound, so the loop ends on the nearest
                                    // card. Example: a 600-unit diagonal gives a starting radius
                                    // of 100, and cards at 120, 80 and 40 leave closest at 40 with
                                    // sequenceIndex on the card at 40.
                                    double distance = (float) Math.sqrt(markerPosition.distanceSquaredTo(point));
                                    if (distance < closest) {
                                        closest = distance;
                                        sequenceIndex = i;
                                    }
                                }
                            }
                        }
                        // Starting at Float.MAX_VALUE means that, with no task requests, the check
                        // below never blocks a selection.
                        float requestDistance = Float.MAX_VALUE;
                        for (ModificationRequest value : fragment.taskRequests.values()) {
                            LatLngPoint origin = value.origin;
                            // A request with no origin is measured from the coordinates of the
                            // default point instance.
                            if (origin == null) {
                                origin = LatLngPoint.DEFAULT_INSTANCE;
                            }
                            LatLng2 latLng = new LatLng2(origin.latitude, origin.longitude);
                            WorldPoint markerPosition = marker.position;
                            double lat = latLng.latitude;
                            double lng = latLng.longitude;
                            WorldPoint point = new WorldPoint();
                            point.setFromLatLng(lat, lng);
                            requestDistance = Math.min(requestDistance, (float) Math.sqrt(markerPosition.distanceSquaredTo(point)));
                        }
                        // A pending request nearer than the closest card keeps the selection unchanged.
                        if (!(requestDistance < closest) && sequenceIndex >= 0) {
                            fragment.selectCard(sequenceIndex);
                        }
                    }
                }
                break;
            }
            case 4: {
                TaskFragment fragment = (TaskFragment) payload;
                MapObjectSpec spec = (MapObjectSpec) event;
                if (fragment.isActive) {
                    Locatable locatable = spec.locatable;
                    // Only clickable POIs that carry a feature id are matched; other map objects
                    // fall through with no effect.
                    if (locatable instanceof ClickablePoi) {
                        FeatureId featureId = ((ClickablePoi) locatable).featureId;
                        if (featureId != null) {
                            if (fragment.taskList.isBusy()) {
                                Toast.makeText(fragment.taskList.activity, R.string.UGC_TASK_CARD_PENDING_CONTRIBUTIONS_NOTICE, 0).show();
                                break;
                            }
                            // Cards are compared on lowerBits alone. The first card with the same
                            // value is selected and the inner break ends the loop, so later
                            // duplicates are never chosen, and no match leaves the selection
                            // unchanged.
                            long j = featureId.lowerBits;
                            List<TaskSequence> sequences = fragment.taskList.sequenceList.items;
                            for (int i = 0; i < sequences.size(); i++) {
                                if (sequences.get(i).getPlace().getFeatureId().lowerBits == j) {
                                    fragment.selectCard(i);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            }
            default:
                // Reached only when mode is outside 0 to 4.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
