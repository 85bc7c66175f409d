/*
 * Holds every option of a directions request as an immutable value: eight boolean flags, the
 * result view mode, an optional fetcher, an optional transit step group index and two optional
 * tracking strings. The package-private constructor stores its thirteen arguments unchecked, and
 * each accessor returns its field. equals, hashCode and toString cover all thirteen values in the
 * same order, so two requests with the same values compare equal.
 */
package com.google.android.apps.gmm.directions.api;

import javax.annotation.Nullable;

final class PrefetchedState extends DirectionsRequests {
	private final boolean showShareTripDialog;
	private final boolean showFromMyLocation;
	private final boolean shouldRefresh;
	private final boolean hasBeenOfferedRefinement;
	private final boolean showResumeNavigationNotification;
	private final boolean replaceTopmostDirectionsFragment;
	private final boolean swapWithCurrentFragment;
	/**
	 * This field is not marked nullable. equals and hashCode call methods on it directly, so a
	 * null view mode makes them throw NullPointerException.
	 */
	private final DirectionsMode resultViewMode;
	private final DirectionsRequestBuilder2 fetcher;
	private final boolean showTransitGuidanceUpdate;
	/**
	 * Boxed so that null can mean no index. Null compares equal only to null and hashes as 0.
	 */
	private final Integer transitStepGroupIndex;
	private final String eventTrackFile;
	private final String trackMessage;

	/**
	 * Takes the values by position, so callers must keep the eight booleans in order, because
	 * swapping two of them still compiles.
	 */
	PrefetchedState(boolean showShareTripDialog,
				   boolean showFromMyLocation,
				   boolean shouldRefresh,
				   boolean hasBeenOfferedRefinement,
				   boolean showResumeNavigationNotification,
				   boolean replaceTopmostDirectionsFragment,
				   boolean swapWithCurrentFragment,
				   DirectionsMode resultViewMode,
				   @Nullable DirectionsRequestBuilder2 fetcher,
				   boolean showTransitGuidanceUpdate,
				   @Nullable Integer transitStepGroupIndex,
				   @Nullable String eventTrackFile,
				   @Nullable String trackMessage) {
		this.showShareTripDialog = showShareTripDialog;
		this.showFromMyLocation = showFromMyLocation;
		this.shouldRefresh = shouldRefresh;
		this.hasBeenOfferedRefinement = hasBeenOfferedRefinement;
		this.showResumeNavigationNotification = showResumeNavigationNotification;
		this.replaceTopmostDirectionsFragment = replaceTopmostDirectionsFragment;
		this.swapWithCurrentFragment = swapWithCurrentFragment;
		this.resultViewMode = resultViewMode;
		this.fetcher = fetcher;
		this.showTransitGuidanceUpdate = showTransitGuidanceUpdate;
		this.transitStepGroupIndex = transitStepGroupIndex;
		this.eventTrackFile = eventTrackFile;
		this.trackMessage = trackMessage;
    }

	@Override
	public final boolean showShareTripDialog() {
		return this.showShareTripDialog;
	}

	@Override
	public final boolean showFromMyLocation() {
		return this.showFromMyLocation;
	}

	@Override
	public final boolean shouldRefresh() {
		return this.shouldRefresh;
	}

	@Override
	public final boolean hasBeenOfferedRefinement() {
		return this.hasBeenOfferedRefinement;
	}

	@Override
	public final boolean showResumeNavigationNotification() {
		return this.showResumeNavigationNotification;
	}

	@Override
	public final boolean replaceTopmostDirectionsFragment() {
		return this.replaceTopmostDirectionsFragment;
	}

	@Override
	public final boolean swapWithCurrentFragment() {
		return this.swapWithCurrentFragment;
	}

	@Override
	public final DirectionsMode getResultViewMode() {
		return this.resultViewMode;
	}

	@Override
	@Nullable
	public final DirectionsRequestBuilder2 getFetcher() {
		return this.fetcher;
	}

	@Override
	public final boolean showTransitGuidanceUpdate() {
		return this.showTransitGuidanceUpdate;
	}

	@Override
	@Nullable
	public final Integer getTransitStepGroupIndex() {
		return this.transitStepGroupIndex;
	}

	@Override
	@Nullable
	public final String getEventTrackFile() {
		return this.eventTrackFile;
	}

	@Override
	@Nullable
	public final String getTrackMessage() {
		return this.trackMessage;
	}

