/*
 * Keeps one ExperienceSheetController per search result, keyed by the result's subtitle, and
 * starts or pauses each one as the camera moves. updateExperiences creates, replaces and drops
 * controllers; start registers for visibility events and hooks a debounced refreshViewport into
 * the renderer's post-update tasks; refreshViewport reads the camera bounds and zoom and reapplies
 * the run rule to every controller. A controller runs only while the session is started, its
 * subtitle is not the selected key, its zoomLevel is at most the camera zoom and its viewport
 * overlaps the camera's. Public methods synchronize on the manager, guarding entries, selectedKey,
 * viewport and maxZoom.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.events.VisibilityFlags;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.fuel.SearchResult2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Owns and manages all map resources and opened options for a set of experiences.
 */
public final class ExperienceManager implements ExperienceSession {
    /**
     * Camera viewport and zoom are read here as well as in refreshViewport, so updateExperiences
     * called before start still has values to test. The listener is wrapped so visibility events
     * can mute it, and refreshViewport is debounced so bursts of renderer updates coalesce into
     * one refresh.
     */
    @Inject
    public ExperienceManager(ExperienceManagerFactory factory, ExperienceListener listener,
            MapController map, EventBus eventBus, ExecutorProvider executorProvider) {
        this.factory = factory;
        this.listener = new GatedExperienceListener(listener);
        this.map = map;
        LatLngBounds2 camera = CameraUtils.getCameraLocation(map);
        this.viewport = toViewport(camera);
        this.maxZoom = map.mapRendererProvider.get().getCameraPosition().getZoom();
        this.registration = new Registration(this, eventBus);
        Runnable syncRun = this::refreshViewport;
        this.renderCallback = new DebouncedRunnable(syncRun, executorProvider);
    }

    @Override
    public synchronized void start() {
        // Returns early when already started, so repeated calls add no second render callback.
        if (started) {
            return;
        }

        // Registers a ViewportSubscriber for VisibilityFlags with the Registration as its payload;
        // the registered flag keeps the handler from being registered twice.
        if (!registration.registered) {
            fn builder = new gf<>();
            builder.a(VisibilityFlags.class,
                    new ViewportSubscriber<>(VisibilityFlags.class, registration, ThreadType.UI_THREAD));
            registration.eventBus.registerHandlers(registration, (ge) builder.a());
            registration.registered = true;
        }

        // From here each renderer update runs the debounced callback, which refreshes the viewport
        // 300 ms after the last update.
        map.rendererProvider.get().postUpdateTasks.add(renderCallback);

        started = true;
        // Refreshes at once so controllers start without waiting for a render pass; started must
        // already be true here or the run rule would pause every controller.
        refreshViewport();
    }

    @Override
    public synchronized void stop() {
        if (!started) {
            return;
        }

        // Clearing registered lets the next start register the handler again.
        if (registration.registered) {
            registration.eventBus.postQuietly(registration);
            registration.registered = false;
        }

        map.rendererProvider.get().postUpdateTasks.remove(renderCallback);

        started = false;
        // Controllers are paused rather than dropped, so a later start resumes them through
        // refreshViewport.
        for (ExperienceSheetController controller : entries.values()) {
            controller.pause();
        }
    }

    @Override
    public synchronized void reset() {
        if (registration.registered) {
            registration.eventBus.postQuietly(registration);
            registration.registered = false;
        }

        map.rendererProvider.get().postUpdateTasks.remove(renderCallback);

        // Unlike stop, every controller is stopped and the map emptied, and the selection is
        // cleared.
        for (Stoppable controller : entries.values()) {
            controller.stop();
        }
        entries.clear();

        selectedKey = "";
    }

