package com.selmetro.middleware;

/**
 * The name most screens use for the Unicode-to-TSCII conversion; UnicodeUtil holds it.
 */
public class myUnicodeUtil extends UnicodeUtil {
}
