/*
 * An SQLiteException that holds only a message, so handlers that catch SQLiteException catch it
 * too.
 */
package com.selmetro.thirukkural;

import android.database.sqlite.SQLiteException;

/**
 * Thrown when the bundled database archive holds no database file.
 */
public class SQLiteAssetException extends SQLiteException {
	public SQLiteAssetException(String error) {
		super(error);
	}
}
