/*
 * Static helpers that turn offline region data into values the UI and storage layers use: a user
 * info message, the bounds of a segment, an icon, status and size strings, a download size
 * estimate, a name for an unlabeled area and a connectivity check. The icon, status and progress
 * helpers start from OfflineRegion.getRegionState or its status message. getSizeText feeds
 * estimateSize, which uses boundsOf to estimate a region that has no byte count yet.
 */
package com.google.android.apps.gmm.offline.region;

import android.content.Context;
import android.os.Process;
import android.os.UserManager;
import android.text.format.DateFormat;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Connectivity;
import com.google.android.apps.gmm.shared.util.WrappedException;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Objects;
import com.google.au.a.a.messages.Coordinates;
import com.google.maps.gmm.proto3.DownloadError;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.RegionInfo;
import com.google.maps.gmm.proto3.RegionInfoBuilder;
import com.google.maps.gmm.proto3.Segment;
import com.google.maps.gmm.proto3.UpdateOptions;

import java.text.NumberFormat;

import javax.annotation.Nullable;

/**
 * Static utility functions for offline regions.
 */
public final class OfflineUtils {

	public static RegionInfo createUserInfo(Context context, @Nullable AccountId account) {
		// May be null; it is then used only if the account is not NO_ACCOUNT, and it becomes the
		// "notLoggedInAccount" name.
		String accountId = AccountId.getRawId(account);
		// Set the user name to be the account id of the account signed-in or set to a constant
		// value of "notLoggedInAccount" when user is not logged in.
		UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
		// The per-user serial number identifies the device user, and it becomes "0" when the
		// UserManager service is unavailable.
		String deviceId = Long.toString(userManager != null
				? userManager.getSerialNumberForUser(Process.myUserHandle()) : 0L);
		RegionInfoBuilder userInfo = RegionInfo.newBuilder();
		// NO_ACCOUNT sets only the description and leaves the name unset.
		if (Objects.equal(account, AccountId.NO_ACCOUNT)) {
			userInfo.setDescription(deviceId);
		} else {
			userInfo.setName(accountId != null ? accountId : "notLoggedInAccount");
			userInfo.setDescription(deviceId);
		}
		return userInfo.build();
	}


	/** Computes the latlng bounding box that a segment spans */
	public static LatLngBounds2 boundsOf(Segment segment) {
		// The segment's end becomes the south-west corner and its start the north-east one;
		// extending the builder with both points sets the box.
		LatLng2 sw = fromCoordinates(segment.end);
		if (sw == null) {
			throw new NullPointerException();
		}
		LatLng2 ne = fromCoordinates(segment.start);
		if (ne == null) {
			throw new NullPointerException();
		}
		LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
		builder.extend(sw.latitude, sw.longitude);
		builder.extend(ne.latitude, ne.longitude);
		return builder.build();
	}

	/** An unset corner reads as the default coordinates, as the message's getter would give. */
	private static LatLng2 fromCoordinates(@Nullable Coordinates coordinates) {
		Coordinates c = coordinates == null ? Coordinates.DEFAULT_INSTANCE : coordinates;
		// Millionths of a degree, the inverse of LatLng2.toCoordinates.
		return new LatLng2(c.latitudeE6 / 1e6, c.longitudeE6 / 1e6);
	}


	public static DrawableValue getIconFor(OfflineRegion region, boolean batterySaver) {
		DrawableValue icon;

		// Battery saver overrides the region state with a grey pin.
		if (batterySaver) {
			icon = AndroidResource.tintedDrawable(
					R.drawable.quantum_ic_offline_pin_googblue_36,
					AndroidResource.cachedColor(R.color.qu_grey_400)
			);
		} else {

			switch (region.getRegionState()) {
				case COMPLETE:
				case COMPLETE_BUT_NOT_YET_ACTIVE:
				case NOT_WANTED:
					icon = AndroidResource.cachedDrawable(
							R.drawable.quantum_ic_offline_pin_googblue_36
					);
					break;

				case FAILED:
				case EXPIRED:
					icon = AndroidResource.tintedDrawable(
							R.drawable.quantum_ic_warning_white_24,
							AndroidResource.cachedColor(R.color.qu_google_red_500)
					);
					break;

				case DOWNLOADING:
				case FINALIZING_DOWNLOADING:
				case FINALIZING_UPDATING:
				case UPDATING:
					icon = AndroidResource.tintedDrawable(
							R.drawable.ic_qu_map_downloading,
							AndroidResource.cachedColor(R.color.qu_google_blue_500)
					);
					break;

				case RECOMMENDED:
					icon = AndroidResource.tintedDrawable(
							R.drawable.quantum_ic_file_download_black_36,
							AndroidResource.cachedColor(R.color.qu_google_blue_500)
					);
					break;

				case TO_BE_DOWNLOADED:
				case TO_BE_UPDATED:
				case AUTOMATIC:
					icon = AndroidResource.tintedDrawable(
							R.drawable.ic_qu_map_waiting,
							AndroidResource.cachedColor(R.color.qu_google_blue_500)
					);
					break;
				// Every RegionDownloadState constant is listed above, so this branch only
				// satisfies Java's definite assignment of icon.
				default:
					icon = AndroidResource.cachedDrawable(
							R.drawable.quantum_ic_offline_pin_googblue_36
					);
			}
		}
		return icon;
	}

