/*
 * Holds a Typeface object and sets it on the paint both when text is measured and when it is
 * drawn, so the width and the drawing use the same face.
 */
package com.selmetro.thirukkural;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A span that draws and measures its text in the given typeface rather than in a font family
 * looked up by name.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
	private final Typeface newType;

	public CustomTypefaceSpan(String family, Typeface type) {
		// The family name only satisfies the superclass constructor; both overrides ignore it.
		super(family);
		newType = type;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		applyTypeface(ds);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		applyTypeface(paint);
	}

	private void applyTypeface(Paint paint) {
		paint.setTypeface(newType);
	}
}
