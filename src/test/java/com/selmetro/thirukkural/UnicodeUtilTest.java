/*
 * Pins how unicode2tsc turns Tamil Unicode into single-character TSC codes: syllables and
 * conjuncts that take one code, prefix vowel signs moved before their consonant, two-part vowels
 * split around it, and text with no Tamil left alone.
 */
package com.selmetro.thirukkural;

import static com.selmetro.middleware.UnicodeUtil.unicode2tsc;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnicodeUtilTest {
	@Test
	public void syllablesWithSingleCodes() {
		assertEquals("\u00ec\u00cc\u00dc\u00ca\u00cb", unicode2tsc("க்குகூடிடீ"));
		assertEquals("\u0087\u008c\u0082\u0082", unicode2tsc("க்ஷக்ஷ்ஸ்ரீஶ்ரீ"));
		assertEquals("\u0083\u00a4\u00fe\u00b8\u00a2", unicode2tsc("ஜுஇகி"));
	}

	@Test
	public void prefixSignsGoBeforeTheirConsonant() {
		assertEquals("\u00a6\u00b8\u00a7\u00b8\u00a8\u00b8", unicode2tsc("கெகேகை"));
		assertEquals("\u00ec\u00a6\u00b8\u00a1", unicode2tsc("க்கொ"));
		assertEquals("\u00a6\u0087", unicode2tsc("க்ஷெ"));
	}

	@Test
	public void oOoAndAuAreSplitAroundTheConsonant() {
		// The precomposed sign and its two-sign decomposition must give the same output.
		assertEquals("\u00a6\u00b8\u00a1", unicode2tsc("\u0b95\u0bca"));
		assertEquals("\u00a6\u00b8\u00a1", unicode2tsc("\u0b95\u0bc6\u0bbe"));
		assertEquals("\u00a7\u00b8\u00a1", unicode2tsc("கோ"));
		assertEquals("\u00a6\u00b8\u00aa", unicode2tsc("கௌ"));
	}

	@Test
	public void unmappedTextPassesAndConvertingTwiceChangesNothing() {
		assertEquals("Kural 1.<br/>", unicode2tsc("Kural 1.<br/>"));
		String once = unicode2tsc("அகர முதல எழுத்தெல்லாம்");
		assertEquals("\u00ab\u00b8\u00c3 \u00d3\u00be\u00c4 \u00b1\u00d8\u00f2\u00a6\u00be\u00f8\u00c4\u00a1\u00f5", once);
		// Converting the output again returns it unchanged, and in a mixed string only the
		// remaining Unicode letter is converted.
		assertEquals(once, unicode2tsc(once));
		assertEquals("\u00ab\u00b8\u00c3", unicode2tsc("\u00ab\u00b8ர"));
	}
}
