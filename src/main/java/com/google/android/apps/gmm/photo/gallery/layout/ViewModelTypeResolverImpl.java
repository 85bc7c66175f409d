/*
 * Maps each layout class of the photo gallery to the view model type it binds, and passes any
 * class it does not list to the superclass resolver. The answers agree with the layouts' own type
 * arguments, for example GalleryViewModel for MerchantBannerLayout, PageModel for
 * PhotoGalleryItemLayout and plain ViewModel for PhotoGalleryFrameLayout.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryItemViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PageModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoCaptionViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoCommentViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoGalleryContentViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoGalleryEntryViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoGalleryPageViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoGallerySelectionViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoGallerySlidingTabViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoItemViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoTitleViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.ThumbnailStripViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.VideoItemViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * A {@link ViewModelTypeResolver} that maps each photo gallery layout class to the type of view
 * model it binds.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    /**
     * Each test compares by identity, so a subclass of a listed layout does not match and goes to
     * the superclass; a null argument fails every test and also reaches super.
     */
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The chain reads inside out: the first test pairs with the last result, and the 24th
        // test, PhotoGalleryLayout, pairs with the first result, PhotoGalleryPageViewModel.
        // Example: MerchantBannerLayout is the 13th test, and counting 13 results up from
        // PageModel at the bottom gives GalleryViewModel. Five layouts resolve to plain ViewModel:
        // PhotoThumbnailItemLayout, PhotoThumbnailDividerLayout, PhotoGalleryProgressLayout,
        // DefaultLayout and PhotoGalleryFrameLayout. A new test and its result must sit at
        // mirrored depths, or every later pairing shifts.
        return layoutClass != PhotoGalleryItemLayout.class
                ? layoutClass != PhotoCommentLayout.class
                ? layoutClass != PhotoGalleryItemLayout3.class
                ? layoutClass != GalleryItemSpacingLayout.class
                ? layoutClass != PhotoGalleryLayout2.class
                ? layoutClass != PhotoThumbnailItemLayout.class
                ? layoutClass != PhotoThumbnailDividerLayout.class
                ? layoutClass != PhotoGalleryProgressLayout.class
                ? layoutClass != PhotoGalleryLayout3.class
                ? layoutClass != PhotoGalleryPageLayout.class
                ? layoutClass != PhotoThumbnailRowLayout2.class
                ? layoutClass != UploadHeaderLayout.class
                ? layoutClass != MerchantBannerLayout.class
                ? layoutClass != DefaultLayout.class
                ? layoutClass != PhotoGalleryFrameLayout.class
                ? layoutClass != PhotoGalleryLayout4.class
                ? layoutClass != PhotoGallerySelectionLayout.class
                ? layoutClass != PhotoGallerySlidingTabLayout.class
                ? layoutClass != PhotoGalleryItemLayout2.class
                ? layoutClass != PhotoItemLayout.class
                ? layoutClass != PhotoCaptionLayout.class
                ? layoutClass != PhotoTitleLayout.class
                ? layoutClass != VideoItemLayout.class
                ? layoutClass != PhotoGalleryLayout.class ? super.getViewModelTypeFromLayoutClass(layoutClass)
                : PhotoGalleryPageViewModel.class
                : VideoItemViewModel.class
                : PhotoTitleViewModel.class
                : PhotoCaptionViewModel.class
                : PhotoItemViewModel.class
                : PhotoGalleryEntryViewModel.class
                : PhotoGallerySlidingTabViewModel.class
                : PhotoGallerySelectionViewModel.class
                : PhotoGalleryContentViewModel.class : ViewModel.class : ViewModel.class
                : GalleryViewModel.class
                : GalleryViewModel.class
                : ThumbnailStripViewModel.class
                : PhotoGalleryPageViewModel.class
                : GalleryViewModel.class : ViewModel.class : ViewModel.class : ViewModel.class
                : ThumbnailStripViewModel.class
                : GalleryItemViewModel.class
                : GalleryItemViewModel.class
                : PhotoCommentViewModel.class
                : PageModel.class;
    }
}
