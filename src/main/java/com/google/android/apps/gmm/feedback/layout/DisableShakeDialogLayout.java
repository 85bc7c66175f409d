/*
 * Builds the declarative layout for a two-button prompt whose title, shake-device icon and message
 * come from string and drawable resources. Both buttons take their handlers from one lazily
 * created view model: the first button uses its click listener and the second its action. The two
 * PromptItems are copied into a list in array order and passed with the title, icon and message to
 * PromptLayouts.buildPromptLayout.
 */
package com.google.android.apps.gmm.feedback.layout;

import com.google.android.apps.gmm.base.layouts.prompt.PromptItem;
import com.google.android.apps.gmm.base.layouts.prompt.PromptLayouts;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.feedback.ui.FeedbackButtonsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.c.bf;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class DisableShakeDialogLayout extends ViewModelBinder<FeedbackButtonsModel>
{

  @Override
  protected final PropertyNode getLayout()
  {
    CharSequence title = Evaluators.resolveString(Integer.valueOf(R.string.DISABLE_SHAKE_DIALOG_TITLE));
    PropertyNode icon = LayoutFactory.imageViewBinder(LayoutFactory.src(Integer.valueOf(R.drawable.ic_shake_device)));
    CharSequence message = Evaluators.resolveString(Integer.valueOf(R.string.DISABLE_SHAKE_DIALOG_MESSAGE));
    PromptItem[] promptItems = new PromptItem[2];
    CharSequence yesText = Evaluators.resolveString(Integer.valueOf(R.string.DISABLE_SHAKE_DIALOG_YES));
    // If no view model is cached yet, one is created from the resolved view-model type. A
    // ParameterizedType is reduced to its raw class because ViewModelFactory.create takes a Class,
    // and the result is kept in cachedViewModel so later reads reuse it.
    if (cachedViewModel == null) {
      Type type;
      Class cls;
      type = resolveViewModelType();
      if ((type instanceof ParameterizedType)) {
        cls = (Class) ((ParameterizedType) type).getRawType();
      } else {
        cls = (Class) type;
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
    }
    ActionHandler yesAction = cachedViewModel.getClickListener();
    // Slot 0 pairs the yes text with the view model's click listener, using the light text color
    // from the day/night palette.
    promptItems[0] = new PromptItem(yesText, yesAction, LayoutFactory.textColor(DayNightPalettes.lightTextColor()));
    CharSequence noText = Evaluators.resolveString(Integer.valueOf(R.string.DISABLE_SHAKE_DIALOG_NO));
    if (cachedViewModel == null) {
      Type type;
      Class cls;
      type = resolveViewModelType();
      if ((type instanceof ParameterizedType)) {
        cls = (Class) ((ParameterizedType) type).getRawType();
      } else {
        cls = (Class) type;
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create(cls);
    }
    // The second button reads a separate accessor, getAction, from the same view model, and gets
    // the same light text color.
    ActionHandler noAction = cachedViewModel.getAction();
    promptItems[1] = new PromptItem(noText, noAction, LayoutFactory.textColor(DayNightPalettes.lightTextColor()));
    // Validates the array size before copying the items into a list.
    bf.a(2, "arraySize");
    ArrayList list = new ArrayList<>(7);
    // Collections.addAll keeps array order, so the yes item comes before the no item in the
    // prompt.
    Collections.addAll(list, promptItems);
    return PromptLayouts.buildPromptLayout(title, icon, message, list);
  }
}
