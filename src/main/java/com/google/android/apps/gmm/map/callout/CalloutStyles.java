/*
 * Builds and holds the render styles used to draw route callouts. The constructor builds every
 * fixed style once: a default text style, a bubble and a main-text style for the selected,
 * day-alternate and night-alternate looks, their subtext variants, and two cloud-off icons decoded
 * from drawables. Each style is a RouteStep2 message with one level-0 RouteStepEntry. That entry's
 * Section carries text settings (TrafficInfo), bubble settings (MapContext) or a per-route
 * StyleInfo, and the LabelBitmapFactory turns the message into a RenderContext. getStylesForRoutes
 * builds the per-route styles on demand and caches them by route id and car flag while holding
 * this object's lock.
 */
package com.google.android.apps.gmm.map.callout;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.maps.R;
import com.google.common.c.eh;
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
import com.google.maps.rendering.StyleInfo;
import com.google.maps.rendering.StyleInfoBuilder;
import com.google.maps.rendering.TrafficInfo;
import com.google.maps.rendering.TrafficInfoBuilder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CalloutStyles {
	/**
	 * Kept for getStylesForRoutes, which builds styles after construction; the constructor itself
	 * uses its parameter.
	 */
	public final LabelBitmapFactory styleFactory;
	/**
	 * Text style with section color -16777216, scale 100 and text size 14, built without any
	 * CalloutStyle constant.
	 */
	public final RenderContext defaultStyle;
	/**
	 * Bubbles are built from the three base constants and only backgroundColor is read, so the
	 * subtext constants, which share those colors, would give the same bubbles.
	 */
	public final RenderContext selectedBackground;
	public final RenderContext alternateDayBackground;
	public final RenderContext alternateNightBackground;
	/**
	 * Main-text styles use the size-16 constants; emphasis is 1 only for selectedText.
	 */
	public final RenderContext selectedText;
	public final RenderContext alternateDayText;
	public final RenderContext alternateNightText;
	/**
	 * Subtext styles use the size-14 constants with emphasis 0 and the same text colors as the
	 * main-text styles.
	 */
	public final RenderContext selectedSubtext;
	public final RenderContext alternateDaySubtext;
	public final RenderContext alternateNightSubtext;
	/**
	 * Icon contexts from the black and white cloud-off drawables, decoded once at construction.
	 */
	public final RenderContext cloudOffDarkIcon;
	public final RenderContext cloudOffLightIcon;
	/**
	 * Corner values appended, in this order, to the anchorCorners list of every bubble MapContext
	 * built by buildBackgroundStyle.
	 */
	public static final en<CalloutStyleProto> anchorCorners = en.a(
			CalloutStyleProto.TOP_LEFT,
			CalloutStyleProto.TOP_RIGHT, CalloutStyleProto.BOTTOM_LEFT,
			CalloutStyleProto.BOTTOM_RIGHT);
	/**
	 * Per-route styles keyed as routeId + "&car=" + 0 or 1. Within this class the map is touched
	 * only inside the synchronized block of getStylesForRoutes, because LinkedHashMap does no
	 * locking of its own.
	 */
	public final Map<String, RenderContext> styleCache = new LinkedHashMap();

	/**
	 * Every style is built eagerly here, so all RenderContext fields are set before any caller
	 * gets the object; resources is used only for the two icon decodes.
	 */
	CalloutStyles(LabelBitmapFactory styleFactory, Resources resources) {
		this.styleFactory = styleFactory;
		// Default tree: a RouteStep2 holding one level-0 RouteStepEntry, whose Section has a color
		// and a TrafficInfo with scale 100 and text size 14.
		RouteStepBuilder2 looseStepBuilder = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE
				.a(br.e, null);
		RouteStepEntryBuilder stepBuilder = (RouteStepEntryBuilder) RouteStepEntry.DEFAULT_INSTANCE
				.a(br.e, null);
		// Every write in this file follows one pattern: call G() on the builder, re-read b_3, then
		// set a value together with its own bit in bitField.
		stepBuilder.G();
		RouteStepEntry step = (RouteStepEntry) stepBuilder.b_3;
		step.bitField |= 1;
		step.level = 0;
		SectionBuilder sectionBuilder = (SectionBuilder) Section.DEFAULT_INSTANCE
				.a(br.e, null);
		sectionBuilder.G();
		Section section = (Section) sectionBuilder.b_3;
		section.bitField |= 1;
		section.color = -16777216;
		TrafficInfoBuilder trafficBuilder = (TrafficInfoBuilder) TrafficInfo.DEFAULT_INSTANCE
				.a(br.e, null);
		trafficBuilder.G();
		TrafficInfo traffic = (TrafficInfo) trafficBuilder.b_3;
		traffic.bitField |= 4;
		traffic.scalePercent = 100;
		trafficBuilder.G();
		traffic = (TrafficInfo) trafficBuilder.b_3;
		traffic.bitField |= 1;
		traffic.textSize = 14;
		// Children are attached innermost first: TrafficInfo into Section, Section into the entry,
		// then the entry into the step. Each is attached only after its own fields are all
		// written.
		sectionBuilder.G();
		section = (Section) sectionBuilder.b_3;
		section.trafficInfo = (TrafficInfo) trafficBuilder.L();
		section.bitField |= 4;
		stepBuilder.G();
		step = (RouteStepEntry) stepBuilder.b_3;
		step.section = (Section) sectionBuilder.L();
		step.bitField |= 4;
		looseStepBuilder.G();
		RouteStep2 looseStep = (RouteStep2) looseStepBuilder.b_3;
		if (!looseStep.entries.a())
			looseStep.entries = bk.a(looseStep.entries);
		looseStep.entries.add((RouteStepEntry) stepBuilder.L());
		this.defaultStyle = styleFactory
				.styleFor((RouteStep2) looseStepBuilder.L());
		// The nine callout styles differ only in the CalloutStyle constant passed; each call
		// builds a new message and a new RenderContext.
		this.selectedBackground = buildBackgroundStyle(styleFactory,
				CalloutStyle.SELECTED);
		this.alternateDayBackground = buildBackgroundStyle(styleFactory,
				CalloutStyle.ALTERNATE_DAY);
		this.alternateNightBackground = buildBackgroundStyle(styleFactory,
				CalloutStyle.ALTERNATE_NIGHT);
		this.selectedText = buildTextStyle(styleFactory,
				CalloutStyle.SELECTED);
		this.alternateDayText = buildTextStyle(styleFactory,
				CalloutStyle.ALTERNATE_DAY);
		this.alternateNightText = buildTextStyle(styleFactory,
				CalloutStyle.ALTERNATE_NIGHT);
		this.selectedSubtext = buildTextStyle(styleFactory,
				CalloutStyle.SELECTED_SUBTEXT);
		this.alternateDaySubtext = buildTextStyle(styleFactory,
				CalloutStyle.ALTERNATE_DAY_SUBTEXT);
		this.alternateNightSubtext = buildTextStyle(styleFactory,
				CalloutStyle.ALTERNATE_NIGHT_SUBTEXT);
		this.cloudOffDarkIcon = styleFactory.iconFor(BitmapFactory.decodeResource(
				resources, R.drawable.quantum_ic_cloud_off_black_24));

		this.cloudOffLightIcon = styleFactory.iconFor(BitmapFactory.decodeResource(
				resources, R.drawable.quantum_ic_cloud_off_white_24));
	}

	/**
	 * Collects one style per route id, in input order, each from a StyleInfo holding the id and a
	 * line style. The one firstRouteCar flag applies to every id in the call. Repeated ids, and
	 * later calls with the same id and flag, reuse the cached RenderContext.
	 */
	public final List<RenderContext> getStylesForRoutes(List<String> routeIds, boolean firstRouteCar) {
		eh contextsToLabel = en.g();
		// The lock covers both the containsKey check and the put, so two callers cannot both build
		// a style for the same key.
		synchronized (this) {
			Iterator iterator = routeIds
					.iterator();
			while (iterator.hasNext()) {
				String routeId = (String) iterator.next();
				String carSegment = "0";
				if (firstRouteCar) {
					carSegment = "1";
				}
				// Styles are cached per route id and car flag.
				String routeKey = new StringBuilder(String.valueOf(routeId).length() + 5
						+ String.valueOf(carSegment).length()).append(routeId)
						.append("&car=").append(carSegment).toString();
				// Example: id "r7" with firstRouteCar true gives key "r7&car=1". The StringBuilder
				// is sized 2 + 5 + 1 = 8, the exact length, since "&car=" has five characters.
				if (!this.styleCache
						.containsKey(routeKey)) {
					// On a cache miss, build a RouteStep2 whose single level-0 entry has a Section
					// holding one StyleInfo instead of the color and TrafficInfo used by the text
					// styles.
					RouteStepBuilder2 param = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE
							.a(br.e, null);
					RouteStepEntryBuilder stepBuilder2 = (RouteStepEntryBuilder) RouteStepEntry.DEFAULT_INSTANCE
							.a(br.e, null);
					stepBuilder2.G();
					RouteStepEntry step = (RouteStepEntry) stepBuilder2.b_3;
					step.bitField |= 1;
					step.level = 0;
					SectionBuilder sectionBuilder = (SectionBuilder) Section.DEFAULT_INSTANCE
							.a(br.e, null);
					StyleInfoBuilder styleInfoBuilder = (StyleInfoBuilder)StyleInfo.DEFAULT_INSTANCE
							.a(br.e, null); 
					styleInfoBuilder.G();
					StyleInfo styleInfo = (StyleInfo) styleInfoBuilder.b_3;
					// A null id reaches this check only when its key is not cached, and it throws
					// before anything is stored.
					if (routeId == null) {
						throw new NullPointerException();
					}
					styleInfo.bitField |= 1;
					styleInfo.routeId = routeId;
					// The key carries the same flag that picks 3 or 4 here, so the two line-style
					// variants of one id are cached under separate keys.
					int lineStyle = 4;
					if (firstRouteCar) {
						lineStyle = 3;
					}
					styleInfoBuilder.G();
					styleInfo = (StyleInfo) styleInfoBuilder.b_3;
					styleInfo.bitField |= 4;
					styleInfo.lineStyle = lineStyle; 

					sectionBuilder.G();
					Section section = (Section) sectionBuilder.b_3;
					if (!section.styleInfos.a())
						section.styleInfos = bk.a(section.styleInfos);
					section.styleInfos.add((StyleInfo) styleInfoBuilder.L());
					stepBuilder2.G();
					step = (RouteStepEntry) stepBuilder2.b_3;
					step.section = (Section) sectionBuilder.L();
					step.bitField |= 4;
					param.G();
					RouteStep2 step2 = (RouteStep2) param.b_3;
					if (!step2.entries.a())
						step2.entries = bk.a(step2.entries);
					step2.entries.add((RouteStepEntry) stepBuilder2
							.L());
					RouteStep2 built = (RouteStep2) param.L();
					// Only a miss calls styleFor, so each key is built once while it stays in the
					// cache.
					this.styleCache.put(routeKey, this.styleFactory
							.styleFor(built));
				}
				// On a hit or a miss, the style added is the one stored under the key, so
				// duplicate ids yield the same RenderContext instance.
				contextsToLabel.b((RenderContext) this.styleCache
						.get(routeKey));
			}
		}
		// Runs after the lock is released; with an empty routeIds nothing is cached and nothing is
		// passed to b before a() is called.
		return (en) contextsToLabel.a();
	}

	/**
	 * The Section gets style.textColor with outline 0. Its TrafficInfo gets style.textSize, line
	 * height 22, scale 90, alignment 0 and emphasis style.isPrimary. For example, SELECTED gives
	 * size 16 with emphasis 1, and SELECTED_SUBTEXT gives size 14 with emphasis 0. The scale is
	 * 90, against 100 in defaultStyle.
	 */
	private static RenderContext buildTextStyle(
			LabelBitmapFactory styleFactory, CalloutStyle style) {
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
		// Only textColor, textSize and isPrimary are read from the constant; backgroundColor is
		// ignored here.
		int nativeColor = style.textColor;
		sectionBuilder.G();
		Section section = (Section) sectionBuilder.b_3;
		section.bitField |= 1;
		section.color = nativeColor;
		sectionBuilder.G();
		section = (Section) sectionBuilder.b_3;
		section.bitField |= 2;
		section.outlineColor = 0;
		TrafficInfoBuilder trafficBuilder = (TrafficInfoBuilder) TrafficInfo.DEFAULT_INSTANCE
				.a(br.e, null);
		int nativeTextSize = style.textSize;
		trafficBuilder.G();
		TrafficInfo traffic = (TrafficInfo) trafficBuilder.b_3;
		traffic.bitField |= 1;
		traffic.textSize = nativeTextSize;
		trafficBuilder.G();
		traffic = (TrafficInfo) trafficBuilder.b_3;
		traffic.bitField |= 32;
		traffic.lineHeight = 22;
		trafficBuilder.G();
		traffic = (TrafficInfo) trafficBuilder.b_3;
		traffic.bitField |= 4;
		traffic.scalePercent = 90;
		trafficBuilder.G();
		traffic = (TrafficInfo) trafficBuilder.b_3;
		traffic.bitField |= 8;
		traffic.alignment = 0;
		int isPrimary = style.isPrimary;
		trafficBuilder.G();
		traffic = (TrafficInfo) trafficBuilder.b_3;
		traffic.bitField |= 2;
		traffic.emphasis = isPrimary;
		// TrafficInfo is attached only after all five of its fields are set, followed by the
		// Section, the entry and the step in that order.
		sectionBuilder.G();
		section = (Section) sectionBuilder.b_3;
		section.trafficInfo = (TrafficInfo) trafficBuilder.L();
		section.bitField |= 4;
		stepBuilder.G();
		step = (RouteStepEntry) stepBuilder.b_3;
		step.section = (Section) sectionBuilder.L();
		step.bitField |= 4;
		looseStepBuilder.G();
		RouteStep2 looseStep = (RouteStep2) looseStepBuilder.b_3;
		if (!looseStep.entries.a())
			looseStep.entries = bk.a(looseStep.entries);
		looseStep.entries.add((RouteStepEntry) stepBuilder.L());
		return styleFactory.styleFor((RouteStep2) looseStepBuilder.L());
	}

	/**
	 * The Section sets no color or TrafficInfo, only a MapContext. That MapContext holds
	 * style.backgroundColor and fixed geometry: shadow offset 2,2, shadow radius 48, ROUNDED_RECT
	 * with corner radius 8, border 3, vertical padding 8 and horizontal padding 12, pointer size
	 * 6, minimum size 48, and the four anchorCorners.
	 */
	private static RenderContext buildBackgroundStyle(
			LabelBitmapFactory styleFactory, CalloutStyle style) {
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
		// Only backgroundColor comes from the constant; every other MapContext value below is the
		// same for all three bubbles.
		int nativeColor = style.backgroundColor;
		mapContextBuilder.G();
		MapContext mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 4;
		mapContext.backgroundColor = nativeColor;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 64;
		mapContext.shadowOffsetX = 2;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 128;
		mapContext.shadowOffsetY = 2;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 256;
		mapContext.shadowColor = 2130706432;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 512;
		mapContext.shadowRadius = 48;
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
		mapContext.bitField |= 8192;
		mapContext.cornerRadius = 8.0F;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 16384;
		mapContext.borderWidth = 3.0F;
		// Each corner's value is passed to d on the list in the order TOP_LEFT, TOP_RIGHT,
		// BOTTOM_LEFT, BOTTOM_RIGHT.
		Iterable anchorCorners2 = anchorCorners;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		if (!mapContext.anchorCorners.a()) {
			mapContext.anchorCorners = bk.a(mapContext.anchorCorners);
		}
		Iterator cornerIterator = anchorCorners2.iterator();
		while (cornerIterator.hasNext()) {
			CalloutStyleProto item = (CalloutStyleProto) cornerIterator.next();
			mapContext.anchorCorners.d(item.value);
		}
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 8;
		mapContext.verticalPadding = 8;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 32;
		mapContext.horizontalPadding = 12;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 16;
		mapContext.pointerSize = 6;
		mapContextBuilder.G();
		mapContext = (MapContext) mapContextBuilder.b_3;
		mapContext.bitField |= 1024;
		mapContext.minSize = 48;
		// The MapContext is attached under bit 8 of the Section, not the bit 4 that the text
		// styles use for TrafficInfo.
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
		return styleFactory.styleFor((RouteStep2) looseStepBuilder.L());
	}
}
