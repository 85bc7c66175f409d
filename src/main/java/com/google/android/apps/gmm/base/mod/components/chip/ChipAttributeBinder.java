/*
 * Applies chip-specific attribute values to a Material Chip view during view binding. handleWith
 * receives an attribute token, a raw value and the view context. When the token is a ChipAttribute
 * and the view is a Chip, it switches on the enum ordinal and converts the value, which may be a
 * color, dimension, text, drawable, resource id, boolean or click handler. The conversion goes
 * through static ValueConverter helpers or resource lookups. It writes the result to the Chip or
 * to its ChipDrawable (the chip's field b) and returns true; every other combination of token,
 * view and value type returns false. handle, the variant without a value, always returns false.
 */
package com.google.android.apps.gmm.base.mod.components.chip;

import android.content.res.ColorStateList;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipDrawable;
import android.support.design.ripple.RippleUtils;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.converter.ValueConverter;
import com.google.android.libraries.curvular.ClickHandlerListener;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringValue;
import com.google.android.libraries.curvular.g.ActionHandler;

import javax.inject.Inject;

/**
 * Stateless apart from the injected converter, so one instance can serve any number of chips; all
 * per-call state lives in handleWith's locals.
 */
public final class ChipAttributeBinder implements EventHandler {

	/**
	 * Converter supplied through injection and held for the binder's lifetime.
	 */
	private final ValueConverter attributeConverter;

	/**
	 * Built by the javax.inject container, which passes the ValueConverter binding.
	 */
	@Inject
	public ChipAttributeBinder(ValueConverter converter) {
		attributeConverter = converter;
	}

