/*
 * Shows the options of an OptionListModel in a height-capped scroll view, one
 * FactualVoteOptionLayout row per TaskOption. getLayout wraps a vertical linear layout in a
 * MaxHeightScrollView and fills it through a LayoutBinding to this binder.
 * populateLayoutListAdapter supplies the rows.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.views.scrollview.MaxHeightScrollView;
import com.google.android.apps.gmm.ugc.tasks.card.OptionListModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskOption;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.Iterator;

public class FactualVoteOptionsScrollLayout
  extends ViewModelBinder
{
  @Override
  protected final PropertyNode getLayout()
  {
    Node localNode1 = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // The height cap is 320 in unit code 1: 81921 = (320 << 8) | 1.
    Node localNode2 = LayoutFactory.maxHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(320.0D) ? (DoubleMath.roundToInt(40960.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 81921));
    Node localNode3 = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Node localNode4 = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    Node localNode5 = LayoutFactory.orientation(Integer.valueOf(1));
    // The start and end margins reuse TaskLayouts.ICON_SIZE as the inset.
    Node localNode6 = LayoutFactory.marginStart(TaskLayouts.ICON_SIZE);
    Node localNode7 = LayoutFactory.marginEnd(TaskLayouts.ICON_SIZE);
    Node localNode8 = LayoutFactory.children(new LayoutBinding(this, 0));
    // The scroll view holds a single child, the vertical linear layout, which matches the scroll
    // view's width and height.
    return new ViewTypeNode(MaxHeightScrollView.class, new Node[] { localNode1, localNode2, LayoutFactory.linearLayout(new Node[] { localNode3, localNode4, localNode5, localNode6, localNode7, localNode8 }) });
  }
  
  @Override
  protected final void populateLayoutListAdapter(int paramInt, ViewModel paramViewModel, Context paramContext, BindingContext2 paramBindingContext2)
  {
    // The model is cast to OptionListModel without a check. Rows are bound in getOptions() order,
    // with one new binder per option.
    Iterator localIterator = ((OptionListModel)paramViewModel).getOptions().iterator();
    while (localIterator.hasNext())
    {
      TaskOption localTaskOption = (TaskOption)localIterator.next();
      FactualVoteOptionLayout localFactualVoteOptionLayout = new FactualVoteOptionLayout();
      // A null option throws a NullPointerException with "Null viewModel provided" after the
      // earlier rows have already been added.
      if (localTaskOption == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      paramBindingContext2.bindingSpecs.add(LayoutFactory.viewBinding(localFactualVoteOptionLayout, localTaskOption));
    }
  }
}
