/*
 * Keeps six dependency holders, one for each SubmissionSender constructor argument other than the
 * PlaceSubmission. The constructor rejects a null holder and reports its 1-based position. The
 * fields are public, so callers read the holders directly.
 */
package com.google.android.apps.gmm.addaplace.submit;

import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;

public final class SubmissionSenderFactory {

  public final f.b.b_2<PhotoManager> photoProvider;
  public final f.b.b_2<RpcDispatcher> reportProvider;
  public final f.b.b_2<MapController> mapProvider;
  public final f.b.b_2<PhotoFactory> uploaderProvider;
  public final f.b.b_2<LayersController> layersProvider;
  /**
   * This holder yields another holder for AddAPlaceSubmitter's account manager. That inner holder
   * matches SubmissionSender's loginProvider parameter.
   */
  public final f.b.b_2<dagger.b_2<AccountManager2>> loginProvider;

  @f.b.a_2
  public SubmissionSenderFactory(f.b.b_2<dagger.b_2<AccountManager2>> loginProvider, f.b.b_2<PhotoFactory> uploaderProvider,
                                 f.b.b_2<RpcDispatcher> reportProvider, f.b.b_2<MapController> mapProvider,
                                 f.b.b_2<PhotoManager> photoProvider, f.b.b_2<LayersController> layersProvider) {
    this.loginProvider = checkNotNull(loginProvider, 1);
    this.uploaderProvider = checkNotNull(uploaderProvider, 2);
    this.reportProvider = checkNotNull(reportProvider, 3);
    this.mapProvider = checkNotNull(mapProvider, 4);
    this.photoProvider = checkNotNull(photoProvider, 5);
    this.layersProvider = checkNotNull(layersProvider, 6);
  }

  /**
   * Returns the argument unchanged, so it can wrap an assignment. It is public and static, so
   * other code can use the same check and message.
   */
  public static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
    return t;
  }
}
