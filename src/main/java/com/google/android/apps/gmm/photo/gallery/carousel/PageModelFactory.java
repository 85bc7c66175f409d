/*
 * Keeps five injected providers for building carousel pages and rejects a null provider when the
 * object is constructed. Each argument goes through checkNotNull with its one-based position, so a
 * failure names the argument that was null.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.libraries.curvular.az;

import java.util.concurrent.Executor;

/**
 * Holds the injected providers, each checked for null.
 */
public final class PageModelFactory {

    public final f.b.b_2<CarouselViewModelFactory> pagerProvider;
    public final f.b.b_2<az> rendererProvider;
    public final f.b.b_2<Executor> executorProvider;
    public final f.b.b_2<SheetController> viewportProvider;
    public final f.b.b_2<GalleryCallbacks> controllerProvider;

    @f.b.a_2
    public PageModelFactory(
	    final f.b.b_2<CarouselViewModelFactory> pagerProvider,
	    final f.b.b_2<az> rendererProvider,
	    final f.b.b_2<Executor> executorProvider,
	    final f.b.b_2<SheetController> viewportProvider,
	    final f.b.b_2<GalleryCallbacks> controllerProvider) {
	// Positions count from 1 in parameter order, so pagerProvider is 1 and controllerProvider is
	// 5.
	this.pagerProvider = checkNotNull(pagerProvider, 1);
	this.rendererProvider = checkNotNull(rendererProvider, 2);
	this.executorProvider = checkNotNull(executorProvider, 3);
	this.viewportProvider = checkNotNull(viewportProvider, 4);
	this.controllerProvider = checkNotNull(controllerProvider, 5);
    }

    /**
     * Returns reference unchanged when it is non-null. Otherwise it throws a NullPointerException
     * whose message ends with argumentIndex: passing null as the third argument gives a message
     * ending in "Argument index: 3".
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
	if (reference == null) {
	    // 93 is only the builder's starting capacity, and a longer message still grows the buffer.
	    throw new NullPointerException(new StringBuilder(93)
		    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
		    .append(argumentIndex).toString());
	} else {
	    return reference;
	}
    }
}
