/*
 * Defines a vertical, white scrolling list of event categories and fills it from an
 * EventEditorModel. When the adapter is populated, one EventChipLayout is bound to each editable
 * field, in the order getEditableFields returns them. A single SeeMoreLayout2 bound to the whole
 * model is then appended, so it always comes after every chip, even when there are no fields. The
 * class extends the raw ViewModelBinder, so the model arrives untyped and is cast.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import static com.google.android.libraries.curvular.Attributes.backgroundColor;
import static com.google.android.libraries.curvular.Attributes.clipToPadding;
import static com.google.android.libraries.curvular.Attributes.id;
import static com.google.android.libraries.curvular.Attributes.layoutHeight;
import static com.google.android.libraries.curvular.Attributes.layoutWidth;
import static com.google.android.libraries.curvular.Attributes.orientation;
import static com.google.android.libraries.curvular.Attributes.scrollbars;
import static com.google.android.libraries.curvular.Attributes.viewBinding;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.ugc.events.model.EventEditableField;
import com.google.android.apps.gmm.ugc.events.model.EventEditorModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.RecyclerViewProperties;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;

/** The layout for the list of event categories. */
public class EventListLayout extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    // The binding goes to GmmRecyclerView.createView together with the attribute nodes below.
    final LayoutBinding binding = new LayoutBinding(this, 0);
    // One false value switches off both scrollbars and clipToPadding.
    Boolean disabled = false;
    // The list uses a vertical linear layout manager and the event_category_scroll_view id, which
    // lets the view be found by that id.
    return GmmRecyclerView.createView(binding, new Node[] {
        layoutWidth(Integer.valueOf(-1)),
        layoutHeight(Integer.valueOf(-2)),
        orientation(Integer.valueOf(0)),
        Evaluators.property(RecyclerViewProperties.LAYOUT_MANAGER,
            new VerticalLinearLayoutManagerProvider(), BindingMode.VALUE),
        scrollbars(disabled),
        clipToPadding(disabled),
        id(Integer.valueOf(R.id.event_category_scroll_view)),
        backgroundColor(ResourceValues.cachedColor(R.color.google_white))
    });
  }

  /**
   * Items are defined by what is appended to bindingContext.bindings. The append order here is the
   * display order, so chips come first and see-more last.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int pos, ViewModel vm, Context context, BindingContext2 bindingContext) {
    // The binder is raw, so nothing checks the type first. A model that is not an EventEditorModel
    // fails here with ClassCastException.
    EventEditorModel eventEditorModel = (EventEditorModel) vm;
    for (EventEditableField eventEditableField : eventEditorModel.getEditableFields()) {
      // A new binder is made for each field, so each chip keeps its own cachedViewModel.
      EventChipLayout chipLayout = new EventChipLayout();
      // A null field stops population with a NullPointerException. Bindings already appended for
      // earlier fields stay in the list.
      if (eventEditableField == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext.bindings.add(viewBinding(chipLayout, eventEditableField));
    }
    // Exactly one see-more entry is added, whatever the number of fields.
    SeeMoreLayout2 seeMoreLayout = new SeeMoreLayout2();
    if (eventEditorModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    bindingContext.bindings.add(
      viewBinding(seeMoreLayout, eventEditorModel)
    );
  }
}
