/*
 * Lists ten pin variants; MapPinState stores one as its pinType.
 */
package com.google.android.apps.gmm.map.model;

public enum PinType {
	NORMAL, AD, MINI, SANTA, NORTH_POLE, NORTH_POLE_SANTA, AD_PURPLE, CUSTOM_ICON, AD_GREEN, NAMED_STYLE;
}
