/*
 * Binds one theatre's showtimes as a vertical list: a padded single-line title with the theatre
 * name, then a nested vertical container whose rows are added by populateLayoutListAdapter.
 * getLayout builds its node tree against a lazily created proxy of the view model, so the
 * getName() call records a binding rather than reading real data. populateLayoutListAdapter casts
 * the bound model to TheatreShowtimes. For each string from getShowtimesByDate().r() it appends an
 * optional header row, then one ShowtimesListLayout2 row for each ShowtimeGroup that a(str)
 * yields, in that order.
 */
package com.google.android.apps.gmm.experiences.showtimes.layout;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeGroup;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeHeader;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.TheatreShowtimes;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.common.c.ih;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ShowtimeGroupLayout extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    Node[] rootNodes = new Node[4];
    // The ternary's test is false because 16 is a whole number, so the DimensionValue gets the
    // literal 4097 (16 << 8 | 1). The same pattern recurs below: 24 gives 6145 and 14 gives 3586
    // (14 << 8 | 2).
    rootNodes[0] = Layouts.paddingBottom(new DimensionValue(!DoubleMath
        .isMathematicalInteger((double) 16)
        ? (DoubleMath
        .roundToInt((double) 2048, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
        4097));
    // The same boxed orientation is reused for the root and for the inner row container.
    Integer vertical = LinearLayout.VERTICAL;
    rootNodes[1] = Layouts.orientation(vertical);
    Node[] titleNodes = new Node[7];
    titleNodes[0] = Layouts.paddingTop(new DimensionValue(!DoubleMath
        .isMathematicalInteger((double) 16) ? (DoubleMath
        .roundToInt((double) 2048, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
        4097));
    titleNodes[1] = Layouts.paddingBottom(new DimensionValue(!DoubleMath
        .isMathematicalInteger((double) 16) ? (DoubleMath
        .roundToInt((double) 2048, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
        4097));
    titleNodes[2] = Layouts.paddingStart(new DimensionValue(!DoubleMath
        .isMathematicalInteger((double) 24) ? (DoubleMath
        .roundToInt((double) 3072, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
        6145));
    titleNodes[3] = Layouts.paddingEnd(new DimensionValue(!DoubleMath
        .isMathematicalInteger((double) 24) ? (DoubleMath
        .roundToInt((double) 3072, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
        6145));
    titleNodes[4] = Layouts.singleLine(Boolean.valueOf(true));
    // Font, size, colour and alignment are grouped into one property, with the same nodes that
    // ShowtimeStyles.getTextStyle() builds.
    titleNodes[5] = new CompositeProperty(new
        Node[]{Layouts.fontFamily(Typography.regularTypeface), Layouts.textSize(new DimensionValue(!DoubleMath
        .isMathematicalInteger((double) 14)
        ? (DoubleMath
        .roundToInt((double) 1792, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 18 :
        3586)), Layouts.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
        Layouts.textAlignment(5)});
    // Lazily creates the proxy view model that the properties are bound against.
    if (cachedViewModel == null) {
      // getViewModelType may return a ParameterizedType, and only its raw Class can be handed to
      // createProxy, so that case is unwrapped.
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ProxyFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The proxy has to exist before getName() is called on it, which is why the guard above runs
    // first.
    titleNodes[6] = Layouts.text(((TheatreShowtimes) cachedViewModel).getName());
    rootNodes[2] = Layouts.textViewBinder(titleNodes);
    // The child binding points back at this binder with index 0; this binder's
    // populateLayoutListAdapter override supplies the row specs.
    rootNodes[3] = Layouts.linearLayoutBinder(new Node[]{Layouts.orientation(vertical),
        Layouts.childBinding(new LayoutBinding(this, 0))});
    return Layouts.linearLayoutBinder(rootNodes);
  }

  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context context,
                            BindingContext2 bindingContext2) {
    // The bound model is cast to TheatreShowtimes, so a model of any other type fails here with
    // ClassCastException.
    ih<String, ShowtimeGroup> group = ((TheatreShowtimes) viewModel)
        .getShowtimesByDate();

    for (String str : group.r()) {
      // An empty string adds no header row, but the groups under it are still added.
      if (!str.isEmpty()) {
        // The header view model is a lambda that returns the captured string.
        bindingContext2.bindingSpecs.add(Layouts.viewBinding(new ShowtimesInfoLayout(),
          (ShowtimeHeader) () -> str));
      }
      for (ShowtimeGroup showtimesSectioned : group.a(str)) {
        ShowtimesListLayout2 showtimeListLayout = new ShowtimesListLayout2();
        // A null group throws and stops the loop, and the specs already added stay in
        // bindingSpecs.
        if (showtimesSectioned == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext2.bindingSpecs.add(Layouts.viewBinding(showtimeListLayout, showtimesSectioned));
      }
    }
  }
}
