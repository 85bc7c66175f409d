package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.inject.SegmentsAddingModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding.SegmentAddingController;
import dagger.a.b_2;

final class SegmentAddingBuilder extends SegmentsAddingModule
{
  private final ActivityComponentImpl component;
  private SegmentAddingController segmentAdding;

  SegmentAddingBuilder( ActivityComponentImpl activityComponent) {
    component = activityComponent;
  }

  @Override
  public final dagger.android.AndroidInjector build()
  {
    // The controller must be supplied through a(Object) before build() is called; otherwise the
    // failure names the controller class.
    if (segmentAdding == null)
      throw new IllegalStateException(String.valueOf(SegmentAddingController.class.getCanonicalName()).concat(" must be set"));
    return new SegmentsAddingInjector(component);
  }

  @Override
  public final void a(Object vv )
  {
     // Anything other than a SegmentAddingController fails this cast. Null is rejected so that build()
     // can rely on the field being set.
     SegmentAddingController v =  (SegmentAddingController)vv;
    if (v == null)
      throw new NullPointerException();
    segmentAdding = v;
  }
}
