/*
 * Supplies two fixed render styles, a rounded callout bubble and a text style colored from
 * R.color.gmm_black. The constructor calls the superclass first, then builds each style as a
 * RouteStep2 with one level-0 entry and hands it to the LabelBitmapFactory. The bubble entry
 * carries a MapContext and the text entry carries a TrafficInfo. The two state-icon getters return
 * these stored contexts whatever the expanded flag, and getStyledIcon defers to the inherited
 * createIcon. releaseIcons releases both contexts before calling the superclass version.
 */
package com.google.android.apps.gmm.map.callout;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.maps.rendering.CalloutShape;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.MapContext;
import com.google.maps.rendering.MapContextBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.RouteStepEntry;
import com.google.maps.rendering.RouteStepEntryBuilder;
import com.google.maps.rendering.Section;
import com.google.maps.rendering.SectionBuilder;
import com.google.maps.rendering.TrafficInfo;
import com.google.maps.rendering.TrafficInfoBuilder;

import java.util.Iterator;

public final class ThemedCalloutStyle extends MarkerIconProvider {
	/**
	 * Same four corner values as CalloutStyles.anchorCorners, appended to the bubble MapContext in
	 * this order.
	 */
	public static final en<CalloutStyleProto> anchorCorners = en
			.a(CalloutStyleProto.TOP_LEFT,
					CalloutStyleProto.TOP_RIGHT, CalloutStyleProto.BOTTOM_LEFT,
					CalloutStyleProto.BOTTOM_RIGHT);
	/**
	 * Built once in the constructor and returned by getStateIcon.
	 */
	private final RenderContext bubbleStyle;
	/**
	 * Returned by getAltStateIcon; both contexts are released in releaseIcons.
	 */
	private final RenderContext textStyle;