	/**
	 * Returns true only after a value has been applied to a Chip (or accepted with no ChipDrawable
	 * present); a non-ChipAttribute token, a non-Chip view or an unsupported value type gives
	 * false.
	 */
	@Override
	public final boolean handleWith(ViewToken attribute, Object obj, ViewProperties<?> viewContext) {
		ColorStateList colorStateList = null;
		// Assigned only in the click-handler branch, where it wraps an ActionHandler.
		ClickHandlerListener clickListener = null;
		// Shared by the integer drawable paths of the first two drawable branches; it stays null
		// when the resource id is 0.
		Drawable drawable = null;
		View view = viewContext.view;
		if (attribute instanceof ChipAttribute) {
			// Branches on ordinal, so each case number is tied to the declaration order of
			// ChipAttribute's constants; inserting or reordering a constant silently shifts every
			// later branch.
			switch (((ChipAttribute) attribute).ordinal()) {
			// Color for the drawable's field d. Accepts null or a ColorValue (resolved against the
			// view), a Number, or a ColorStateList used as-is; any other type breaks out and
			// returns false. An Integer is a Number here, so it is taken as a color value, unlike
			// case 1, where an Integer is a resource id.
			case 0:
				if (view instanceof Chip) {
					if (obj != null && !(obj instanceof ColorValue)) {
						if (obj instanceof Number) {
							ColorStateList colorStateList1 = ValueConverter.toColorStateList((Number) obj);
							ChipDrawable chipDrawable = ((Chip) view).b;
							// The identity check skips work when the same list is set again;
							// otherwise onStateChange is re-run with the drawable's current state
							// so the new list is resolved against it at once.
							if (chipDrawable != null && chipDrawable.d != colorStateList1) {
								chipDrawable.d = colorStateList1;
								chipDrawable.onStateChange(chipDrawable.getState());
							}
							return true;
						}
						// Only a ColorStateList gets past this point; other value types leave the
						// switch and return false.
						if (obj != null && !(obj instanceof ColorStateList)) {
							break;
						}
						Chip chip = (Chip) view;
						ColorStateList colorStateList1 = (ColorStateList) obj;
						ChipDrawable chipDrawable = chip.b;
						if (chipDrawable != null && chipDrawable.d != colorStateList1) {
							chipDrawable.d = colorStateList1;
							chipDrawable.onStateChange(chipDrawable.getState());
						}
						return true;
					}
					// Reached when obj is null or a ColorValue; the view is passed so the
					// converter can resolve the value in the view's context.
					ColorStateList colorStateList1 = ValueConverter.toColorStateList(view, (ColorValue) obj);
					ChipDrawable chipDrawable = ((Chip) view).b;
					if (chipDrawable != null && chipDrawable.d != colorStateList1) {
						chipDrawable.d = colorStateList1;
						chipDrawable.onStateChange(chipDrawable.getState());
					}
					return true;
				}
				break;
			// Integer is a color resource id, resolved by AppCompatResources with the drawable's x
			// as the first argument. With no ChipDrawable nothing is loaded, but true is still
			// returned, so the attribute counts as handled.
			case 1:
				if (view instanceof Chip && obj instanceof Integer) {
					Chip chip = (Chip) view;
					int intValue = (Integer) obj;
					ChipDrawable chipDrawable = chip.b;
					if (chipDrawable != null) {
						ColorStateList colorStateList1 = AppCompatResources.getColorStateList(chipDrawable.x, intValue);
						if (chipDrawable.d != colorStateList1) {
							chipDrawable.d = colorStateList1;
							chipDrawable.onStateChange(chipDrawable.getState());
						}
					}
					return true;
				}
				break;
			// Same conversion order as case 0, but the target is the drawable's field m.
			case 2:
				if (view instanceof Chip) {
					if (obj != null && !(obj instanceof ColorValue)) {
						if (obj instanceof Number) {
							ColorStateList colorStateList1 = ValueConverter.toColorStateList((Number) obj);
							ChipDrawable chipDrawable = ((Chip) view).b;
							if (chipDrawable != null && chipDrawable.m != colorStateList1) {
								chipDrawable.m = colorStateList1;
								chipDrawable.onStateChange(chipDrawable.getState());
							}
							return true;
						}
						if (obj != null && !(obj instanceof ColorStateList)) {
							break;
						}
						Chip chip = (Chip) view;
						ColorStateList colorStateList1 = (ColorStateList) obj;
						ChipDrawable chipDrawable = chip.b;
						if (chipDrawable != null && chipDrawable.m != colorStateList1) {
							chipDrawable.m = colorStateList1;
							chipDrawable.onStateChange(chipDrawable.getState());
						}
						return true;
					}
					ColorStateList colorStateList1 = ValueConverter.toColorStateList(view, (ColorValue) obj);
					ChipDrawable chipDrawable = ((Chip) view).b;
					if (chipDrawable != null && chipDrawable.m != colorStateList1) {
						chipDrawable.m = colorStateList1;
						chipDrawable.onStateChange(chipDrawable.getState());
					}
					return true;
				}
				break;
			// Resource-id form of case 2: the id is resolved with AppCompatResources and written
			// to field m only if the list differs.
			case 3:
				if (view instanceof Chip && obj instanceof Integer) {
					Chip chip = (Chip) view;
					int intValue = (Integer) obj;
					ChipDrawable chipDrawable = chip.b;
					if (chipDrawable != null) {
						ColorStateList colorStateList1 = AppCompatResources.getColorStateList(chipDrawable.x, intValue);
						if (chipDrawable.m != colorStateList1) {
							chipDrawable.m = colorStateList1;
							chipDrawable.onStateChange(chipDrawable.getState());
						}
					}
					return true;
				}
				break;
			// Stroke width. A DimensionValue is resolved with the view, for example against its
			// display metrics, and a Number goes through toPixels(Number). Null or any other type
			// returns false, so the width cannot be cleared this way.
			case 4:
				if (view instanceof Chip) {
					if (obj instanceof DimensionValue) {
						float dimension = ValueConverter.toPixels(view, (DimensionValue) obj);
						((Chip) view).setChipStrokeWidth(dimension);
						return true;
					}
					if (obj instanceof Number) {
						float dimension = ValueConverter.toPixels((Number) obj);
						((Chip) view).setChipStrokeWidth(dimension);
						return true;
					}
				}
				break;
			// Chip text. A StringValue is resolved against the view, an Integer is treated as a
			// string resource id, and a CharSequence or null is set directly, so null clears the
			// text. Other types return false.
			case 5:
				if (view instanceof Chip) {
					if (obj instanceof StringValue) {
						CharSequence text = ValueConverter.resolveText(view, (StringValue) obj);
						((Chip) view).setText(text);
						return true;
					}
					if (obj instanceof Integer) {
						CharSequence text = ValueConverter.textFromResource(view, ((Integer) obj).intValue());
						((Chip) view).setText(text);
						return true;
					}
					if (obj != null && !(obj instanceof CharSequence)) {
						break;
					}
					((Chip) view).setText((CharSequence) obj);
					return true;
				}
				break;
			// Integer string resource loaded straight from the chip's Resources rather than
			// through ValueConverter; non-Integer values return false.
			case 6:
				if (view instanceof Chip && obj instanceof Integer) {
					Chip chip = (Chip) view;
					int intValue = (Integer) obj;
					chip.setText(chip.getResources().getString(intValue));
					return true;
				}
				break;
			// Integer is a text appearance style resource applied with the chip's own Context.
			case 7:
				if (view instanceof Chip && obj instanceof Integer) {
					Chip chip = (Chip) view;
					int intValue = (Integer) obj;
					chip.setTextAppearance(chip.getContext(), intValue);
					return true;
				}
				break;
			// Start padding of the text, with the same DimensionValue/Number conversion as the
			// stroke width.
			case 8:
				if (view instanceof Chip) {
					if (obj instanceof DimensionValue) {
						float dimension = ValueConverter.toPixels(view, (DimensionValue) obj);
						((Chip) view).setTextStartPadding(dimension);
						return true;
					}
					if (obj instanceof Number) {
						float dimension = ValueConverter.toPixels((Number) obj);
						((Chip) view).setTextStartPadding(dimension);
						return true;
					}
				}
				break;
			// End padding of the text; null and other types return false.
			case 9:
				if (view instanceof Chip) {
					if (obj instanceof DimensionValue) {
						float dimension = ValueConverter.toPixels(view, (DimensionValue) obj);
						((Chip) view).setTextEndPadding(dimension);
						return true;
					}
					if (obj instanceof Number) {
						float dimension = ValueConverter.toPixels((Number) obj);
						((Chip) view).setTextEndPadding(dimension);
						return true;
					}
				}
				break;
			// Boolean passed to the drawable's a(boolean); without a ChipDrawable the value is
			// dropped but the call still reports success.
			case 10:
				if (view instanceof Chip && obj instanceof Boolean) {
					Chip chip = (Chip) view;
					boolean booleanValue = (Boolean) obj;
					ChipDrawable chipDrawable = chip.b;
					if (chipDrawable != null) {
						chipDrawable.a(booleanValue);
					}
					return true;
				}
				break;
			// Drawable passed to the drawable's b(Drawable). Null or a Drawable goes to the shared
			// path at the end; a DrawableValue is created with the view's Context; a Picture is
			// wrapped in a PictureDrawable; an Integer is a resource id where 0 passes null. Any
			// other type returns false.
			case 11:
				if (view instanceof Chip) {
					if (obj != null) {
						boolean isDrawable = obj instanceof Drawable;
						if (!isDrawable) {
							if (obj instanceof DrawableValue) {
								Drawable drawable1 = ValueConverter.prepareDrawable(view,
										((DrawableValue) obj).createDrawable(view.getContext()));
								// A null result from prepareDrawable raises NullPointerException
								// here instead of being forwarded, unlike the id-0 case, which
								// passes null on purpose.
								if (drawable1 == null) {
									throw new NullPointerException();
								}
								ChipDrawable chipDrawable = ((Chip) view).b;
								if (chipDrawable != null) {
									chipDrawable.b(drawable1);
								}
								return true;
							}
							if (obj instanceof Picture) {
								Picture picture = (Picture) obj;
								Drawable drawable1 = ValueConverter.prepareDrawable(view,
										new PictureDrawable(picture));
								if (drawable1 == null) {
									throw new NullPointerException();
								}
								ChipDrawable chipDrawable = ((Chip) view).b;
								if (chipDrawable != null) {
									chipDrawable.b(drawable1);
								}
								return true;
							}
							// Example: obj = 0 skips the resource lookup, leaves drawable null,
							// and calls b(null); a non-zero id is loaded via
							// Resources.getDrawable, then prepared against the view.
							if (obj instanceof Integer) {
								int intValue = (Integer) obj;
								if (intValue != 0) {
									drawable = ValueConverter.prepareDrawable(view,
											view.getResources().getDrawable(intValue));
									if (drawable == null) {
										throw new NullPointerException();
									}
								}
								ChipDrawable chipDrawable = ((Chip) view).b;
								if (chipDrawable != null) {
									chipDrawable.b(drawable);
								}
								return true;
							}
							if (obj == null || isDrawable) {
								Chip chip = (Chip) view;
								Drawable drawable1 = (Drawable) obj;
								ChipDrawable chipDrawable = chip.b;
								if (chipDrawable != null) {
									chipDrawable.b(drawable1);
								}
								return true;
							}
							break;
						}
					}
					// Reached for null or a Drawable instance; no null check is made here, so
					// whatever prepareDrawable returns is forwarded.
					Drawable drawable1 = ValueConverter.prepareDrawable(view, (Drawable) obj);
					ChipDrawable chipDrawable = ((Chip) view).b;
					if (chipDrawable != null) {
						chipDrawable.b(drawable1);
					}
					return true;
				}
				break;
			// Drawable resource id loaded through AppCompatResources with the drawable's x;
			// skipped entirely when there is no ChipDrawable.
			case 12:
				if (view instanceof Chip && obj instanceof Integer) {
					Chip chip = (Chip) view;
					int intValue = (Integer) obj;
					ChipDrawable chipDrawable = chip.b;
					if (chipDrawable != null) {
						chipDrawable.b(AppCompatResources.getDrawable(chipDrawable.x, intValue));
					}
					return true;
				}
				break;
			// Dimension forwarded to the drawable's b(float) after conversion; Number and
			// DimensionValue are the only accepted types.
			case 13:
				if (view instanceof Chip) {
					if (obj instanceof DimensionValue) {
						float dimension = ValueConverter.toPixels(view, (DimensionValue) obj);
						ChipDrawable chipDrawable = ((Chip) view).b;
						if (chipDrawable != null) {
							chipDrawable.b(dimension);
						}
						return true;
					}
					if (obj instanceof Number) {
						float dimension = ValueConverter.toPixels((Number) obj);
						ChipDrawable chipDrawable = ((Chip) view).b;
						if (chipDrawable != null) {
							chipDrawable.b(dimension);
						}
						return true;
					}
				}
				break;
			// Dimension forwarded to the drawable's a(float), converted the same way as case 13.
			case 14:
				if (view instanceof Chip) {
					if (obj instanceof DimensionValue) {
						float dimension = ValueConverter.toPixels(view, (DimensionValue) obj);
						ChipDrawable chipDrawable = ((Chip) view).b;
						if (chipDrawable != null) {
							chipDrawable.a(dimension);
						}
						return true;
					}
					if (obj instanceof Number) {
						float dimension = ValueConverter.toPixels((Number) obj);
						ChipDrawable chipDrawable = ((Chip) view).b;
						if (chipDrawable != null) {
							chipDrawable.a(dimension);
						}
						return true;
					}
				}
				break;
			// Color list forwarded to the drawable's a(ColorStateList). The checks run in this
			// order: null or ColorValue, then Number, then ColorStateList. Any other type falls
			// through to false.
			case 15:
				if (view instanceof Chip) {
					if (obj == null || obj instanceof ColorValue) {
						ColorStateList colorStateList1 = ValueConverter.toColorStateList(view, (ColorValue) obj);
						ChipDrawable chipDrawable = ((Chip) view).b;
						if (chipDrawable != null) {
							chipDrawable.a(colorStateList1);
						}
						return true;
					}
					if (obj instanceof Number) {
						ColorStateList colorStateList1 = ValueConverter.toColorStateList((Number) obj);
						ChipDrawable chipDrawable = ((Chip) view).b;
						if (chipDrawable != null) {
							chipDrawable.a(colorStateList1);
						}
						return true;
					}
					if (obj == null || obj instanceof ColorStateList) {
						Chip chip = (Chip) view;
						ColorStateList colorStateList1 = (ColorStateList) obj;
						ChipDrawable chipDrawable = chip.b;
						if (chipDrawable != null) {
							chipDrawable.a(colorStateList1);
						}
						return true;
					}
				}
				break;
			// Color resource id resolved with AppCompatResources and handed to a(ColorStateList)
			// without an identity check.
			case 16:
				if (view instanceof Chip && obj instanceof Integer) {
					Chip chip = (Chip) view;
					int intValue = (Integer) obj;
					ChipDrawable chipDrawable = chip.b;
					if (chipDrawable != null) {
						chipDrawable.a(AppCompatResources.getColorStateList(chipDrawable.x, intValue));
					}
					return true;
				}
				break;
			// Boolean forwarded to the drawable's b(boolean); the chip's own a() is then called
			// even when there is no ChipDrawable.
			case 17:
				if (view instanceof Chip && obj instanceof Boolean) {
					Chip chip = (Chip) view;
					boolean booleanValue = (Boolean) obj;
					ChipDrawable chipDrawable = chip.b;
					if (chipDrawable != null) {
						chipDrawable.b(booleanValue);
					}
					// Cases 17 to 19 each follow the drawable update with chip.a(); keep that
					// order if these branches are edited.
					chip.a();
					return true;
				}
				break;
			// Same value handling as case 11, but the result goes to the drawable's c(Drawable)
			// and each successful path ends with chip.a().
			case 18:
				if (view instanceof Chip) {
					if (obj != null) {
						boolean isDrawable = obj instanceof Drawable;
						if (!isDrawable) {
							if (obj instanceof DrawableValue) {
								Drawable drawable1 = ValueConverter.prepareDrawable(view,
										((DrawableValue) obj).createDrawable(view.getContext()));
								if (drawable1 == null) {
									throw new NullPointerException();
								}
								Chip chip = (Chip) view;
								ChipDrawable chipDrawable = chip.b;
								if (chipDrawable != null) {
									chipDrawable.c(drawable1);
								}
								chip.a();
								return true;
							}
							if (obj instanceof Picture) {
								Picture picture = (Picture) obj;
								Drawable drawable1 = ValueConverter.prepareDrawable(view,
										new PictureDrawable(picture));
								if (drawable1 == null) {
									throw new NullPointerException();
								}
								Chip chip = (Chip) view;
								ChipDrawable chipDrawable = chip.b;
								if (chipDrawable != null) {
									chipDrawable.c(drawable1);
								}
								chip.a();
								return true;
							}
							// An id of 0 leaves the shared local drawable null, so c(null) is
							// called; a non-zero id whose prepared drawable is null throws.
							if (obj instanceof Integer) {
								int intValue = (Integer) obj;
								if (intValue != 0) {
									drawable = ValueConverter.prepareDrawable(view,
											view.getResources().getDrawable(intValue));
									if (drawable == null) {
										throw new NullPointerException();
									}
								}
								Chip chip = (Chip) view;
								ChipDrawable chipDrawable = chip.b;
								if (chipDrawable != null) {
									chipDrawable.c(drawable);
								}
								chip.a();
								return true;
							}
							if (obj == null || isDrawable) {
								Chip chip = (Chip) view;
								Drawable drawable1 = (Drawable) obj;
								ChipDrawable chipDrawable = chip.b;
								if (chipDrawable != null) {
									chipDrawable.c(drawable1);
								}
								chip.a();
								return true;
							}
							break;
						}
					}
					// Null or a Drawable instance: prepared without a null check, forwarded to c,
					// then chip.a() is called.
					Drawable drawable1 = ValueConverter.prepareDrawable(view, (Drawable) obj);
					Chip chip = (Chip) view;
					ChipDrawable chipDrawable = chip.b;
					if (chipDrawable != null) {
						chipDrawable.c(drawable1);
					}
					chip.a();
					return true;
				}
				break;
			// Drawable resource id resolved through AppCompatResources when a ChipDrawable exists;
			// chip.a() runs in either case.
			case 19:
				if (view instanceof Chip && obj instanceof Integer) {
					Chip chip = (Chip) view;
					int intValue = (Integer) obj;
					ChipDrawable chipDrawable = chip.b;
					if (chipDrawable != null) {
						chipDrawable.c(AppCompatResources.getDrawable(chipDrawable.x, intValue));
					}
					chip.a();
					return true;
				}
				break;
			// Close icon size, converted like the other dimensions; non-dimension values return
			// false.
			case 20:
				if (view instanceof Chip) {
					if (obj instanceof DimensionValue) {
						float dimension = ValueConverter.toPixels(view, (DimensionValue) obj);
						((Chip) view).setCloseIconSize(dimension);
						return true;
					}
					if (obj instanceof Number) {
						float dimension = ValueConverter.toPixels((Number) obj);
						((Chip) view).setCloseIconSize(dimension);
						return true;
					}
				}
				break;
			// Close icon start padding, set through the Chip setter.
			case 21:
				if (view instanceof Chip) {
					if (obj instanceof DimensionValue) {
						float dimension = ValueConverter.toPixels(view, (DimensionValue) obj);
						((Chip) view).setCloseIconStartPadding(dimension);
						return true;
					}
					if (obj instanceof Number) {
						float dimension = ValueConverter.toPixels((Number) obj);
						((Chip) view).setCloseIconStartPadding(dimension);
						return true;
					}
				}
				break;
			// Close icon end padding, set through the Chip setter.
			case 22:
				if (view instanceof Chip) {
					if (obj instanceof DimensionValue) {
						float dimension = ValueConverter.toPixels(view, (DimensionValue) obj);
						((Chip) view).setCloseIconEndPadding(dimension);
						return true;
					}
					if (obj instanceof Number) {
						float dimension = ValueConverter.toPixels((Number) obj);
						((Chip) view).setCloseIconEndPadding(dimension);
						return true;
					}
				}
				break;
			// Click handling stored in the chip's field e. An ActionHandler is wrapped in a
			// ClickHandlerListener bound to this view; a plain View.OnClickListener is stored
			// as-is. For null, clickListener stays null and the instanceof check below also fails,
			// so false is returned and e is left unchanged.
			case 23:
				if (view instanceof Chip) {
					if (obj == null || obj instanceof ActionHandler) {
						ActionHandler clickHandler = (ActionHandler) obj;
						if (clickHandler != null) {
							clickListener = new ClickHandlerListener(view, clickHandler);
						}
						if (clickListener != null) {
							((Chip) view).e = clickListener;
							return true;
						}
					}
					// Checked after the ActionHandler test, so an object implementing both
					// interfaces is wrapped rather than stored directly.
					if (obj instanceof View.OnClickListener) {
						((Chip) view).e = (View.OnClickListener) obj;
						return true;
					}
				}
				break;
			// Close icon content description, converted exactly like the chip text in case 5; null
			// clears it.
			case 24:
				if (view instanceof Chip) {
					if (obj instanceof StringValue) {
						CharSequence text = ValueConverter.resolveText(view, (StringValue) obj);
						((Chip) view).setCloseIconContentDescription(text);
						return true;
					}
					if (obj instanceof Integer) {
						CharSequence text = ValueConverter.textFromResource(view, ((Integer) obj).intValue());
						((Chip) view).setCloseIconContentDescription(text);
						return true;
					}
					if (obj != null && !(obj instanceof CharSequence)) {
						break;
					}
					((Chip) view).setCloseIconContentDescription((CharSequence) obj);
					return true;
				}
				break;
			// Minimum chip height; DimensionValue and Number are the only accepted types.
			case 25:
				if (view instanceof Chip) {
					if (obj instanceof DimensionValue) {
						float dimension = ValueConverter.toPixels(view, (DimensionValue) obj);
						((Chip) view).setChipMinHeight(dimension);
						return true;
					}
					if (obj instanceof Number) {
						float dimension = ValueConverter.toPixels((Number) obj);
						((Chip) view).setChipMinHeight(dimension);
						return true;
					}
				}
				break;
			// Writes the drawable's field e directly and calls invalidateSelf only when the float
			// differs by exact comparison; here a redraw is requested instead of the state refresh
			// used for colors.
			case 26:
				if (view instanceof Chip) {
					if (obj instanceof DimensionValue) {
						float dimension = ValueConverter.toPixels(view, (DimensionValue) obj);
						ChipDrawable chipDrawable = ((Chip) view).b;
						if (chipDrawable != null && chipDrawable.e != dimension) {
							chipDrawable.e = dimension;
							chipDrawable.invalidateSelf();
						}
						return true;
					}
					if (obj instanceof Number) {
						float dimension = ValueConverter.toPixels((Number) obj);
						ChipDrawable chipDrawable = ((Chip) view).b;
						if (chipDrawable != null && chipDrawable.e != dimension) {
							chipDrawable.e = dimension;
							chipDrawable.invalidateSelf();
						}
						return true;
					}
				}
				break;
			// Ripple color set through the Chip setter, with the same conversion order as case 0:
			// null or ColorValue, Number, then ColorStateList.
			case 27:
				if (view instanceof Chip) {
					if (obj != null && !(obj instanceof ColorValue)) {
						if (obj instanceof Number) {
							ColorStateList colorStateList1 = ValueConverter.toColorStateList((Number) obj);
							((Chip) view).setRippleColor(colorStateList1);
							return true;
						}
						if (obj != null && !(obj instanceof ColorStateList)) {
							break;
						}
						((Chip) view).setRippleColor((ColorStateList) obj);
						return true;
					}
					ColorStateList colorStateList1 = ValueConverter.toColorStateList(view, (ColorValue) obj);
					((Chip) view).setRippleColor(colorStateList1);
					return true;
				}
				break;
			// Color resource id for the drawable's field D. When D changes, w is recomputed from D
			// through RippleUtils if the drawable's L is set, and otherwise from the local
			// colorStateList. The state is then refreshed.
			case 28:
				if (view instanceof Chip && obj instanceof Integer) {
					Chip chip = (Chip) view;
					int intValue = (Integer) obj;
					ChipDrawable chipDrawable = chip.b;
					if (chipDrawable != null) {
						ColorStateList colorStateList1 = AppCompatResources.getColorStateList(chipDrawable.x, intValue);
						if (chipDrawable.D != colorStateList1) {
							chipDrawable.D = colorStateList1;
							chipDrawable.w = chipDrawable.L
									? RippleUtils.convertToRippleDrawableColor(chipDrawable.D)
									: colorStateList;
							chipDrawable.onStateChange(chipDrawable.getState());
						}
						// Reads L from chip.b, the same object as chipDrawable, after the update;
						// chip.b() runs only when L is false.
						if (!chip.b.L) {
							chip.b();
						}
					}
					return true;
				}
				break;
			// Chip start padding, converted like the other dimensions.
			case 29:
				if (view instanceof Chip) {
					if (obj instanceof DimensionValue) {
						float dimension = ValueConverter.toPixels(view, (DimensionValue) obj);
						((Chip) view).setChipStartPadding(dimension);
						return true;
					}
					if (obj instanceof Number) {
						float dimension = ValueConverter.toPixels((Number) obj);
						((Chip) view).setChipStartPadding(dimension);
						return true;
					}
				}
				break;
			// Chip end padding; null and other types return false.
			case 30:
				if (view instanceof Chip) {
					if (obj instanceof DimensionValue) {
						float dimension = ValueConverter.toPixels(view, (DimensionValue) obj);
						((Chip) view).setChipEndPadding(dimension);
						return true;
					}
					if (obj instanceof Number) {
						float dimension = ValueConverter.toPixels((Number) obj);
						((Chip) view).setChipEndPadding(dimension);
						return true;
					}
				}
				break;
			// Same value handling as case 11, but the result goes to the drawable's d(Drawable).
			case 31:
				if (view instanceof Chip) {
					if (obj != null) {
						boolean isDrawable = obj instanceof Drawable;
						if (!isDrawable) {
							if (obj instanceof DrawableValue) {
								Drawable drawable1 = ValueConverter.prepareDrawable(view,
										((DrawableValue) obj).createDrawable(view.getContext()));
								if (drawable1 == null) {
									throw new NullPointerException();
								}
								ChipDrawable chipDrawable = ((Chip) view).b;
								if (chipDrawable != null) {
									chipDrawable.d(drawable1);
								}
								return true;
							}
							if (obj instanceof Picture) {
								Picture picture = (Picture) obj;
								Drawable drawable1 = ValueConverter.prepareDrawable(view,
										new PictureDrawable(picture));
								if (drawable1 == null) {
									throw new NullPointerException();
								}
								ChipDrawable chipDrawable = ((Chip) view).b;
								if (chipDrawable != null) {
									chipDrawable.d(drawable1);
								}
								return true;
							}
							// Uses its own local instead of the shared drawable field, set to null
							// explicitly when the id is 0, so d(null) is called for id 0.
							if (obj instanceof Integer) {
								int intValue = (Integer) obj;
								Drawable drawable1;
								if (intValue != 0) {
									drawable1 = ValueConverter.prepareDrawable(view,
											view.getResources().getDrawable(intValue));
									if (drawable1 == null) {
										throw new NullPointerException();
									}
								} else {
									drawable1 = null;
								}
								ChipDrawable chipDrawable = ((Chip) view).b;
								if (chipDrawable != null) {
									chipDrawable.d(drawable1);
								}
								return true;
							}
							if (obj == null || isDrawable) {
								Chip chip = (Chip) view;
								Drawable drawable1 = (Drawable) obj;
								ChipDrawable chipDrawable = chip.b;
								if (chipDrawable != null) {
									chipDrawable.d(drawable1);
								}
								return true;
							}
							break;
						}
					}
					// Null or a Drawable instance, prepared and forwarded to d without a null
					// check.
					Drawable drawable1 = ValueConverter.prepareDrawable(view, (Drawable) obj);
					ChipDrawable chipDrawable = ((Chip) view).b;
					if (chipDrawable != null) {
						chipDrawable.d(drawable1);
					}
					return true;
				}
				break;
			// Drawable resource id for d(Drawable), loaded through AppCompatResources only when a
			// ChipDrawable exists.
			case 32:
				if (view instanceof Chip && obj instanceof Integer) {
					Chip chip = (Chip) view;
					int intValue = (Integer) obj;
					ChipDrawable chipDrawable = chip.b;
					if (chipDrawable != null) {
						chipDrawable.d(AppCompatResources.getDrawable(chipDrawable.x, intValue));
					}
					return true;
				}
				break;
			// Boolean forwarded to the drawable's d(boolean); true is returned even without a
			// drawable.
			case 33:
				if (view instanceof Chip && obj instanceof Boolean) {
					Chip chip = (Chip) view;
					boolean booleanValue = (Boolean) obj;
					ChipDrawable chipDrawable = chip.b;
					if (chipDrawable != null) {
						chipDrawable.d(booleanValue);
					}
					return true;
				}
				break;
			// Boolean forwarded to the drawable's c(boolean); true is returned even without a
			// drawable.
			case 34:
				if (view instanceof Chip && obj instanceof Boolean) {
					Chip chip = (Chip) view;
					boolean booleanValue = (Boolean) obj;
					ChipDrawable chipDrawable = chip.b;
					if (chipDrawable != null) {
						chipDrawable.c(booleanValue);
					}
					return true;
				}
				break;
			// Ordinals above 34 are not handled and end in false.
			default:
				break;
			}
		}
		// Reached by every token, view or value type that no branch accepted.
		return false;
	}

	/**
	 * Value-less form of the handler; it always reports false, so chip attributes take effect only
	 * through handleWith.
	 */
	@Override
	public final boolean handle(ViewToken attribute, ViewProperties<?> viewContext) {
		return false;
	}
}
