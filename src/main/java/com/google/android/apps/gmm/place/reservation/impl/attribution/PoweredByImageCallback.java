/*
 * Image-load listener that runs when the provider logo bitmap arrives. It rebuilds the powered-by
 * text with the logo embedded, stores it in the view model, and then runs the model's
 * onImageLoaded hook if one is set.
 */
package com.google.android.apps.gmm.place.reservation.impl.attribution;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.google.android.apps.gmm.util.webimageview.ImageLoadingListener;
import com.google.android.apps.maps.R;
import com.google.maps.proto.ProviderInfo;

final class PoweredByImageCallback extends ImageLoadingListener {

    private final PoweredByViewModel poweredByViewModel;

    PoweredByImageCallback(PoweredByViewModel poweredByViewModel) {
        this.poweredByViewModel = poweredByViewModel;
    }

    @Override // com.google.android.apps.gmm.util.webimageview.ImageLoadingListener
    public final void onBitmapLoaded(Bitmap bitmap) {
        PoweredByViewModel viewModel = this.poweredByViewModel;
        String string = viewModel.activity.getString(R.string.RESERVATION_POWERED_BY);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // The placeholder gets the logo image, then its text is swapped for the provider name.
        int indexOf = string.indexOf("%s");
        int length = "%s".length() + indexOf;
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so the image span stretches over the
        // provider name that replaces the placeholder.
        spannableStringBuilder.setSpan(new ImageSpan(viewModel.activity, bitmap), indexOf, length, 18);
        ProviderInfo providerInfo = viewModel.reservationModule.providerInfo;
        spannableStringBuilder.replace(indexOf, length, (providerInfo == null ? ProviderInfo.DEFAULT_INSTANCE : providerInfo).name);
        viewModel.poweredByText = spannableStringBuilder;
        // The hook is optional. Without it, the new text is still read through getPoweredByText.
        Runnable runnable = viewModel.onImageLoaded;
        if (runnable != null) {
            runnable.run();
        }
    }
}
