/*
 * Persists one integer in a private SQLite database. The constructor opens or creates the database
 * and a one-column table, and inserts a row if the table is empty. get_saved_state then reads the
 * first row, and set_sdata overwrites the value. Every failure is logged and swallowed.
 */
package com.pridaren;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

class TX_db {

	  Context context;
	  /**
	   * If opening fails, myDB stays null, and the other methods then do nothing and return 0.
	   */
	  public TX_db(Context context) {
	    myDB = null;
	    try {
	      this.context = context;
	      myDB = context.openOrCreateDatabase(MY_DATABASE_NAME,
	                                    context.MODE_PRIVATE, null);

	      myDB.execSQL("CREATE TABLE IF NOT EXISTS " +
	                   MY_DATABASE_TABLE + " ( " + "sdata" + " INTEGER " + ");");
	      Cursor c = myDB.rawQuery("SELECT sdata FROM " + MY_DATABASE_TABLE, null);

	      if (c.moveToFirst()) {
	      }
	      else myDB.execSQL("INSERT INTO " + MY_DATABASE_TABLE + " (sdata" + ") VALUES ('') ");
	      c.close();
	    } catch (Exception ex) {
	      Log.d("<TX_db::atd_db>", "Error: " + ex.toString());
	    }
	  }

	  public int get_saved_state() {
	    int sdata = 0;

	    try {
	      if (myDB != null) {
	        Cursor c = myDB.rawQuery("SELECT sdata FROM " +
	                                         MY_DATABASE_TABLE, null);
	        int dataColumnIndex = c.getColumnIndex("sdata");
	        if (c != null && dataColumnIndex >= 0) {
	          if (c.moveToFirst()) {
	            // Returns 0 when the table has no row, the column is missing or the query throws.
	            sdata = c.getInt(dataColumnIndex);
	          }
	        }
	        c.close();
	      }
	    } catch (Exception ex) {
	      Log.d("<TX_db::get_saved_state>", "Error: " + ex.toString());
	    }
	    return sdata;

	  }
	  public void close_db() {
	    if (myDB != null) myDB.close();
	  }

	  public void set_sdata(int shared) {

	    try {
	      if (myDB != null) {
	        // The update has no WHERE clause, so it sets every row; the constructor keeps the
	        // table to one row.
	        myDB.execSQL("update " + MY_DATABASE_TABLE +
	                     " set " + "sdata" + "='" +
	                     shared + "';");
	      }
	    } catch (Exception ex) {
	      Log.d("<TX_db::set_sdata>", "Error: " + ex.toString());
	    }
	  }


	  /**
	   * These fields are initialized before the constructor body runs, so the constructor can use
	   * them despite being declared below it.
	   */
	  private final String MY_DATABASE_NAME = "fishdatabase";
	  private final String MY_DATABASE_TABLE = "fishtable";
	  SQLiteDatabase myDB;
	}
