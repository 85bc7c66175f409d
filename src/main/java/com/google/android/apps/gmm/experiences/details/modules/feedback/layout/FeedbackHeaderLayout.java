/*
 * Builds a dialog from the bound content in three parts: title, body and one button. Each part is
 * read from the same lazily resolved view model and passed in that order to the shared dialog
 * helpers.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.layout;

import com.google.android.apps.gmm.base.mod.views.dialog.DialogLayouts;
import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackDialogContent;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Dialog layout for the feedback module. */
public class FeedbackHeaderLayout extends bs<FeedbackDialogContent> {

  @Override
  protected final h_2 a() {
    m[] properties = new m[3];
    properties[0] = DialogLayouts.createTitleLayout(cachedViewModel().getTitle());
    properties[1] = DialogLayouts.createMessageLayout(cachedViewModel().getBody());
    CharSequence buttonText = cachedViewModel().getButtonText();
    // Only the fourth and fifth arguments get values, the button text and its click listener; the
    // other four are null.
    properties[2] = DialogLayouts.createButtonsLayout(
        null,
        null,
        null,
        buttonText,
        cachedViewModel().getButtonClickListener(),
        null);
    return DialogLayouts.wrapInDialogFrame(properties);
  }

  /** Creates the view model on first use and returns it. */
  private FeedbackDialogContent cachedViewModel() {
    // A parameterized type from b() is reduced to its raw class before e_2.a runs, and the result
    // stays in the inherited u_3, so later calls reuse it.
    if (u_3 == null) {
      Type type = b();
      u_3 = (FeedbackDialogContent) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return (FeedbackDialogContent) u_3;
  }
}
