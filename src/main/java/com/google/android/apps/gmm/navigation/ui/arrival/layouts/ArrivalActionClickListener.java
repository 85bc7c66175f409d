/*
 * Turns a click into one call on the ArrivalViewModel attached to the clicked view. A fixed action
 * number given at construction picks which call is made. The view model is reached through the
 * ViewProperties object stored under the view_properties tag, so the view must carry that tag
 * before any click arrives. A view without the tag makes every handled action throw
 * NullPointerException, while a tag whose view model is null makes the click do nothing.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewProperties;

/**
 * Dispatches clicks on a view to the {@code ArrivalViewModel} bound to it, selected by action index.
 */
final class ArrivalActionClickListener implements android.view.View.OnClickListener {
  /**
   * Chooses the branch in onClick: 1 calls onClick, 2 onReset, 3 finishArrival, 4 onArrivalShown,
   * 5 onRatingCleared, 6 showRatingPrompt and 7 hideRatingPrompt.
   */
  private final int action;

  /**
   * Accepts any int; a value outside 1 to 7 is only caught when the view is clicked.
   */
  ArrivalActionClickListener(int action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    switch(this.action) {
		case 1:
    {
    		// The tag is read here for the null check and read again for the call, so each handled
    		// case looks it up twice; the other six cases repeat this pattern with a different
    		// method.
    		ViewProperties properties = (ViewProperties) view.getTag(R.id.view_properties);
    		if (properties == null) {
    			throw new NullPointerException();
    		}
    		if ((ArrivalViewModel) properties.viewModel != null) {
    			((ArrivalViewModel) ((ViewProperties) view.getTag(R.id.view_properties)).viewModel).onClick();
    		}
    	}
    	break;
		case 2:
    {
    		ViewProperties properties = (ViewProperties) view.getTag(R.id.view_properties);
    		if (properties == null) {
    			throw new NullPointerException();
    		}
    		if ((ArrivalViewModel) properties.viewModel != null) {
    			((ArrivalViewModel) ((ViewProperties) view.getTag(R.id.view_properties)).viewModel).onReset();
    		}
    	}
    	break;
		case 3:
    {
    		ViewProperties properties = (ViewProperties) view.getTag(R.id.view_properties);
    		if (properties == null) {
    			throw new NullPointerException();
    		}
    		if ((ArrivalViewModel) properties.viewModel != null) {
    			((ArrivalViewModel) ((ViewProperties) view.getTag(R.id.view_properties)).viewModel).finishArrival();
    		}
    	}
    	break;
		case 4:
    {
    		ViewProperties properties = (ViewProperties) view.getTag(R.id.view_properties);
    		if (properties == null) {
    			throw new NullPointerException();
    		}
    		if ((ArrivalViewModel) properties.viewModel != null) {
    			((ArrivalViewModel) ((ViewProperties) view.getTag(R.id.view_properties)).viewModel).onArrivalShown();
    		}
    	}
    	break;
		case 5:
    {
    		ViewProperties properties = (ViewProperties) view.getTag(R.id.view_properties);
    		if (properties == null) {
    			throw new NullPointerException();
    		}
    		if ((ArrivalViewModel) properties.viewModel != null) {
    			((ArrivalViewModel) ((ViewProperties) view.getTag(R.id.view_properties)).viewModel).onRatingCleared();
    		}
    	}
    	break;
		case 6:
    {
    		ViewProperties properties = (ViewProperties) view.getTag(R.id.view_properties);
    		if (properties == null) {
    			throw new NullPointerException();
    		}
    		if ((ArrivalViewModel) properties.viewModel != null) {
    			((ArrivalViewModel) ((ViewProperties) view.getTag(R.id.view_properties)).viewModel).showRatingPrompt();
    		}
    	}
    	break;
		case 7:
    {
    		ViewProperties properties = (ViewProperties) view.getTag(R.id.view_properties);
    		if (properties == null) {
    			throw new NullPointerException();
    		}
    		if ((ArrivalViewModel) properties.viewModel != null) {
    			((ArrivalViewModel) ((ViewProperties) view.getTag(R.id.view_properties)).viewModel).hideRatingPrompt();
    		}
    	}
    	break;
    // Reached for an action number outside 1 to 7, so the click fails instead of being ignored.
    default:
      throw new RuntimeException("Unhandled function type");
    }
  }
}
