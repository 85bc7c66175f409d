package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsControllerFactory;
import com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsFragmentFactory;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.photo.GalleryControllerProvider;
import com.google.android.apps.gmm.photo.GalleryPresenterProvider;
import com.google.android.apps.gmm.photo.PhotoBookmark;
import com.google.android.apps.gmm.photo.upload.factories.UploadEditFactory;
import com.google.android.apps.gmm.sharing.SharingController;
import com.google.android.apps.gmm.shared.phenotype.StartupActivity;
import com.google.android.apps.gmm.shared.webview.InteractiveWebViewDialogFragmentMembersInjector;
import com.google.android.apps.gmm.shared.webview.WebViewDialogFragmentMembersInjector;
import com.google.android.apps.gmm.streetview.StreetViewCapture;
import com.google.android.apps.gmm.streetview.StreetViewController;
import com.google.android.apps.gmm.streetview.StreetViewState;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import f.provide.b_2;

// Lazily creates and caches the providers via the backing fields; each getter
// constructs its SwitchingProvider once and reuses it.
final class ActivityComponentImpl implements PageComponent {
  // The provider fields are filled on first access by their getters. At concurrent use a getter
  // may run more than once at the same time, but all the resulting objects are functionally
  // equivalent and any one of them can be returned to every caller.
  private volatile Object cachedValue07;
  private volatile Object reviewCache;
  private volatile Object cachedValue82;
  private volatile b_2<SharingController> sharingJProvider;
  private volatile b_2<StreetViewController> streetViewProvider2;
  private volatile b_2<StreetViewCapture> streetViewCaptureProvider;
  private volatile b_2<StreetViewState> streetViewProvider;
  public volatile b_2<HomePlacesCardFactory> placesProvider;
  private volatile b_2<ThanksCardFactory> thanksProvider2;
  private volatile b_2<WebViewDialogFragmentMembersInjector> webViewProvider2;
  private volatile b_2<InteractiveWebViewDialogFragmentMembersInjector> webViewClientProvider3;
  private volatile b_2<StartupActivity> navigationProvider3;
  public volatile b_2<LayerPanel> layerPanelProvider;
  public volatile b_2 genericProvider;
  private volatile b_2<YourDirectionsFragmentFactory> yourDirectionsProvider;
  private volatile b_2<YourDirectionsControllerFactory> yourDirectionsListProvider;
  private volatile b_2<GalleryPresenterProvider> photoProvider6;
  private volatile b_2<GalleryControllerProvider> photoPickerController;
  private volatile b_2<UploadEditFactory> photoUploadProvider3;
  private volatile b_2<PhotoBookmark> photoBookmarkProvider;

  /**
   * Reads the volatile field once into a local, so the null check and the return use the same
   * value and pay for only one volatile read. Nothing shown ever resets a field to null, so a
   * non-null read is final.
   */
  private final b_2<SharingController> getSharingProvider() {
    b_2<SharingController> result = this.sharingJProvider;
    if (result == null) {
      // The chained assignment stores the new provider and returns that same instance. If two
      // threads race here, each returns its own provider and the last write stays in the field.
      // The field comment above allows this.
      this.sharingJProvider = result = new SwitchingProvider27<SharingController>(this, 537);
    }
    return result;
  }

  /**
   * Caches in streetViewProvider2. The field named streetViewProvider belongs to
   * getStreetViewStateProvider, so keep the two pairings intact when editing.
   */
  private final b_2<StreetViewController> getStreetViewProvider() {
    b_2<StreetViewController> result = this.streetViewProvider2;
    if (result == null) {
      // Type arguments are erased at runtime, so the int argument is the only value that tells
      // these SwitchingProvider27 instances apart. Each getter passes a different one, 537 through
      // 544.
      this.streetViewProvider2 = result = new SwitchingProvider27<StreetViewController>(this, 538);
    }
    return result;
  }

  private final b_2<StreetViewCapture> getStreetViewCaptureProvider() {
    b_2<StreetViewCapture> result = this.streetViewCaptureProvider;
    if (result == null) {
      this.streetViewCaptureProvider = result = new SwitchingProvider27<StreetViewCapture>(this, 539);
    }
    return result;
  }

  private final b_2<StreetViewState> getStreetViewStateProvider() {
    b_2<StreetViewState> result = this.streetViewProvider;
    if (result == null) {
      this.streetViewProvider = result = new SwitchingProvider27<StreetViewState>(this, 540);
    }
    return result;
  }

  private final b_2<WebViewDialogFragmentMembersInjector> getWebViewProvider() {
    b_2<WebViewDialogFragmentMembersInjector> result = this.webViewProvider2;
    if (result == null) {
      this.webViewProvider2 = result = new SwitchingProvider27<WebViewDialogFragmentMembersInjector>(this, 541);
    }
    return result;
  }

  /**
   * Caches in webViewClientProvider3, whatever the getter's name suggests.
   */
  private final b_2<InteractiveWebViewDialogFragmentMembersInjector> getWebViewSessionProvider() {
    b_2<InteractiveWebViewDialogFragmentMembersInjector> result = this.webViewClientProvider3;
    if (result == null) {
      this.webViewClientProvider3 = result = new SwitchingProvider27<InteractiveWebViewDialogFragmentMembersInjector>(this, 542);
    }
    return result;
  }

  /**
   * Despite the field and getter names, this provides YourDirectionsControllerFactory. The
   * fragment factory comes from getYourDirectionsProvider.
   */
  private final b_2<YourDirectionsControllerFactory> getYourDirectionsListProvider() {
    b_2<YourDirectionsControllerFactory> result = this.yourDirectionsListProvider;
    if (result == null) {
      this.yourDirectionsListProvider = result = new SwitchingProvider27<YourDirectionsControllerFactory>(this, 543);
    }
    return result;
  }

  private final b_2<YourDirectionsFragmentFactory> getYourDirectionsProvider() {
    b_2<YourDirectionsFragmentFactory> result = this.yourDirectionsProvider;
    if (result == null) {
      this.yourDirectionsProvider = result = new SwitchingProvider27<YourDirectionsFragmentFactory>(this, 544);
    }
    return result;
  }

}
