/*
 * Collects a DirectionsWidgetActivity, then builds an AppWidgetInjector tied to the activity
 * component. The one-argument a must be given a non-null activity before the no-argument a is
 * called; otherwise the build throws IllegalStateException. The stored activity is only checked,
 * never handed to the injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.appwidget.DestinationPickerProvider;
import com.google.android.apps.gmm.directions.appwidget.DirectionsWidgetActivity;

final class AppWidgetBuilder extends DestinationPickerProvider
{
  private final ActivityComponentImpl component;
  private DirectionsWidgetActivity widget;
  
  AppWidgetBuilder(ActivityComponentImpl paramActivityComponentImpl)
  {
    this.component = paramActivityComponentImpl;
  }
  
  @Override
  public final dagger.a.b_2 a()
  {
    if (this.widget == null) {
      throw new IllegalStateException(String.valueOf(DirectionsWidgetActivity.class.getCanonicalName()).concat(" must be set"));
    }
    return new AppWidgetInjector(this.component);
  }
  
  @Override
  public final void a(Object paramObject)
  {
    // A wrong argument type fails here with ClassCastException, before the null check.
    DirectionsWidgetActivity localWidget = (DirectionsWidgetActivity)paramObject;
    if (localWidget == null) {
      throw new NullPointerException();
    }
    this.widget = localWidget;
  }
}
