/*
 * Walks the text with one index, decides what the char there starts (the shri ligature, a
 * consonant with whatever follows it, or anything else), appends its TSCII codes and moves past
 * every char it used. sign builds a vowel sign's codes in written order and signLength counts the
 * input chars that sign used, so the two must agree on which pairs of chars form one vowel.
 */
package com.selmetro.middleware;

/**
 * Converts Unicode Tamil to TSCII 1.7, the encoding of the app's Tamil fonts and of the Kural
 * column. Each TSCII byte becomes one char (0x80 to 0xFF). TSCII stores glyphs in written order,
 * so the e, ee and ai signs go before their consonant, and o, oo and au are split around it.
 * Anything without a TSCII code (ASCII, text already in TSCII) is left as it is, so converting
 * converted text again changes nothing.
 */
public class UnicodeUtil {

	/** The 18 native consonants, and the code of each alone, with u, with uu and with pulli. */
	private static final String CONSONANTS = "கஙசஞடணதநபமயரலவழளறன";
	/**
	 * These four tables are read at the index CONSONANTS.indexOf gives, so each must keep 18
	 * entries in the order of CONSONANTS; a shorter table throws at the missing index.
	 */
	private static final String BASE = "\u00b8\u00b9\u00ba\u00bb\u00bc\u00bd\u00be\u00bf\u00c0\u00c1\u00c2\u00c3\u00c4\u00c5\u00c6\u00c7\u00c8\u00c9";
	private static final String WITH_U = "\u00cc\u0099\u00cd\u009a\u00ce\u00cf\u00d0\u00d1\u00d2\u00d3\u00d4\u00d5\u00d6\u00d7\u00d8\u00d9\u00da\u00db";
	private static final String WITH_UU = "\u00dc\u009b\u00dd\u009c\u00de\u00df\u00e0\u00e1\u00e2\u00e3\u00e4\u00e5\u00e6\u00e7\u00e8\u00e9\u00ea\u00eb";
	private static final String WITH_PULLI = "\u00ec\u00ed\u00ee\u00ef\u00f0\u00f1\u00f2\u00f3\u00f4\u00f5\u00f6\u00f7\u00f8\u00f9\u00fa\u00fb\u00fc\u00fd";

	/** The grantha consonants; they take the standalone u and uu signs. */
	private static final String GRANTHA = "ஜஷஸஹ";
	private static final String GRANTHA_BASE = "\u0083\u0084\u0085\u0086";
	private static final String GRANTHA_PULLI = "\u0088\u0089\u008a\u008b";

	/** Vowels, aytham, digits and numbers that stand alone, with their codes. */
	private static final String SINGLES = "அஆஇஈஉஊஎஏஐஒஓஔஃ௦௧௨௩௪௫௬௭௮௯௰௱௲\u2018\u2019\u201c\u201d";
	/**
	 * Parallel to SINGLES char for char, 30 entries each. The four curly quotes are included, so
	 * they get codes and are not kept as they are.
	 */
	private static final String SINGLE_CODES = "\u00ab\u00ac\u00fe\u00ae\u00af\u00b0\u00b1\u00b2\u00b3\u00b4\u00b5\u00b6\u00b7\u0080\u0081\u008d\u008e\u008f\u0090\u0095\u0096\u0097\u0098\u009d\u009e\u009f\u0091\u0092\u0093\u0094";

	private static final char PULLI = '\u0bcd';
	private static final char KSHA = '\u0087', KSHA_PULLI = '\u008c', SHRI = '\u0082';
	private static final char AA = '\u00a1', I = '\u00a2', II = '\u00a3', U = '\u00a4', UU = '\u00a5';
	private static final char E = '\u00a6', EE = '\u00a7', AI = '\u00a8', AU_MARK = '\u00aa';

