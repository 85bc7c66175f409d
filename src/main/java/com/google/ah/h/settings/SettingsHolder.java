/*
 * Declares an empty public final class with no declared members.
 */
package com.google.ah.h.settings;

public final class SettingsHolder {
}