    @Override
    public synchronized void updateExperiences(List<SearchResult2> experiences) {
        // Keys seen in this list; every other key is stopped and removed in the second loop.
        Set<String> found = new HashSet<>();
        for (SearchResult2 entry : experiences) {
            String key = entry.subtitle;
            found.add(key);

            if (entries.containsKey(key)) {
                ExperienceSheetController existing = entries.get(key);
                if (existing == null) {
                    throw new NullPointerException();
                }
                // A matching timestamp keeps the existing controller as is; a different one stops
                // the old controller before it is replaced. A key repeated in the list with the
                // same timestamp is skipped the second time.
                if (existing.request.timestampMillis == entry.timestampMillis) {
                    continue;
                }
                existing.stop();
            }

            // Each argument passes through checkNotNull with its position, so a null provider
            // result throws naming that index.
            ExperienceSheetController controller = new ExperienceSheetController(
                    ExperienceManagerFactory.checkNotNull(entry, 1),
                    ExperienceManagerFactory.checkNotNull(this.listener, 2),
                    ExperienceManagerFactory.checkNotNull(this.factory.mapProvider.get(), 3),
                    ExperienceManagerFactory.checkNotNull(this.factory.mapViewProvider.get(), 4),
                    ExperienceManagerFactory.checkNotNull(this.factory.clockProvider.get(), 5),
                    ExperienceManagerFactory.checkNotNull(this.factory.executorProvider.get(), 6),
                    ExperienceManagerFactory.checkNotNull(this.factory.managerProvider.get(), 7));

            // Run rule: pause when not started, when selected, when zoomLevel exceeds the camera
            // zoom, or when the viewports miss. Example: zoomLevel 14 with camera zoom 12 pauses;
            // after zooming to 15 the next refresh starts it. The negated <= also pauses on a NaN
            // zoom.
            if (!started || controller.request.subtitle.equals(selectedKey)
                    || !(controller.zoomLevel <= maxZoom) || !intersects(controller.viewport, viewport)) {
                controller.pause();
            } else {
                controller.start();
            }

            entries.put(key, controller);
        }

        // An explicit iterator lets entries absent from this update be stopped and removed during
        // iteration.
        for (Iterator<Map.Entry<String, ExperienceSheetController>> iterator =
                entries.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, ExperienceSheetController> entry = iterator.next();
            String key = entry.getKey();
            ExperienceSheetController controller = entry.getValue();
            if (!found.contains(key)) {
                controller.stop();
                iterator.remove();
            }
        }
    }

    @Override
    @Nullable
    public synchronized SearchResult2 findExperience(String mid) {
        // The previous selection is released first so the run rule can start it again.
        if (!selectedKey.isEmpty()) {
            deselect();
        }

        selectedKey = mid;
        ExperienceSheetController controller = entries.get(mid);
        if (controller != null) {
            // A controller whose request subtitle equals the selected mid is paused while it stays
            // selected.
            if (!started || controller.request.subtitle.equals(mid)
                    || !(controller.zoomLevel <= maxZoom) || !intersects(controller.viewport, viewport)) {
                controller.pause();
            } else {
                controller.start();
            }

            return controller.request;
        }
        return null;
    }

    @Override
    public synchronized void deselect() {
        // selectedKey is cleared before the run rule is applied, so the former selection is tested
        // as unselected and starts again if otherwise in view.
        ExperienceSheetController previousSelection = !selectedKey.isEmpty()
                ? entries.get(selectedKey) : null;
        selectedKey = "";

        if (previousSelection != null) {
            if (!started || previousSelection.request.subtitle.equals(selectedKey)
                    || !(previousSelection.zoomLevel <= maxZoom)
                    || !intersects(previousSelection.viewport, viewport)) {
                previousSelection.pause();
            } else {
                previousSelection.start();
            }
        }
    }

    final synchronized void refreshViewport() {
        // Runs from start and, on the UI thread, from the debounced render callback.
        LatLngBounds2 camera = CameraUtils.getCameraLocation(this.map);
        this.viewport = toViewport(camera);
        this.maxZoom = map.mapRendererProvider.get().getCameraPosition().getZoom();
        for (ExperienceSheetController controller : entries.values()) {
            if (!started || controller.request.subtitle.equals(selectedKey)
                    || !(controller.zoomLevel <= maxZoom) || !intersects(controller.viewport, viewport)) {
                controller.pause();
            } else {
                controller.start();
            }
        }
    }

