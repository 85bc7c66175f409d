/*
 * Supplies the stopover card's data from two list items, a directions state machine, the car API
 * and a view stack controller. All five must be non-null when the object is built. The three texts
 * are read straight from the items. Visibility, distance, icon and summary are read from whatever
 * state the state machine holds at call time, so they change once onPlaceDetailsRefresh moves it
 * to a new state. onDismiss pops the view stack inside one update batch.
 */
package com.google.android.apps.gmm.car.stopover.impl;

import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.placedetails.state.DirectionsStateMachine;
import com.google.android.apps.gmm.car.placedetails.state.PlaceDetailsState;
import com.google.android.apps.gmm.car.stopover.viewmodel.StopoverViewModel;
import com.google.android.apps.gmm.car.uikit.ViewStackController;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.v;

public final class StopoverViewModelImpl
  implements StopoverViewModel
{
  private final PlaceListItem primaryModel;
  private final PlaceListItem secondaryModel;
  private final DirectionsStateMachine placeDetailsModel;
  private final CarApi carApi;
  private final ViewStackController uiController;
  
  /**
   * Each argument is checked just before its field is assigned. A null argument throws
   * NullPointerException before any later argument is examined, so no instance is ever returned
   * with a null field.
   */
  public StopoverViewModelImpl(ViewStackController viewStackController, CarApi carApi, DirectionsStateMachine directionsStateMachine, PlaceListItem primaryItem, PlaceListItem secondaryItem)
  {
    if (viewStackController == null) {
      throw new NullPointerException();
    }
    this.uiController = viewStackController;
    if (carApi == null) {
      throw new NullPointerException();
    }
    this.carApi = carApi;
    if (directionsStateMachine == null) {
      throw new NullPointerException();
    }
    this.placeDetailsModel = directionsStateMachine;
    if (primaryItem == null) {
      throw new NullPointerException();
    }
    this.primaryModel = primaryItem;
    if (secondaryItem == null) {
      throw new NullPointerException();
    }
    this.secondaryModel = secondaryItem;
  }
  
  @Override
  @f.a.a_2
  public final CharSequence getPrimaryText()
  {
    return this.primaryModel.title;
  }
  
  /**
   * The secondary text is the primary item's subtitle; only the tertiary text comes from the
   * second item.
   */
  @Override
  @f.a.a_2
  public final CharSequence getSecondaryText()
  {
    return this.primaryModel.subtitle;
  }
  
  @Override
  @f.a.a_2
  public final CharSequence getTertiaryText()
  {
    return this.secondaryModel.title;
  }
  
  @Override
  public final dk onPlaceDetailsRefresh()
  {
    DirectionsStateMachine stateMachine = this.placeDetailsModel;
    // The state is replaced, and onEnter called, only when next() returns a different object by
    // reference. A state whose next() returns itself is left as it is and is not entered again.
    PlaceDetailsState nextState = stateMachine.state.next();
    if (stateMachine.state != nextState)
    {
      stateMachine.state = nextState;
      stateMachine.state.onEnter();
    }
    // ed.a(this) runs whether or not the state changed.
    ed.a(this);
    return dk.a;
  }
  
  @Override
  public final dk onDismiss()
  {
    ViewStackController controller = this.uiController;
    // The depth increment is paired with end() after the loop, so every pop made here falls inside
    // one update batch. The loop stops at the first advance result that is not STATE_DONE, which
    // also covers a stack that is already empty.
    controller.updateBatch.depth++;
    // Keep popping while the stack reports that an entry was removed.
    while (CarUiHelper.advance(controller.viewStack) == StackStates.STATE_DONE) {}
    controller.updateBatch.end();
    return dk.a;
  }
  
  @Override
  public final Boolean isNavigating()
  {
    return this.carApi.isNavigating();
  }
  
  @Override
  public final Boolean isVisible()
  {
    // Together with getDistanceText, getIcon and getSummaryText, this delegates to the current
    // state object, so all four follow the state machine as it advances.
    return this.placeDetailsModel.state.isVisible();
  }
  
  @Override
  public final CharSequence getDistanceText()
  {
    return this.placeDetailsModel.state.getDistanceText();
  }
  
  @Override
  public final v getIcon()
  {
    DirectionsStateMachine stateMachine = this.placeDetailsModel;
    return stateMachine.state.getIcon();
  }
  
  @Override
  public final CharSequence getSummaryText()
  {
    return this.placeDetailsModel.state.getSummaryText();
  }
}
