/*
 * Value object pairing an optional point position with an optional polyline, exposed through the
 * PlacementInfo getters getInsets and getStyle. equals and hashCode handle both fields
 * null-safely. equals accepts any PlacementInfo whose getters return equal values, not just
 * another LabelPosition.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.internal.style.AbsolutePosition;

import javax.annotation.Nullable;

final class LabelPosition extends PlacementInfo {
	private final AbsolutePosition pointPosition;
	private final Polyline polylinePosition;

	LabelPosition(@Nullable AbsolutePosition pointPosition, @Nullable Polyline polylinePosition) {
		super();
		this.pointPosition = pointPosition;
		this.polylinePosition = polylinePosition;
	}

	@Override
	@Nullable
	public final AbsolutePosition getInsets() {
		return pointPosition;
	}

	@Override
	@Nullable
	public final Polyline getStyle() {
		return polylinePosition;
	}

	@Override
	public final String toString() {
		String str1 = String.valueOf(pointPosition);
		String str2 = String.valueOf(polylinePosition);
		return new StringBuilder(48 + str1.length() + String.valueOf(str2).length()).append("LabelPosition{pointPosition=").append(str1).append
			(", polylinePosition=").append(str2).append("}").toString();
	}

	@Override
	public final boolean equals(Object object) {
		// Starts true so that comparing an object with itself returns true without further checks.
		boolean bool = true;
		if (object != this)
			if (object instanceof PlacementInfo) {
				PlacementInfo other = (PlacementInfo) object;
				// Two nulls count as equal, while a null on only one side makes the objects
				// unequal.
				if (pointPosition == null ? other.getInsets() != null : !pointPosition.equals(other.getInsets()))
					bool = false;
				else if (polylinePosition == null ? other.getStyle() != null : !polylinePosition.equals(other.getStyle()))
					bool = false;
			} else {
				bool = false;
			}
		return bool;
	}

	@Override
	public final int hashCode() {
		int i = 0;
		// A null field contributes 0, so two positions with both fields null hash alike.
		int j = ((pointPosition == null ? 0 : pointPosition.hashCode()) ^ 1000003) * 1000003;
		if (polylinePosition != null)
			i = polylinePosition.hashCode();
		return j ^ i;
	}
}
