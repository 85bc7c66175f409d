/*
 * Builds the node tree for one full-width, 100dp-high header row bound to a PhotoViewModel. The
 * row holds a close button, a thumbnail, a two-line title column and an included post button,
 * placed in a relative layout inside an outer linear layout. getLayout fills fixed-size Node
 * arrays from the innermost views outward, wraps each array in its container node, and returns the
 * root. Every model-dependent value (close handler, close logging params, thumbnail, title, post
 * button model) is read from the one lazily created cachedViewModel. Siblings are chained by ID:
 * the thumbnail is placed against CLOSE_BUTTON_ID and the title column against THUMBNAIL_ID, so
 * those IDs must stay on the views they name.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.Rule;

/**
 * Binder whose single method assembles the whole row. The static MIN_HEIGHT is its only field.
 */
public class PhotoUploadDetailsLayout extends com.google.android.libraries.curvular.ViewModelBinder<PhotoViewModel> {

    // 96dp, packed with its unit in the low byte.
    private static final com.google.android.libraries.curvular.drawable.DimensionValue MIN_HEIGHT = new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(96.0)
            ? (com.google.common.math.DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577);

    /**
     * Model values are read only through cachedViewModel, so each read below sits after a guard
     * that creates it if it is still null.
     */
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
        // Each index 0 to 8 is assigned exactly once below, and slot 8 is the inner relative
        // layout. Adding a root property means growing this length, because an unassigned slot
        // stays null.
        com.google.android.libraries.curvular.node.Node[] rootNodes = new com.google.android.libraries.curvular.node.Node[9];
        rootNodes[0] = com.google.android.libraries.curvular.Views.layoutWidth(Integer.valueOf(-1));
        // Every DimensionValue in this file follows the same pattern. A whole-number size takes
        // the precomputed second operand, so 100 gives 25601 = 100 × 256 + 1, which is the size
        // shifted left 8 bits with unit 1 in the low byte. The rounding branch is reached only for
        // fractional sizes.
        rootNodes[1] = com.google.android.libraries.curvular.Views.height((com.google.android.libraries.curvular.drawable.Dimension) new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(100.0)
                ? (com.google.common.math.DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
        // The 96dp floor from MIN_HEIGHT (24577 = 96 × 256 + 1) sits just below the fixed 100dp
        // height set above.
        rootNodes[2] = com.google.android.libraries.curvular.Views.minHeight(MIN_HEIGHT);
        rootNodes[3] = com.google.android.libraries.curvular.Views.gravity(Integer.valueOf(16));
        // Start and end padding are each 4dp, packed as 1025 = 4 × 256 + 1.
        rootNodes[4] = com.google.android.libraries.curvular.Views.paddingStart(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(4.0)
                ? (com.google.common.math.DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        rootNodes[5] = com.google.android.libraries.curvular.Views.paddingEnd(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(4.0)
                ? (com.google.common.math.DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        if (com.google.android.apps.gmm.base.config.AppStyleConfig.instance == null) {
            com.google.android.apps.gmm.base.config.AppStyleConfig.instance = new com.google.android.apps.gmm.base.config.AppStyleConfig(false);
        }
        rootNodes[6] = com.google.android.libraries.curvular.Views.focusable(com.google.android.apps.gmm.base.config.AppStyleConfig.instance);
        rootNodes[7] = com.google.android.libraries.curvular.Views.backgroundColor(com.google.android.libraries.curvular.drawable.ResourceValues.color(R.color.qu_grey_white_1000));
        // The four children of the relative layout, in order: close button, thumbnail frame, title
        // column, post button frame.
        com.google.android.libraries.curvular.node.Node[] headerNodes = new com.google.android.libraries.curvular.node.Node[4];
        // Seven slots for the close button, filled at indexes 0 to 6 below and then handed to
        // PhotoListLayout.iconButton.
        com.google.android.libraries.curvular.node.Node[] closeButtonNodes = new com.google.android.libraries.curvular.node.Node[7];
        // thumbnailRules below anchors to this same ID. Changing it here without changing it there
        // detaches the thumbnail from the close button.
        closeButtonNodes[0] = com.google.android.libraries.curvular.Views.id(PhotoListLayout.CLOSE_BUTTON_ID);
        // The close button is positioned against the parent only; the rule has a null anchor.
        closeButtonNodes[1] = com.google.android.libraries.curvular.Views.rules(new com.google.android.libraries.curvular.LayoutRule[]{new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(20),
                null)});
        closeButtonNodes[2] = com.google.android.libraries.curvular.Views.layoutMarginEnd(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(4.0)
                ? (com.google.common.math.DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // The model instance is created on first need from the class resolved from this binder's
        // type argument. When that type is parameterized, its raw class is used, since only a
        // Class can be passed to ViewModelProxies.create.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PhotoViewModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        closeButtonNodes[3] = com.google.android.libraries.curvular.Views.onClick(cachedViewModel.onCloseClicked());
        closeButtonNodes[4] = com.google.android.libraries.curvular.Views.imageDrawable(com.google.android.libraries.curvular.drawable.ResourceValues.tintedDrawable(R.drawable.ic_qu_appbar_close,
                com.google.android.libraries.curvular.drawable.ResourceValues.color(R.color.qu_grey_black_1000)));
        closeButtonNodes[5] = com.google.android.libraries.curvular.Views.contentDescription(com.google.android.libraries.curvular.drawable.ResourceValues.string(R.string.CLOSE_BUTTON));
        // This is the same guard as above and does nothing once cachedViewModel is set. It lets
        // each model read below be moved on its own without skipping the initialization.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PhotoViewModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The close button's logging params come from the model and are attached as the UE3_PARAMS
        // view property with standard binding options.
        com.google.android.apps.gmm.ai.logging.Ue3LoggingParams closeLoggingParams = cachedViewModel.getCloseLoggingParams();
        closeButtonNodes[6] = com.google.android.libraries.curvular.Bindings.property(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, closeLoggingParams,
                com.google.android.libraries.curvular.BindingOptions.STANDARD);
        headerNodes[0] = PhotoListLayout.iconButton(closeButtonNodes);
        com.google.android.libraries.curvular.node.Node[] thumbnailNodes = new com.google.android.libraries.curvular.node.Node[5];
        // This ID is the anchor the title column's rules point at further down.
        thumbnailNodes[0] = com.google.android.libraries.curvular.Views.id(PhotoListLayout.THUMBNAIL_ID);
        com.google.android.libraries.curvular.LayoutRule[] thumbnailRules = new com.google.android.libraries.curvular.LayoutRule[2];
        com.google.android.libraries.curvular.ViewId closeButtonId = PhotoListLayout.CLOSE_BUTTON_ID;
        // The first rule anchors to the close button and the second has a null anchor, so it is
        // relative to the parent. The thumbnail's position therefore depends on where the close
        // button lands.
        thumbnailRules[0] = new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(17), closeButtonId);
        thumbnailRules[1] = new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(15), null);
        thumbnailNodes[1] = com.google.android.libraries.curvular.Views.rules(thumbnailRules);
        // Together with focusable false, this marks the thumbnail as non-interactive. The close
        // button carries the row's only content description.
        thumbnailNodes[2] = com.google.android.libraries.curvular.Views.importantForAccessibility(Integer.valueOf(2));
        thumbnailNodes[3] = com.google.android.libraries.curvular.Views.focusable(Boolean.valueOf(false));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PhotoViewModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The thumbnail image comes from the model at size 36, packed as 9217 = 36 × 256 + 1.
        thumbnailNodes[4] = WebImageView.webImage(cachedViewModel.getThumbnail(),
                new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(36.0)
                ? (com.google.common.math.DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        headerNodes[1] = com.google.android.libraries.curvular.Views.frameLayout(thumbnailNodes);
        com.google.android.libraries.curvular.node.Node[] titleColumnNodes = new com.google.android.libraries.curvular.node.Node[8];
        // One boxed -2 is shared by the title column's width and height.
        Integer wrapContent = -2;
        titleColumnNodes[0] = com.google.android.libraries.curvular.Views.layoutWidth(wrapContent);
        titleColumnNodes[1] = com.google.android.libraries.curvular.Views.layoutHeight(wrapContent);
        com.google.android.libraries.curvular.LayoutRule[] titleColumnRules = new com.google.android.libraries.curvular.LayoutRule[2];
        com.google.android.libraries.curvular.ViewId thumbnailId = PhotoListLayout.THUMBNAIL_ID;
        // This completes the chain close button → thumbnail → title column, so the column's start
        // position follows both earlier views.
        titleColumnRules[0] = new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(17), thumbnailId);
        titleColumnRules[1] = new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(15), null);
        titleColumnNodes[2] = com.google.android.libraries.curvular.Views.rules(titleColumnRules);
        // The same boxed 1 serves as the column's orientation and as maxLines for both text lines.
        Integer one = 1;
        titleColumnNodes[3] = com.google.android.libraries.curvular.Views.orientation(one);
        // Start padding of 8dp, packed as 2049 = 8 × 256 + 1.
        titleColumnNodes[4] = com.google.android.libraries.curvular.Views.paddingStart(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(8.0)
                ? (com.google.common.math.DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // End padding equals PhotoListLayout.THUMBNAIL_SIZE, which reserves that much width at the
        // column's end.
        titleColumnNodes[5] = com.google.android.libraries.curvular.Views.paddingEnd(PhotoListLayout.THUMBNAIL_SIZE);
        com.google.android.libraries.curvular.node.Node[] titleNodes = new com.google.android.libraries.curvular.node.Node[4];
        // A single line with an end ellipsis keeps a long title from wrapping and growing the row
        // past its fixed height.
        titleNodes[0] = com.google.android.libraries.curvular.Views.maxLines(one);
        titleNodes[1] = com.google.android.libraries.curvular.Views.ellipsize(TextUtils.TruncateAt.END);
        titleNodes[2] = com.google.android.apps.gmm.base.styles.Styles.black87Color();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PhotoViewModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title text is bound from the model. The second line below uses a fixed string
        // resource instead.
        titleNodes[3] = com.google.android.libraries.curvular.Views.text(cachedViewModel.getTitle());
        titleColumnNodes[6] = com.google.android.libraries.curvular.Views.textView(titleNodes);
        // The subtitle is a fixed resource string in 12-unit text. Its value 3074 = 12 × 256 + 2
        // has 2 in the low byte where the dp sizes carry 1, matching the 0x12 sp marker on the
        // other branch.
        titleColumnNodes[7] = com.google.android.libraries.curvular.Views.textView(com.google.android.libraries.curvular.Views.padding(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(4.0)
                ? (com.google.common.math.DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                com.google.android.libraries.curvular.Views.maxLines(one),
                com.google.android.libraries.curvular.Views.ellipsize(TextUtils.TruncateAt.END),
                com.google.android.apps.gmm.base.styles.Styles.black54Color(),
                com.google.android.libraries.curvular.Views.textSize(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(12.0)
                ? (com.google.common.math.DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                com.google.android.libraries.curvular.Views.textResource(Integer.valueOf(R.string.TODO_PHOTO_POSTING_PUBLICLY)));
        // The title column becomes the third child of the relative layout, after the thumbnail
        // frame it is anchored to.
        headerNodes[2] = com.google.android.libraries.curvular.Views.linearLayout(titleColumnNodes);
        com.google.android.libraries.curvular.node.Node[] postButtonNodes = new com.google.android.libraries.curvular.node.Node[2];
        // The post button frame uses two parent-relative rules with null anchors and references no
        // sibling ID.
        postButtonNodes[0] = com.google.android.libraries.curvular.Views.rules(new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(21),
                null),
                new com.google.android.libraries.curvular.RelativeRule(com.google.android.libraries.curvular.RelativeVerbs.of(15), null));
        // A fresh PhotoPostButtonLayout is created on every getLayout call. Below it is included
        // with the model's post-button value and an empty array of extra nodes.
        PhotoPostButtonLayout postButtonLayout = new PhotoPostButtonLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PhotoViewModel) com.google.android.libraries.curvular.proxy.ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        postButtonNodes[1] = com.google.android.libraries.curvular.Views.include(postButtonLayout, cachedViewModel.getPostButton(),
                new com.google.android.libraries.curvular.node.Node[0]);
        headerNodes[3] = com.google.android.libraries.curvular.Views.frameLayout(postButtonNodes);
        // The relative layout holding all four header children fills the last root slot. The outer
        // linear layout then wraps the nine root nodes.
        rootNodes[8] = com.google.android.libraries.curvular.Views.relativeLayout(headerNodes);
        return com.google.android.libraries.curvular.Views.linearLayout(rootNodes);
    }
}