	@Override
	public final String toString() {
		// String.valueOf turns null values into "null", so toString works even when the optional
		// fields or the view mode are null.
		String resultViewModeString = String.valueOf(this.resultViewMode);
		String fetcherString = String.valueOf(this.fetcher);
		String transitStepGroupIndexString = String.valueOf(this.transitStepGroupIndex);
		String eventTrackFile = this.eventTrackFile;
		String trackMessage = this.trackMessage;
		// The capacity is only a size hint. 343 is the 303 characters of fixed text appended below
		// plus 5 for each of the eight booleans written as "false". The other terms are the
		// lengths of the five object values, with a null one counted as "null".
		StringBuilder builder = new StringBuilder(resultViewModeString.length() + 343 + fetcherString.length()
				+ transitStepGroupIndexString.length() + String.valueOf(eventTrackFile).length()
				+ String.valueOf(trackMessage).length());
		builder.append("Prefetched{showShareTripDialog=");
		builder.append(this.showShareTripDialog);
		builder.append(", showFromMyLocation=");
		builder.append(this.showFromMyLocation);
		builder.append(", shouldRefresh=");
		builder.append(this.shouldRefresh);
		builder.append(", hasBeenOfferedRefinement=");
		builder.append(this.hasBeenOfferedRefinement);
		builder.append(", showResumeNavigationNotification=");
		builder.append(this.showResumeNavigationNotification);
		builder.append(", replaceTopmostDirectionsFragment=");
		builder.append(this.replaceTopmostDirectionsFragment);
		builder.append(", swapWithCurrentFragment=");
		builder.append(this.swapWithCurrentFragment);
		builder.append(", resultViewMode=");
		builder.append(resultViewModeString);
		builder.append(", fetcher=");
		builder.append(fetcherString);
		builder.append(", showTransitGuidanceUpdate=");
		builder.append(this.showTransitGuidanceUpdate);
		builder.append(", transitStepGroupIndex=");
		builder.append(transitStepGroupIndexString);
		builder.append(", eventTrackFile=");
		builder.append(eventTrackFile);
		builder.append(", trackMessage=");
		builder.append(trackMessage);
		builder.append("}");
		return builder.toString();
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Any DirectionsRequests is accepted and read through its accessors, so an instance of
		// another subclass with the same values counts as equal. Such a subclass must hash the
		// same fields the same way to keep hashCode consistent with this.
		if (!(o instanceof DirectionsRequests)) {
			return false;
		}
		DirectionsRequests other = (DirectionsRequests) o;
		// Fields are compared in declaration order, and && stops at the first mismatch. The four
		// nullable fields use the null-safe form, where two nulls match.
		return this.showShareTripDialog == other.showShareTripDialog()
				&& this.showFromMyLocation == other.showFromMyLocation()
				&& this.shouldRefresh == other.shouldRefresh()
				&& this.hasBeenOfferedRefinement == other.hasBeenOfferedRefinement()
				&& this.showResumeNavigationNotification == other.showResumeNavigationNotification()
				&& this.replaceTopmostDirectionsFragment == other.replaceTopmostDirectionsFragment()
				&& this.swapWithCurrentFragment == other.swapWithCurrentFragment()
				&& this.resultViewMode.equals(other.getResultViewMode())
				&& (this.fetcher != null ? this.fetcher.equals(other.getFetcher()) : other.getFetcher() == null)
				&& this.showTransitGuidanceUpdate == other.showTransitGuidanceUpdate()
				&& (this.transitStepGroupIndex != null
						? this.transitStepGroupIndex.equals(other.getTransitStepGroupIndex())
						: other.getTransitStepGroupIndex() == null)
				&& (this.eventTrackFile != null ? this.eventTrackFile.equals(other.getEventTrackFile())
						: other.getEventTrackFile() == null)
				&& (this.trackMessage != null ? this.trackMessage.equals(other.getTrackMessage())
						: other.getTrackMessage() == null);
	}

	@Override
	public final int hashCode() {
		// Each step XORs one field's hash into the running value and multiplies by 1000003 with
		// int overflow, in the same field order as equals. Booleans count as 1231 or 1237, as in
		// Boolean.hashCode, and null fields count as 0.
		int hash = ((this.showShareTripDialog ? 1231 : 1237) ^ 1000003) * 1000003;
		hash = ((this.showFromMyLocation ? 1231 : 1237) ^ hash) * 1000003;
		hash = ((this.shouldRefresh ? 1231 : 1237) ^ hash) * 1000003;
		hash = ((this.hasBeenOfferedRefinement ? 1231 : 1237) ^ hash) * 1000003;
		hash = ((this.showResumeNavigationNotification ? 1231 : 1237) ^ hash) * 1000003;
		hash = ((this.replaceTopmostDirectionsFragment ? 1231 : 1237) ^ hash) * 1000003;
		// This line and the fetcher line below each fold two fields at once: the view mode after
		// swapWithCurrentFragment, and showTransitGuidanceUpdate after fetcher. Each still follows
		// the one-field-per-step pattern.
		hash = (((this.swapWithCurrentFragment ? 1231 : 1237) ^ hash) * 1000003 ^ this.resultViewMode.hashCode()) * 1000003;
		DirectionsRequestBuilder2 fetcher = this.fetcher;
		hash = (((fetcher != null ? fetcher.hashCode() : 0) ^ hash) * 1000003 ^ (this.showTransitGuidanceUpdate ? 1231 : 1237)) * 1000003;
		Integer transitStepGroupIndex = this.transitStepGroupIndex;
		hash = ((transitStepGroupIndex != null ? transitStepGroupIndex.hashCode() : 0) ^ hash) * 1000003;
		String eventTrackFile = this.eventTrackFile;
		hash = ((eventTrackFile != null ? eventTrackFile.hashCode() : 0) ^ hash) * 1000003;
		String trackMessage = this.trackMessage;
		// The last field is XORed in without a final multiply.
		return hash ^ (trackMessage != null ? trackMessage.hashCode() : 0);
	}
}