	public static CharSequence getStatusText(Context context, OfflineRegion region, boolean isTablet) {
		String statusText = "";

		// RECOMMENDED and NOT_WANTED fall through to the default and keep the empty string.
		switch (region.getRegionState()) {
			case TO_BE_DOWNLOADED:
			case AUTOMATIC:
				statusText = context.getString(R.string.OFFLINE_REGION_LIST_STATUS_WAITING_TO_SAVE);
				break;
			case DOWNLOADING:
			case FINALIZING_DOWNLOADING:
				statusText = context.getString(R.string.OFFLINE_REGION_LIST_STATUS_SAVING, progressOf(region));
				break;
			case COMPLETE:
			case COMPLETE_BUT_NOT_YET_ACTIVE:
				int statusFormat = isTablet
						? R.string.OFFLINE_REGION_LIST_STATUS_SAVED_SHORT
						: R.string.OFFLINE_REGION_LIST_STATUS_SAVED;
				// Size is rounded up to whole mebibytes: 5,000,000 bytes is about 4.77, which
				// shows as 5.
				long roundedSize = (long) Math.ceil((double) region.getProto().byteCount / (1024d * 1024d));
				String date = DateFormat.getMediumDateFormat(context).format(region.getProto().lastUpdateMillis);
				statusText = context.getString(statusFormat, roundedSize, date);
				break;
            case TO_BE_UPDATED:
                statusText = context.getString(R.string.OFFLINE_REGION_LIST_STATUS_WAITING_TO_UPDATE);
                break;
            case UPDATING:
            case FINALIZING_UPDATING:
                statusText = context.getString(R.string.OFFLINE_REGION_LIST_STATUS_UPDATING, progressOf(region));
                break;
            case FAILED:
                DownloadError error = DownloadError.forNumber(region.getProto().getProgressPercent());
                // A user-cancelled update reads as canceled; every other code, including unknown
                // ones, reads as failed.
                statusText = ((error == null ? DownloadError.NONE : error) == DownloadError.UPDATE_CANCELLED_BY_USER)
                        ? context.getString(R.string.OFFLINE_REGION_LIST_STATUS_CANCELED)
                        : context.getString(R.string.OFFLINE_REGION_LIST_STATUS_FAILED);
                break;
            case EXPIRED:
                statusText = context.getString(R.string.OFFLINE_REGION_LIST_STATUS_EXPIRED);
                break;
            default:
                break;
		}

		return statusText;
	}

	/** The download progress that the saving and updating texts show. */
	private static int progressOf(OfflineRegion region) {
		// A missing options message reads as the default instance's progress.
		UpdateOptions options = region.getProto().options;
		return (options == null ? UpdateOptions.DEFAULT_INSTANCE : options).progress;
	}

	public static CharSequence getSizeText(Context context, OfflineRegion region, @Nullable CacheSizeLimits sizeLimits) {
		String sizeText = "";
		if (region != null && sizeLimits != null) {
			// startTimeMillis is passed in the bytes position, so a zero value selects the
			// new-region estimate; a missing schedule becomes the default Payload2.
			long bytes = estimateSize(
					region.getProto().startTimeMillis, region.getProto().schedule == null ? Payload2.DEFAULT_INSTANCE : region.getProto().schedule, sizeLimits);
			sizeText = context.getString(R.string.OFFLINE_FORMATTED_DOWNLOAD_SIZE, bytes);
		}
		return sizeText;
	}

	public static long estimateSize(long bytes, Payload2 schedule, CacheSizeLimits sizeLimits) {
		final long estimatedSize;
		// With a zero byte count, only a schedule of mode 1 carries a Segment payload; any other
		// mode measures the default Segment instead, and limitFor turns the scaled area into a
		// size.
		if (bytes == 0) {  // New region
			// Area of the bounding box scaled by the square of the mean Earth radius in meters.
			estimatedSize = sizeLimits.limitFor(
					(long) (boundsOf(
							schedule.mode == 1
									? (Segment) schedule.payload
									: Segment.DEFAULT_INSTANCE
					).area() * 6.371009E06 * 6.371009E06)
			);
		} else {
			// Uses floating-point division so partial mebibytes round up: 3,145,728 bytes gives 3,
			// and 3,145,729 gives 4.
			estimatedSize = (long) Math.ceil((double) bytes / (1024 * 1024));
		}
		return estimatedSize;
	}

	public static String formatUnlabeledName(Context context, int numberInSequence) {
		// The number is formatted with the configuration locale, so grouping and digits follow the
		// user's language.
		NumberFormat format = NumberFormat.getInstance(context.getResources().getConfiguration().locale);
		String name;
		try {
			name = context.getString(R.string.OFFLINE_UNLABELED_AREA_NAME, format.format(numberInSequence));
		} catch (NumberFormatException ex) {
			// Fall back to plain digits.
			name = context.getString(R.string.OFFLINE_UNLABELED_AREA_NAME, Integer.toString(numberInSequence));
		}
		return name;
	}

	final static Boolean isOfflineAvailable(Context context) {
		Boolean deviceOrientation;
		try {
			// Offline use is reported as available exactly when the device has a network
			// connection.
			deviceOrientation = Connectivity.isNetworkConnected(context);
		} catch (WrappedException e) {
			deviceOrientation = false;
		}
		return deviceOrientation;
	}
}
