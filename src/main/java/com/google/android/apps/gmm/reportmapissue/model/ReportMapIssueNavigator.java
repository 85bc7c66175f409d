/*
 * Declares the operations that move a map-issue report between screens and manage its server
 * requests. It covers building an operation for a place or a route, holding and cancelling a
 * pending operation, and showing the main, list, result, category, answer, submit, hours,
 * confirmation and photo pages. Many page methods take a ResultCallback of Place and
 * EntryPointDetails.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportaproblem.common.model.ReportProblemMode;
import com.google.android.apps.gmm.reportaproblem.hours.model.HoursState;
import com.google.au.proto.ConfigResponse;
import com.google.au.data.proto.RouteRequest;
import com.google.au.data.proto.common.HoursOptions;
import com.google.common.c.en;
import com.google.maps.fuel.Operation;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.ReportUpdate;
import com.google.maps.proto.Zone;
import com.google.maps.proto.entity.EntityResult;

import java.util.List;

public interface ReportMapIssueNavigator {
    /**
     * Place reports start from a ConfigResponse and route reports from a RouteRequest; both yield
     * the same Operation type, so the request methods below handle either.
     */
    Operation buildRequestForPlace(ConfigResponse request);
    Operation buildRequestForRoute(RouteRequest request);
    void applyUpdate(ReportUpdate update);

    CharSequence getTitle();
    CharSequence getSubtitle();
    void setPendingRequest(@f.a.a_2 Operation request);
    Operation getCurrentRequest();
    /**
     * Takes the Operation to cancel as an argument, separate from getCurrentRequest.
     */
    void cancelRequest(Operation operation);

    /**
     * A fragment is shown either by class alone, or as an already built BaseFragment with a title
     * string.
     */
    void showFragment(Class<? extends android.support.v4.app.k_2> fragmentClass);
    void showFragmentWithTitle(String title, BaseFragment fragment);
    void showMainPage(ResultCallback<Place> callback);
    void hideMainPage(ResultCallback<Place> callback);
    /**
     * The plain list page takes zones; the selection variant instead takes places, a zone, a
     * camera position and an entry point.
     */
    void showListPage(List<Zone> zones, BaseFragment fragment);
    void showListPageWithSelection(List<Place> places, @f.a.a_2 Zone zone, CameraPosition cameraPosition, EntryPointDetails entryPoint);
    void showResultPage(ResultCallback<Place> callback, EntityResult result);
    void showResultPageWithOptions(ResultCallback<Place> callback, EntityResult result, boolean b);
    /**
     * The two category variants differ in taking an int value, or an Integer index plus a boolean.
     */
    void showCategoryPage(ResultCallback<Place> callback, @f.a.a_2 ReportProblemMode mode, int value);
    void showCategoryPageWithIndex(ResultCallback<Place> callback, @f.a.a_2 ReportProblemMode mode, @f.a.a_2 Integer index, boolean b2);
    void showAnswerPage(ResultCallback<Place> callback, CameraPosition cameraPosition, EntryPointDetails entryPoint);
    /**
     * The submit-page variants differ only in their extra data: text, a ReportProblemMode, a
     * MapIssueReportData with a camera position, or two booleans with a camera position.
     */
    void showSubmitPage(ResultCallback<Place> callback, EntryPointDetails entryPoint);
    void showSubmitPageWithText(ResultCallback<Place> callback, EntryPointDetails entryPoint, String text);
    void showSubmitPageWithCategory(@f.a.a_2 ResultCallback<Place> callback, EntryPointDetails entryPoint, @f.a.a_2 ReportProblemMode mode);
    void hideSubmitPage(ResultCallback<Place> callback, EntryPointDetails entryPoint);
    void showSubmitPageWithDetails(@f.a.a_2 ResultCallback<Place> callback, EntryPointDetails entryPoint, MapIssueReportData details, CameraPosition cameraPosition);
    void showSubmitPageWithFlags(@f.a.a_2 ResultCallback<Place> callback, EntryPointDetails entryPoint, boolean flag1, boolean flag2, CameraPosition cameraPosition);
    /**
     * Unlike many page methods, the hours editor takes no place callback; it gets HoursState, a
     * fragment and HoursOptions.
     */
    void showHoursEditor(HoursState hoursState, BaseFragment fragment, HoursOptions hoursOptions);
    void showConfirmation(ReportIssueModel model, ResultCallback<Place> callback, @f.a.a_2 String entityId);
    /**
     * Parallels ReportMapIssueSession's constructor, which also takes places, a zone and a
     * SearchResult2 segment.
     */
    void showPhotoPage(en<Place> places, @f.a.a_2 Zone zone, EntryPointDetails entryPoint, @f.a.a_2 SearchResult2 segment);
}
