package com.google.android.libraries.addressinput.widget.components;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.google.android.apps.maps.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The address field: an autocomplete field that looks suggestions up only after typing pauses,
 * reports typed text to its {@link InputListener} and keeps the field's {@link AddressInputState}.
 */
public class DelayAutocompleteTextView extends AutoCompleteTextView {
  /** Typing pause after which suggestions are looked up. */
  private static final long FILTER_DELAY_MS = 300;

  public final List<AddressInputStateListener> listeners = new CopyOnWriteArrayList<>();
  public int addressInputState = AddressInputState.EMPTY;
  /**
   * While true, text changes are reported as user input; callers clear it around a programmatic
   * setText and set it again afterwards.
   */
  public boolean suppressTextWatcher = true;
  /** While true, text changes look up suggestions; cleared the same way as the flag above. */
  public boolean suppressAutocomplete = true;
  public InputListener inputListener;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final int defaultTextColor;

  public DelayAutocompleteTextView(Context context) {
    this(context, null);
  }

  public DelayAutocompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    defaultTextColor = getCurrentTextColor();
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        if (!suppressTextWatcher) {
          return;
        }
        setAddressInputState_(
            s.length() == 0 ? AddressInputState.EMPTY : AddressInputState.VALIDATING);
        if (inputListener != null) {
          inputListener.onTextChanged(s.toString());
        }
      }
    });
  }

  /** Sets the state and tells every state listener, in the order they were added. */
  public void setAddressInputState_(int state) {
    addressInputState = state;
    for (AddressInputStateListener listener : listeners) {
      listener.onStateChanged(state);
    }
  }

  /** Shows the text in the error colour in the ERROR state, else in the layout's colour. */
  public void refreshText() {
    setTextColor(addressInputState == AddressInputState.ERROR
        ? ContextCompat.getColor(getContext(), R.color.feedback_error_text_color)
        : defaultTextColor);
  }

  @Override
  protected void performFiltering(final CharSequence text, final int keyCode) {
    handler.removeCallbacksAndMessages(null);
    if (!suppressAutocomplete) {
      return;
    }
    handler.postDelayed(() -> DelayAutocompleteTextView.super.performFiltering(text, keyCode),
        FILTER_DELAY_MS);
  }
}
