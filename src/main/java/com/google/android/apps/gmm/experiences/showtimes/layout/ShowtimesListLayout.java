/*
 * Binds one day's showtimes as a vertical list of theatres. getLayout declares a vertical
 * container whose child binding refers back to this binder. populateLayoutListAdapter fills the
 * rows: for each theatre from DayShowtimes.getTheatres() it adds a divider row and then a
 * ShowtimeGroupLayout row. A divider therefore comes before every theatre, the first one included.
 */
package com.google.android.apps.gmm.experiences.showtimes.layout;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.experiences.showtimes.viewmodel.DayShowtimes;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.TheatreShowtimes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class ShowtimesListLayout extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    return Layouts.linearLayoutBinder(new Node[]{Layouts.orientation(Integer.valueOf(LinearLayout.VERTICAL)),
        Layouts.childBinding(new LayoutBinding(this, 0))});
  }

  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context context,
                            BindingContext2 bindingContext2) {
    // The bound model is cast to DayShowtimes; an empty theatre list adds no rows at all.
    for (TheatreShowtimes group : ((DayShowtimes) viewModel).getTheatres()) {
      ShowtimeSpacerLayout spacerLayout = new ShowtimeSpacerLayout();
      ViewModel viewModel2 = ViewModel.EMPTY;
      if (viewModel2 == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext2.bindingSpecs.add(Layouts.viewBinding(spacerLayout, viewModel2));
      ShowtimeGroupLayout showtimeListLayout = new ShowtimeGroupLayout();
      // A null theatre throws after its divider was already added, so that divider stays in
      // bindingSpecs.
      if (group == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext2.bindingSpecs.add(Layouts.viewBinding(showtimeListLayout, group));
    }
  }
}
