/*
 * A common type for SettingsMessage and its builder, adding no members to com.google.ag.dh.
 */
package com.google.maps.routing2;

public interface SettingsOrBuilder extends com.google.ag.dh {
}
