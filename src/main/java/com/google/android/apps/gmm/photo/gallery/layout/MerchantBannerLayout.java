/*
 * Builds the view tree for a gallery banner: a relative layout wrapping one linear layout that
 * holds a logo, a text label and a tinted exit icon. The banner's visibility and background
 * drawable come from a GalleryViewModel, which viewModel() creates on first use and caches, so
 * every later read in getLayout returns the same instance.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.property.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.property.ValueProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MerchantBannerLayout extends ViewModelBinder<GalleryViewModel> {

    @Override
    protected final PropertyNode getLayout() {
        // Holds only the linear layout, which is built last from bannerProperties.
        Property[] rootProperties = new Property[1];
        // Slots 0 to 8 set attributes of the linear layout, and slots 9 to 11 hold its three child
        // nodes in the order logo, text, exit icon.
        Property[] bannerProperties = new Property[12];
        bannerProperties[0] = LayoutFactory.visibility(viewModel().isMerchantBannerVisible());
        bannerProperties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));  // LinearLayout.LayoutParams.MATCH_PARENT
        bannerProperties[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));  // LinearLayout.LayoutParams.WRAP_CONTENT
        // 2dp
        bannerProperties[3] = LayoutFactory.elevation(new Dimension(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        bannerProperties[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        bannerProperties[5] = LayoutFactory.padding((Object) Dimensions.mediumSize());
        bannerProperties[6] = LayoutFactory.backgroundKeepPadding(viewModel().getMerchantBannerBackground());
        bannerProperties[7] = VisualElements.create(EventCode.LI);
        bannerProperties[8] = LayoutFactory.importantForAccessibility(Integer.valueOf(1));  // ViewCompat#IMPORTANT_FOR_ACCESSIBILITY_YES

        // Google My Business product logo.
        DrawableValue logo = AndroidResource.cachedDrawable(R.drawable.product_logo_google_my_business_color_24);
        Property[] logoLayout = new Property[1];
        // This one value is shared by the gravity of both icons, in slots 9 and 11.
        Integer center = 17;  // Gravity.CENTER
        logoLayout[0] = LayoutFactory.layoutGravity(center);
        ValueProperty logoSource = LayoutFactory.src(logo);
        // The cast lets the image node sit in the Property array, and with() attaches the
        // centering gravity to that node.
        bannerProperties[9] = (PropertyNode) LayoutFactory.imageView(Typography.enabledStyle(),
                logoSource).with(logoLayout);
        // 0dp width, sized by weight
        bannerProperties[10] = LayoutFactory.textView(LayoutFactory.width((DimensionValue) new Dimension(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
                LayoutFactory.paddingStart(Dimensions.mediumSize()),
                LayoutFactory.paddingEnd(Dimensions.mediumSize()),
                Typography.subhead2Style(),
                LayoutFactory.fontFamily(Typography.mediumTypeface),
                LayoutFactory.text(Integer.valueOf(R.string.PHOTO_GALLERY_MERCHANT_BANNER)));
        // The exit icon is tinted with the grey color resource, while the logo drawable is used as
        // it is.
        DrawableValue exitIcon = AndroidResource.tintedDrawable(R.drawable.quantum_ic_exit_to_app_black_24,
                AndroidResource.cachedColor(R.color.qu_grey_600));
        Property[] exitIconLayout = {LayoutFactory.layoutGravity(center)};
        ValueProperty exitIconSource = LayoutFactory.src(exitIcon);
        bannerProperties[11] = (PropertyNode) LayoutFactory.imageView(Typography.enabledStyle(),
                exitIconSource).with(exitIconLayout);
        // The text in slot 10 has zero width and weight 1, so in this linear layout it takes
        // whatever width the two icons leave.
        rootProperties[0] = LayoutFactory.linearLayout(bannerProperties);
        // The banner's linear layout is the relative layout's only child.
        return LayoutFactory.relativeLayout(rootProperties);
    }

    /**
     * Creates the model lazily: on the first call resolveViewModelType() gives the type, and a
     * parameterized type is reduced to its raw class before ViewModelFactory.create builds the
     * instance. The result is stored in cachedViewModel, so the calls in getLayout share one
     * instance, and nothing here resets it.
     */
    private GalleryViewModel viewModel() {
        if (cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            cachedViewModel = (GalleryViewModel) ViewModelFactory.create(
                viewModelType instanceof ParameterizedType ?
                    ((Class) ((ParameterizedType) viewModelType).getRawType()) : ((Class) viewModelType));
        }
        return cachedViewModel;
    }
}
