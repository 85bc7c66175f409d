/*
 * Lays out a filter section as a header label above a bordered frame that holds a RecyclerView
 * grid of option cells. a() builds the template, and in it the recycler node is tied to the
 * itemList holder. The binding method reads an OptionListModel and works out how many columns fit
 * the screen. It then stores a freshly built adapter of FilterItemLayout cells in that same holder
 * and pads the final row with FilterPlaceholderLayout cells. The template and the binding method
 * share nothing but itemList.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.search.refinements.filters.api.OptionListModel;
import com.google.android.apps.gmm.util.adapter.ItemAdapter;
import com.google.android.apps.gmm.util.adapter.ItemAdapterHolder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.az;
import com.google.android.libraries.curvular.drawable.bc;
import com.google.android.libraries.curvular.drawable.bd;
import com.google.android.libraries.curvular.drawable.be;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Extends bs without a type argument; the binding method casts whatever model it receives to
 * OptionListModel, so this layout must only be bound to that type.
 */
public class FilterGridLayout extends bs {
  /**
   * Holder shared by both methods: a() passes it to the recycler node, and every bind stores a
   * newly built adapter in it.
   */
  private final ItemAdapterHolder<OptionListModel> itemList;
  
  public FilterGridLayout() {
    itemList = new ItemAdapterHolder();
  }
  
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Eight root nodes in order: six property values, the header text view at index 6 and the
    // bordered frame at index 7; the array length must match the number filled.
    com.google.android.libraries.curvular.f.m[] items = new com.google.android.libraries.curvular.f.m[8];
    items[0] = v.k(Integer.valueOf(1));
    items[1] = v.c(by.a);
    items[2] = v.t(ModSpacing.createInset16());
    items[3] = v.q(ModSpacing.createInset16());
    items[4] = v.p(ModSpacing.createInset16());
    items[5] = v.J(Integer.valueOf(1));
    
