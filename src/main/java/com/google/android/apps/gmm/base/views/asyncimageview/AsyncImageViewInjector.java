/*
 * Fills an AsyncImageView's injected fields; the view finds it through ComponentFinder in its
 * constructor.
 */
package com.google.android.apps.gmm.base.views.asyncimageview;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface AsyncImageViewInjector extends Component {

  void inject(AsyncImageView imageView);
}
