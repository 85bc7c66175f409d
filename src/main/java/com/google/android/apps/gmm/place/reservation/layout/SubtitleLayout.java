package com.google.android.apps.gmm.place.reservation.layout;

import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A single text view showing the header model's subtitle. It sets no layout width or height of its
 * own.
 */
public class SubtitleLayout extends ViewModelBinder<ReservationHeaderModel>
{
    @Override
    public final PropertyNode getLayout()
    {
        Node[] textNodes = new Node[4];
        textNodes[0] = LayoutFactory.padding(AndroidResource.cachedDimen(R.dimen.padding_main));
        textNodes[1] = LayoutFactory.layoutGravity(Integer.valueOf(8388611));
        // The view model is created lazily on first access
        if (cachedViewModel == null)
        {
            // There is one model access, so one guard is enough. It must stay before getPoweredByText,
            // or getPoweredByText would be called on null while the field is unset.
            Type type = resolveViewModelType();
            cachedViewModel = (ReservationHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[2] = LayoutFactory.text(((ReservationHeaderModel) cachedViewModel).getPoweredByText());
        textNodes[3] = LayoutFactory.textAppearance(R.style.XMicroTertiaryText);
        return LayoutFactory.textView(textNodes);
    }
}