    // Header label: fixed cuisine string resource, Subtitle2 text appearance and grey900 colour;
    // it reads nothing from the model.
    com.google.android.libraries.curvular.f.m[] textViewPropertyNodes = new com.google.android.libraries.curvular.f.m[5];
    textViewPropertyNodes[0] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    textViewPropertyNodes[1] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
    textViewPropertyNodes[2] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.RESTRICTION_CUISINE));
    textViewPropertyNodes[3] = v.k(Integer.valueOf(16));
    textViewPropertyNodes[4] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0) ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x00000011 : 12289));
    
    items[6] = v.z(textViewPropertyNodes);
    
    
    // Frame around the grid: index 3 is its background and index 4 the recycler view.
    com.google.android.libraries.curvular.f.m[] frameLayoutPropertyNodes = new com.google.android.libraries.curvular.f.m[5];
    frameLayoutPropertyNodes[0] = v.B(Integer.valueOf(-1));
    frameLayoutPropertyNodes[1] = v.r(Integer.valueOf(-2));
    frameLayoutPropertyNodes[2] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0) ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x00000011 : 257));
    
    // Four modifiers built from the grey300 fill, the corner radius, the stroke width and the
    // grey300 stroke colour, then combined into one bh for the frame background.
    bg[] gradientModifiers = new bg[4];
    com.google.android.libraries.curvular.j.v fillColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300);
    gradientModifiers[0] = new bd(new Object[] { fillColor }, fillColor);
    gradientModifiers[1] = new az(new Object[] { Integer.valueOf(0) }, Integer.valueOf(0));
    com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0) ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x00000011 : 1537);
    gradientModifiers[2] = new be(new Object[] { cornerRadius }, cornerRadius);
    com.google.android.libraries.curvular.j.a_2 strokeWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.5) ? (com.google.common.o.a_2.a(64.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x00000011 : 1);
    com.google.android.libraries.curvular.j.v strokeColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300);
    gradientModifiers[3] = new bc(new Object[] { strokeWidth, strokeColor }, strokeWidth, strokeColor);
    
    frameLayoutPropertyNodes[3] = v.a(new bh(new bg[] { gradientModifiers[0], gradientModifiers[1], gradientModifiers[2], gradientModifiers[3] }));
    
    // The last node links the recycler to itemList, which is how the adapter set during binding
    // reaches this view.
    com.google.android.libraries.curvular.f.m[] recyclerViewPropertyNodes = new com.google.android.libraries.curvular.f.m[4];
    recyclerViewPropertyNodes[0] = v.c(by.a);
    recyclerViewPropertyNodes[1] = v.t(Integer.valueOf(17));
    // The item animator key is given null.
    recyclerViewPropertyNodes[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ITEM_ANIMATOR, null, com.google.android.libraries.curvular.a_2.e);
    recyclerViewPropertyNodes[3] = ItemAdapterHolder.createListener(this.itemList);
    
    frameLayoutPropertyNodes[4] = GmmRecyclerView.createView(new bx(this, 0), recyclerViewPropertyNodes);
    
    items[7] = v.e(frameLayoutPropertyNodes);
    
    return v.j(items);
  }
  
  /**
   * Binds one OptionListModel: derives a column count from the screen width, rebuilds the adapter
   * with the options as FilterItemLayout cells, then appends placeholder cells. position is never
   * read, and bindingContext is reassigned inside the loop to the adapter's own context.
   */
  @Override
  protected final void a(int position, di viewModel, Context context, com.google.android.libraries.curvular.by bindingContext) {
    OptionListModel optionListModel = (OptionListModel)viewModel;
    
    // Width left for cells is the display width minus createInset16() padding on each side.
    int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
    int padding = TypedValue.complexToDimensionPixelSize(ModSpacing.createInset16().a, context.getResources().getDisplayMetrics() );
    int cellMinWidth = TypedValue.complexToDimensionPixelSize(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(109.0) ? (com.google.common.o.a_2.a(13952.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 0x00000011 : 27905).a, context.getResources().getDisplayMetrics() );
    // The casts apply before the division, so this is integer division rounding down; e.g. width
    // 1080 px, padding 42 px and cell minimum 300 px give (1080 - 84) / 300 = 996 / 300 = 3
    // columns. The result is the divisor in the modulo below, so it must be at least 1.
    int columcount = (int) (float) (displayWidth - (padding + padding)) / cellMinWidth;
    
    // Pad the last row with placeholder cells so that every row is full.
    int n = optionListModel.getOptions().size();
    // Placeholders = columns minus remainder; e.g. 7 options in 3 columns leaves remainder 1, so 2
    // placeholders make 9 cells in three full rows. With 6 options, or with none, the remainder is
    // 0 and nothing is added.
    int extraItemN = 0;
    if (n % columcount > 0) {
      extraItemN = n % columcount;
      extraItemN = columcount - extraItemN;
    }
    
    ItemAdapterHolder<OptionListModel> fixAdapter = this.itemList;
    // A new adapter is built on every bind and replaces the previous one, so no cells carry over
    // between binds.
    fixAdapter.adapter = new ItemAdapter(bindingContext, columcount, 1);
    ItemAdapter itemAdapter = fixAdapter.adapter;
    // Real options go in first, so the placeholders appended below always follow them.
    itemAdapter.addItems(new com.google.android.apps.gmm.search.refinements.filters.layout.FilterItemLayout(), optionListModel.getOptions());
    for (int i = 0; i < extraItemN; i++) {
      // Each placeholder takes the adapter's next index, releases the pooled view at that index,
      // appends a spec to the adapter context's list and advances nextIndex, so the following
      // placeholder gets the next index.
      int index = itemAdapter.nextIndex;
      itemAdapter.viewPool.release(index);
      bindingContext = itemAdapter.context;
      di placeholder;
      // Guard against a null model; the static field below is assigned when the class is
      // initialised.
      if (placeholderViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      else {
        placeholder = placeholderViewModel;
      }
      com.google.android.apps.gmm.search.refinements.filters.layout.FilterPlaceholderLayout filterPlaceholderLayout = new com.google.android.apps.gmm.search.refinements.filters.layout.FilterPlaceholderLayout();
      // Every placeholder shares the one PlaceholderViewModel instance; only the layout object is
      // new each time.
      ca spec = v.a(filterPlaceholderLayout, placeholder);
      bindingContext.b.add(spec);
      itemAdapter.nextIndex += 1;
    }
  }
  
  /**
   * A single model with no state, reused by all placeholder cells.
   */
  private static final di placeholderViewModel = new PlaceholderViewModel();
  
}
