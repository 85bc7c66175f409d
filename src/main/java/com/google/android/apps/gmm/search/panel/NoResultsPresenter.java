/*
 * Models the panel shown when a search finds nothing. updateFromSearchResults turns SearchResults
 * into flags, and the Boolean getters combine those flags into states: isSelectable outranks
 * isCollapsible, and both rule out isVisible. getSummary, getHint and getError choose strings from
 * the same states. getIcon runs the action that matches the link text getError shows. The flags
 * are fields, so one instance can be refreshed with new results.
 */
package com.google.android.apps.gmm.search.panel;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.search.SearchModule;
import com.google.android.apps.gmm.search.model.RefinementsModel;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.messages.PersonalSearchMetadata;
import com.google.maps.proto.EntryPoint;

import javax.annotation.Nullable;
import javax.inject.Provider;

/** Presents the empty state of a search that returned no results. */
public final class NoResultsPresenter implements RefinementsModel {

  @Nullable private final Runnable doneAction;
  @Nullable private final Runnable editFiltersAction;
  @Nullable private final Runnable editTimelineAction;

  private final Activity activity;
  private final PlaceSubmitter addAPlaceLauncher;

  /**
   * These flags are written by updateFromSearchResults and read by every predicate below; each
   * starts false.
   */
  private boolean isLoading;
  private boolean hasFilters;
  private boolean hasResults;
  private boolean hasTimeline;
  private boolean isOffline;
  private boolean hasServerError;
  private boolean hasPersonalPlaces;
  private boolean hasMissingResultsHint;
  private boolean canShowFilterHint;

  public NoResultsPresenter(
      Activity activity,
      @Nullable Runnable doneAction,
      @Nullable SearchResults results,
      @Nullable Runnable editFiltersAction,
      @Nullable Runnable editTimelineAction,
      Provider<PlaceSubmitter> addAPlaceLauncher) {
    this.isLoading = false;
    this.activity = activity;
    this.doneAction = doneAction;
    // Runs before the action fields are assigned; it reads only results and writes only flags, so
    // the order does not affect it.
    this.updateFromSearchResults(results);
    this.editFiltersAction = editFiltersAction;
    this.editTimelineAction = editTimelineAction;
    // The PlaceSubmitter is resolved from its provider once here, and every getFooter call reuses
    // it.
    this.addAPlaceLauncher = addAPlaceLauncher.get();
  }

  public void updateFromSearchResults(@Nullable SearchResults results) {
    if (results != null) {
      hasResults = results.size() > 0;
      // Personal places count as present only when the metadata read from results differs from
      // PersonalSearchMetadata.DEFAULT_INSTANCE; an unset message reads as that default instance
      // and so gives false.
      hasPersonalPlaces =
          !PersonalSearchMetadata.DEFAULT_INSTANCE.equals(
              results.personalSearchMetadata.getMessage(
                  (dp) PersonalSearchMetadata.DEFAULT_INSTANCE.a(br.d, null),
                  PersonalSearchMetadata.DEFAULT_INSTANCE));
      com.google.android.apps.gmm.search.refinements.model.RefinementsModel refinementsModel =
          results.refinements;
      // Filters are present when the refinements proto has at least one entry.
      hasFilters = refinementsModel.toProto().entries.size() > 0;
      // The filter hint can apply when personal places or filters may be narrowing the results.
      canShowFilterHint = hasPersonalPlaces || hasFilters;
      hasMissingResultsHint =
          refinementsModel.isSelected(
              16,
              com.google.android.apps.gmm.search.refinements.model.RefinementsModel.defaultParams);
      isLoading = results.isLoading();
      hasTimeline = results.getTimeline() != null;
      isOffline = results.fromOffline;
    } else {
      // A null results object is treated as a server error, and every other flag is cleared so
      // that no other state can show.
      hasServerError = true;
      hasResults = false;
      hasPersonalPlaces = false;
      hasFilters = false;
      canShowFilterHint = false;
      hasMissingResultsHint = false;
      isLoading = false;
      hasTimeline = false;
      isOffline = false;
    }
  }

  @Override
  public Boolean isOpen() {
    // Open means no timeline, not loading and zero results; each state predicate below also
    // requires these three conditions.
    return !hasTimeline && !isLoading && !hasResults;
  }

  @Override
  public Boolean isVisible() {
    // Visible is the plain empty state: open, but neither selectable nor collapsible, and neither
    // offline nor a server error.
    return !hasTimeline
        && !isLoading
        && !hasResults
        && !isCollapsible()
        && !isSelectable()
        && !isOffline
        && !hasServerError;
  }

