/*
 * Empty class with no members, injected into PercentPropertySetter's constructor.
 */
package com.google.android.libraries.curvular.percent;

public final class PercentSetterFactory {
}
