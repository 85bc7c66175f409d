/*
 * Drives the parking-location bottom sheet: it formats text from a ParkingLocation, builds and
 * caches the toolbar actions, opens the remaining-time picker dialog and composes share messages.
 * The constructor wires the parts in order: the remaining-time label, a place annotation
 * controller with this presenter as its listener, a place sheet model, the inner
 * ParkingLocationViewModelImpl built from those two, and the photo source. Click listeners in this
 * package reach back into its public fields and shareLocation. The needsRefresh flag, set by
 * ConfirmClickListener, makes getToolbarActions rebuild its cached list on the next call.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ActionButton;
import com.google.android.apps.gmm.base.defaults.FixedItemListProvider;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.parkinglocation.LegacyStatus;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.parkinglocation.layout.ParkingLocationPlaceholderLayout;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.android.apps.gmm.parkinglocation.util.ParkingLocationFormatter;
import com.google.android.apps.gmm.parkinglocation.viewmodel.ParkingLocationLayoutModel;
import com.google.android.apps.gmm.parkinglocation.viewmodel.ParkingLocationViewModel;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.parkinglocation.ParkingLocationPhotoSource;
import com.google.android.apps.gmm.place.parkinglocation.ParkingLocationPhotos;
import com.google.android.apps.gmm.place.placecard.PlaceAnnotationController;
import com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory;
import com.google.android.apps.gmm.place.placecard.PlaceAnnotationListener;
import com.google.android.apps.gmm.place.placecard.PlaceSheetViewModel;
import com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory;
import com.google.android.apps.gmm.place.heroimage.metrics.ScreenSize;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DurationStyle;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ParkingLocationPresenter
		implements ParkingLocationLayoutModel, PlaceAnnotationListener {
	public final PlaceSheetViewModel placeModel;
	/**
	 * Both heights are plain mutable fields that getPeekHeight and getMaxHeight return as-is; this
	 * class never assigns them, so they read 0 until a caller sets them.
	 */
	public float peekHeight;
	public float maxHeight;
	public final BaseFragmentActivity fragment;
	@f.a.a_2
	public ParkingTimePicker countdown;
	public ParkingLocation parkingLocation;
	public final ParkingTimeCallback sheetController;
	public final f.b.b_2<ParkingLocationSource> locationProvider;
	private final SheetController sheet;
	/**
	 * Remaining-time text computed once in the constructor by formatTimeRemaining and returned by
	 * getTimeText.
	 */
	public String lastLabel;
	@f.a.a_2
	private ItemGroup cachedActions;
	private final DialogInterface.OnClickListener pickerClickListener = new TimePickerConfirmListener(this);
	public final Clock clock;
	public final ParkingLocationPhotoSource sheetState;
	private final f.b.b_2<RouteSharer> sharingProvider;
	private final Binder2 viewFactory;
	public final PlaceAnnotationController placeState;
	private final ParkingLocationFormatter parkingLocationUtil;
	/**
	 * Set by ConfirmClickListener and cleared again once getToolbarActions has rebuilt the list.
	 */
	public boolean needsRefresh;
	public final ParkingLocationViewModelImpl viewModel;
	@Override
	public final ParkingLocationViewModel getViewModel() {
		return viewModel;
	}
	@Override
	public final Float getDensityScale() {
		Resources res = fragment.getResources();
		AppFlags flags = AppFlags.forConfiguration(res.getConfiguration());
		boolean isTablet = flags.isTablet;
		boolean isLandscape = flags.isLandscape;
		float scale = ScreenSize.fromDisplayMetrics(res.getDisplayMetrics()).widthDp >= 590 ? 1.5F
				: 2.0F;
		return !isTablet && isLandscape ? 4.0F : scale;
	}
	@Override
	public final Float getPeekHeight() {
		return peekHeight;
	}
	@Override
	public final Float getMaxHeight() {
		return maxHeight;
	}
	@Override
	public final String getHeaderText() {
		if (bf.a(parkingLocation.getLabel())) {
			return fragment.getString(
					R.string.PARKING_LOCATION_LABEL);
		}
		BaseFragmentActivity ageString = fragment;
		Object[] ageStringd = new Object[1];
		String label = parkingLocation.getLabel();
		if (label == null) {
			throw new NullPointerException();
		}
		ageStringd[0] = label;
		return ageString.getString(
				R.string.PARKING_LOCATION_NEAR, ageStringd);
	}
	@Override
	public final DefaultInstanceHolder onResetLocation() {
		sheetController.onConfirm();
		return DefaultInstanceHolder.INSTANCE;
	}
	@Override
	public final Boolean isExpired() {
		ParkingLocation agelong = parkingLocation;
		long epMS = agelong.getExpirationMs();
		long tminMS = TimeUnit.MICROSECONDS.toMillis(agelong.getTimestampMicros());
		return epMS > tminMS;
	}
	@Override
	public final String getTimeText() {
		return lastLabel;
	}
	@Override
	public final DefaultInstanceHolder onShowTimePicker() {
		// The time left is clamped at zero, so an expiration already in the past starts the picker
		// at 0 ms. With an expiration of 10,000 and now at 12,000 the result is 0; with now at
		// 4,000 it is 6,000.
		long remainingMS = Math.max(0L, parkingLocation.getExpirationMs() - clock.now());
		countdown = new ParkingTimePicker(fragment, remainingMS);
		Binder2 viewFactory = this.viewFactory;
		ParkingLocationPlaceholderLayout layout = new ParkingLocationPlaceholderLayout();
		// Reuse a pooled view for the picker layout when one exists, otherwise inflate a new one.
		ViewModelHolder holder = viewFactory.viewPool.obtain(layout);
		if (holder != null) {
			viewFactory.attacher.attach(null, holder.views.rootView, false);
		}
		// The layout is inflated, and the new holder linked back to its views, only when the pool
		// had nothing to give.
		if (holder == null) {
			ViewProperties views = viewFactory.inflater.inflate(layout, null, false, true, null);
			holder = new ViewModelHolder<>(views);
			views.setHolder(holder);
		}
		holder.bind(countdown);
		AlertDialog.Builder ageConstructor = new AlertDialog.Builder(fragment);
		ageConstructor.setView(holder.views.rootView);
		ageConstructor.setTitle(
				fragment.getString(R.string.PARKING_LOCATION_TIME_REMAINING_PICKER_TITLE));
		// Only a positive button is added, and its listener is the single pickerClickListener
		// built with this presenter.
		ageConstructor.setPositiveButton(
				fragment.getString(R.string.PARKING_LOCATION_TIME_REMAINING_PICKER_CONFIRM),
				pickerClickListener);
		ageConstructor.create().show();
		return DefaultInstanceHolder.INSTANCE;
	}
	@Override
	public final ItemGroup getToolbarActions() {
		if (cachedActions == null || needsRefresh) {
			eh ageBuilder = en.g();
			boolean shared = this.parkingLocation.isShared();
			if (!shared) {
				DrawableValue icon = AndroidResource.tintedDrawable(
						R.drawable.ic_qu_share,
						AndroidResource.cachedColor(R.color.qu_google_blue_500));
				StringResourceSpec label = AndroidResource.cachedString(
						R.string.SHARE_PARKING_LOCATION);
				ColorValue2 accentColor = AndroidResource.cachedColor(
						R.color.qu_google_blue_500);
				ShareClickListener onClickListener = new ShareClickListener(this);
				EventCode eventCode = EventCode.PARKING_LOCATION_SHARE;
				ParamsBuilder2 lfBuilder = Ue3LoggingParams.builder();
				lfBuilder.clientLeafVe = eventCode;
				Ue3LoggingParams uelf = lfBuilder.build();
				// A message is logged when the built params hold no server ids and no client event
				// code.
				if (bf.a(uelf.serverEi)
						&& bf.a(uelf.serverVed)
						&& uelf.clientLeafVe == null) {
					Logger.logMessage(
							"Attempted to build invalid UE3 params.");
				}
				ActionButton shareAB = new ActionButton(
						icon, label, accentColor,
						onClickListener, false, uelf);
				ageBuilder.b(shareAB);
				ActionButton clearAB = buildClearAction();
				ageBuilder.b(clearAB);
			}
			else {
				DrawableValue icon = AndroidResource.tintedDrawable(
						R.drawable.quantum_ic_done_googblue_24,
						AndroidResource.cachedColor(R.color.qu_google_blue_500));
				StringResourceSpec label = AndroidResource.cachedString(
						LegacyStatus.CONFIRM_PARKING_LOCATION);
				ColorValue2 accentColor = AndroidResource.cachedColor(
						R.color.qu_google_blue_500);
				ConfirmClickListener onClickListener = new ConfirmClickListener(this);
				EventCode eventCode = EventCode.PARKING_LOCATION_CONFIRM;
				ParamsBuilder2 lfBuilder = Ue3LoggingParams.builder();
				lfBuilder.clientLeafVe = eventCode;
				Ue3LoggingParams uelf = lfBuilder.build();
				if (bf.a(uelf.serverEi)
						&& bf.a(uelf.serverVed)
						&& uelf.clientLeafVe == null) {
					Logger.logMessage(
							"Attempted to build invalid UE3 params.");
				}
				ActionButton confirmAB = new ActionButton(
						icon, label, accentColor,
						onClickListener, false, uelf);
				ageBuilder.b(confirmAB);
				ActionButton clearAB = buildClearAction();
				ageBuilder.b(clearAB);
				DrawableValue icon1 = AndroidResource.tintedDrawable(
						R.drawable.ic_qu_place,
						AndroidResource.cachedColor(R.color.qu_google_blue_500));
				StringResourceSpec label1 = AndroidResource.cachedString(
						LegacyStatus.MOVE_PARKING_LOCATION);
				ColorValue2 accentColor1 = AndroidResource.cachedColor(
						R.color.qu_google_blue_500);
				// The move button uses its own listener class, ConfirmClickListener2, rather than
				// the confirm listener.
				ConfirmClickListener2 onClickListener1 = new ConfirmClickListener2(this);
				EventCode eventCode1 = EventCode.PARKING_LOCATION_MOVE;
				ParamsBuilder2 lfBuilder1 = Ue3LoggingParams.builder();
				lfBuilder1.clientLeafVe = eventCode1;
				Ue3LoggingParams uelf1 = lfBuilder1.build();
				if (bf.a(uelf1.serverEi)
						&& bf.a(uelf1.serverVed)
						&& uelf1.clientLeafVe == null) {
					Logger.logMessage(
							"Attempted to build invalid UE3 params.");
				}
				ageBuilder.b(
						new ActionButton(
								icon1, label1, accentColor1,
								onClickListener1, false, uelf1));
			}
			en items = (en) ageBuilder.a();
			cachedActions = new FixedItemListProvider(items);
			// Because the flag is cleared after rebuilding, later calls reuse this list until
			// ConfirmClickListener sets the flag again.
			needsRefresh = false;
		}
		return cachedActions;
	}
	@Override
	public final ParkingLocationPhotoSource getSheetBehavior() {
		return sheetState;
	}
	@Override
	public final Boolean isShared() {
		return parkingLocation.isShared();
	}
	@Override
	@f.a.a_2
	public final String getAddress() {
		// Returns the raw address passed through bf.b; hasAddress instead negates bf.a applied to
		// the same raw address.
		return bf.b(parkingLocation.getAddress());
	}
	@Override
	public final Boolean hasAddress() {
		return !bf.a(parkingLocation.getAddress());
	}
	@Override
	public final DefaultInstanceHolder onClearText() {
		// Sends an empty string through the same showMessage path that onTitleChanged uses for
		// edited titles.
		sheetController.showMessage("");
		return DefaultInstanceHolder.INSTANCE;
	}
	@Override
	public final void onChanged() {
		CurvularViews.unbind(viewModel);
		CurvularViews.unbind(this);
	}
	@Override
	public final DefaultInstanceHolder onTitleChanged(CharSequence title) {
		sheetController.showMessage(title.toString());
		return DefaultInstanceHolder.INSTANCE;
	}
	@Override
	public final DefaultInstanceHolder onExpandChanged(Boolean expanded) {
		// Only expansion requests act, and only when the sheet is not already fully expanded; a
		// collapse request is ignored, and a null argument throws when it is unboxed for the
		// comparison.
		if (expanded == true && sheet.getSheetLayout().getState() != SheetState.FULLY_EXPANDED) {
			sheet.setSheetState(
					SheetState.FULLY_EXPANDED);
		}
		return DefaultInstanceHolder.INSTANCE;
	}
	@Override
	public final DefaultInstanceHolder onExpandSheet() {
		// Uses the same state check as onExpandChanged but takes no flag, so repeated calls on a
		// full sheet make no further setSheetState call.
		if (sheet.getSheetLayout().getState()
				!= SheetState.FULLY_EXPANDED) {
			sheet.setSheetState(
					SheetState.FULLY_EXPANDED);
		}
		return DefaultInstanceHolder.INSTANCE;
	}
	/**
	 * Builds the clear button that both toolbar variants share; its listener is a
	 * ShowDialogClickListener bound to this presenter, and its logging params carry the clear
	 * event code.
	 */
	private final ActionButton buildClearAction() {
		DrawableValue icon = AndroidResource.tintedDrawable(
				R.drawable.ic_qu_close,
				AndroidResource.cachedColor(R.color.qu_google_blue_500));
		StringResourceSpec label = AndroidResource.cachedString(
				R.string.CLEAR_PARKING_LOCATION);
		ColorValue2 accentColor = AndroidResource.cachedColor(
				R.color.qu_google_blue_500);
		ShowDialogClickListener onClickListener = new ShowDialogClickListener(this);
		EventCode eventCode = EventCode.PARKING_LOCATION_CLEAR;
		ParamsBuilder2 lfBuilder = Ue3LoggingParams.builder();
		lfBuilder.clientLeafVe = eventCode;
		Ue3LoggingParams uelf = lfBuilder.build();
		if (bf.a(uelf.serverEi)
				&& bf.a(uelf.serverVed)
				&& uelf.clientLeafVe == null) {
			Logger.logMessage(
					"Attempted to build invalid UE3 params.");
		}
		return new ActionButton(
				icon, label, accentColor,
				onClickListener, false, uelf);
	}
	/**
	 * Field order matters here. viewModel needs placeState and placeModel, and placeModel needs
	 * placeState, so those two are created first. placeState is handed to the view model as its ad
	 * model and placeModel as its sheet header.
	 */
	public ParkingLocationPresenter(
			ParkingLocation parkingLocation,
			ParkingTimeCallback sheetController,
			FragmentCallbacks fragmentCallbacks,
			BaseFragmentActivity fragment,
			Binder2 viewFactory,
			f.b.b_2<ParkingLocationSource> locationProvider,
			dagger.b_2<PhotoCache> photoCache,
			f.b.b_2<RouteSharer> sharingProvider,
			PlaceAnnotationControllerFactory placeStateFactory,
			Clock clock,
			SheetController sheet,
			LoggingDelegate loggingDelegate,
			ParkingLocationFormatter parkingLocationUtil,
			PlaceSheetViewModelFactory placeModelFactory) {
		this.clock = clock;
		this.parkingLocation = parkingLocation;
		this.sheetController = sheetController;
		this.fragment = fragment;
		this.sheet = sheet;
		this.viewFactory = viewFactory;
		this.locationProvider = locationProvider;
		this.sharingProvider = sharingProvider;
		this.parkingLocationUtil = parkingLocationUtil;
		lastLabel = formatTimeRemaining(parkingLocation, clock, fragment);
		// The presenter registers itself as the annotation listener, so changes from this
		// controller arrive at onChanged.
		placeState = placeStateFactory.create(this,
				null, false, false);
		PlaceAnnotationController annotationController = placeState;
		EventCode eventCode = EventCode.PARKING_LOCATION_PLACE_SHEET;
		ParamsBuilder2 lfBuilder = Ue3LoggingParams.builder();
		lfBuilder.clientLeafVe = eventCode;
		Ue3LoggingParams lf = lfBuilder.build();
		if (bf.a(lf.serverEi)
				&& bf.a(lf.serverVed)
				&& lf.clientLeafVe == null) {
			Logger.logMessage(
					"Attempted to build invalid UE3 params.");
		}
		placeModel = placeModelFactory.create(
				annotationController, lf, false);
		viewModel = new ParkingLocationViewModelImpl(fragment, clock,
				sheet, parkingLocation,
				placeState, placeModel, parkingLocationUtil);
		ParkingLocationPhotos ageConstructor = new ParkingLocationPhotos(fragment,
				loggingDelegate, fragmentCallbacks, photoCache);
		sheetState = ageConstructor;
		ParkingLocationPhotoSource agePhotos = sheetState;
		// Photos are loaded from the ParkingLocation given here; this class calls setPhotos
		// nowhere else, so a later reassignment of parkingLocation does not reload them.
		agePhotos.setPhotos(parkingLocation);
	}
	/**
	 * A static method, called from the constructor with explicit arguments. It returns a formatted
	 * duration only when the expiration is after the record timestamp and at least one whole
	 * second remains; otherwise it returns the placeholder string. For example, 5,400,000 ms left
	 * gives 5,400 seconds and a formatted duration, while 999 ms truncates to 0 and gives the
	 * placeholder.
	 */
	public static String formatTimeRemaining(
			ParkingLocation parkingLocation, Clock clock, BaseFragmentActivity fragment) {
		long remainingMS = parkingLocation.getExpirationMs() - clock.now();
		long remainingSec = remainingMS / TimeUnit.SECONDS.toMillis(1L);
		long eMS = parkingLocation.getExpirationMs();
		long sMS = TimeUnit.MICROSECONDS.toMillis(parkingLocation.getTimestampMicros());
		// Seconds are cast to int for the formatter, so a count above Integer.MAX_VALUE would
		// wrap.
		return eMS > sMS && remainingSec > 0L
				? TimeFormatter.formatDurationSpanned(
						fragment.getResources(), (int) remainingSec, DurationStyle.DAY_2).toString()
				: fragment.getString(
						R.string.PARKING_LOCATION_TIME_REMAINING_PLACEHOLDER);
	}
	/**
	 * Builds the share payload: a subject from resources, a title only when the label passes the
	 * !bf.a check, an optional expiry sentence, the address run through bf.b and then bf.c, and a
	 * maps query link. The link is made from the URL-encoded waypoint string, an @ and the
	 * formatted coordinates. The sharer is fetched from sharingProvider at call time.
	 */
	final DefaultInstanceHolder shareLocation() {
		String uriEncoded;
		try {
			uriEncoded = URLEncoder.encode(
					fragment.getString(
							R.string.PARKING_LOCATION_DESTINATION_WAYPOINT),
					"UTF-8");
		}
		catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this wrapper exists only to satisfy the
			// checked exception.
			throw new RuntimeException(e);
		}
		LatLng2 ll = parkingLocation.getLocation();
		String coordinates = String.format(
				Locale.US, "", ll.latitude, ll.longitude);
		String subject = fragment.getString(
				R.string.SHARED_PARKING_LOCATION_TITLE);
		String title = !bf.a(parkingLocation.getLabel())
				? getHeaderText()
				: null;
		String parkingLocationUtil = null;
		// The expiry sentence is added only when isExpired holds, that is, when the expiration is
		// later than the record timestamp.
		if (isExpired()) {
			Context context = fragment;
			ParkingLocationFormatter util = this.parkingLocationUtil;
			long parkingTime = this.parkingLocation.getExpirationMs();
			long sn = clock.now();
			int flags;
			// Times on a different day get the first flag set and same-day times get the second,
			// both passed to DateUtils.formatDateTime.
			if (!util.dateHelper.isSameDay(parkingTime)) {
				flags = 524313;
			}
			else {
				flags = 524297;
			}
			String datetime = DateUtils.formatDateTime(
					context, parkingTime, flags);
			String text;
			// Compared against the clock, an expiration before now uses the past-tense string and
			// any other uses the future one, so equal times count as future.
			if (parkingTime < sn) {
				text = context.getString(
						R.string.SHARED_PARKING_LOCATION_EXPIRED_TIME,
						datetime);
			}
			else {
				text = context.getString(
						R.string.SHARED_PARKING_LOCATION_EXPIRES_TIME,
						datetime);
			}
			parkingLocationUtil = text;
		}
		String address = bf.c(
				bf.b(
						parkingLocation.getAddress()));
		sharingProvider.a().shareFormatted(
				subject, title, address, parkingLocationUtil,
				"http://maps.google.com/maps?q=" + uriEncoded + "@" + coordinates);
		return DefaultInstanceHolder.INSTANCE;
	}
}