    /** Converts the camera bounds into a viewport rectangle, with a fixed default when they are unknown. */
    private static com.google.common.i.u toViewport(@Nullable LatLngBounds2 camera) {
        // Without camera bounds the longitude range gets lo = π and hi = −π; intersects reports no
        // overlap for that range (lo − hi = 2π), so every controller pauses until bounds are
        // known.
        if (camera == null) {
            com.google.common.i.a_2 latitudes = new com.google.common.i.a_2(1.0, 0.0);
            com.google.common.i.e_2 longitudes = new com.google.common.i.e_2();
            longitudes.b = Math.PI;
            longitudes.a = -Math.PI;
            return new com.google.common.i.u(latitudes, longitudes);
        }
        LatLng2 second = camera.second;
        // Degrees become radians by multiplying by π/180, e.g. 90° gives π/2.
        com.google.common.i.t secondPoint = new com.google.common.i.t(
                new com.google.common.i.c_2(second.latitude * 0.017453292519943295),
                new com.google.common.i.c_2(second.longitude * 0.017453292519943295));
        LatLng2 first = camera.first;
        return com.google.common.i.u.a(secondPoint, new com.google.common.i.t(
                new com.google.common.i.c_2(first.latitude * 0.017453292519943295),
                new com.google.common.i.c_2(first.longitude * 0.017453292519943295)));
    }

    /** Whether the two rectangles overlap in both latitude and longitude. */
    private static boolean intersects(com.google.common.i.w rect, com.google.common.i.w other) {
        com.google.common.i.a_2 latitudes = rect.a;
        com.google.common.i.a_2 otherLatitudes = other.a;
        double latLo = latitudes.b;
        double otherLatLo = otherLatitudes.b;
        // Whichever range starts lower, the other's start must lie at or below both upper ends.
        // Example: [0, 0.2] and [0.1, 0.3] overlap since 0.1 ≤ 0.2 and 0.1 ≤ 0.3.
        boolean latitudesOverlap = latLo <= otherLatLo
                ? otherLatLo <= latitudes.a && otherLatLo <= otherLatitudes.a
                : latLo <= otherLatitudes.a && latLo <= latitudes.a;
        if (!latitudesOverlap) {
            return false;
        }
        com.google.common.i.e_2 longitudes = rect.b;
        com.google.common.i.e_2 otherLongitudes = other.b;
        double lngLo = longitudes.b;
        double lngHi = longitudes.a;
        // A longitude range whose lo exceeds hi by exactly 2π overlaps nothing.
        if (lngLo - lngHi == 2 * Math.PI) {
            return false;
        }
        double otherLngLo = otherLongitudes.b;
        double otherLngHi = otherLongitudes.a;
        if (otherLngLo - otherLngHi == 2 * Math.PI) {
            return false;
        }
        // lo > hi marks a range wrapping across ±π. Two wrapping ranges always overlap; a wrapping
        // range meets a plain one that starts at or before its hi or ends at or after its lo.
        // Example: wrapping [3.0, −3.0] and plain [−3.1, −2.9] overlap since −3.1 ≤ −3.0.
        if (lngLo > lngHi) {
            return otherLngLo > otherLngHi || otherLngLo <= lngHi || otherLngHi >= lngLo;
        }
        if (otherLngLo > otherLngHi) {
            return otherLngLo <= lngHi || otherLngHi >= lngLo;
        }
        // Both plain: ordinary interval overlap, with touching ends counting.
        return otherLngLo <= lngHi && otherLngHi >= lngLo;
    }

    private final Map<String, ExperienceSheetController> entries = new HashMap<>();
    private final ExperienceManagerFactory factory;
    /**
     * Public so ViewportSubscriber can reach it through the Registration's owner and flip its
     * enabled flag.
     */
    public final GatedExperienceListener listener;
    private final MapController map;
    private boolean started = false;
    /**
     * The empty string means nothing is selected.
     */
    private String selectedKey = "";
    private com.google.common.i.u viewport;
    /**
     * Current camera zoom, compared against each controller's zoomLevel.
     */
    private float maxZoom;
    private final Registration registration;
    private final Runnable renderCallback;
}
