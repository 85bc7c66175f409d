/*
 * Applies AppCompat-related attributes to views while they are bound. handleWith switches on the
 * token's enum ordinal, checks that the view and the new value have the expected types, writes the
 * value onto the view and returns true when it takes the value, false on a mismatch. RecyclerView
 * tokens share per-view state through ListenerManager and view tags, and the adapter attribute
 * also swaps in a ViewHolderPool built from the binder that ViewBinderBase creates on first use.
 * handle undoes the adapter attribute by detaching a BindingAdapter, and card, switch, tint and
 * auto-size values go through private static helpers.
 */
package com.google.android.libraries.curvular.v7support;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ac;
import android.support.v4.widget.ba;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.cs;
import android.support.v7.widget.cu;
import android.support.v7.widget.ea;
import android.support.v7.widget.ef;
import android.support.v7.widget.ek;
import android.support.v7.widget.el;
import android.support.v7.widget.er;
import android.support.v7.widget.es;
import android.support.v7.widget.et;
import android.support.v7.widget.ev;
import android.support.v7.widget.ew;
import android.support.v7.widget.gf;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DebugFlags;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewBinderBase;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.v7support.textview.AutoSizePresets;
import com.google.android.libraries.curvular.v7support.textview.AutoSizeUniformConfig;
import f.meta.RuntimeMarker;

import java.util.List;

/** A BindingListener that handles AppCompat view properties.*/
public class ViewAttributeApplier extends NoOpBindingListener {
  private final Placeholder helper;
  /**
   * Source of the Binder2 shared by new BindingAdapters and ViewHolderPools; its binder field is
   * filled by createBinder the first time it is needed and reused after that.
   */
  private final ViewBinderBase binder;

  public ViewAttributeApplier(ViewBinderBase binder) {
    this.binder = binder;
    this.helper = new Placeholder();
  }

