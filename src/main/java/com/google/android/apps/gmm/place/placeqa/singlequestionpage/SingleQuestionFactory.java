/*
 * Holds seven injected providers that are used to build a single-question page, and rejects any
 * null provider when it is constructed. Each constructor argument goes through checkNotNull, which
 * returns it unchanged or throws a NullPointerException naming the argument's position. Field
 * names do not match the provider types they hold, so match them by type: for example,
 * presenterProvider supplies ErrorDialogFactory.
 */
package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.placeqa.answering.AnswerSubmitterFactory;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogFactory;
import com.google.android.apps.gmm.place.placeqa.widgets.PlaceQaCardFactory;
import com.google.android.apps.gmm.place.placeqa.widgets.ReportButtonControllerFactory;
import com.google.android.libraries.curvular.DefaultBase;

public final class SingleQuestionFactory {
   public final f.b.b_2<ErrorDialogFactory> presenterProvider;
   public final f.b.b_2<AnswerSubmitterFactory> dataProvider;
   public final f.b.b_2<ReportButtonControllerFactory> controllerProvider;
   public final f.b.b_2<SingleQuestionPresenterFactory> answerWidgetsProvider;
   public final f.b.b_2<PlaceQaCardFactory> placeQaWidgetsProvider;
   public final f.b.b_2<DefaultBase> curvularProvider;
   public final f.b.b_2<BaseFragmentActivity> fragmentProvider;

   @f.b.a_2
   public SingleQuestionFactory(f.b.b_2<BaseFragmentActivity> fragmentProvider, f.b.b_2<DefaultBase> curvularProvider, f.b.b_2<PlaceQaCardFactory> placeQaWidgetsProvider, f.b.b_2<ReportButtonControllerFactory> controllerProvider, f.b.b_2<SingleQuestionPresenterFactory> answerWidgetsProvider, f.b.b_2<AnswerSubmitterFactory> dataProvider, f.b.b_2<ErrorDialogFactory> presenterProvider) {
      super();
      // The index passed is the parameter's 1-based position in the constructor, not the field's
      // declaration order; for example, a null presenterProvider reports index 7.
      this.fragmentProvider = checkNotNull(fragmentProvider, 1);
      this.curvularProvider = checkNotNull(curvularProvider, 2);
      this.placeQaWidgetsProvider = checkNotNull(placeQaWidgetsProvider, 3);
      this.controllerProvider = checkNotNull(controllerProvider, 4);
      this.answerWidgetsProvider = checkNotNull(answerWidgetsProvider, 5);
      this.dataProvider = checkNotNull(dataProvider, 6);
      this.presenterProvider = checkNotNull(presenterProvider, 7);
   }

   /**
    * Callers get the same reference back, which lets each check and its field assignment share one
    * line.
    */
   static <T> T checkNotNull(T value, int index) {
      if (value == null) {
         // The capacity is only an initial size; StringBuilder grows if the message and index need
         // more room.
         StringBuilder message = new StringBuilder(93);
         message.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
         message.append(index);
         throw new NullPointerException(message.toString());
      } else {
         return value;
      }
   }
}
