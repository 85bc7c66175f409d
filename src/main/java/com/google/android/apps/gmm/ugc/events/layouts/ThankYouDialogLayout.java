/*
 * Builds the thank-you dialog for a UGC event: a padded column with a resolved title, a message
 * from the bound EventHintModel, and two assistive chips, all wrapped in the shared dialog frame.
 * One chip uses the see-event string and onSeeEventClicked. The other uses the your-contributions
 * string and onYourContributionsClicked. Before each model read, viewModel is filled with a
 * default instance of the declared type if none is bound, so the tree can be built without a
 * model. Each chip gets ModSpacing.inset20 start and end margins through one composite property.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.dialog.DialogLayouts;
import com.google.android.apps.gmm.ugc.events.model.EventHintModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout of the thank-you dialog for UGC events. */
public class ThankYouDialogLayout extends ViewModelBinder<EventHintModel> {

  public ThankYouDialogLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    Node[] dialogContent = new Node[5];
    // Padding on all sides uses ModSpacing.inset16.
    dialogContent[0] = ViewProperties.padding(ModSpacing.inset16());
    // The title is resolved from a string resource through Evaluators rather than taken from the
    // model.
    dialogContent[1] = DialogLayouts.createTitleLayout(
        Evaluators.resolveString(Integer.valueOf(R.string.UGC_EVENTS_THANK_YOU_DIALOG_TITLE)));
    // Binds a default EventHintModel when none is set, so getMessage has a receiver; the same
    // guard repeats before each handler lookup.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (EventHintModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dialogContent[2] = DialogLayouts.createMessageLayout(viewModel.getMessage());

    // The drawable resource is tinted white for the see-event chip.
    DrawableValue seeEventIcon = ResourceValues.tintedDrawable(
        R.drawable.quantum_ic_visibility_googblue_24, ResourceValues.color(R.color.google_white));
    CharSequence seeEventLabel =
        Evaluators.resolveString(Integer.valueOf(R.string.UGC_EVENTS_SEE_EVENT_BUTTON));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (EventHintModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ClickHandler seeEventHandler = viewModel.onSeeEventClicked();
    Node[] seeEventMargins = new Node[1];
    Node[] seeEventMarginProperties = {
        ViewProperties.layoutMarginStart(ModSpacing.inset20()),
        ViewProperties.layoutMarginEnd(ModSpacing.inset20())};
    // Both margins are wrapped in one CompositeProperty, so the chip factory receives a single
    // extra node.
    seeEventMargins[0] = new CompositeProperty(seeEventMarginProperties);
    // Uses the label-only chip factory, with null as its fourth argument.
    dialogContent[3] = ChipComponentFactory.assistiveChipWithLabelOnly(
        seeEventIcon, seeEventLabel, seeEventHandler, null, seeEventMargins);

    DrawableValue contributionsIcon = ResourceValues.tintedDrawable(
        R.drawable.quantum_ic_rate_review_grey600_24, ResourceValues.color(R.color.google_blue600));
    CharSequence contributionsLabel =
        Evaluators.resolveString(Integer.valueOf(R.string.YOUR_CONTRIBUTIONS));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (EventHintModel) DefaultInstanceHolder.getInstance(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ClickHandler contributionsHandler = viewModel.onYourContributionsClicked();
    Node[] contributionsMargins = new Node[1];
    Node[] contributionsMarginProperties = {
        ViewProperties.layoutMarginStart(ModSpacing.inset20()),
        ViewProperties.layoutMarginEnd(ModSpacing.inset20())};
    contributionsMargins[0] = new CompositeProperty(contributionsMarginProperties);
    dialogContent[4] = ChipComponentFactory.assistiveChipWithLabel(
        contributionsIcon, contributionsLabel, contributionsHandler, null, contributionsMargins);
    // Wraps the five nodes, in array order, inside the shared dialog frame.
    return DialogLayouts.wrapInDialogFrame(dialogContent);
  }
}
