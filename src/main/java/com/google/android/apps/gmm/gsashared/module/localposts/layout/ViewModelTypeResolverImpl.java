/*
 * Maps each layout class in this package to the view-model type it binds, returning a Class object
 * as the Type. The method compares its argument by reference against eighteen layout classes in
 * nested tests, returns as soon as one matches, and passes any unmatched class to the superclass
 * implementation. The three layouts whose sources appear here map to their ViewModelBinder type
 * parameters: VerifiedPostLayout to PostCardModel, OfferTagLayout to PostOptionsModel and
 * PostDescriptionLayout to PostActionsModel.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import com.google.android.apps.gmm.gsashared.module.localposts.model.PostActionsModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostAuthorModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostCardModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostCollectionModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostContainerModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostEntryModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostFooterModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostHeaderModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostListModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostOptionsModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.VideoPostModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
    // Each test compares Class objects with !=, so a subclass of a listed layout does not match
    // and falls through to the superclass.
    if (layout != VerifiedPostLayout.class) {
      if (layout != OfferTagLayout.class) {
        if (layout != PostDescriptionLayout.class) {
          if (layout != LocalPostCardLayout.class) {
            if (layout != ViewAllButtonLayout.class) {
              if (layout != LocalPostsListLayout.class) {
                if (layout != LocalPostCardLayout2.class) {
                  if (layout != LocalPostButtonLayout.class) {
                    if (layout != LocalPostMediaLayout.class) {
                      if (layout != LocalPostDetailsLayout.class) {
                        if (layout != LocalPostHeaderLayout.class) {
                          if (layout != PostTabTintLayout.class) {
                            if (layout != PostTabLayout.class) {
                              if (layout != LocalPostCardLayout3.class) {
                                if (layout != LocalPostsLayout.class) {
                                  if (layout != WebImageLayout.class) {
                                    if (layout != LocalPostsRecyclerLayout.class) {
                                      if (layout != LocalPostsVideoLayout.class) {
                                        // Reached only when the class matches none of the eighteen
                                        // tests.
                                        return super.getViewModelTypeFromLayoutClass(layout);
                                      }
                                      // Each return sits right after the block of the test it
                                      // closes, so this one handles LocalPostsVideoLayout.
                                      return PostFooterModel.class;
                                    }
                                    // LocalPostsRecyclerLayout maps to PostCollectionModel.
                                    return PostCollectionModel.class;
                                  }
                                  // WebImageLayout maps to PostHeaderModel.
                                  return PostHeaderModel.class;
                                }
                                // LocalPostsLayout maps to VideoPostModel.
                                return VideoPostModel.class;
                              }
                              // LocalPostCardLayout3 maps to PostEntryModel.
                              return PostEntryModel.class;
                            }
                            // PostTabLayout and PostTabTintLayout both map to PostActionsModel, as
                            // PostDescriptionLayout does.
                            return PostActionsModel.class;
                          }
                          return PostActionsModel.class;
                        }
                        return PostCardModel.class;
                      }
                      // LocalPostDetailsLayout shares PostModel with LocalPostButtonLayout.
                      return PostModel.class;
                    }
                    // LocalPostMediaLayout maps to PostAuthorModel.
                    return PostAuthorModel.class;
                  }
                  return PostModel.class;
                }
                // LocalPostCardLayout2 shares PostContainerModel with LocalPostCardLayout.
                return PostContainerModel.class;
              }
              // LocalPostsListLayout and ViewAllButtonLayout both map to PostListModel.
              return PostListModel.class;
            }
            return PostListModel.class;
          }
          return PostContainerModel.class;
        }
        return PostActionsModel.class;
      }
      return PostOptionsModel.class;
    }
    // Reached only for VerifiedPostLayout, the outermost test.
    return PostCardModel.class;
  }
}
