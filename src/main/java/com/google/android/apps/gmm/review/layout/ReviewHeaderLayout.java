/*
 * Lays out one linear layout holding, in order, a location icon, the model's text and a drop-down
 * arrow icon. Only the text comes from the ReviewItemModel; the text colour and both icons are
 * fixed resources. The same lazy view model creation used by the other text layouts runs before
 * the tree is built.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.review.model.ReviewItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ReviewHeaderLayout extends ViewModelBinder<ReviewItemModel>{

  @Override
  protected final PropertyNode getLayout() {
    // Create the view model proxy on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      // If getViewModelType returns a parameterized type, its raw class is used; otherwise the
      // type is cast straight to Class.
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(Integer.valueOf(0)),   
            LayoutFactory.imageViewBinder(  
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutGravity(8388627),
                LayoutFactory.src(R.drawable.quantum_ic_location_on_googblue_18)
                
                ),
                
                LayoutFactory.textViewBinder(
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutGravity(8388627),
                    LayoutFactory.layoutWeight(Float.valueOf((float) 1)),
                    Typography.singleLineEllipsisStyle(),
                    Typography.titleMediumStyle(),
                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
                    LayoutFactory.textSize(ReviewDetailsLayout.fourteenDp),
                    LayoutFactory.textAlignment(5),
                    LayoutFactory.text(viewModel.getText())
                  
                  ),
                  LayoutFactory.imageViewBinder(
                      Typography.enabledStyle(),
                      LayoutFactory.layoutGravity(8388629),
                      LayoutFactory.src(Integer.valueOf(R.drawable.quantum_ic_arrow_drop_down_googblue_24)))
                     
                
            )
        ).apply(new Node[] {
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-2)
          }
        );
    
  }

 
}
