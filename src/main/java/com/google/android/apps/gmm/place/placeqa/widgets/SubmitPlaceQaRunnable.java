/*
 * Builds a Placemark2 request and sends it through PlaceQaFeedbackRpc, with replies delivered to
 * the presenter's answerCallback on the UI thread. The request carries three things: the state
 * read from the ActivityPreferences at run time, a fixed mode value, and the question text given
 * at construction. Each field write follows a G() call on the builder and ORs its own bit into
 * flags.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaFeedbackRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.ModeEnum;
import com.google.maps.fuel.Placemark2;
import com.google.maps.fuel.PlacemarkBuilder2;
import com.google.maps.proto.Address2;

final class SubmitPlaceQaRunnable
  implements Runnable
{
  private final ActivityPreferences activityStore;
  private final AnswerCardViewModel presenter;
  private final String questionText;
  private final PlaceQaFeedbackRpc requestManager;

  SubmitPlaceQaRunnable(AnswerCardViewModel paramAnswerCardViewModel, PlaceQaFeedbackRpc paramPlaceQaFeedbackRpc, ActivityPreferences paramActivityPreferences, String paramString)
  {
    this.presenter = paramAnswerCardViewModel;
    this.requestManager = paramPlaceQaFeedbackRpc;
    this.activityStore = paramActivityPreferences;
    this.questionText = paramString;
  }

  @Override
  public final void run()
  {
    PlaceQaFeedbackRpc localPlaceQaFeedbackRpc = this.requestManager;
    PlacemarkBuilder2 localPlacemarkBuilder2 = (PlacemarkBuilder2)(bl)Placemark2.DEFAULT_INSTANCE.a(br.e, null);
    // The state is read when run() executes, not when the runnable is built. A null state throws
    // NullPointerException before anything is sent.
    Address2 localAddress2 = this.activityStore.getState();
    localPlacemarkBuilder2.G();
    Placemark2 localPlacemark21 = (Placemark2)localPlacemarkBuilder2.b_3;
    if (localAddress2 == null)
      throw new NullPointerException();
    localPlacemark21.coordinate = localAddress2;
    localPlacemark21.flags |= 128;
    PlacemarkBuilder2 localPlacemarkBuilder22 = localPlacemarkBuilder2;
    int i = ModeEnum.VALUE_THREE;
    localPlacemarkBuilder22.G();
    Placemark2 localPlacemark22 = (Placemark2)localPlacemarkBuilder22.b_3;
    // ModeEnum.VALUE_THREE is stored as one less than its value, and a value of 0 is rejected with
    // NullPointerException.
    if (i == 0)
      throw new NullPointerException();
    localPlacemark22.flags = (0x1 | localPlacemark22.flags);
    localPlacemark22.priority = (i - 1);
    PlacemarkBuilder2 localPlacemarkBuilder23 = localPlacemarkBuilder22;
    String str = this.questionText;
    localPlacemarkBuilder23.G();
    Placemark2 localPlacemark23 = (Placemark2)localPlacemarkBuilder23.b_3;
    // A null questionText also throws here, so no request goes out without a title.
    if (str == null)
      throw new NullPointerException();
    localPlacemark23.flags = (0x2 | localPlacemark23.flags);
    localPlacemark23.title = str;
    localPlaceQaFeedbackRpc.send((Placemark2)(bk)localPlacemarkBuilder23.L(), this.presenter.answerCallback, ThreadType.UI_THREAD);
  }
}