  /** Applies the {@code token} attribute value defined by {@code newValue}. */
  @Override
  public final boolean handleWith(
      ViewToken token, @RuntimeMarker Object newValue, ViewProperties<?> presenter) {
    // A true result means this class took the value; false means the token, view type or value
    // type didn't match, which includes every ordinal not listed in the switches below.
    View view = presenter.view;
    if (token instanceof CompatProperty) {
      // Branches are chosen by CompatProperty ordinal, so inserting or reordering that enum's
      // constants changes which branch handles each property.
      switch (((CompatProperty) token).ordinal()) {
        case 0:
          // Auto-size applies only to a TextView; any other view returns false without the value
          // being looked at.
          return (view instanceof TextView) && applyTextViewAutoSize((TextView) view, newValue);

        case 1:
          // Background tint of any view.
          ac.a(view, AttributeIds.resolveColorStateList(newValue, view));
          // This branch is reached for any view and any value, so the background tint property
          // never reports a mismatch; the value is resolved to a ColorStateList against the view
          // first.
          return true;

        case 2:
          // Button tint is taken only by a CompoundButton; the helper then returns true even on
          // versions where it has no way to apply the tint.
          return (view instanceof CompoundButton) && applyCompoundButtonTintList((CompoundButton) view, newValue);

        case 3:
          // The CardView ordinals here and below delegate to a matching applyCard helper, which
          // decides the result once the view type has matched.
          return (view instanceof CardView) && applyCardBackgroundColor((CardView) view, newValue);

        case 4:
          return (view instanceof CardView) && applyCardRadius((CardView) view, newValue);

        case 5:
          return (view instanceof CardView) && applyCardMaxElevation((CardView) view, newValue);

        case 6:
          return (view instanceof CardView) && applyCardContentPadding((CardView) view, newValue);

        case 7:
          return (view instanceof CardView) && applyCardContentPaddingBottom((CardView) view, newValue);

        case 8:
          return (view instanceof CardView) && applyCardContentPaddingLeft((CardView) view, newValue);

        case 9:
          return (view instanceof CardView) && applyCardContentPaddingRight((CardView) view, newValue);

        case 10:
          return (view instanceof CardView) && applyCardContentPaddingTop((CardView) view, newValue);

        case 11:
          // Boolean flag stored directly on the RecyclerView.
          if (!(newValue instanceof Boolean && view instanceof RecyclerView)) return false;
          ((RecyclerView) view).q = (Boolean) newValue;
          return true;

        case 12:
          // Null is accepted here and forwarded to setItemAnimator as is.
          if (!(view instanceof RecyclerView && (newValue == null || newValue instanceof ef))) {
            return false;
          }
          ((RecyclerView) view).setItemAnimator((ef) newValue);
          return true;

        case 13:
          if (!(view instanceof RecyclerView && newValue instanceof ek)) return false;
          // The previous value is read back from the view tag so it can be given to b before the
          // new one goes to a; the tag is then replaced, so every rebinding hands its predecessor
          // to b.
          ek oldDecor = (ek) view.getTag(R.id.recycler_view_item_decoration);
          if (oldDecor != null) ((RecyclerView) view).b(oldDecor);
          ((RecyclerView) view).a((ek) newValue);
          view.setTag(R.id.recycler_view_item_decoration, newValue);
          return true;

        case 14:
          // The RecyclerView is passed to the value's own a method; no tag or manager keeps the
          // value here.
          if (!(view instanceof RecyclerView
              && newValue instanceof android.support.v7.widget.a.a_2)) {
            return false;
          }
          ((android.support.v7.widget.a.a_2) newValue).a((RecyclerView) view);
          return true;

        case 15:
          if (!(newValue instanceof LayoutManagerFactory && view instanceof RecyclerView))
            return false;
          // A new el is created by the factory on every binding, using the view's context, and
          // handed to setLayoutManager.
          el layoutManager = ((LayoutManagerFactory) newValue).createLayoutManager(view.getContext());
          ((RecyclerView) view).setLayoutManager(layoutManager);
          return true;

        case 16:
          return (view instanceof CardView) && applyCardElevation((CardView) view, newValue);

        case 17:
          if (!(view instanceof RecyclerView && (newValue == null || newValue instanceof er))) {
            return false;
          }
          // The ListenerManager for this RecyclerView remembers the last scroll listener, so the
          // old one is given to b before the new one goes to a; a null value passes only the old
          // one to b and then clears the stored field.
          ListenerManager scrollListeners = ListenerManager.getOrCreate((RecyclerView) view);
          er scrollListener = (er) newValue;
          er oldScrollListener = scrollListeners.scrollListener;
          if (oldScrollListener != null) {
            scrollListeners.recyclerView.b(oldScrollListener);
          }
          if (scrollListener != null) {
            scrollListeners.recyclerView.a(scrollListener);
          }
          scrollListeners.scrollListener = scrollListener;
          return true;

        case 18:
          // Null is accepted and stored as is in the N field.
          if (!(view instanceof RecyclerView && (newValue == null || newValue instanceof es))) {
            return false;
          }
          ((RecyclerView) view).N = (es) newValue;
          return true;

        case 19:
          // Null is accepted so a binding can clear the listener; the value is kept in the
          // ListenerManager's bindListener field, and the unbind branch below does the same with
          // unbindListener.
          if (!(newValue == null || newValue instanceof BindListener)
              || !(view instanceof RecyclerView)) return false;
          ListenerManager.getOrCreate((RecyclerView) view).bindListener = (BindListener) newValue;
          return true;

        case 20:
          if (!(newValue == null || newValue instanceof UnbindListener)
              || !(view instanceof RecyclerView)) return false;
          ListenerManager.getOrCreate((RecyclerView) view).unbindListener =
              (UnbindListener) newValue;
          return true;

        case 21:
          if (!(view instanceof RecyclerView && newValue instanceof Integer)) return false;
          // The RecyclerView's y field must already hold a cu, or false is returned; the Integer
          // is then passed to that cu's b.
          el lm = ((RecyclerView) view).y;
          if (!(lm instanceof cu)) return false;
          ((cu) lm).b((int) newValue);
          return true;

        case 22:
          return (view instanceof CardView) && applyCardEnableCompatPadding((CardView) view, newValue);

        case 23:
          // Null is accepted and stored as is in the K field.
          if (!(view instanceof RecyclerView && (newValue == null || newValue instanceof ew))) {
            return false;
          }
          ((RecyclerView) view).K = (ew) newValue;
          return true;

        case 24:
          if (!(newValue instanceof ItemLayoutFactory && view instanceof RecyclerView)) {
            return false;
          }
          RecyclerView recycler = (RecyclerView) view;
          gf oldHelper = null;
          // The factory makes a new gf on every binding, and the previous one is looked up through
          // the snap-helper tag; a tag holding anything but a gf is treated as no previous helper.
          gf helper = ((ItemLayoutFactory) newValue).createItemLayout(view.getContext());
          Object snapHelper = recycler.getTag(R.id.recycler_view_snap_helper);
          if (snapHelper instanceof gf) {
            oldHelper = (gf) snapHelper;
          }
          if (oldHelper != null) oldHelper.a((RecyclerView) null); // Removes the old helper
          helper.a(recycler); // Adds the helper
          // Storing the new gf under the tag lets the next binding hand it to a with null before
          // attaching its replacement.
          recycler.setTag(R.id.recycler_view_snap_helper, helper);
          return true;

        case 25:
          if (!(view instanceof RecyclerView)) return false;
          // Span count and span lookup need the y field to hold a GridLayoutManager and the value
          // to have the right type; any other combination returns false without changes.
          el lman = ((RecyclerView) view).y;
          if (!(lman instanceof GridLayoutManager)) return false;
          if (!(newValue instanceof Integer)) return false;
          // Non-positive spans are raised to 1 before reaching a: 0 or -2 become 1, while 3 stays
          // 3.
          Integer span = (Integer) newValue;
          ((GridLayoutManager) lman).a(span <= 0 ? 1 : span);
          return true;

        case 26:
          if (!(view instanceof RecyclerView)) return false;
          el layoutmanger = ((RecyclerView) view).y;
          if (!(layoutmanger instanceof GridLayoutManager)) return false;
          // The cs value is stored directly in the GridLayoutManager's b field.
          if (!(newValue instanceof cs)) return false;
          ((GridLayoutManager) layoutmanger).b = (cs) newValue;
          return true;

        case 27:
          // The SwitchCompat ordinals here and below go to the thumb and track helpers, which
          // check the value type themselves.
          return (view instanceof SwitchCompat) && applySwitchCompatThumbDrawable((SwitchCompat) view, newValue);

        case 28:
          return (view instanceof SwitchCompat) && applySwitchCompatThumbTintList((SwitchCompat) view, newValue);

        case 29:
          return (view instanceof SwitchCompat) && applySwitchCompatThumbTintMode((SwitchCompat) view, newValue);

        case 30:
          return (view instanceof SwitchCompat) && applySwitchCompatTrackTintList((SwitchCompat) view, newValue);

        case 31:
          return (view instanceof SwitchCompat) && applySwitchCompatTrackTintMode((SwitchCompat) view, newValue);

        case 32:
          return (view instanceof CardView) && applyCardPreventCornerOverlap((CardView) view, newValue);

        case 33:
          // The check is on the view's current layout params rather than the view type, so any
          // child whose params are StaggeredGridLayoutManager.LayoutParams qualifies; the Boolean
          // goes into their a field.
          if (!(newValue instanceof Boolean && view.getLayoutParams()
              instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return false;
          }
          ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).a =
              (boolean) newValue;
          return true;

        default:
          break;
      }
    } else if (token instanceof ViewAttribute) {
      // ViewAttribute tokens are matched by ordinal too, and only the listed ordinals are handled;
      // all others break out and return false.
      switch (((ViewAttribute) token).ordinal()) {
        case 29:
          // For a RecyclerView the Boolean goes to setClipToPadding; other views and non-Boolean
          // values return false.
          if (!(view instanceof RecyclerView && newValue instanceof Boolean)) return false;
          ((RecyclerView) view).setClipToPadding((Boolean) newValue);
          return true;

        case 89:
          ViewGroup.LayoutParams params = view.getLayoutParams();
          // The Integer is written into the Toolbar.LayoutParams a field, and setLayoutParams is
          // called again with the same object so the view picks up the change.
          if (!(params instanceof Toolbar.LayoutParams) || !(newValue instanceof Integer)) {
            return false;
          }
          ((Toolbar.LayoutParams) params).a = (int) newValue;
          view.setLayoutParams(params);
          return true;

        case 106:
          // The adapter attribute accepts either a ready ea or a BindingContext2 whose specs fill
          // a BindingAdapter; any other value returns false and leaves the current adapter in
          // place.
          if (!(view instanceof RecyclerView)) return false;
          RecyclerView recyclerView = (RecyclerView) view;
          BindingAdapter bindingAdapter;
          if (newValue instanceof ea) {
            ea adapter = (ea) newValue;
            recyclerView.setAdapter(adapter);
            ListenerManager listenerManager = ListenerManager.getOrCreate(recyclerView);
            // Only a BindingAdapter can take the ListenerManager as its bind and unbind listener;
            // any other ea is set but gets no listeners.
            if (adapter instanceof BindingAdapter) {
              ((BindingAdapter) adapter).bindListener = listenerManager;
              ((BindingAdapter) adapter).unbindListener = listenerManager;
            }
            // For an ea that isn't a BindingAdapter this stays null, which skips the pool
            // replacement below.
            bindingAdapter = newValue instanceof BindingAdapter ? (BindingAdapter) newValue : null;
          } else if (newValue instanceof BindingContext2) {
            ViewBinderBase viewBinder = this.binder;
            // The Binder2 is created on first use and cached on the ViewBinderBase, so later
            // bindings and the pool below share it.
            if (viewBinder.binder == null) {
              viewBinder.binder = viewBinder.createBinder();
            }
            Binder2 binder = viewBinder.binder;
            BindingContext2 binding = (BindingContext2) newValue;
            // An existing BindingAdapter in the g field is reused: its items are cleared, the new
            // specs are added in order and notifier.b is called; setAdapter is not called again,
            // so the listeners wired when it was first set stay in place.
            if (recyclerView.g instanceof BindingAdapter) {
              bindingAdapter = (BindingAdapter) recyclerView.g;
              bindingAdapter.bindings.items.clear();
              addModels(binding.specs, bindingAdapter);
              bindingAdapter.notifier.b();
            } else {
              // Otherwise a new BindingAdapter is built around the shared binder, filled before
              // setAdapter, then wired to this view's ListenerManager for both listeners.
              bindingAdapter = new BindingAdapter(binder);
              addModels(binding.specs, bindingAdapter);
              recyclerView.setAdapter(bindingAdapter);
              ListenerManager listenerManager = ListenerManager.getOrCreate(recyclerView);
              bindingAdapter.bindListener = listenerManager;
              bindingAdapter.unbindListener = listenerManager;
            }
          } else {
            return false;
          }
          // Every binding that ends with a BindingAdapter, including reuse of an existing one,
          // gets a new ViewHolderPool built from the shared binder and that adapter.
          if (bindingAdapter != null) {
            ViewBinderBase viewBinder = this.binder;
            if (viewBinder.binder == null) {
              viewBinder.binder = viewBinder.createBinder();
            }
            ViewHolderPool pool = new ViewHolderPool(viewBinder.binder, bindingAdapter);
            ev viewPool = recyclerView.J;

            // The pool in J's d field is swapped while a counter is kept in step: the outgoing
            // et's a drops by one, so 1 becomes 0, and the incoming one's a rises by one only when
            // f.g on the same object is non-null.
            et oldPool = viewPool.d;
            if (oldPool != null) {
              oldPool.a--;
            }
            viewPool.d = pool;
            et newPool = viewPool.d;
            if (newPool != null && viewPool.f.g != null) {
              newPool.a++;
            }
          }

          return true;

        case 161:
        case 162:
        case 164:
        case 165:
        case 167:
          // With checks enabled, a CardView given one of these padding ordinals throws; in all
          // other cases the branch returns false for every view.
          if (DebugFlags.enableChecks
              && (view instanceof CardView)) { // CardView extends FrameLayout.
            throw new IllegalArgumentException(
                "Cannot apply padding to a CardView. Use contentPadding instead. See"
                    + " https://developer.android.com/reference/android/support/v7/widget/CardView.html");
          }
          return false;

        default:
          break;
      }
    }
    // Reached for tokens that are neither CompatProperty nor ViewAttribute and for any ordinal
    // whose branch broke out of its switch.
    return false;
  }

