/*
 * Abstract subclass of dagger.a.c_2, typed to SearchWidgetFragment, with no members.
 */
package com.google.android.apps.gmm.directions.appwidget;

public abstract class DestinationPickerProvider extends dagger.a.c_2<SearchWidgetFragment> {
}
