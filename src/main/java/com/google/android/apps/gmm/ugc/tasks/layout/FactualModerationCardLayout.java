/*
 * Binds a TaskSuggestionModel to a card that holds the vote-option row and the completed-indicator
 * strip from FactualVoteLayouts, and switches between them on the model's completion state. The
 * view model is created lazily from the binder's resolved type and then cached. That one instance
 * supplies the TaskFlags for the vote buttons and the completed text.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.ugc.tasks.card.TaskFlags;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSuggestionModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class FactualModerationCardLayout
  extends ViewModelBinder<TaskSuggestionModel>
{
  @Override
  protected final PropertyNode getLayout()
  {
    // -1 is Android's MATCH_PARENT, so the card spans its parent's width.
    Node localNode = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Node localNode1 = LayoutFactory.marginBottom(TaskLayouts.ICON_SIZE);
    // The cached view model is created on demand before any getter runs. The binder's resolved
    // view model type is reduced to its raw class when it is parameterized, and ViewModelFactory
    // builds an instance that is kept for later calls.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (TaskSuggestionModel) ViewModelFactory.create(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model is passed on as TaskFlags, so the vote buttons read their selection, click and
    // parameter values from this same instance.
    TaskFlags localTaskFlags = this.cachedViewModel;
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (TaskSuggestionModel) ViewModelFactory.create(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // goneIf takes the vote row out of the layout once isCompleted() is true.
    PropertyNode localPropertyNode2 = FactualVoteLayouts.voteOptionsLayout(localTaskFlags, new Node[] { LayoutFactory.goneIf(this.cachedViewModel.isCompleted()) });
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (TaskSuggestionModel) ViewModelFactory.create(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String str = this.cachedViewModel.getCompletedText();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (TaskSuggestionModel) ViewModelFactory.create(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The indicator is made visible only when isCompleted() is true, the opposite of the vote
    // row's gate, so a finished card shows its completed text instead of the buttons.
    return LayoutFactory.linearLayout(new Node[] { localNode, localNode1, localPropertyNode2, FactualVoteLayouts.completedIndicatorLayout(str, new Node[] { LayoutFactory.visibleIf(this.cachedViewModel.isCompleted()) }) });
  }
}
