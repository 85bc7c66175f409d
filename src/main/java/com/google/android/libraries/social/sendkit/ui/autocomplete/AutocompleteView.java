/*
 * Hosts the recipient autocomplete widget. On construction it inflates its layout into itself,
 * binds the child views through AutocompleteBinder, and gives the recipient input an RFC 822
 * tokenizer, a dropdown anchor and a focus listener. Touch events go to the optional
 * FlingScrollHandler before normal handling, so it can observe and claim gestures. showSuggestions
 * and resetInput switch between the chip wrapper and the text-only input, and showSuggestions
 * waits to rebuild chips until the wrapper has been laid out. The share hint tooltip is shown or
 * hidden on request, and each show is tagged and logged.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.graphics.Typeface;
import android.text.util.Rfc822Tokenizer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.logging.Logger;
import com.google.android.libraries.social.logging.elements.ElementPath;
import com.google.android.libraries.social.logging.elements.ElementTagger;
import com.google.android.libraries.social.logging.events.LogEvent;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorHolder;
import com.google.android.libraries.social.sendkit.availability.Availability;
import com.google.android.libraries.social.sendkit.ui.SelectionModel;
import com.google.android.libraries.social.sendkit.ui.FlingScrollHandler;
import com.google.android.libraries.social.tags.elements.ElementTag;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.protos.logging.elements.ElementId;

import java.util.ArrayList;

/** Autocomplete view, a stand-alone view for providing the autocomplete widgets and behavior. */
public final class AutocompleteView extends RelativeLayout {
  public AutocompleteBinder views;
  public Refreshable chipHolder;
  public SelectionModel contactsHolder;
  public AutocompleteListener suggestionsHolder;
  /**
   * Optional; while null, every touch method falls through to the default RelativeLayout handling.
   */
  public FlingScrollHandler touchHelper;

  private LayoutInflater inflater;

  public AutocompleteView(Context context) {
    super(context);
    initViews(context);
  }

  public AutocompleteView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public AutocompleteView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews(context);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent e) {
    if (touchHelper != null) {
      // Let the gesture detector see every touch.
      if (touchHelper.gestureDetector != null) {
        touchHelper.gestureDetector.a.a(e);
      }
    }
    // The result of the normal dispatch is discarded and true is always returned, so this view
    // claims every touch stream it receives.
    super.dispatchTouchEvent(e);
    return true;
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (touchHelper != null) {
      // This runs on each attach to a window, so the handler is initialized again after a detach
      // and re-attach.
      touchHelper.init();
    }
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent e) {
    // The handler gets the first chance, and RelativeLayout's own interception is consulted only
    // if the handler declines or is absent.
    return (touchHelper != null && touchHelper.onInterceptTouch(e))
        || super.onInterceptTouchEvent(e);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent e) {
    return (touchHelper != null && touchHelper.onTouch(e)) || super.onTouchEvent(e);
  }

  public final void showSuggestions(boolean showAllSuggestions) {
    views.textOnlyWrapper.setVisibility(GONE);

    // Show the wrapper fully transparent and continue once it has been laid out.
    final ArrayList<RecipientEntry> recipients = views.recipientInput.getRecipientEntries();
    views.wrapper.setAlpha(0.0f);
    views.wrapper.setVisibility(VISIBLE);
    views.recipientInput.setText("");
    View wrapper = views.wrapper;
    ChipListUpdater updater = new ChipListUpdater(this, recipients, showAllSuggestions);
    // ChipListUpdater runs from a global layout callback, after the now-visible but transparent
    // wrapper has been measured.
    if (wrapper != null) {
      wrapper.getViewTreeObserver()
          .addOnGlobalLayoutListener(new RunOnGlobalLayout(updater, wrapper));
    }
  }

  /** Clears both inputs and switches back from the text-only input to the chip wrapper. */
  public final void resetInput() {
    views.recipientInput.setText("");
    views.textOnly.setText("");
    views.wrapper.setVisibility(VISIBLE);
    views.refresh();
    views.textOnlyWrapper.setVisibility(GONE);
  }

  private void initViews(Context context) {
    inflater = LayoutInflater.from(context);
    // With attachToRoot true, inflate returns the root, so self is this view and the binder
    // receives the same view twice.
    AutocompleteView self = (AutocompleteView) inflater.inflate(R.layout.autocomplete_view, this, true);

    // The container never takes focus itself; focus handling is left to the recipient input and
    // its AutocompleteFocusListener.
    setFocusable(false);

    // Let children draw outside this view's bounds and padding.
    setClipChildren(false);
    setClipToPadding(false);

    views = new AutocompleteBinder(this, self);
    // The RFC 822 tokenizer splits the typed text into comma-separated address tokens.
    views.recipientInput.setTokenizer(new Rfc822Tokenizer());
    // The suggestion dropdown is positioned against the anchor view from the inflated layout, not
    // against the input itself.
    views.recipientInput.setDropDownAnchor(R.id.sendkit_ui_autocomplete_anchor);
    views.recipientInput.setOnFocusChangeListener(new AutocompleteFocusListener(this));
    views.updateContentDescription();
  }

  /** Shows the soft keyboard for the recipient input. */
  public final void showKeyboard() {
    AutocompleteTextView recipientInput = views.recipientInput;
    // The keyboard is requested only while the input has no pendingEdit; SHOW_IMPLICIT marks the
    // request as not coming directly from the user.
    if (recipientInput != null && recipientInput.pendingEdit == null) {
      InputMethodManager imm =
          (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.showSoftInput(views.recipientInput, InputMethodManager.SHOW_IMPLICIT);
      }
    }
  }

  final boolean isShareHintAvailable() {
    Context context = getContext();
    // Availability comes from the shared dependency locator; a null result counts as unavailable,
    // just like a result that is not ready.
    Availability availability =
        DependencyLocatorHolder.instance.locator.getAvailability(context);
    return availability != null && availability.isReady();
  }

  public final void setShareHintVisible(boolean visible) {
    View tooltipContent = findViewById(R.id.sendkit_ui_autocomplete_share_hint_tooltip_content);
    View tooltipArrow = findViewById(R.id.sendkit_ui_autocomplete_share_hint_tooltip_arrow);
    // Content and arrow always switch together, and GONE takes them out of layout instead of only
    // hiding them.
    int visibility = visible ? VISIBLE : GONE;
    tooltipContent.setVisibility(visibility);
    tooltipArrow.setVisibility(visibility);

    if (visible) {
      // Each show tags the content with the SHARE_HINT element id and logs one event whose element
      // path is built from that view.
      ElementTagger.tag(
          tooltipContent,
          new ElementTag(ElementId.SHARE_HINT));

      Context context = tooltipContent.getContext();
      ElementPath ved =
          new ElementPath()
              .addView(tooltipContent);
      LogEvent event = new LogEvent(-1, ved);
      ObjectBinder.get(context, Logger.class).log(event);
    }
  }

  public final void setFontToGoogleSans() {
    // Any exception is swallowed; if the second call fails, the typeface already applied to
    // recipientInput stays in place.
    try {
      views.recipientInput.setTypeface(getFontIfAvailable(R.font.google_sans));
      views.toPrefix.setTypeface(getFontIfAvailable(R.font.google_sans_medium));
    } catch (Exception unused) {
    }
  }

  private final Typeface getFontIfAvailable(int resFontName) {
    Context context = getContext();
    // A restricted context skips loading and yields null; otherwise the font resource is loaded
    // through the helper call below.
    if (!context.isRestricted()) {
      return android.support.v4.a.b.j_2.a(
          context, resFontName, new TypedValue(), 0, null, null, false);
    }
    return null;
  }
}
