/*
 * Builds a frame layout that fills its parent and holds a swipeable pager of carousel photos. The
 * frame sets its top padding from FollowManagementHeaderLayout.headerStyle and paints a grey-white
 * background. The pager reads its page listener, items and current index from a
 * LocalStreamCarousel proxy, created on first need and kept in cachedViewModel. Each page is laid
 * out by PhotoListLayout.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.layouts.photo.PhotoListLayout;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.localstream.model.LocalStreamCarousel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewBuilder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Binds a view pager of photos for a carousel. */
public class PhotoPagerBinder extends ViewModelBinder<LocalStreamCarousel> {

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArray = new Node[5];
        // -1 is MATCH_PARENT; both the frame and the pager fill their parent in width and height.
        Integer integer = -1;
        nodeArray[0] = ViewBuilder.width(integer);
        nodeArray[1] = ViewBuilder.height(integer);
        // The top padding uses headerStyle from FollowManagementHeaderLayout, so the pager starts
        // below a gap of that size.
        nodeArray[2] = ViewBuilder.paddingTop(FollowManagementHeaderLayout.headerStyle);
        nodeArray[3] = ViewBuilder.backgroundColor(
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)
        );
        Node[] nodeArray2 = new Node[7];
        nodeArray2[0] = ViewBuilder.width(integer);
        nodeArray2[1] = ViewBuilder.height(integer);
        // The view model proxy is created lazily from the bound type.
        if (cachedViewModel == null) {
            // Only a raw Class can be proxied, so a ParameterizedType is unwrapped to its raw type
            // first.
            Type type = getViewModelType();
            cachedViewModel = (LocalStreamCarousel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArray2[2] = GmmViewPager.pageListener(cachedViewModel.getPageListener());
        // A new PhotoListLayout is given as the layout for every item the pager shows.
        nodeArray2[3] = ViewBuilder.itemLayout(new PhotoListLayout());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (LocalStreamCarousel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArray2[4] = ViewBuilder.items(((LocalStreamCarousel) cachedViewModel).getItems());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (LocalStreamCarousel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The page shown is bound to getCurrentItem, alongside the page listener bound in slot 2.
        nodeArray2[5] = ViewBuilder.currentItem(cachedViewModel.getCurrentItem());
        // Swiping is enabled by a constant true, not by the model.
        nodeArray2[6] = GmmViewPager.swipeEnabled(Boolean.valueOf(true));
        nodeArray[4] = GmmViewPager.gmmViewPager(nodeArray2);
        return ViewBuilder.frameLayout(nodeArray);
    }

}
