/*
 * Builds the five address form fields (two street lines, locality, postal code and region) over
 * the matching ProblemField entries of one SemiStructuredAddress. It exposes them, in that order,
 * as the first to fifth actions of an action group. The country text chooses the localized labels
 * and the postal field's count, so it must be set before construction; later changes to it don't
 * relabel fields already built. The group's visibility, and whether the region is required, both
 * come from the address state's isVisible.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.content.Context;

import com.google.android.apps.gmm.reportaproblem.common.form.ActionGroupModel;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.model.SemiStructuredAddress;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Placeholder;
import com.google.common.logging.EventCode;

import java.util.regex.Pattern;

public final class AddressFormFields implements ActionGroupModel {
	/**
	 * Matches exactly six digits; the trailing ? only makes the fixed quantifier reluctant, which
	 * doesn't change what it matches.
	 */
	public static final Pattern sixDigitPattern = Pattern.compile("\\d{6}?");
	public final Context context;
	public final SemiStructuredAddress addressState;
	public final FormField addressLine1;
	public final FormField addressLine2;
	public final FormField localityField;
	public final FormField postalCodeField;
	public final FormField regionField;

	public AddressFormFields(Context context, SemiStructuredAddress addressState) {
		this.context = context;
		this.addressState = addressState;
		ProblemField addressLine1State = addressState.addressLine1;
		String label = context.getString(R.string.ADDRESS_ONE);
		String placeholder = context.getString(R.string.ADDRESS_ONE);
		String fieldName = context.getString(R.string.ADDRESS_ONE);
		Integer n = 1;
		EventCode eventCode = EventCode.ADDRESS_LINE_ONE;
		Placeholder viewRef = new Placeholder();
		// The same string is passed as both labels, so getLabel gives the same text whether or not
		// a default value exists. Placeholder text is empty and no focus holder is given. False in
		// the slot FormField stores as its required flag lets this line stay empty without a
		// required-field error.
		this.addressLine1 = new FormField(context, addressLine1State, "", label, placeholder, fieldName, n, 0, eventCode, null, true, false, true, null, viewRef, true, null, true, 1);
		ProblemField addressLine2State = addressState.addressLine2;
		String label2 = context.getString(R.string.ADDRESS_TWO);
		String placeholder2 = context.getString(R.string.ADDRESS_TWO);
		String fieldName2 = context.getString(R.string.ADDRESS_TWO);
		EventCode eventCode2 = EventCode.ADDRESS_LINE_TWO;
		Placeholder viewRef2 = new Placeholder();
		this.addressLine2 = new FormField(context, addressLine2State, "", label2, placeholder2, fieldName2, n, 0, eventCode2, null, true, false, true, null, viewRef2, true, null, true, 1);
		ProblemField localityState = addressState.locality;
		String localityLabel = this.localityLabel();
		String placeholder3 = this.localityLabel();
		String fieldName3 = this.localityLabel();
		EventCode eventCode3 = EventCode.ADDRESS_LOCALITY;
		Placeholder viewRef3 = new Placeholder();
		// Unlike the street lines, locality is created with the required flag set, so clearing it
		// raises the FORM_FIELD_REQUIRED error.
		this.localityField = new FormField(context, localityState, "", localityLabel, placeholder3, fieldName3, n, 0, eventCode3, null, true, true, true, null, viewRef3, true, null, true, 1);
		ProblemField postalCodeState = addressState.postalCode;
		String postalLabel = this.postalCodeLabel();
		String placeholder4 = this.postalCodeLabel();
		String fieldName4 = this.postalCodeLabel();
		int postalCount;
		// Normalizes the country by dropping U+200B characters, trimming and upper-casing, so "
		// ca" becomes "CA". CA, GB and NL get a count of 1; any other code, including an empty
		// one, gets 2.
		switch (addressState.country.text.replace("\u200b", "").trim().toUpperCase()) {
			case "CA":
			case "GB":
			case "NL":
				postalCount = 1;
				break;
			default:
				postalCount = 2;
				break;
		}
		Integer n5 = postalCount;
		EventCode eventCode4 = EventCode.ADDRESS_POSTAL_CODE;
		Placeholder viewRef4 = new Placeholder();
		this.postalCodeField = new FormField(context, postalCodeState, "", postalLabel, placeholder4, fieldName4, n5, 0, eventCode4, null, true, true, true, null, viewRef4, true, null, true, 1);
		ProblemField regionState = addressState.region;
		String regionLabelText = this.regionLabel();
		String placeholder5 = this.regionLabel();
		String fieldName5 = this.regionLabel();
		EventCode eventCode5 = EventCode.ADDRESS_REGION;
		// Region is required only while the address group is visible; a hidden group never marks
		// an empty region as an error.
		boolean isRequired = addressState.isVisible();
		Placeholder viewRef5 = new Placeholder();
		this.regionField = new FormField(context, regionState, "", regionLabelText, placeholder5, fieldName5, n, 0, eventCode5, null, true, isRequired, true, null, viewRef5, true, null, true, 1);
	}

	@Override
	public final NumericFieldModel getFirstAction() {
		return this.addressLine1;
	}

	@Override
	public final NumericFieldModel getSecondAction() {
		return this.addressLine2;
	}

	/**
	 * Uses the same normalization as the postal switch: GB gets the post-town string and every
	 * other code the generic locality string. The constructor calls it three times, once per label
	 * argument.
	 */
	private final String localityLabel() {
		String label;
		switch (this.addressState.country.text.replace("\u200b", "").trim().toUpperCase()) {
			case "GB":
				label = this.context.getString(R.string.POST_TOWN);
				break;
			default:
				label = this.context.getString(R.string.LOCALITY);
				break;
		}
		return label;
	}

	@Override
	public final NumericFieldModel getThirdAction() {
		return this.localityField;
	}

	/**
	 * US maps to the ZIP code label, IN to the PIN code label, and everything else to the generic
	 * postal code label.
	 */
	private final String postalCodeLabel() {
		String label;
		switch (this.addressState.country.text.replace("\u200b", "").trim().toUpperCase()) {
			case "US":
				label = this.context.getString(R.string.ZIP_CODE);
				break;
			case "IN":
				label = this.context.getString(R.string.PINCODE);
				break;
			default:
				label = this.context.getString(R.string.POSTAL_CODE);
				break;
		}
		return label;
	}

	@Override
	public final NumericFieldModel getFourthAction() {
		return this.postalCodeField;
	}

	private final String regionLabel() {
		String label;
		switch (this.addressState.country.text.replace("\u200b", "").trim().toUpperCase()) {
			case "CA":
			case "ID":
			case "ES":
			case "IT":
				label = this.context.getString(R.string.PROVINCE);
				break;
			case "JP":
				label = this.context.getString(R.string.PREFECTURE);
				break;
			case "RU":
				label = this.context.getString(R.string.OBLAST);
				break;
			default:
				label = this.context.getString(R.string.STATE);
				break;
		}
		return label;
	}

	@Override
	public final NumericFieldModel getFifthAction() {
		return this.regionField;
	}

	@Override
	public final Boolean isVisible() {
		return this.addressState.isVisible();
	}
}
