/*
 * Builds the view tree for the navigation stats details view: a title header, a five-row table of
 * distance, trip, average speed, time in traffic and total time, and a footer with settings and
 * done buttons. getLayout composes nested property arrays into linear and table layouts, and
 * createSectionTitle and createValueRow produce the label and value cell of each table row. Values
 * and both button actions come from a NavStatsCardModel2 held in the inherited cachedViewModel
 * field, created lazily before each read. Each button also gets its own UE3 logging params built
 * from a fixed event code.
 */
package com.google.android.apps.gmm.home.cards.traffic.navstats;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class NavStatsDetailsLayout extends ViewModelBinder<NavStatsCardModel2> {
	@Override
	protected final PropertyNode getLayout() {
		// The root is a vertical layout at full width and wrapped height, stacking the header, the
		// stats table and the button footer in that order.
		Node[] rootProperties = new Node[10];
		rootProperties[0] = LayoutFactory.orientation(Integer.valueOf(1));
		Integer wrapContent = -2;
		rootProperties[1] = LayoutFactory.layoutHeight(wrapContent);
		Integer matchParent = -1;
		rootProperties[2] = LayoutFactory.layoutWidth(matchParent);
		rootProperties[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
		// 30 dp padding on top, start and end (30 << 8 | 1 = 7681); there is no bottom padding, so
		// the footer's 25 dp bottom margin ends the layout.
		rootProperties[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
				? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
		rootProperties[5] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
				? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
		rootProperties[6] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
				? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
		Node[] headerProperties = new Node[5];
		headerProperties[0] = LayoutFactory.layoutHeight(wrapContent);
		headerProperties[1] = LayoutFactory.layoutWidth(matchParent);
		Integer horizontal = 0;
		headerProperties[2] = LayoutFactory.orientation(horizontal);
		// 10 dp below the title row: 10 << 8 | 1 = 2561.
		headerProperties[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
				? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
		// Title text size packs 20 as 20 << 8 | 2 = 5122; the low byte 2 differs from the 1 used
		// by margins, as in the section and value text sizes further down.
		headerProperties[4] = LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(wrapContent),
				LayoutFactory.layoutWidth(wrapContent), LayoutFactory.textAlignment(Integer.valueOf(5)),
				LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
				LayoutFactory.text(Integer.valueOf(R.string.NAVIGATION_STATS_DIALOG_TITLE)),
				LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
				? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122)),
				LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900)));
		rootProperties[7] = LayoutFactory.linearLayoutBinder(headerProperties);
		Node[] tableProperties = new Node[9];
		tableProperties[0] = LayoutFactory.layoutHeight(wrapContent);
		tableProperties[1] = LayoutFactory.layoutWidth(matchParent);
		tableProperties[2] = LayoutFactory.orientation(horizontal);
		// 20 dp between table and footer: 20 << 8 | 1 = 5121, one less than the 5122 title size
		// only because of the low byte.
		tableProperties[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
				? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
		// Each table row pairs a createSectionTitle label with a createValueRow value; rows are
		// added in the order distance, trip, average speed, time in traffic, total time, which is
		// the order they appear on screen.
		Node[] distanceRow = new Node[2];
		distanceRow[0] = createSectionTitle(Integer.valueOf(R.string.NAVIGATION_SESSION_DISTANCE));
		// The bound view model is created on first use.
		if (cachedViewModel == null) {
			// ViewModelFactory.create is given a Class, so a parameterized type is reduced to its
			// raw class first.
			Type type = resolveViewModelType();
			cachedViewModel = (NavStatsCardModel2) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		// No visibility binding is set on this row, unlike the distance column of the card layout.
		distanceRow[1] = createValueRow(cachedViewModel.getDistanceValue());
		tableProperties[4] = LayoutFactory.tableRowBinder(distanceRow);
		Node[] tripRow = new Node[2];
		tripRow[0] = createSectionTitle(Integer.valueOf(R.string.NAVIGATION_STATS_TRIP_TITLE));
		// Guard repeated before every model read; once cachedViewModel holds a model it is left
		// unchanged, so every row and both buttons read one instance.
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (NavStatsCardModel2) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		tripRow[1] = createValueRow(cachedViewModel.getTripValue());
		tableProperties[5] = LayoutFactory.tableRowBinder(tripRow);
		Node[] averageSpeedRow = new Node[2];
		averageSpeedRow[0] = createSectionTitle(Integer.valueOf(R.string.NAVIGATION_STATS_AVG_SPD_TITLE));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (NavStatsCardModel2) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		averageSpeedRow[1] = createValueRow(cachedViewModel.getAverageSpeedValue());
		tableProperties[6] = LayoutFactory.tableRowBinder(averageSpeedRow);
		Node[] timeInTrafficRow = new Node[2];
		timeInTrafficRow[0] = createSectionTitle(Integer.valueOf(R.string.NAVIGATION_STATS_TIME_IN_TRAFFIC_TITLE));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (NavStatsCardModel2) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		timeInTrafficRow[1] = createValueRow(cachedViewModel.getTimeInTrafficValue());
		tableProperties[7] = LayoutFactory.tableRowBinder(timeInTrafficRow);
		Node[] totalTimeRow = new Node[2];
		totalTimeRow[0] = createSectionTitle(Integer.valueOf(R.string.NAVIGATION_STATS_TOTAL_TIME_TITLE));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (NavStatsCardModel2) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		totalTimeRow[1] = createValueRow(cachedViewModel.getTotalTimeValue());
		tableProperties[8] = LayoutFactory.tableRowBinder(totalTimeRow);
		rootProperties[8] = LayoutFactory.tableLayoutBinder(tableProperties);
		Node[] footerProperties = new Node[5];
		footerProperties[0] = LayoutFactory.layoutHeight(wrapContent);
		footerProperties[1] = LayoutFactory.layoutWidth(matchParent);
		footerProperties[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(25.0)
				? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
		// Settings and Done buttons share text appearance, colour, caps, full width and weight 1.0
		// in the footer; the allCaps and weight boxes are reused by both.
		Node[] settingsButton = new Node[10];
		settingsButton[0] = LayoutFactory.layoutHeight(wrapContent);
		settingsButton[1] = LayoutFactory.layoutWidth(matchParent);
		settingsButton[2] = LayoutFactory.text(R.string.MENU_NAVIGATION_SETTINGS);
		settingsButton[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
		settingsButton[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600));
		Boolean allCaps = true;
		settingsButton[5] = LayoutFactory.allCaps(allCaps);
		Float weight = 1.0F;
		settingsButton[6] = LayoutFactory.layoutWeight(weight);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (NavStatsCardModel2) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		// Clicking runs the model's settings action, read after its own lazy guard.
		settingsButton[7] = LayoutFactory.onClick(cachedViewModel.getSettingsAction());
		EventCode settingsEvent = EventCode.NAVIGATION_STATS_SETTINGS_BUTTON;
		ParamsBuilder2 settingsParamsBuilder = Ue3LoggingParams.builder();
		settingsParamsBuilder.clientLeafVe = settingsEvent;
		Ue3LoggingParams settingsParams = settingsParamsBuilder.build();
		// Params count as invalid only when serverEi and serverVed are both null or empty and
		// clientLeafVe is null; that case is just logged, and the params are attached to the
		// button either way.
		if (Strings.isNullOrEmpty(settingsParams.serverEi) && Strings.isNullOrEmpty(settingsParams.serverVed)
				&& settingsParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		settingsButton[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, settingsParams,
				NoOpBindingListener.noOpListener);
		// 8388611 is Gravity.START and the Done button uses 8388613, Gravity.END, so the two
		// labels sit at opposite ends of the footer.
		settingsButton[9] = LayoutFactory.gravity(Integer.valueOf(8388611));
		footerProperties[3] = LayoutFactory.textViewBinder(settingsButton);
		Node[] doneButton = new Node[10];
		doneButton[0] = LayoutFactory.layoutHeight(wrapContent);
		doneButton[1] = LayoutFactory.layoutWidth(matchParent);
		doneButton[2] = LayoutFactory.text(R.string.NAVIGATION_ARRIVAL_DASHBOARD_DONE);
		doneButton[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
		doneButton[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600));
		doneButton[5] = LayoutFactory.allCaps(allCaps);
		doneButton[6] = LayoutFactory.layoutWeight(weight);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (NavStatsCardModel2) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		// Done mirrors the settings button but binds getDoneAction and its own event code.
		doneButton[7] = LayoutFactory.onClick(cachedViewModel.getDoneAction());
		EventCode doneEvent = EventCode.NAVIGATION_STATS_DONE_BUTTON;
		ParamsBuilder2 doneParamsBuilder = Ue3LoggingParams.builder();
		doneParamsBuilder.clientLeafVe = doneEvent;
		Ue3LoggingParams doneParams = doneParamsBuilder.build();
		if (Strings.isNullOrEmpty(doneParams.serverEi) && Strings.isNullOrEmpty(doneParams.serverVed)
				&& doneParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		doneButton[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, doneParams,
				NoOpBindingListener.noOpListener);
		doneButton[9] = LayoutFactory.gravity(Integer.valueOf(8388613));
		footerProperties[4] = LayoutFactory.textViewBinder(doneButton);
		rootProperties[9] = LayoutFactory.linearLayoutBinder(footerProperties);
		return LayoutFactory.linearLayoutBinder(rootProperties);
	}

	/**
	 * Left cell of a table row: a 14-unit label (14 << 8 | 2 = 3586) in Body1 appearance and
	 * grey900, with a 24 dp end margin (6145) separating it from the value column and a 4 dp
	 * bottom margin (1025) spacing the rows.
	 */
	private static PropertyNode createSectionTitle(Integer title) {
		Node[] properties = new Node[9];
		Integer wrapContent = -2;
		properties[0] = LayoutFactory.layoutHeight(wrapContent);
		properties[1] = LayoutFactory.layoutWidth(wrapContent);
		// 5 is View.TEXT_ALIGNMENT_VIEW_START, the same alignment the value cell uses.
		properties[2] = LayoutFactory.textAlignment(5);
		properties[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
				? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		properties[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
				? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		properties[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
		properties[6] = LayoutFactory.text(title);
		properties[7] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
				? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
		properties[8] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
		return LayoutFactory.textViewBinder(properties);
	}

	/**
	 * Right cell of a table row: shows the model's text at the same packed size 3586 as the
	 * labels, in Body2 appearance with textStyle 1; it has no margins, so row spacing comes from
	 * the label cell's bottom margin.
	 */
	private static PropertyNode createValueRow(CharSequence value) {
		Node[] properties = new Node[8];
		Integer wrapContent = -2;
		properties[0] = LayoutFactory.layoutHeight(wrapContent);
		properties[1] = LayoutFactory.layoutWidth(wrapContent);
		properties[2] = LayoutFactory.text(value);
		properties[3] = LayoutFactory.textAlignment(5);
		properties[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
		properties[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
		properties[6] = LayoutFactory.textStyle(1);
		properties[7] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
				? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
		return LayoutFactory.textViewBinder(properties);
	}
}