	/**
	 * isNightMode only picks the bubble color: the resource color callout_nightmode_background at
	 * night, the literal -1 otherwise. The text color is the same in both modes.
	 */
	public ThemedCalloutStyle(LabelBitmapFactory styleFactory,
			Resources resources, boolean isNightMode) {
		// iconFactory, used in releaseIcons, is inherited from the superclass; the two styles here
		// are built with the styleFactory parameter.
		super(styleFactory, resources);
		int backgroundColor = -1;

		if (isNightMode) {
			backgroundColor = resources
					.getColor(R.color.callout_nightmode_background);
		}

		RouteStepBuilder2 looseStepBuilder = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE
				.a(br.e, null);
		RouteStepEntryBuilder stepBuilder = (RouteStepEntryBuilder) RouteStepEntry.DEFAULT_INSTANCE
				.a(br.e, null);
		stepBuilder.G();
		RouteStepEntry step = (RouteStepEntry) stepBuilder.b_3;
		step.bitField |= 1;
		step.level = 0;
		SectionBuilder sectionBuilder = (SectionBuilder) Section.DEFAULT_INSTANCE
				.a(br.e, null);
		MapContextBuilder mapContextBuilder = (MapContextBuilder) MapContext.DEFAULT_INSTANCE
				.a(br.e, null);
		// Compared with the CalloutStyles bubbles, this one has shadow offset 0,1 and radius 16,
		// border 4, horizontal padding 14 and minimum size 16, and sets no vertical padding.
		mapContextBuilder.G();
		MapContext mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 4;
		mapContext.backgroundColor = backgroundColor;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 64;
		mapContext.shadowOffsetX = 0;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 128;
		mapContext.shadowOffsetY = 1;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 256;
		mapContext.shadowColor = 1493172224;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 512;
		mapContext.shadowRadius = 16;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 8192;
		mapContext.cornerRadius = 8.0F;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 16384;
		mapContext.borderWidth = 4.0F;
		CalloutShape shape = CalloutShape.ROUNDED_RECT;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		if (shape == null) {
			throw new NullPointerException();
		}
		mapContext.bitField |= 2048;
		mapContext.shape = shape.value;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 32;
		mapContext.horizontalPadding = 14;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 16;
		mapContext.pointerSize = 6;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 1024;
		mapContext.minSize = 16;
		// The local shares the static field's name, so the class name is needed to reach the
		// field.
		Iterable anchorCorners = ThemedCalloutStyle.anchorCorners;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		if (!mapContext.anchorCorners.a()) {
			mapContext.anchorCorners = bk.a(mapContext.anchorCorners);
		}
		Iterator cornerIterator = anchorCorners.iterator();
		while (cornerIterator.hasNext()) {
			CalloutStyleProto item = (CalloutStyleProto) cornerIterator.next();
			mapContext.anchorCorners.d(item.value);
		}
		// The MapContext goes into the Section under bit 8, then the Section into the entry and
		// the entry into the step, each after its own fields are set.
		sectionBuilder.G();
		Section section = (Section) sectionBuilder.b_3;
		section.mapContext = (MapContext) mapContextBuilder.L();
		section.bitField |= 8;
		stepBuilder.G();
		step = (RouteStepEntry) stepBuilder.b_3;
		step.section = (Section) sectionBuilder.L();
		step.bitField |= 4;
		looseStepBuilder.G();
		RouteStep2 looseStep = (RouteStep2) looseStepBuilder.b_3;
		if (!looseStep.entries.a())
			looseStep.entries = bk.a(looseStep.entries);
		looseStep.entries.add((RouteStepEntry) stepBuilder.L());
		this.bubbleStyle = styleFactory
				.styleFor((RouteStep2) looseStepBuilder.L());
		// A second, separate message tree for the text style; none of the bubble builders are
		// reused.
		RouteStepBuilder2 looseStepBuilder2 = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE
				.a(br.e, null);
		RouteStepEntryBuilder stepBuilder2 = (RouteStepEntryBuilder) RouteStepEntry.DEFAULT_INSTANCE.a(br.e, null);
		stepBuilder2.G();
		RouteStepEntry step2 = (RouteStepEntry) stepBuilder2.b_3;
		step2.bitField |= 1;
		step2.level = 0;
		SectionBuilder sectionBuilder2 = (SectionBuilder) Section.DEFAULT_INSTANCE
				.a(br.e, null);
		// Text color is resolved from R.color.gmm_black with outline 0. The TrafficInfo sets
		// emphasis 1, size 12, line height 22, scale 100 and alignment 0.
		int textColor = resources.getColor(R.color.gmm_black);
		sectionBuilder2.G();
		Section section2 = (Section) sectionBuilder2.b_3;
		section2.bitField |= 1;
		section2.color = textColor;
		sectionBuilder2.G();
		section2 = (Section) sectionBuilder2.b_3;
		section2.bitField |= 2;
		section2.outlineColor = 0;
		TrafficInfoBuilder trafficBuilder2 = (TrafficInfoBuilder) TrafficInfo.DEFAULT_INSTANCE
				.a(br.e, null);
		trafficBuilder2.G();
		TrafficInfo traffic2 = (TrafficInfo) trafficBuilder2.b_3;
		traffic2.bitField |= 2;
		traffic2.emphasis = 1;
		trafficBuilder2.G();
		traffic2 = (TrafficInfo) trafficBuilder2.b_3;
		traffic2.bitField |= 1;
		traffic2.textSize = 12;
		trafficBuilder2.G();
		traffic2 = (TrafficInfo) trafficBuilder2.b_3;
		traffic2.bitField |= 32;
		traffic2.lineHeight = 22;
		trafficBuilder2.G();
		traffic2 = (TrafficInfo) trafficBuilder2.b_3;
		traffic2.bitField |= 4;
		traffic2.scalePercent = 100;
		trafficBuilder2.G();
		traffic2 = (TrafficInfo) trafficBuilder2.b_3;
		traffic2.bitField |= 8;
		traffic2.alignment = 0;
		sectionBuilder2.G();
		section2 = (Section) sectionBuilder2.b_3;
		section2.trafficInfo = (TrafficInfo) trafficBuilder2.L();
		section2.bitField |= 4;
		stepBuilder2.G();
		step2 = (RouteStepEntry) stepBuilder2.b_3;
		step2.section = (Section) sectionBuilder2.L();
		step2.bitField |= 4;
		looseStepBuilder2.G();
		RouteStep2 looseStep2 = (RouteStep2) looseStepBuilder2.b_3;
		if (!looseStep2.entries.a())
			looseStep2.entries = bk.a(looseStep2.entries);
		looseStep2.entries.add((RouteStepEntry) stepBuilder2.L());
		this.textStyle = styleFactory
				.styleFor((RouteStep2) looseStepBuilder2.L());
	}

	/**
	 * Returns the bubble whatever expanded is; the flag has no effect here.
	 */
	@Override
	public final RenderContext getStateIcon(boolean expanded) {
		return this.bubbleStyle;
	}

	/**
	 * Returns the text style; expanded is ignored.
	 */
	@Override
	public final RenderContext getAltStateIcon(boolean expanded) {
		return this.textStyle;
	}

	/**
	 * Passes the gmm_black color resource id, not a resolved color value, to the inherited
	 * createIcon.
	 */
	@Override
	public final RenderContext getStyledIcon(RouteStep routeStep) {
		return createIcon(routeStep, R.color.gmm_black);
	}

	/**
	 * Releases the two constructor-built contexts through the inherited iconFactory, then runs the
	 * superclass release.
	 */
	@Override
	public final void releaseIcons() {
		this.iconFactory.release(this.bubbleStyle);
		this.iconFactory.release(this.textStyle);
		super.releaseIcons();
	}
}
