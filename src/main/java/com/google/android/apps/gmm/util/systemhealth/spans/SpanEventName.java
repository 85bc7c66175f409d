/*
 * Lists the span events that can be tracked, each with an integer code and four cu values built
 * from label strings. The labels are a base label and three more, typically the base followed by
 * Diff, Start and End. The codes run from 0 to 29 in declaration order, so each constant's code
 * equals its ordinal. All thirty constants build their four cu values when the enum class is
 * initialized, which gives 120 instances in total.
 */
package com.google.android.apps.gmm.util.systemhealth.spans;

import com.google.android.libraries.performance.primes.cu;

public enum SpanEventName {

	/**
	 * Code 0 holds the fallback entry, whose labels are lowercase unlike those of every other
	 * entry.
	 */
	UNKNOWN_EVENT_SPAN_NAME(0, "unknown", "unknownDiff", "unknownStart", "unknownEnd"),
	/**
	 * Codes 1 and 2 cover a service and a session lifetime, while every entry from code 3 onward
	 * carries labels naming a fragment.
	 */
	NAVIGATION_SERVICE_CREATE_TO_DESTROY(1, "NavigationServiceCreateToDestroy",
			"NavigationServiceCreateToDestroyDiff",
			"NavigationServiceCreateToDestroyStart",
			"NavigationServiceCreateToDestroyEnd"),
	NAVIGATION_SESSION_START_TO_FINISH(2,
			"NavigationSessionStartToFinish",
			"NavigationSessionStartToFinishDiff",
			"NavigationSessionStartToFinishStart",
			"NavigationSesseionStartToFinishEnd"),
	ADD_A_PLACE_FRAGMENT(3, "AddAPlaceFragment", "AddAPlaceFragmentDiff",
			"AddAPlaceFragmentStart", "AddAPlaceFragmentEnd"),
	ADD_A_PLACE_ACTIVITY_FRAGMENT(4,
			"AddAPlaceActivityFragment", "AddAPlaceActivityFragmentDiff",
			"AddAPlaceActivityFragmentStart",
			"AddAPlaceActivityFragmentEnd"),
	/**
	 * These labels read AddAPlaceActivityPhotoOnlyFragment, which is not derived from the constant
	 * name, so any lookup by label must use the string exactly as written.
	 */
	ADD_A_PLACE_PHOTO_ONLY_FRAGMENT(5,
			"AddAPlaceActivityPhotoOnlyFragment",
			"AddAPlaceActivityPhotoOnlyFragmentDiff",
			"AddAPlaceActivityPhotoOnlyFragmentStart",
			"AddAPlaceActivityPhotoOnlyFragmentEnd"),
	AGENCY_INFO_FRAGMENT(6, "AgencyInfoFragment", "AgencyInfoFragmentDiff",
			"AgencyInfoFragmentStart", "AgencyInfoFragmentEnd"),
	AROUND_ME_FRAGMENT(7, "AroundMeFragment", "AroundMeFragmentDiff",
			"AroundMeFragmentStart", "AroundMeFragmentEnd"),
	CONTRIBUTIONS_FRAGMENT(8, "ContributionsFragment",
			"ContributionsFragmentDiff", "ContributionsFragmentStart",
			"ContributionsFragmentEnd"),
	DIRECTIONS_FRAGMENT(9, "DirectionsFragment", "DirectionsFragmentDiff",
			"DirectionsFragmentStart", "DirectionsFragmentEnd"),
	EDIT_PHOTOS_FRAGMENT(10, "EditPhotosFragment", "EditPhotosFragmentDiff",
			"EditPhotosFragmentStart", "EditPhotosFragmentEnd"),
	EXPLORE_ACTIVITY_FRAGMENT(11,
			"ExploreActivityFragment", "ExploreActivityFragmentDiff",
			"ExploreActivityFragmentStart", "ExploreActivityFragmentEnd"),
	FREE_NAV_FRAGMENT(12, "FreeNavFragment", "FreeNavFragmentDiff",
			"FreeNavFragmentStart", "FreeNavFragmentEnd"),
	/**
	 * The entry is deprecated but keeps its explicit code 13, so the codes of later entries stay
	 * unchanged. Removing it would still shift their ordinals by one.
	 */
	@Deprecated INITIAL_GMM_FRAGMENT(13, "InitialGmmFragment",
			"InitialGmmFragmentDiff", "InitialGmmFragmentStart",
			"InitialGmmFragmentEnd"),
	NAVIGATION_DASHBOARD_FRAGMENT(14,
			"NavigationDashboardFragment", "NavigationDashboardFragmentDiff",
			"NavigationDashboardFragmentStart", "NavigationDashboardFragmentEnd"),
	PLACE_LIST_DETAILS_FRAGMENT(15, "PlaceListDetailsFragment",
			"PlaceListDetailsFragmentDiff", "PlaceListDetailsFragmentStart",
			"PlaceListDetailsFragmentEnd"),
	START_SCREEN_FRAGMENT(16, "StartScreenFragment", "StartScreenFragmentDiff",
			"StartScreenFragmentStart", "StartScreenFragmentEnd"),
	SEARCH_LOADING_FRAGMENT(17, "SearchLoadingFragment",
			"SearchLoadingFragmentDiff", "SearchLoadingFragmentStart",
			"SearchLoadingFragmentEnd"),
	SEARCH_LIST_FRAGMENT(18, "SearchListFragment", "SearchListFragmentDiff",
			"SearchListFragmentStart", "SearchListFragmentEnd"),
	SEARCH_CAROUSEL_FRAGMENT(19, "SearchCarouselFragment"
			, "SearchCarouselFragmentDiff", "SearchCarouselFragmentStart",
			"SearchCarouselFragmentEnd"),
	SEARCH_START_PAGE_FRAGMENT(20, "SearchStartPageFragment",
			"SearchStartPageFragmentDiff", "SearchStartPageFragmentStart",
			"SearchStartPageFragmentEnd"),
	SEARCH_SUGGEST_FRAGMENT(21, "SearchSuggestFragment",
			"SearchSuggestFragmentDiff", "SearchSuggestFragmentStart",
			"SearchSuggestFragmentEnd"),
	TRANSIT_DIRECTIONS_LOADING_FRAGMENT(22,
			"TransitDirectionsLoadingFragment",
			"TransitDirectionsLoadingFragmentDiff",
			"TransitDirectionsLoadingFragmentStart",
			"TransitDirectionsLoadingFragmentEnd"),
	TRAFFIC_INCIDENT_FRAGMENT(23, "TrafficIncidentFragment",
			"TrafficIncidentFragmentDiff", "TrafficIncidentFragmentStart",
			"TrafficIncidentFragmentEnd"),
	WEB_VIEW_FRAGMENT(24, "WebViewFragment", "WebViewFragmentDiff",
			"WebViewFragmentStart", "WebViewFragmentEnd"),
	HOME_FRAGMENT(25, "HomeFragment", "HomeFragmentDiff",
			"HomeFragmentStart", "HomeFragmentEnd"),
	COMMUTE_DRIVING_IMMERSIVE_FRAGMENT(26,
			"CommuteDrivingImmersiveFragment",
			"CommuteDrivingImmersiveFragmentDiff",
			"CommuteDrivingImmersiveFragmentStart",
			"CommuteDrivingImmersiveFragmentEnd"),
	TRANSIT_COMMUTE_BOARD_FRAGMENT(27,
			"TransitCommuteBoardFragment", "TransitCommuteBoardFragmentDiff",
			"TransitCommuteBoardFragmentStart",
			"TransitCommuteBoardFragmentEnd"),
	V3_STATION_FRAGMENT(28, "V3StationFragment", "V3StationFragmentDiff",
			"V3StationFragmentStart", "V3StationFragmentEnd"),
	/**
	 * This is the last entry, at code 29, so an entry appended after it takes code 30 to keep code
	 * and ordinal equal.
	 */
	TRANSIT_LINE_FRAGMENT(29, "TransitLineFragment", "TransitLineFragmentDiff",
			"TransitLineFragmentStart", "TransitLineFragmentEnd");

	/**
	 * The code comes from the first constructor argument, not from ordinal(), so reordering the
	 * entries leaves each code unchanged.
	 */
	public final int code;
	/**
	 * Built from the base label; the three fields below take the second, third and fourth label
	 * arguments in that order.
	 */
	public final cu primesName;
	public final cu primesDiffName;
	public final cu primesStartName;
	public final cu primesEndName;

	/**
	 * The arguments are positional Strings, so swapping the start and end strings in an entry
	 * would swap primesStartName and primesEndName with no compile error.
	 */
	private SpanEventName(int code, String name, String diffName,
			String startName, String endName) {
		this.code = code;
		this.primesName = new cu(name);
		this.primesDiffName = new cu(diffName);
		this.primesStartName = new cu(startName);
		this.primesEndName = new cu(endName);
	}
}
