/*
 * Helpers that read task protos: they pick a task's place id, place-name config and viewport, find
 * a request by token, gather ids from query hints, and turn Request3 results into TaskEntry
 * objects. Unset nested messages are read as their default instances, so reading an unset field
 * never dereferences null. Lookups return null when nothing matches. getPlaceId and getViewport
 * both rely on findTaskById to match a token against task.requests.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.au.proto.NavigationRequest;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.QueryHint;
import com.google.au.proto.RankedResult;
import com.google.au.proto.RankingMode;
import com.google.au.proto.Request3;
import com.google.au.proto.Response;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.SearchExtras;
import com.google.au.proto.SearchRequest3;
import com.google.au.proto.ugc.Task;
import com.google.au.proto.Update;
import com.google.au.proto.ugc.ViewportCameraType;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gz;
import com.google.common.c.ln;
import com.google.maps.geo.SegmentInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TaskUtils {
    /**
     * task must not be null. The navigation payload wins when mode bit 1 is set and the payload
     * equals some request's token; otherwise the result is the first request's token, or null when
     * there are no requests. Example: mode 3 with a payload equal to requests[1].token returns
     * that payload, while mode 2 returns requests[0].token.
     */
    @f.a.a_2
    public static com.google.ag.q getPlaceId(Task task) {
        NavigationRequest navigation = task.navigation;
        if (((navigation == null ? NavigationRequest.DEFAULT_INSTANCE : navigation).mode & 1) != 0) {
            NavigationRequest navigation1 = task.navigation;
            com.google.ag.q qVar = (navigation1 == null ? NavigationRequest.DEFAULT_INSTANCE
                    : navigation1).payload;
            if (findTaskById(task, qVar) != null) {
                return qVar;
            }
        }
        return !task.requests.isEmpty() ?
                task.requests.get(0).token : null;
    }

    /**
     * Returns the coordinates of the first navigation item whose rank maps to VALUE_TWO or
     * VALUE_THREE, or the default config when that item has none. A null task, or no item that
     * qualifies, gives null.
     */
    @f.a.a_2
    public static PlaceIconConfig findPlaceName(@f.a.a_2 Task task) {
        if (task == null) {
            return null;
        }
        NavigationRequest navigation = task.navigation;
        for (RankedResult rankedResult : (navigation == null ? NavigationRequest.DEFAULT_INSTANCE
                : navigation).items) {
            int mode = RankingMode.forNumber(rankedResult.rank);
            // A rank with no known mode, for which forNumber gives 0, is treated as VALUE_ONE
            // before the comparison.
            if (mode == 0) {
                mode = RankingMode.VALUE_ONE;
            }
            if ((mode == RankingMode.VALUE_TWO) ||
                    ((
                            RankingMode.forNumber(rankedResult.rank) == 0
                                    ? RankingMode.VALUE_ONE
                                    : RankingMode.forNumber(rankedResult.rank)
                    ) == RankingMode.VALUE_THREE)) {
                PlaceIconConfig config = rankedResult.coordinates;
                return config == null ? PlaceIconConfig.DEFAULT_INSTANCE : config;
            }
        }
        return null;
    }

    /**
     * Returns null when task or token is null, when no request matches, or when the matching
     * request's camera type is unknown. An unrecognized camera-type number counts as unknown. A
     * known camera type with no viewport set yields the default SegmentInfo rather than null.
     */
    @f.a.a_2
    public static SegmentInfo getViewport(@f.a.a_2 Task task,
                                          @f.a.a_2 com.google.ag.q token) {
        SearchRequest3 requestById = findTaskById(task, token);
        if (requestById == null) {
            return null;
        }
        SearchExtras extras = requestById.extras;
        ViewportCameraType forNumber = ViewportCameraType.forNumber(
                (extras == null ? SearchExtras.DEFAULT_INSTANCE : extras).cameraType);
        if ((forNumber == null ? ViewportCameraType.UNKNOWN_UGC_TASKS_VIEWPORT_CAMERA_TYPE
                : forNumber)
                == ViewportCameraType.UNKNOWN_UGC_TASKS_VIEWPORT_CAMERA_TYPE) {
            return null;
        }
        SearchExtras extras1 = requestById.extras;
        SegmentInfo viewport = (extras1 == null ? SearchExtras.DEFAULT_INSTANCE : extras1).viewport;
        return viewport == null ? SegmentInfo.DEFAULT_INSTANCE : viewport;
    }

    /**
     * Gathers the payload of every hint; duplicates collapse into one entry, and an empty list
     * gives an empty set.
     */
    public static Set<com.google.ag.q> collectTaskIds(List<QueryHint> queryHints) {
        Set<com.google.ag.q> keys = new HashSet<>();
        Iterator<QueryHint> iterator = queryHints.iterator();
        while (iterator.hasNext()) {
            keys.add(iterator.next().payload);
        }
        return keys;
    }

    /**
     * Builds two url-keyed maps from the requests, then passes each request through
     * TaskEntryFunction and hands the result to en.a. The iterable is walked once for each map
     * before the transformation, so it must allow repeated iteration. When two requests share a
     * header url, the later request's part replaces the earlier one in the map, and both entries
     * then receive that same part.
     */
    public static en<TaskProgress> indexTasks(Iterable<Request3> iterable) {
        // Updates of the requests that carry one, keyed by the request's header URL.
        Map newHashMap1 = new HashMap();
        Iterator<Request3> it2 = iterable.iterator();
        while (it2.hasNext()) {
            Request3 request3 = it2.next();
            Response response = request3.response;
            if (response == null) {
                response = Response.DEFAULT_INSTANCE;
            }
            // Only responses with flag bit 8 contribute an update. A request whose header is unset
            // is keyed under the default config's url.
            if ((response.flags & 8) == 8) {
                PlaceIconConfig placeIconConfig = request3.header;
                if (placeIconConfig == null) {
                    placeIconConfig = PlaceIconConfig.DEFAULT_INSTANCE;
                }
                String str = placeIconConfig.url;
                Response response2 = request3.response;
                if (response2 == null) {
                    response2 = Response.DEFAULT_INSTANCE;
                }
                Update update = response2.update;
                if (update == null) {
                    update = Update.DEFAULT_INSTANCE;
                }
                newHashMap1.put(str, update);
            }
        }
        // Geometries of the requests that carry one, keyed the same way.
        Map newHashMap2 = new HashMap();
        Iterator<Request3> it3 = iterable.iterator();
        while (it3.hasNext()) {
            Request3 request32 = it3.next();
            Response response3 = request32.response;
            if (response3 == null) {
                response3 = Response.DEFAULT_INSTANCE;
            }
            // The same scan, this time for flag bit 2, which selects the geometry. A request can
            // appear in both maps, in either one or in neither; one missing from a map gets the
            // default Update or RouteDetails in its entry.
            if ((response3.flags & 2) == 2) {
                PlaceIconConfig placeIconConfig2 = request32.header;
                if (placeIconConfig2 == null) {
                    placeIconConfig2 = PlaceIconConfig.DEFAULT_INSTANCE;
                }
                String str2 = placeIconConfig2.url;
                Response response4 = request32.response;
                if (response4 == null) {
                    response4 = Response.DEFAULT_INSTANCE;
                }
                RouteDetails routeDetails = response4.geometry;
                if (routeDetails == null) {
                    routeDetails = RouteDetails.DEFAULT_INSTANCE;
                }
                newHashMap2.put(str2, routeDetails);
            }
        }
        cr fluent;
        if (iterable instanceof cr) {
            fluent = (cr) iterable;
        } else {
            fluent = new cs(iterable, iterable);
        }
        TaskEntryFunction taskEntryFunction = new TaskEntryFunction(newHashMap1, newHashMap2);
        Iterable source = (Iterable) fluent.a.a(fluent);
        if (source == null) {
            throw new NullPointerException();
        }
        cr transformed = (cr) new gz(source, taskEntryFunction);
        return en.a((Iterable) transformed.a.a(transformed));
    }

    /**
     * Linear scan that returns the first request whose token equals the given one. Null inputs, or
     * no match, give null, and a request with a null token never matches.
     */
    @f.a.a_2
    public static SearchRequest3 findTaskById(@f.a.a_2 Task task,
                                              @f.a.a_2 com.google.ag.q token) {
        if (task == null || token == null) {
            return null;
        }
        Iterator<SearchRequest3> iterator = task.requests.iterator();
        while (iterator.hasNext()) {
            SearchRequest3 next = iterator.next();
            if (token.equals(next.token)) {
                return next;
            }
        }
        return null;
    }

    /**
     * Adds taskProgress through taskProgressEo.b, then recurses depth-first into each TaskProgress
     * that index.c returns for its header, so a parent is always added before its descendants. A
     * task whose header is unset is looked up under the default config. The index must hold no
     * cycle, or the recursion never ends.
     */
    public static void addTaskAndDescendants(TaskProgress taskProgress,
                                             ln<PlaceIconConfig, TaskProgress> index, eo<TaskProgress> taskProgressEo) {
        taskProgressEo.b(taskProgress);
        PlaceIconConfig header = taskProgress.getMetadata().header;
        if (header == null) {
            header = PlaceIconConfig.DEFAULT_INSTANCE;
        }
        for (TaskProgress taskProgress2 : index.c(header)) {
            addTaskAndDescendants(taskProgress2, index, taskProgressEo);
        }
    }

}
