/*
 * Builds the upload header for a GalleryViewModel: a frame as wide as its parent and as tall as
 * its content, around a relative layout. The relative layout carries a condition on the negated
 * isFocused(), a computed height and equal start and end margins, then a title text view and an
 * assistive chip. The title shows getKey(), while its content description comes from getTitle(),
 * so the displayed text and the spoken text can differ. The chip combines an add-photo icon and
 * the UPLOAD_PHOTO string with the action handler from getHeader() and the page logging
 * parameters, and its visibility follows isLoading().
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryViewModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionHandler;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

public class UploadHeaderLayout
extends ViewModelBinder<GalleryViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[3];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT; both are reused for the header
        // and title sizes.
        Integer matchParent = -1;
        nodes[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        nodes[1] = LayoutFactory.layoutHeight(wrapContent);
        Node[] header = new Node[7];
        // The view model proxy is created lazily from the binder's type argument.
        if (viewModel == null) {
            // The raw class is taken from a parameterized type argument because
            // ViewModelFactory.create works on a Class.
            Type type = viewModelType();
            viewModel = (GalleryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean focused = viewModel.isFocused();
        Node[] visibilityChildren = new Node[0];
        Boolean notFocused = Evaluators.not(focused);
        header[0] = new ConditionalNode(notFocused, true, visibilityChildren);
        header[1] = LayoutFactory.layoutWidth(matchParent);
        // If the a_2.a(64.0) check fails, the rounded value is masked to 24 bits, shifted left 8
        // and given the low byte 0x11; if it passes, the fixed 16385 is used.
        header[2] = LayoutFactory.layoutHeight((Dimension) new DimensionValue(!com.google.common.o.a_2.a(64.0)
                ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
        // The start and end margins use one identical expression, so the header is inset equally
        // on both sides.
        header[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        header[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        Node[] title = new Node[7];
        // The chip below uses attribute ids 21 and 13, so the title and the chip share rule 13 and
        // differ only in the other rule.
        title[0] = LayoutFactory.ruleValues(new Rule(AttributeIds.getAttribute(20), null),
                new Rule(AttributeIds.getAttribute(13), null));
        title[1] = LayoutFactory.layoutWidth(wrapContent);
        title[2] = LayoutFactory.layoutHeight(wrapContent);
        title[3] = LayoutFactory.textAlignment(4);
        if (viewModel == null) {
            Type type = viewModelType();
            viewModel = (GalleryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        title[4] = LayoutFactory.text(viewModel.getKey());
        title[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.mod_module_title_text_appearance));
        if (viewModel == null) {
            Type type = viewModelType();
            viewModel = (GalleryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        title[6] = LayoutFactory.contentDescription(viewModel.getTitle());
        header[5] = LayoutFactory.textViewBinder(title);
        DefaultOptions options = DefaultOptions.DEFAULT;
        // The icon drawable is built once per getLayout call and is tinted before the chip
        // receives it.
        DrawableValue icon = AndroidResource.tintedDrawable(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_add_photo),
                options}, R.raw.ic_mod_add_photo, options), AndroidResource.cachedColor(R.color.google_blue600));
        CharSequence label = Evaluators.resolveString(Integer.valueOf(R.string.UPLOAD_PHOTO));
        if (viewModel == null) {
            Type type = viewModelType();
            viewModel = (GalleryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The chip's action handler comes from getHeader() and its logging parameters from
        // getPageParams(), both read from the same model.
        ActionHandler handler = viewModel.getHeader();
        if (viewModel == null) {
            Type type = viewModelType();
            viewModel = (GalleryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams pageParams = viewModel.getPageParams();
        Node[] chipNodes = new Node[2];
        if (viewModel == null) {
            Type type = viewModelType();
            viewModel = (GalleryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The chip's own visibility follows isLoading(), separately from the focus condition
        // placed on the whole header.
        chipNodes[0] = LayoutFactory.visibilityToggleVisible(viewModel.isLoading());
        chipNodes[1] = LayoutFactory.ruleValues(new Rule(AttributeIds.getAttribute(21), null),
                new Rule(AttributeIds.getAttribute(13), null));
        // The header's children are added in the order condition, sizes, margins, title, chip, so
        // the chip is the relative layout's last child.
        header[6] = ChipComponentFactory.assistiveChipWithLabel(icon, label, handler, pageParams, chipNodes);
        nodes[2] = LayoutFactory.relativeLayoutBinder(header);
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