	public static String unicode2tsc(String text) {
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			// Both spellings are four chars (consonant, pulli, ra, ii sign) and become one code.
			// They are checked first so that the consonant path below never splits them.
			if (text.startsWith("ஸ்ரீ", i) || text.startsWith("ஶ்ரீ", i)) {
				out.append(SHRI);
				i += 4;
				continue;
			}
			int consonant = CONSONANTS.indexOf(c);
			int grantha = GRANTHA.indexOf(c);
			if (consonant < 0 && grantha < 0) {
				// Not a consonant: a code of its own, a vowel sign with no consonant, or kept.
				int single = SINGLES.indexOf(c);
				// With an empty base, sign yields a vowel sign standing alone: a lone e sign gives
				// just E. It is computed on every pass but used only when single found nothing.
				String signed = sign(c, text, i + 1, "");
				if (single >= 0) {
					out.append(SINGLE_CODES.charAt(single));
					i++;
				} else if (signed != null) {
					out.append(signed);
					i += signLength(c, text, i + 1);
				} else {
					out.append(c);
					i++;
				}
				continue;
			}
			// The consonant's own code; க்ஷ is one code and takes signs like a consonant.
			String base;
			char pulliCode;
			i++;
			// This is checked before the pulli case, so க, pulli, ஷ always becomes the ksha code
			// and never க with pulli followed by ஷ. consonant is set to -1 so that u and uu take
			// the grantha path.
			if (text.startsWith("க்ஷ", i - 1)) {
				base = String.valueOf(KSHA);
				pulliCode = KSHA_PULLI;
				consonant = -1;
				i += 2;
			} else if (consonant >= 0) {
				base = String.valueOf(BASE.charAt(consonant));
				pulliCode = WITH_PULLI.charAt(consonant);
			} else {
				base = String.valueOf(GRANTHA_BASE.charAt(grantha));
				pulliCode = GRANTHA_PULLI.charAt(grantha);
			}
			char next = i < text.length() ? text.charAt(i) : 0;
			if (next == PULLI) {
				out.append(pulliCode);
				i++;
			} else if (next == '\u0bc1' || next == '\u0bc2') {
				boolean uu = next == '\u0bc2';
				// Native consonants have joined u and uu codes, so கு becomes WITH_U.charAt(0).
				// Grantha and ksha get the base code and then the standalone sign, so ஜு becomes
				// GRANTHA_BASE.charAt(0) followed by U.
				if (consonant >= 0)
					out.append((uu ? WITH_UU : WITH_U).charAt(consonant));
				else
					out.append(base).append(uu ? UU : U);
				i++;
			} else if (c == 'ட' && (next == '\u0bbf' || next == '\u0bc0')) {
				out.append(next == '\u0bbf' ? '\u00ca' : '\u00cb');
				i++;
			} else {
				String signed = sign(next, text, i + 1, base);
				// No vowel sign follows, so the consonant keeps its inherent a. i is not advanced,
				// and next is handled on the following pass.
				if (signed == null) {
					out.append(base);
				} else {
					out.append(signed);
					// Example: கொ written as க, U+0BCA gives E, BASE.charAt(0), AA and advances 1.
					// The decomposed form க, U+0BC6, U+0BBE gives the same three codes and
					// advances 2.
					i += signLength(next, text, i + 1);
				}
			}
		}
		return out.toString();
	}

	/**
	 * The vowel sign at text[at - 1] written with the consonant code base, in TSCII's written
	 * order, or null when that char is no vowel sign. A decomposed o, oo or au (e or ee sign
	 * followed by the aa sign or the au mark) is taken as one.
	 */
	private static String sign(char c, String text, int at, String base) {
		char after = at < text.length() ? text.charAt(at) : 0;
		switch (c) {
		case '\u0bbe': return base + AA;
		case '\u0bbf': return base + I;
		case '\u0bc0': return base + II;
		case '\u0bc1': return base + U;
		case '\u0bc2': return base + UU;
		case '\u0bc6':
			if (after == '\u0bbe') return E + base + AA;
			if (after == '\u0bd7') return E + base + AU_MARK;
			return E + base;
		case '\u0bc7': return after == '\u0bbe' ? EE + base + AA : EE + base;
		case '\u0bc8': return AI + base;
		case '\u0bca': return E + base + AA;
		case '\u0bcb': return EE + base + AA;
		case '\u0bcc': return E + base + AU_MARK;
		case '\u0bd7': return base + AU_MARK;
		default: return null;
		}
	}

	/** How many chars the vowel sign at text[at - 1] takes: two for a decomposed o, oo or au. */
	private static int signLength(char c, String text, int at) {
		char after = at < text.length() ? text.charAt(at) : 0;
		if ((c == '\u0bc6' && (after == '\u0bbe' || after == '\u0bd7')) || (c == '\u0bc7' && after == '\u0bbe'))
			return 2;
		return 1;
	}
}