  @Override
  public Boolean isCollapsible() {
    // Collapsible needs a reason to suggest adjusting filters, and it yields to isSelectable. For
    // example, open with hasFilters true and hasMissingResultsHint false gives collapsible true;
    // setting that hint as well makes selectable true and collapsible false.
    return !hasTimeline && !isLoading && !hasResults && canShowFilterHint && !isSelectable();
  }

  @Override
  public Boolean isSelectable() {
    // Selectable is open plus the missing-results hint, and it outranks every other state.
    return !hasTimeline && !isLoading && !hasResults && hasMissingResultsHint;
  }

  @Override
  public Boolean isLoading() {
    // Returns true only when the collapsible state applies and personal places are present; it
    // does not read the isLoading field.
    return hasPersonalPlaces && isCollapsible();
  }

  @Override
  public dk getHeader() {
    // Runs the edit-filters action when one was supplied; without one it does nothing and still
    // returns dk.a.
    if (editFiltersAction != null) {
      editFiltersAction.run();
    }
    return dk.a;
  }

  @Override
  public dk getBody() {
    if (editTimelineAction != null) {
      editTimelineAction.run();
    }
    return dk.a;
  }

  @Override
  public dk getFooter() {
    // Runs the done action if there is one. It then calls setLoading on the add-a-place submitter
    // with a ZERO_SEARCH_RESULTS submission and true, and that call happens even when doneAction
    // is null.
    if (doneAction != null) {
      doneAction.run();
    }

    addAPlaceLauncher.setLoading(
        new PlaceSubmission(EntryPoint.ZERO_SEARCH_RESULTS, "", "", null, "", "", "", ""), true);
    return dk.a;
  }

  @Override
  public Boolean isHighlighted() {
    // Depends only on whether a done action was supplied, not on the search state.
    return doneAction != null;
  }

  @Override
  public CharSequence getSummary() {
    // Picks the title by priority: offline, then server error, then the selectable state, and
    // otherwise the generic no-results string.
    return isOffline
        ? activity.getString(SearchModule.NO_RESULTS_OFFLINE)
        : hasServerError
            ? activity.getString(SearchModule.NO_RESULTS_SERVER_ERROR)
            : isSelectable()
                ? activity.getString(SearchModule.NO_RESULTS_VISIT_HISTORY_TITLE)
                : activity.getString(R.string.RESTRICTION_NO_RESULTS);
  }

  @Override
  @Nullable
  public CharSequence getHint() {
    // The hint uses a different priority from the summary: selectable, collapsible, offline,
    // server error, then the generic suggestion only when visible. Otherwise it returns null, for
    // example while loading.
    return isSelectable()
        ? activity.getString(R.string.RESTRICTION_ARE_WE_MISSING_RESULTS)
        : isCollapsible()
            ? activity.getString(R.string.RESTRICTION_TRY_ADJUSTING_YOUR_FILTERS)
            : isOffline
                ? activity.getString(SearchModule.NO_RESULTS_CONNECT_TO_INTERNET)
                : hasServerError
                    ? activity.getString(SearchModule.NO_RESULTS_SOMETHING_HAPPENED)
                    : isVisible() ? activity.getString(SearchModule.SEARCH_TRY_SOMETHING_ELSE) : null;
  }

  @Override
  @Nullable
  public CharSequence getError() {
    // The link text follows the same branches as getIcon, so the label matches the action that
    // runs: timeline edit, filter edit, done, or null when none applies.
    return isSelectable()
        ? activity.getString(R.string.RESTRICTION_EDIT_TIMELINE)
        : isCollapsible()
            ? activity.getString(SearchModule.RESTRICTION_EDIT_FILTERS)
            : isHighlighted() ? activity.getString(SearchModule.NO_RESULTS_POPOP_DONE_LINK) : null;
  }

  @Override
  public dk getIcon() {
    // Dispatches by the same priority as getError. In the selectable and collapsible branches,
    // nothing happens when the matching action is absent.
    if (isSelectable()) {
      if (editTimelineAction != null) {
        editTimelineAction.run();
      }
    } else if (isCollapsible()) {
      if (editFiltersAction != null) {
        editFiltersAction.run();
      }
    } else if (isHighlighted()) {
      // isHighlighted already requires doneAction to be non-null, so this throw is reached only if
      // that condition no longer holds.
      if (doneAction == null) {
        throw new NullPointerException();
      }
      doneAction.run();
    }
    return dk.a;
  }
}