  @Override
  public final boolean handle(ViewToken token, ViewProperties<?> presenter) {
    // Handles a value being removed: for ViewAttribute 106 the adapter is set to null only when
    // the g field holds a BindingAdapter, so any other ea stays attached; false is returned in
    // every case, even after detaching.
    View view = presenter.view;
    if (token instanceof ViewAttribute) {
      switch (((ViewAttribute) token).ordinal()) {
        case 106:
          if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.g instanceof BindingAdapter) {
              recyclerView.setAdapter(null);
            }
          }
          break;
        default:
          break;
      }
    }
    return false;
  }

  /**
   * Appends each spec to the adapter's bindings in list order; an empty list adds nothing, and
   * notifying the adapter is left to the caller.
   */
  private static void addModels(List<BindingSpec<?>> models, BindingAdapter adapter) {
    for (BindingSpec<?> model : models) {
      adapter.bindings.add(model);
    }
  }

  /**
   * Sets the adapter, then wires this view's ListenerManager as both listeners; the adapter must
   * be a BindingAdapter, since the casts are unguarded and anything else throws ClassCastException
   * after setAdapter has already run.
   */
  public static void bindAdapter(RecyclerView recyclerView, ea recyclerAdapter) {
    recyclerView.setAdapter(recyclerAdapter);
    ListenerManager listenerManager = ListenerManager.getOrCreate(recyclerView);
    ((BindingAdapter) recyclerAdapter).bindListener = listenerManager;
    ((BindingAdapter) recyclerAdapter).unbindListener = listenerManager;
  }

  /**
   * Accepts null, a ColorValue2 resolved with the card's context, or a raw Integer color; each
   * becomes a single-color ColorStateList passed to CardView.a.a with the card's b, null using
   * color 0. Any other type returns false.
   */
  private static boolean applyCardBackgroundColor(CardView view, Object value) {
    if (value == null) {
      CardView.a.a(view.b, ColorStateList.valueOf(0));
      return true;
    } else if (value instanceof ColorValue2) {
      int color = ((ColorValue2) value).resolveColor(view.getContext());
      CardView.a.a(view.b, ColorStateList.valueOf(color));
      return true;
    } else if (value instanceof Integer) {
      CardView.a.a(view.b, ColorStateList.valueOf((int) value));
      return true;
    }
    return false;
  }

  /**
   * Sets all four sides of d to the same pixel value before CardView.a.e gets b; it returns true
   * for any value, leaving conversion to AttributeIds.resolvePixels.
   */
  private static boolean applyCardContentPadding(CardView view, Object value) {
    int padding = AttributeIds.resolvePixels(value, view);
    view.d.set(padding, padding, padding, padding);
    CardView.a.e(view.b);
    return true;
  }

  /**
   * The one-side setters keep the other three sides of d and change only their own: with d at
   * 4,4,4,4, setting top to 10 gives 4,10,4,4; each then calls CardView.a.e with b.
   */
  private static boolean applyCardContentPaddingTop(CardView view, Object value) {
    int padding = AttributeIds.resolvePixels(value, view);
    view.d.set(view.d.left, padding, view.d.right, view.d.bottom);
    CardView.a.e(view.b);
    return true;
  }

  private static boolean applyCardContentPaddingRight(CardView view, Object value) {
    int padding = AttributeIds.resolvePixels(value, view);
    view.d.set(view.d.left, view.d.top, padding, view.d.bottom);
    CardView.a.e(view.b);
    return true;
  }

  private static boolean applyCardContentPaddingBottom(CardView view, Object value) {
    int padding = AttributeIds.resolvePixels(value, view);
    view.d.set(view.d.left, view.d.top, view.d.right, padding);
    CardView.a.e(view.b);
    return true;
  }

  private static boolean applyCardContentPaddingLeft(CardView view, Object value) {
    int padding = AttributeIds.resolvePixels(value, view);
    view.d.set(padding, view.d.top, view.d.right, view.d.bottom);
    CardView.a.e(view.b);
    return true;
  }

  /**
   * Needs a Dimension, converted to pixels with the card's context, or false is returned; max
   * elevation and radius below follow the same pattern with CardView.a.c and setRadius.
   */
  private static boolean applyCardElevation(CardView view, Object value) {
    if (!(value instanceof Dimension && view instanceof CardView)) return false;
    float elevation = ((Dimension) value).getPixels(view.getContext());
    CardView.a.b(view.b, elevation);
    return true;
  }

  private static boolean applyCardMaxElevation(CardView view, Object value) {
    if (!(value instanceof Dimension && view instanceof CardView)) return false;
    float elevation = ((Dimension) value).getPixels(view.getContext());
    CardView.a.c(view.b, elevation);
    return true;
  }

  private static boolean applyCardRadius(CardView view, Object value) {
    if (!(value instanceof Dimension && view instanceof CardView)) return false;
    float radius = ((Dimension) value).getPixels(view.getContext());
    ((CardView) view).setRadius(radius);
    return true;
  }

  /**
   * CardView.a.g runs only when the Boolean differs from the stored e field, so binding the same
   * value again changes nothing but still returns true.
   */
  private static boolean applyCardEnableCompatPadding(CardView view, Object value) {
    if (!(value instanceof Boolean && view instanceof CardView)) return false;
    CardView cardView = (CardView) view;
    boolean enable = (Boolean) value;
    if (enable != cardView.e) {
      cardView.e = enable;
      CardView.a.g(cardView.b);
    }
    return true;
  }

  /**
   * Same pattern as compat padding: c is updated and CardView.a.f runs only when the Boolean
   * changes.
   */
  private static boolean applyCardPreventCornerOverlap(CardView view, Object value) {
    if (!(value instanceof Boolean && view instanceof CardView)) {
      return false;
    }

    CardView cardView = view;
    boolean enable = (Boolean) value;
    if (cardView.c != enable) {
      cardView.c = enable;
      CardView.a.f(cardView.b);
    }
    return true;
  }

  /**
   * API 21 and later use the platform setButtonTintList; older versions apply the tint only when
   * the button is a ba, and any other button is left unchanged yet still reports true.
   */
  private static boolean applyCompoundButtonTintList(CompoundButton view, Object value) {
    ColorStateList buttonTint = AttributeIds.resolveColorStateList(value, view);
    if (Build.VERSION.SDK_INT >= 21) {
      view.setButtonTintList(buttonTint);
    } else if (view instanceof ba) {
      ((ba) view).setSupportButtonTintList(buttonTint);
    }
    return true;
  }

  /**
   * Null clears the thumb drawable, a DrawableValue is turned into a new drawable for the switch's
   * context on each call, and other types return false.
   */
  private static boolean applySwitchCompatThumbDrawable(SwitchCompat view, Object value) {
    if (value == null) {
      view.setThumbDrawable(null);
      return true;
    } else if (value instanceof DrawableValue) {
      Drawable drawable = ((DrawableValue) value).createDrawable(view.getContext());
      view.setThumbDrawable(drawable);
      return true;
    }
    return false;
  }

  /**
   * Null becomes a null tint rather than going through resolveColorStateList; the tint goes into
   * h, flag a is set to true and b is called.
   */
  private static boolean applySwitchCompatThumbTintList(SwitchCompat view, Object value) {
    ColorStateList tint = value != null ? AttributeIds.resolveColorStateList(value, view) : null;
    view.h = tint;
    view.a = true;
    view.b();
    return true;
  }

  /**
   * Only a PorterDuff.Mode or null is accepted; either one is stored in i with flag b set before
   * b() runs, and any other type returns false without touching the switch.
   */
  private static boolean applySwitchCompatThumbTintMode(SwitchCompat view, Object value) {
    if (value != null) {
      if (!(value instanceof PorterDuff.Mode)) {
        return false;
      }
      view.i = (PorterDuff.Mode) value;
      view.b = true;
      view.b();
    } else {
      // Allows null to reset the tint.
      view.i = null;
      view.b = true;
      view.b();
    }
    return true;
  }

  /**
   * Mirrors the thumb tint list for the track, using the j field, the c flag and a().
   */
  private static boolean applySwitchCompatTrackTintList(SwitchCompat view, Object value) {
    ColorStateList tint = value != null ? AttributeIds.resolveColorStateList(value, view) : null;
    view.j = tint;
    view.c = true;
    view.a();
    return true;
  }

  /**
   * Mirrors the thumb tint mode for the track, using the k field, the d flag and a().
   */
  private static boolean applySwitchCompatTrackTintMode(SwitchCompat view, Object value) {
    if (value != null) {
      if (!(value instanceof PorterDuff.Mode)) {
        return false;
      }
      view.k = (PorterDuff.Mode) value;
      view.d = true;
      view.a();
    } else {
      // Allows null to reset the tint.
      view.k = null;
      view.d = true;
      view.a();
    }
    return true;
  }

  /**
   * A uniform config or preset sizes go to the platform methods on API 27 and later and through
   * d_2 on older versions; an older TextView that isn't a d_2 stays unchanged but true is still
   * returned, and other value types return false.
   */
  private static boolean applyTextViewAutoSize(TextView view, Object value) {
    if (value instanceof AutoSizeUniformConfig) {
      AutoSizeUniformConfig config = (AutoSizeUniformConfig) value;
      if (Build.VERSION.SDK_INT >= 27) {
        view.setAutoSizeTextTypeUniformWithConfiguration(
            config.minTextSize, config.maxTextSize, config.stepGranularity, config.unit);
      } else if (view instanceof android.support.v4.widget.d_2) {
        ((android.support.v4.widget.d_2) view).setAutoSizeTextTypeUniformWithConfiguration(
            config.minTextSize, config.maxTextSize, config.stepGranularity, config.unit);
      }
    } else if (value instanceof AutoSizePresets) {
      AutoSizePresets presets = (AutoSizePresets) value;
      if (Build.VERSION.SDK_INT >= 27) {
        view.setAutoSizeTextTypeUniformWithPresetSizes(presets.presetSizes, presets.unit);
      } else if (view instanceof android.support.v4.widget.d_2) {
        ((android.support.v4.widget.d_2) view)
            .setAutoSizeTextTypeUniformWithPresetSizes(presets.presetSizes, presets.unit);
      }
    } else {
      return false;
    }
    return true;
  }
}
