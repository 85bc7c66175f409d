/*
 * Adapts one HistoryItemModel to the SegmentRowModel getters read by SegmentRowLayout. It forwards
 * most values and derives the text color, icon and action flag from the item's type and expansion
 * state. The text color source and the summary are built on first use and stored on the
 * HistoryItemModel, so later calls for the same item reuse them.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.FormattedString;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.protos.api.proto.Payload;

/**
 * Implementation of {@link SegmentRowModel}.
 */
public final class SegmentRowModelImpl implements SegmentRowModel {

	private final HistoryItemModel model;

	public SegmentRowModelImpl(HistoryItemModel model) {
		this.model = model;
	}

	@Override
	public final String getTitle() {
		return this.model.getTitle().orNull();
	}

	@Override
	public final ColorValue2 getTextColor() {
		// An unknown type number gives a null Payload, which is treated as UNKNOWN and gets the
		// default color. Only ACTIVITY items use the item's lazily built color source.
		Payload payloadType = Payload.fromNumber(this.model.detail.typeNumber);
		if ((payloadType == null ? Payload.UNKNOWN : payloadType).equals(Payload.ACTIVITY)) {
			HistoryItemModel model = this.model;
			if (model.textColorSource == null) {
				model.textColorSource = model.createTextColorSource();
			}
			return model.textColorSource.get();
		}
		return AndroidResource.cachedColor(R.color.qu_black_alpha_87);
	}

	@Override
	public final String getSubtitle() {
		return this.model.getSubtitle();
	}

	@Override
	public final CharSequence getSummary() {
		HistoryItemModel model = this.model;
		// The summary is built once and cached on the model. For example, a format with resource
		// id R and arguments [a, b] becomes context.getString(R, a, b), and later calls return
		// that cached text even if the arguments change.
		if (model.summary == null) {
			if (model.summaryFormat == null) {
				model.summaryFormat = model.createSummaryFormat();
			}
			FormattedString summaryFormat = model.summaryFormat;
			model.summary = model.context.getString(summaryFormat.resourceId, summaryFormat.arguments.toArray());
		}
		return model.summary;
	}

	@Override
	public final ImageModel getHeaderLayout() {
		return this.model.getHeaderImage();
	}

	@Override
	public final Boolean isExpanded() {
		return this.model.isExpanded();
	}

	@Override
	public final StringSpec getIcon() {
		return this.model.isExpanded() ? this.model.getExpandedIcon() : this.model.getCollapsedIcon();
	}

	@Override
	public final Boolean isHighlighted() {
		return this.model.highlighted;
	}

	@Override
	public final Boolean shouldShowAction() {
		// A collapsed item with an action gives true; once expanded it gives false, whatever
		// hasAction returns.
		return !this.model.isExpanded() && this.model.hasAction();
	}
}
