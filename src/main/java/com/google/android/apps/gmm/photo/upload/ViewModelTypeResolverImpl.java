package com.google.android.apps.gmm.photo.upload;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves the view model type for each photo upload layout or binder class, deferring unlisted
 * classes to the base resolver.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  /**
   * A chain of 23 identity checks, each returning the type paired with one class. Several classes
   * share a type: PhotoUploadButtonLayout, PhotoUploadGreyItemLayout and
   * PhotoUploadGreyWhiteItemLayout map to UploadActionModel; SubtitleRowLayout, TitleRowLayout and
   * PlaceRowLayout map to UploadRowModel; PhotoUploadFolderLayout and CameraTileBinder map to
   * PhotoItemUri.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matching uses ==, so a subclass of a listed class matches none of these and falls through to
    // the base resolver.
    if (layoutClass != PhotoUploadHeaderLayout.class) {
      if (layoutClass != PhotoUploadCardBinding.class) {
        if (layoutClass != PhotoUploadGreyWhiteItemLayout.class) {
          if (layoutClass != PhotoUploadGreyItemLayout.class) {
            if (layoutClass != PhotoUploadButtonLayout.class) {
              if (layoutClass != PhotoUploadPageBinding.class) {
                // For example, PhotoUploadLayout.class passes the six checks above, matches here
                // and resolves to PhotoUploadViewModel, the type PhotoUploadLayout casts its view
                // model to.
                if (layoutClass != PhotoUploadLayout.class) {
                  if (layoutClass != PhotoUploadRowLayout.class) {
                    if (layoutClass != PhotoUploadSpacerLayout.class) {
                      if (layoutClass != PhotoUploadLayout2.class) {
                        if (layoutClass != PhotoUploadThumbnailLayout.class) {
                          if (layoutClass != CameraTileBinder.class) {
                            if (layoutClass != PhotoUploadFolderLayout.class) {
                              if (layoutClass != PaddingBinder.class) {
                                if (layoutClass != PhotoUploadPage.class) {
                                  if (layoutClass != PlaceUploadViewBuilder.class) {
                                    if (layoutClass != PhotoUploadSpec.class) {
                                      if (layoutClass != PhotoUploadLayout3.class) {
                                        if (layoutClass != SubtitleRowLayout.class) {
                                          if (layoutClass != TitleRowLayout.class) {
                                            if (layoutClass != PlaceRowLayout.class) {
                                              if (layoutClass != PhotoUploadView2.class) {
                                                if (layoutClass != PhotoUploadViewModel2.class) {
                                                  // Reached only when the class matched none of the 23
                                                  // listed classes.
                                                  return super.getViewModelTypeFromLayoutClass(layoutClass);
                                                }
                                                return WifiUploadSwitchView.class;
                                              }
                                              return UploadPhotoModel.class;
                                            }
                                            return UploadRowModel.class;
                                          }
                                          return UploadRowModel.class;
                                        }
                                        return UploadRowModel.class;
                                      }
                                      return UploadPhotoComponent.class;
                                    }
                                    return PhotoUploadModel.class;
                                  }
                                  return PlaceUploadData.class;
                                }
                                return PhotoUploadState.class;
                              }
                              return PhotoItem.class;
                            }
                            // PhotoUploadFolderLayout resolves here; CameraTileBinder resolves to
                            // the same type just below.
                            return PhotoItemUri.class;
                          }
                          return PhotoItemUri.class;
                        }
                        return PlaceUploadItemState.class;
                      }
                      return PhotoCaptionItem.class;
                    }
                    return PhotoUploadBarLayout.class;
                  }
                  return PhotoUploadCaptionLayout.class;
                }
                return PhotoUploadViewModel.class;
              }
              return UploadSheetModel.class;
            }
            // Three layouts end at UploadActionModel: this return for PhotoUploadButtonLayout and
            // the two returns below for the grey and grey-white item layouts.
            return UploadActionModel.class;
          }
          return UploadActionModel.class;
        }
        return UploadActionModel.class;
      }
      return UploadTextModel.class;
    }
    return UploadCountModel.class;
  }
}
