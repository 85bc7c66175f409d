/*
 * Builds a full-screen vertical feedback screen over a FlagModel. It stacks an app bar titled
 * "Send feedback", a scroll area that fills the remaining height, and a footer with Cancel and
 * Proceed buttons wired to the model's actions.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.base.layouts.appbar.AppBarContentLayout;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithTwoTexts;
import com.google.android.apps.gmm.startpage.viewmodel.FlagModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;

public class SendFeedbackLayout extends ViewModelBinder<FlagModel> {
  /**
   * The scroll view uses this static placeholder as its id, so every instance of the layout shares
   * the same id object.
   */
  private static final Placeholder placeholder = new Placeholder(); 
 public SendFeedbackLayout() {}
 
  @Override protected final PropertyNode getLayout() {
    // The middle frame has height 0 and weight 1, so it takes whatever height the app bar and
    // footer leave. Proceed is enabled only when the model can proceed and is not in progress. The
    // footer also receives the in-progress flag both negated and as it is.
    return LayoutFactory.linearLayout(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-1), LayoutFactory.orientation(1), LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000)), (AppBarContentLayout.buildLayout((("Send feedback")), false, null, null, null)), (LayoutFactory.frameLayout(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(0), LayoutFactory.layoutWeight(1.0f), LayoutFactory.scrollView(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-1), LayoutFactory.id((placeholder))))), (FooterWithTwoTexts.buildFooter((("Cancel")), (("Proceed")), true, Evaluators.and(resolveViewModel().canProceed(), Evaluators.not(resolveViewModel().isInProgress())), resolveViewModel().getCancelAction(), resolveViewModel().getProceedAction(), null, null, Evaluators.not(resolveViewModel().isInProgress()), resolveViewModel().isInProgress())));
  }
}
