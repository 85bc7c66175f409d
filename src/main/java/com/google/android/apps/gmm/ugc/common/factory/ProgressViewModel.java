/*
 * Progress-bar view model built from a fraction and three labels. Most getters derive directly
 * from progressFraction or from whether a label is empty. isInRange is stateful: it keeps the
 * first positive thumb size and the latest positive track position, then recomputes thumbOffset,
 * which getMaxLength returns. Until isInRange has computed an offset, getMaxLength returns 0.
 * fromProto derives the fraction and labels from bits of the proto's id field.
 */
package com.google.android.apps.gmm.ugc.common.factory;

import com.google.android.apps.gmm.ugc.common.viewmodel.ProgressBarViewModel;
import com.google.common.base.Optional;
import com.google.maps.optin.OptInConfig;

import java.util.Locale;

public final class ProgressViewModel implements ProgressBarViewModel {
	private final float progressFraction;
	private Optional<Integer> thumbValue;
	private int thumbOffset;

	private int thumbPosition;
	private final String startLabel;
	private final String endLabelValue;
	private final String endLabel;

	public ProgressViewModel(float progressFraction, String startLabel, String endLabelValue, String endLabel) {
		this.progressFraction = progressFraction;
		this.startLabel = startLabel;
		this.endLabelValue = endLabelValue;
		this.endLabel = endLabel;
		// Optional.absent() is cast through the raw type to fit Optional<Integer>.
		this.thumbValue = (Optional<Integer>) (Optional) Optional.absent();
		this.thumbOffset = 0;
		this.thumbPosition = 0;
	}

	@Override
	public final Boolean isInRange(int thumbPosition, int size) {
		boolean initP = false;
		// The size is captured only once; later sizes are ignored.
		if (size > 0 && !this.thumbValue.isPresent()) {
			this.thumbValue = Optional.of(size);
			initP = true;
		}
		if (thumbPosition > 0 && thumbPosition != this.thumbPosition) {
			this.thumbPosition = thumbPosition;
		} else if (!initP) {
			return false;
		}
		if (this.thumbValue.isPresent()) {
			int thumbMax = this.thumbPosition;
			// Traced with position 200, size 40, fraction 0.5: adjusted is 100, delta 20, and 100
			// < 180 gives offset 80; with fraction 0.95 adjusted is 190, so offset is clamped to
			// 200 - 40 = 160.
			int adjustedThumbMax = Math.round((thumbMax) * this.progressFraction);
			int delta = this.thumbValue.get().intValue() / 2;
			if (adjustedThumbMax <= delta) {
				// Also reached on the first call when only a size is known: position 0 gives
				// adjusted 0, so the offset is 0 and true is returned.
				this.thumbOffset = 0;
			} else {
				if (adjustedThumbMax < (thumbMax - delta)) {
					this.thumbOffset = adjustedThumbMax - delta;
				} else {
					this.thumbOffset = thumbMax - this.thumbValue.get().intValue();
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public final String getTitle() {
		return this.startLabel;
	}

	@Override
	public final String getSubtitle() {
		return this.endLabelValue;
	}

	@Override
	public final Integer getMaxLength() {
		return this.thumbOffset;
	}

	@Override
	public final Boolean isHighlighted() {
		return !this.startLabel.isEmpty();
	}

	@Override
	public final Boolean isDisabled() {
		// Disabled whenever either end label has text.
		return !this.endLabelValue.isEmpty() || !this.endLabel.isEmpty();
	}

	@Override
	public final Float getAlpha() {
		return this.progressFraction;
	}

	@Override
	public final Float getScale() {
		return 1.0f - this.progressFraction;
	}

	@Override
	public final String getHint() {
		return this.endLabel;
	}

	@Override
	public final Integer getPaddingStart() {
		return 10000;
	}

	@Override
	public final Integer getPaddingEnd() {
		// Scaled against the fixed 10000 start padding; e.g. fraction 0.4 gives 4000.
		return Math.round(10000.0f * this.progressFraction);
	}

	public static ProgressBarViewModel fromProto(OptInConfig proto, String label, boolean currentLocale) {
		int mask = proto.id;
		// With bit 0x40 set, e.g. channel 30, level 10, version 60 gives 20 / 50 = 0.4; the
		// numerator is cast to float, so version equal to level yields Infinity or NaN instead of
		// throwing.
		float progress = (mask & 0x40) == 64 ?
				(float) (proto.channel - proto.level) / (proto.version - proto.level) :
				1.0f;
		String endLabel = !currentLocale || (mask & 0x20) != 0x20 ? ""
				: String.format(Locale.getDefault(), "%,d", proto.level);
		String endLabelValue = !currentLocale || (proto.id & 0x40) != 64 ? ""
				: String.format(Locale.getDefault(), "%,d", proto.version);
		// The formatted level goes into the constructor's endLabelValue slot and so becomes the
		// subtitle, while the formatted version becomes the hint.
		return new ProgressViewModel(progress, label, endLabel, endLabelValue);
	}
}
