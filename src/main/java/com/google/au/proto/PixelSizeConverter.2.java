/*
 * Turns a boxed int into a PixelSize, substituting PIXEL_15 when PixelSize.forNumber returns null.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class PixelSizeConverter implements cb {
	@Override
	public final Object a(final Object o) {
		PixelSize pixelSize = PixelSize.forNumber((int) o);
		if (pixelSize == null) {
			pixelSize = PixelSize.PIXEL_15;
		}
		return pixelSize;
	}
}
