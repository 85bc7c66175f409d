/*
 * Holds one map pin as an immutable value: position, pin type, ordinal, anchor flag, draw layer,
 * an optional bitmap icon and two style ids. All of these are fixed by the constructor. Every
 * reference field except icon is null-checked there, so a bad argument fails at once with a
 * NullPointerException that names the field. equals accepts any MapMarker and compares all eight
 * values through its getters. hashCode folds the same eight values in the same order.
 */
package com.google.android.apps.gmm.map.model;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.map.geometry.LatLng2;

final class MapPinState extends MapMarker {
	private final LatLng2 position;
	private final PinType pinType;
	private final int ordinal;
	private final boolean anchorAtBottom;
	private final MapLayerType drawOrder;
	private final Bitmap icon;
	private final Integer iconNamedStyleId;
	private final Integer layoutNamedStyleId;

	/**
	 * Checks the arguments in this order: position, pinType, drawOrder, iconNamedStyleId,
	 * layoutNamedStyleId. The first null throws, so when two arguments are null only the earlier
	 * name appears in the message. icon is the only reference argument allowed to be null.
	 */
	MapPinState(LatLng2 position, PinType pinType, int ordinal,
			boolean anchorAtBottom, MapLayerType drawOrder,
			@f.meta.RuntimeMarker Bitmap icon, Integer iconNamedStyleId,
			Integer layoutNamedStyleId) {
		if (position == null) {
			throw new NullPointerException("Null position");
		} else {
			this.position = position;
			if (pinType == null) {
				throw new NullPointerException("Null pinType");
			} else {
				this.pinType = pinType;
				this.ordinal = ordinal;
				this.anchorAtBottom = anchorAtBottom;
				if (drawOrder == null) {
					throw new NullPointerException("Null drawOrder");
				} else {
					this.drawOrder = drawOrder;
					// icon is stored without a check; getIcon, toString, equals and hashCode each
					// handle a null icon.
					this.icon = icon;
					if (iconNamedStyleId == null) {
						throw new NullPointerException("Null iconNamedStyleId");
					} else {
						this.iconNamedStyleId = iconNamedStyleId;
						if (layoutNamedStyleId == null) {
							throw new NullPointerException(
									"Null layoutNamedStyleId");
						} else {
							this.layoutNamedStyleId = layoutNamedStyleId;
						}
					}
				}
			}
		}
	}

	@Override
	public final LatLng2 getPosition() {
		return this.position;
	}

	@Override
	public final PinType getPinType() {
		return this.pinType;
	}

	@Override
	public final int getOrdinal() {
		return this.ordinal;
	}

	@Override
	public final boolean isAnchorAtBottom() {
		return this.anchorAtBottom;
	}

	@Override
	public final MapLayerType getDrawOrder() {
		return this.drawOrder;
	}

	@Override
	public final @f.meta.RuntimeMarker Bitmap getIcon() {
		return this.icon;
	}

	@Override
	public final Integer getIconNamedStyleId() {
		return this.iconNamedStyleId;
	}

	@Override
	public final Integer getLayoutNamedStyleId() {
		return this.layoutNamedStyleId;
	}

	@Override
	public final String toString() {
		String positionText = String.valueOf(this.position);
		String pinTypeText = String.valueOf(this.pinType);
		int ordinal = this.ordinal;
		boolean anchorAtBottom = this.anchorAtBottom;
		String drawOrderText = String.valueOf(this.drawOrder);
		// String.valueOf turns a null icon into the text "null" rather than throwing.
		String iconText = String.valueOf(this.icon);
		String iconStyleText = String.valueOf(this.iconNamedStyleId);
		String layoutStyleText = String.valueOf(this.layoutNamedStyleId);
		// The builder is sized as the six text lengths plus 134. The fixed labels and the closing
		// brace total 118 characters. The remaining 16 covers the longest int ordinal (11, such as
		// -2147483648) plus "false" (5), so the builder never has to grow.
		return (new StringBuilder(
				String.valueOf(positionText).length() + 134
						+ String.valueOf(pinTypeText).length()
						+ String.valueOf(drawOrderText).length()
						+ String.valueOf(iconText).length()
						+ String.valueOf(iconStyleText).length()
						+ String.valueOf(layoutStyleText).length()))
				.append("MapPinState{position=")
				.append(positionText)
				.append(", pinType=")
				.append(pinTypeText)
				.append(", ordinal=")
				.append(ordinal)
				.append(", anchorAtBottom=")
				.append(anchorAtBottom)
				.append(", drawOrder=")
				.append(drawOrderText)
				.append(", icon=")
				.append(iconText)
				.append(", iconNamedStyleId=")
				.append(iconStyleText)
				.append(", layoutNamedStyleId=")
				.append(layoutStyleText)
				.append("}").toString();
	}

	@Override
	public final boolean equals(Object object) {
		boolean result;
		// The identity check returns true without comparing any fields.
		if (object == this) {
			result = true;
		} else {
			check: {
				// The other object may be any MapMarker, not just this class, and is compared
				// through its getters. A null argument or a non-MapMarker fails instanceof and
				// falls through to false.
				if (object instanceof MapMarker) {
					MapMarker other = (MapMarker) object;
					// The constructor guarantees that this object's fields are non-null, so equals
					// is called on them directly. A null returned by the other's getter just makes
					// the match fail. Only icon needs the null-aware branch, and ordinal and
					// anchorAtBottom compare with ==.
					if (this.position.equals(other.getPosition())
							&& this.pinType.equals(other.getPinType())
							&& this.ordinal == other.getOrdinal()
							&& this.anchorAtBottom == other.isAnchorAtBottom()
							&& this.drawOrder.equals(other.getDrawOrder())
							&& (this.icon == null ? other.getIcon() == null
									: this.icon.equals(other.getIcon()))
							&& this.iconNamedStyleId.equals(other
									.getIconNamedStyleId())
							&& this.layoutNamedStyleId.equals(other
									.getLayoutNamedStyleId())) {
						result = true;
						break check;
					}
				}

				result = false;
			}
		}

		return result;
	}

	@Override
	public final int hashCode() {
		int positionHash = this.position.hashCode();
		int pinTypeHash = this.pinType.hashCode();
		int ordinal = this.ordinal;
		boolean anchorAtBottom = this.anchorAtBottom;
		int drawOrderHash = this.drawOrder.hashCode();
		int iconHash;
		// A null icon contributes 0, matching the null-aware icon check in equals.
		if (this.icon == null) {
			iconHash = 0;
		} else {
			iconHash = this.icon.hashCode();
		}

		int iconStyleHash = this.iconNamedStyleId.hashCode();
		// The value starts as positionHash ^ 1000003. For each later value, in the order pinType,
		// ordinal, anchor, drawOrder, icon, iconNamedStyleId, layoutNamedStyleId, the running
		// value is multiplied by 1000003 and then XORed with that value. The anchor contributes
		// 1231 for true or 1237 for false. Int products wrap on overflow without error, and
		// swapping two field values generally changes the result.
		return (((iconHash ^ ((((anchorAtBottom ? 1231 : 1237) ^ ((((positionHash ^ 1000003) * 1000003 ^ pinTypeHash)
				* 1000003 ^ ordinal) * 1000003)) * 1000003 ^ drawOrderHash) * 1000003)) * 1000003 ^ iconStyleHash)
				* 1000003) ^ this.layoutNamedStyleId.hashCode();
	}
}
