/*
 * Builds the declarative node tree for a card section header: a fixed-height frame holding a
 * center-cropped web image and, after it, a vertical column with the header text and a subtitle.
 * getLayout reads each bound value from the view model instance in cachedViewModel, creating that
 * instance on first need from the binder's resolved type argument. Each value is then wrapped in a
 * property node. Click handling, clickability and UE3 logging parameters are set on the outer
 * frame, so the whole header is one tap target. The subtitle is delegated to
 * HeaderTitleLayout.buildTitleSpec, which takes the raw values plus a node array for visibility
 * and padding.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.header.HeaderTitleLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A card header with an image and a title. */
public class CardHeaderLayout3 extends ViewModelBinder<CardSectionViewModel> {
    /**
     * Assembles the whole header tree in one pass and returns the outer frame layout; each view
     * model getter is called while building, and its result is captured in a node.
     */
    @Override
    public final PropertyNode getLayout() {
        Class cls;
        Type type;
        // Slots 0 to 4 set the frame's size, click behaviour and logging parameters; slot 5 holds
        // the image view and slot 6 the text column, so the image precedes the text among the
        // frame's children.
        Node[] rootNodes = new Node[7];
        // Dimension values are encoded from their dp value, falling back to a precomputed constant.
        rootNodes[0] = LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(160.0) ? ((DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 40961));
        rootNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // The view model instance is created lazily: the binder's type argument is resolved, a
        // parameterized type is reduced to its raw Class, because ViewModelFactory.create takes a
        // Class, and a plain type is cast directly.
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        rootNodes[2] = LayoutFactory.onClick(cachedViewModel.getClickHandler(ViewModelFactory.anyArgument()));
        // The same guard sits before every access; nothing in this method resets cachedViewModel
        // to null, so once the first guard has created it, the later guards do not create another
        // instance.
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        rootNodes[3] = LayoutFactory.clickable(cachedViewModel.isClickable());
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        // The logging parameters are attached as a plain view property under UE3_PARAMS with a
        // no-op binding listener, so binding them triggers no extra callback.
        Ue3LoggingParams ue3Params = cachedViewModel.getUe3Params();
        rootNodes[4] = Evaluators.withProperty(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
        // Nodes for the image view: full size within the frame, a placeholder shown until the
        // header image loads, and center-crop scaling.
        Node[] childNodes = new Node[5];
        childNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        childNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        childNodes[2] = LayoutFactory.imagePlaceholder(cachedViewModel.getImagePlaceholder());
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        childNodes[3] = WebImageView.image(cachedViewModel.getHeaderImage());
        childNodes[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        rootNodes[5] = WebImageView.webImageView(childNodes);
        // A fresh array is needed because the previous one was already handed to webImageView;
        // reassigning the variable leaves that array untouched.
        childNodes = new Node[5];
        childNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
        childNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        childNodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Eleven nodes configure the header title TextView; every slot is filled below before
        // textView is built.
        Node[] headerTextNodes = new Node[11];
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        // The title view is hidden entirely when the header text is empty, so the column collapses
        // to just the subtitle.
        headerTextNodes[0] = LayoutFactory.goneIf(Evaluators.isEmpty(cachedViewModel.getHeaderText()));
        headerTextNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        headerTextNodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        headerTextNodes[3] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        headerTextNodes[4] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        // Because 18.0 is a mathematical integer, isMathematicalInteger returns true and the
        // ternary yields the literal 4609; the same expression sets the subtitle's bottom padding.
        headerTextNodes[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0) ? ((DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4609));
        headerTextNodes[6] = Typography.titleMediumStyle();
        // Title text is capped at five lines unless the singleLine flag set below overrides it.
        headerTextNodes[7] = LayoutFactory.maxLines(5);
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        // The null test and the default color are computed up front so that ifElse can choose
        // between them when the view binds.
        Boolean colorMissing = Evaluators.isNull(cachedViewModel.getTitleColor());
        Property2 defaultColor = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        // When the view model has no title color, the text falls back to the 87% alpha black
        // resource; otherwise its own color is used. Both branches are built eagerly, so
        // getTitleColor is read twice.
        headerTextNodes[8] = Evaluators.ifElse(colorMissing, defaultColor, LayoutFactory.textColor(cachedViewModel.getTitleColor()));
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        headerTextNodes[9] = LayoutFactory.singleLine(cachedViewModel.isTitleSingleLine());
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        // The text itself is bound last, after visibility, padding, style and color nodes.
        headerTextNodes[10] = LayoutFactory.text(cachedViewModel.getHeaderText());
        childNodes[3] = LayoutFactory.textView(headerTextNodes);
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        // Subtitle values are read into locals first because buildTitleSpec takes them as separate
        // arguments rather than as nodes.
        CharSequence subtitle = cachedViewModel.getSubtitle();
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        ColorValue2 subtitleColor = cachedViewModel.getSubtitleColor();
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        Boolean subtitleBold = cachedViewModel.isSubtitleBold();
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        Boolean subtitleSingleLine = cachedViewModel.isSubtitleSingleLine();
        // A constant false passed to buildTitleSpec for the flag slot that follows the single-line
        // argument.
        Boolean defaultFlag = Boolean.valueOf(false);
        // Extra nodes that buildTitleSpec applies to the subtitle view: hide when empty, and
        // horizontal and bottom padding.
        Node[] subtitleNodes = new Node[4];
        if (cachedViewModel == null) {
            type = resolveViewModelType();
            if (type instanceof ParameterizedType) {
                cls = (Class) ((ParameterizedType) type).getRawType();
            } else {
                cls = (Class) type;
            }
            cachedViewModel = ViewModelFactory.create(cls);
        }
        // Empty subtitle text makes the subtitle view gone, mirroring the title's rule above.
        subtitleNodes[0] = LayoutFactory.goneIf(Evaluators.isEmpty(cachedViewModel.getSubtitle()));
        subtitleNodes[1] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        subtitleNodes[2] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        subtitleNodes[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0) ? ((DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4609));
        // The subtitle spec becomes the last child of the vertical column, so it is placed below
        // the title.
        childNodes[4] = HeaderTitleLayout.buildTitleSpec(subtitle, subtitleColor, subtitleBold, subtitleSingleLine, defaultFlag, subtitleNodes);
        // The column is built only after all five child nodes exist, then added as the frame's
        // final slot.
        rootNodes[6] = LayoutFactory.linearLayout(childNodes);
        // The frame wraps all seven root nodes; the returned node is the layout this binder
        // supplies.
        return LayoutFactory.frameLayout(rootNodes);
    }
}
