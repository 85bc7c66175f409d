/*
 * Lets a web page open the photo picker and receive the chosen photos as data URLs. A JavaScript
 * call goes through PhotoBridgeFunction and ShowLabelTask on the UI thread, which start the picker
 * seeded with reportData's photos. The pick result arrives through getFuture, which runs
 * LoadPhotosTask on the background pool. That task rewrites reportData and completes the returned
 * future. reportData is the state shared by both paths.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoPickResult;
import com.google.android.apps.gmm.photo.media.PhotoSource;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressComponentList;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.webview.api.bridge.WebViewBridge;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import javax.annotation.Nullable;

import java.util.Map;

/**
 * WebView bridge used to add photos for a Report a Problem view.
 * Brings up the photo picker fragment when called by JavaScript.
 */
public final class PhotoBridge implements WebViewBridge {

  /**
   * Gives ShowLabelTask access to the UI thread and the current fragment.
   */
  public final BaseFragmentActivity fragmentHelper;
  /**
   * Starts the photo flow in ShowLabelTask.
   */
  public final PhotoCache photoPicker;
  private final ExecutorProvider executor;
  /**
   * LoadPhotosTask loads bitmaps from here by photo URL.
   */
  public final PhotoSource photoStore;
  /**
   * Shared photo list: replaced by each pick result and copied into each new picker flow.
   */
  public final AddressComponentList reportData;

  public PhotoBridge(Activity activity, PhotoCache photoPicker, ExecutorProvider executor,
      PhotoSource photoStore, AddressComponentList reportData) {
    this.fragmentHelper = BaseFragmentActivity.forActivity(activity);
    this.photoPicker = photoPicker;
    this.executor = executor;
    this.photoStore = photoStore;
    this.reportData = reportData;
  }

  @Nullable
  @Override
  public ListenableFuture<Map<String, Object>> getFuture(Object param) {
    // Null for anything that is not a PhotoPickResult.
    SettableFuture<Map<String, Object>> result = null;
    if (param instanceof PhotoPickResult) {
      PhotoPickResult photoSource = (PhotoPickResult) param;

      result = SettableFuture.create();
      // The future is returned before loading finishes; LoadPhotosTask completes it later on a
      // background thread.
      this.executor.execute(new LoadPhotosTask(this, photoSource, result),
          ThreadType.BACKGROUND_THREADPOOL);
    }
    return result;
  }

  @Override
  public Function<Map<String, Object>, Map<String, Object>> asFunction() {
    return new PhotoBridgeFunction(this);
  }

  @Override
  public String getName() {
    return "rap.lpp";
  }
}
