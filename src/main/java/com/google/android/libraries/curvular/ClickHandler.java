package com.google.android.libraries.curvular;

/**
 * What a view model's event method returns (see {@link dk}, its short name); a layout binds it
 * with {@code onClick}, which replays the recorded call on the view model.
 */
public class ClickHandler extends DefaultInstanceHolder {
}
