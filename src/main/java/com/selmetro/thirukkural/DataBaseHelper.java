/*
 * Serves the app's bundled SQLite database of kurals, held in a single table TK, and runs all of
 * the app's reads and writes on it. On construction it checks whether the database file exists in
 * the app's databases directory. If the file is missing, it unzips the first entry of an asset
 * archive to that path, then opens the file read-write into myDataBase, which every query method
 * shares. The query methods build WHERE clauses from chapter, version, book and text arguments and
 * return cursors already moved to their first row, or strings and maps assembled from the rows. On
 * an exception these methods log or ignore it and return null, -1, an empty string or false
 * instead of throwing.
 */
package com.selmetro.thirukkural;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.Html;
import android.util.Log;

import com.selmetro.thirukkuralaram.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DataBaseHelper extends SQLiteOpenHelper{  
	 
	//The Android's default system path of your application database.
	private String DB_PATH = "/data/data/com.selmetro.thirukkuralaram/databases/";
 
	/**
	 * One file name serves the SQLiteOpenHelper, the existence check and the copy target, so all
	 * three refer to the same file.
	 */
	private static String DB_NAME = "thirukural.sqlite";
 
	/**
	 * Set by opendatabase and shared by every query method; it stays null if opening failed.
	 */
	public SQLiteDatabase myDataBase; 
 
	private final Context mycontext;
	
	/**
	 * Column names of table TK; the EX constants name the eighteen columns exp1 to exp18, which
	 * getwords and getkuralExpln also build by number.
	 */
	final public static String KURAL_ID="ID";
	final public static String KURAL_ADHIKARAM="Chapter";
	final public static String KURAL_KURAL="Kural";
	final public static String KURAL_PH="Kuralp";
	final public static String KURAL_EN="Version";
	final public static String KURAL_EX1="exp1";
	final public static String KURAL_EX2="exp2";
	final public static String KURAL_EX3="exp3";
	final public static String KURAL_EX4="exp4";
	final public static String KURAL_EX5="exp5";
	final public static String KURAL_EX6="exp6";
	final public static String KURAL_EX7="exp7";
	final public static String KURAL_EX8="exp8";
	final public static String KURAL_EX9="exp9";
	final public static String KURAL_EX10="exp10";
	final public static String KURAL_EX11="exp11";
	final public static String KURAL_EX12="exp12";
	final public static String KURAL_EX13="exp13";
	final public static String KURAL_EX14="exp14";
	final public static String KURAL_EX15="exp15";
	final public static String KURAL_EX16="exp16";
	final public static String KURAL_EX17="exp17";
	final public static String KURAL_EX18="exp18";
	final public static String KURAL_BM="bookmark";
	final public static String KURAL_NOTES="notes";
	
 
	/**
	 * Constructor
	 * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
	 * @param context
	 * @throws IOException 
	 */
	public DataBaseHelper(Context context) throws IOException {
		// Version 1, with empty onCreate and onUpgrade: the schema comes entirely from the copied
		// file, so the helper's own callbacks create and migrate nothing.
		super(context, DB_NAME, null, 1);
		this.mycontext=context;
		// Replaces the hard-coded default with the running app's data directory, so checkdatabase
		// and opendatabase look exactly where copydatabase writes (dataDir + /databases/ +
		// DB_NAME).
		DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
		// Only the file's existence is tested, so an existing file is opened as it is and the
		// asset is not copied again.
		boolean dbexist=checkdatabase();
		if(dbexist){	
		 opendatabase();
		 
		}
		else{
			 System.out.println("Database doesn't exist");
			 createdatabase();
		}
	}	
 
	/**
	  * Creates a empty database on the system and rewrites it with your own database.
	  * */
	public void createdatabase() throws IOException{
 
		boolean dbexist = checkdatabase();
		if(!dbexist)
		{
			// Opening through the helper first makes the framework create the databases directory
			// and an empty file at this path, which copydatabase then overwrites.
			this.getReadableDatabase();
			try {
				copydatabase();
				opendatabase();			
			} catch (IOException e) {
				// An I/O failure in the copy reaches callers as an unchecked Error, not as the
				// IOException this method declares.
				throw new Error("Error copying database");    	
	    	}
		}
 
	}
	/**
	 * Extracts the zipped database from the assets into the application's databases directory.
	 */
    private void copydatabase() throws IOException {

        String mDatabasePath = mycontext.getApplicationInfo().dataDir ;
        File f = new File(mDatabasePath + "/databases");
        // mkdir creates only this last directory level; the app's data directory above it already
        // exists.
        if (!f.exists()) {
            f.mkdir();
        }

        // Opening the output stream truncates any existing file at the path, including the empty
        // one made by getReadableDatabase.
        OutputStream os = new FileOutputStream(mDatabasePath + "/databases/" + DB_NAME);
        
        InputStream is = mycontext.getAssets().open("databases/thirukural1.zip");
        
        // Only the archive's first entry is read, and it is written under DB_NAME whatever name it
        // has inside the zip.
        ZipInputStream zis = getFileFromZip(is);
        if (zis == null) {
            throw new SQLiteAssetException("Archive is missing a SQLite database file");
        }

        byte[] buffer = new byte[1024];
        int length;
        

        // Copies in 1 KB chunks; read returns -1 at the end of the current entry, so the loop
        // stops after that entry's bytes.
        while ((length = zis.read(buffer)) > 0) {
         os.write(buffer, 0, length);
        }

        // Closing the zip stream also closes the asset stream it wraps.
        zis.close();       

        //Close the streams
        os.flush();
        os.close();
        Log.w("TAG", "database copy complete");
    }
 
    private ZipInputStream getFileFromZip(InputStream zipFileStream) throws FileNotFoundException, IOException {
        ZipInputStream zis = new ZipInputStream(zipFileStream);
        // getNextEntry positions the stream at the start of that entry's data, so the returned
        // stream yields its decompressed bytes; null means the archive has no entries.
        ZipEntry ze = zis.getNextEntry();

        if(ze != null) {
        	Log.w("TAG", "extracting file: '" + ze.getName() + "'...");
            return zis;
        }
        
        return null;
    }
 
	public void opendatabase() throws SQLException{
		//Open the database
        String mypath = DB_PATH + DB_NAME;
		{
    	    try {
    	    	// Opened read-write because setBookMark and ReplaceCharacter update rows through
    	    	// this same handle.
    	    	myDataBase = SQLiteDatabase.openDatabase(mypath, null, SQLiteDatabase.OPEN_READWRITE);	    	    
    		} catch(Exception sqle){
			};
    	 
		}
	}
 
 
 
 
	private boolean checkdatabase() {
       boolean checkdb = false;
       try {
            String myPath = DB_PATH + DB_NAME;
            File dbfile = new File(myPath);
            // Existence at DB_PATH + DB_NAME is the only test; the file's content is not checked.
            checkdb = dbfile.exists();
        }
        catch(SQLiteException e){
            System.out.println("Database doesn't exist");
        }
        return checkdb;
	}
 
	    /**
	     * Closes both the helper's own database, opened by getReadableDatabase during a copy, and
	     * myDataBase, which opendatabase opened separately; errors from either are ignored.
	     */
	    @Override
		public synchronized void close() {
 
	    	    try {
					super.close();
					if(myDataBase != null)
						myDataBase.close();
				} catch (Exception e) {
					
				}
	    }
	    @Override
		public void onCreate(SQLiteDatabase db) {
			
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
		}
		
	/**
	 * Returns chapter, version and both text columns of rows matching a chapter (skipped when -1)
	 * and a substring of Kural, in ID order. The text filter applies only when MykuralString has
	 * two or more characters. With neither filter strQuery stays empty, and the builder then adds
	 * no WHERE, so every row is returned.
	 */
	public Cursor getkural(int intChapter,String MykuralString){
		Cursor c=null;
		try{
			SQLiteDatabase db=myDataBase;			
			SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
			
			// "0 _id" adds a constant column aliased _id, which Android cursor adapters require;
			// every row gets 0 there.
			String[] sqlSelect={"0 _id",KURAL_ADHIKARAM,KURAL_EN,KURAL_KURAL,KURAL_PH};
			String sqlTables="TK";  
			String strQuery="";
			String[] selectionArgs=null;
			if(intChapter!=-1)
			{
			if(strQuery.length()>1)
				strQuery=strQuery+" AND ";
			strQuery=strQuery+KURAL_ADHIKARAM+"="+intChapter;
			}
			if(MykuralString.length()>1)
			{
				// Joins with AND only after a chapter clause; for example chapter 3 and text ab
				// give Chapter=3 AND Kural like ? with argument %ab%.
				if(strQuery.length()>1)
					strQuery=strQuery+" AND ";
				strQuery=strQuery+KURAL_KURAL+ " like ?";
				selectionArgs=new String[]{"%"+MykuralString + "%"};
			}
			
			
			String strOrder="ID asc";
			Log.d("strQuery=",strQuery);
			qb.setTables(sqlTables);
			c=qb.query(db,sqlSelect,strQuery,selectionArgs,null,null,strOrder);	
						
			// Positions on the first row so callers can read it at once; on an empty result the
			// cursor is simply past the end.
			c.moveToFirst();
		}
		
		catch(Exception exp)
		{
			Log.d("kuralException",exp.toString());
			c=null;
		}
		
		return c;
	}
	/**
	 * Filters by chapter and, unless intVersion is -1, by version too, and also returns ID; for
	 * example chapter 2, version 5 gives Chapter=2 AND Version=5.
	 */
	public Cursor getkural(int intChapter,int intVersion){
		Cursor c=null;
		try{
			
			SQLiteDatabase db=myDataBase;
			SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
			String[] sqlSelect={"0 _id",KURAL_ADHIKARAM,KURAL_EN,KURAL_KURAL,KURAL_PH,KURAL_ID};
			
			String sqlTables="TK";    
			String strQuery=KURAL_ADHIKARAM+"="+intChapter;
			if(intVersion!=-1)
			{
				strQuery=KURAL_ADHIKARAM+"="+intChapter+" AND "+KURAL_EN+"="+intVersion;
			}
			
			String strOrder="ID asc";
				
			qb.setTables(sqlTables);
			c=qb.query(db,sqlSelect,strQuery,null,null,null,strOrder);					
			c.moveToFirst();
		}
		
		catch(Exception exp)
		{
			Log.d("getkural Exp",exp.toString());
			c=null;
		}
		
		return c;
	}
	/**
	 * Same filter as getkural(int,int), but it returns all eighteen exp columns plus bookmark and
	 * notes, for callers that need every column of a row.
	 */
	public Cursor getkural_Details(int intChapter,int intVersion){
		Cursor c=null;
		try{
			SQLiteDatabase db=myDataBase;
			SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
			
			String[] sqlSelect={"0 _id",KURAL_ADHIKARAM,KURAL_EN,KURAL_KURAL,KURAL_PH,KURAL_ID,KURAL_EX1,KURAL_EX2,KURAL_EX3,KURAL_EX4,KURAL_EX5,KURAL_EX6,KURAL_EX7,KURAL_EX8,KURAL_EX9,KURAL_EX10,KURAL_EX11,KURAL_EX12,KURAL_EX13,KURAL_EX14,KURAL_EX15,KURAL_EX16,KURAL_EX17,KURAL_EX18,KURAL_BM,KURAL_NOTES};
			
			String sqlTables="TK";    
			String strQuery=KURAL_ADHIKARAM+"="+intChapter;
			if(intVersion!=-1)
			{
				strQuery=KURAL_ADHIKARAM+"="+intChapter+" AND "+KURAL_EN+"="+intVersion;
			}
			
			String strOrder="ID asc";
				
			qb.setTables(sqlTables);
			c=qb.query(db,sqlSelect,strQuery,null,null,null,strOrder);					
			c.moveToFirst();
		}
		
		catch(Exception exp)
		{
			Log.d("getkural Exp",exp.toString());
			c=null;
		}
		
		return c;
	}
	
	/**
	 * Each of book, chapter and version is skipped at -1, and the text filter needs more than two
	 * characters. For example book -1, chapter 4, version -1 and text ab give 1 AND Chapter=4;
	 * text abc would add AND Kural like ? with %abc%.
	 */
	public Cursor getkuralSearch(int intBook,int intChapter,int intVersion,String MyString){
		Cursor c=null;
		try{
			SQLiteDatabase db=myDataBase;
			SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
			
			String[] sqlSelect={"0 _id",KURAL_KURAL,KURAL_EN,KURAL_ADHIKARAM};
			String sqlTables="TK";    
			// "1" matches every row, so the clauses below can each follow " AND " when no book is
			// given.
			String strQuery="1";
			String[] selectionArgs=null;
			// The chapter, version and text clauses are each appended after " AND ", building on
			// the Book clause or on "1".
			if(intBook!=-1)
			{
			strQuery="Book="+intBook;
			}
			if(intChapter!=-1)
			{
			strQuery=strQuery+" AND "+KURAL_ADHIKARAM+"="+intChapter;
			}
			if(intVersion!=-1)
			{
				strQuery=strQuery+" AND "+KURAL_EN+"="+intVersion;	
			}
			if(MyString.length()>2)
			{
				strQuery=strQuery+ " AND Kural like ?";
				selectionArgs=new String[]{"%" + MyString+"%"};
			}
			
			
			String strOrder="ID asc";
			
			qb.setTables(sqlTables);
			c=qb.query(db,sqlSelect,strQuery,selectionArgs,null,null,strOrder);	
						
			c.moveToFirst();
		}
		
		catch(Exception exp)
		{
			c=null;
		}
		
		return c;
	}
	
	/**
	 * Returns the ID of the first row in ID order with this chapter and version. Returns -1 when
	 * intVersion is -1, when nothing matches or when the query fails.
	 */
	public int getRowId(int intHead,int intVersion)
	{
		int intId=-1;
		if(intVersion==-1)
			return intId;
		try
		{
			SQLiteDatabase db=myDataBase;
			SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
			
			String[] sqlSelect={"0 _id",KURAL_ID};
			String sqlTables="TK";    
			String strQuery=KURAL_ADHIKARAM+"="+intHead+" AND "+KURAL_EN+"="+intVersion;
			String strOrder="ID  asc";
				
			qb.setTables(sqlTables);        
			Cursor c=qb.query(db,sqlSelect,strQuery,null,null,null,strOrder);	
			c.moveToFirst();
			if(c.getCount()>=1)
			      intId= c.getInt(c.getColumnIndex(KURAL_ID));
			c.close();
		}
		catch(Exception exp)
		{
			
		}
		
		
		return intId;
	}
	
	/**
	 * Sets or clears the bookmark flag for this chapter and version and returns a message. A row
	 * flagged 1 is cleared when intFlag is nonzero and left alone when intFlag is 0. Any other
	 * flag value, or no matching row, runs the update to 1 and reports it as added. The empty
	 * string comes back when intVersion is -1 or on an exception.
	 */
	public String setBookMark(int intHead,int intVersion,int intFlag)
	{
		String strdesc="";
		if(intVersion==-1)
			return strdesc;
		
		try
		{
			SQLiteDatabase db=myDataBase;
			SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
			
			String[] sqlSelect={"0 _id",KURAL_ADHIKARAM,KURAL_EN,KURAL_BM};
			String sqlTables="TK";    
			String strQuery=KURAL_ADHIKARAM+"="+intHead;
			if(intVersion!=-1)
			{
			 strQuery=KURAL_ADHIKARAM+"="+intHead+" AND "+KURAL_EN+"="+intVersion;
			}
			
			String strOrder="ID asc";
				
			qb.setTables(sqlTables);        
			Cursor c=qb.query(db,sqlSelect,strQuery,null,null,null,strOrder);
			if(c!=null)
			{
				c.moveToFirst();
					if(c.getCount()>=1)
					{
						// Only the value 1 counts as bookmarked; 0 or any other value takes the
						// add branch.
						short sFlag= c.getShort(c.getColumnIndex(KURAL_BM));
						if(sFlag==1){
							//Bookmarked Kural
							if(intFlag==0)
							 strdesc="Already Available in bookmark";
								else
							{
								ContentValues m_cv=new ContentValues();
							    m_cv.put(KURAL_BM,0);
							    // The update's WHERE matches every row with this chapter and
							    // version, not only the first row read above.
							    db.update("TK", m_cv,KURAL_ADHIKARAM+"="+intHead+" and "+KURAL_EN+"="+intVersion, null);
							    strdesc="Removed from bookmark";
							}
						}
						else
						{
							ContentValues m_cv1=new ContentValues();
							m_cv1.put(KURAL_BM,1);
							db.update("TK", m_cv1,KURAL_ADHIKARAM+"="+intHead+" and "+KURAL_EN+"="+intVersion, null);
							strdesc="Added to bookmark";
						}
					}
					else
					{
						//set the bookmark flag
						ContentValues m_cv2=new ContentValues();
						m_cv2.put(KURAL_BM,1);
						db.update("TK", m_cv2,KURAL_ADHIKARAM+"="+intHead+" and "+KURAL_EN+"="+intVersion, null);
						strdesc="Added to bookmark";
					}
					c.close();
			}	
			else{
				ContentValues m_cv2=new ContentValues();
				m_cv2.put(KURAL_BM,1);
				db.update("TK", m_cv2,KURAL_ADHIKARAM+"="+intHead+" and "+KURAL_EN+"="+intVersion, null);
				strdesc="Added to bookmark";
			}
		}
		catch(Exception expPortion)
		{
			Log.d("setBookMark",expPortion.toString());
			strdesc="";
		}
		
		return strdesc;
	}
	
	/**
	 * Returns rows whose bookmark column is 1, in ID order, with the same columns as
	 * getkural(int,int), or null on an exception.
	 */
	public Cursor getBookMarks()
	{
		Cursor c;
		try{			
			
			SQLiteDatabase db=myDataBase;			
			SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
			
			String[] sqlSelect={"0 _id",KURAL_ADHIKARAM,KURAL_EN,KURAL_KURAL,KURAL_PH,KURAL_ID};
			String sqlTables="TK";  
			String strQuery="";
			strQuery="bookmark=1";
					
			String strOrder="ID asc";
			qb.setTables(sqlTables);
			c=qb.query(db,sqlSelect,strQuery,null,null,null,strOrder);	
						
			c.moveToFirst();
		}
		
		catch(Exception exp)
		{
			Log.d("setBookMark",exp.toString());
			c=null;
		}
		
		return c;
	}
	/**
	 * For every row whose exp1 contains strWord, appends the sixth column of SELECT * followed by
	 * </br></br>; returns null if the query fails.
	 */
	public String getwordskural(String strWord){
		Cursor c=null;
		String strDesc="";
		try{			
			    SQLiteDatabase db=myDataBase;					
			   c= db.rawQuery("SELECT * FROM TK where exp1 like ?",new String[]{"%"+strWord+"%"});
	
				if ( c.moveToFirst() )
				{
				    do
				    {
				    	// Html.fromHtml gives styled text, and concatenating it into a String
				    	// keeps only its plain characters, so stored markup is dropped here.
				    	strDesc=strDesc+Html.fromHtml(c.getString(5))+"</br></br>";
				    	
				    } while ( c.moveToNext() );
				}
			}
			catch(Exception exp)
			{
				Log.d("selected words",exp.toString());
				return null;
			}
			finally{
				if (c != null) {
					c.close();
				}
			}
		return strDesc;
	}
	/**
	 * Builds an HTML fragment with one bold heading per exp column that has matches, then one
	 * chapter:version - text line per matching row, with <br/> stripped from the stored text. The
	 * author resource array needs at least 18 entries; otherwise the index fails and the method
	 * returns null.
	 */
	public String getwords(String strWord){
		Cursor c=null;
		String strDesc="";
		try{
			SQLiteDatabase db=myDataBase;
	
			String[] arrAuthors=mycontext.getResources().getStringArray(R.array.author);
			for (int i=0;i<18;i++)
			{
				String strColumn="exp"+(i+1);
				if (c != null)
					c.close();
				// For example, i=0 searches exp1, and its matches are listed under arrAuthors[0]. The
				// previous column's cursor is closed above; the last one is closed in finally.
				c= db.rawQuery("Select Chapter,Version,"+strColumn+" from TK where "+strColumn+" like ?",new String[]{"%"+strWord+"%"});
				if (c.getCount()>0)
				{
					strDesc=strDesc+"<b>"+arrAuthors[i]+"</b> "+"<br/>"+"<br/>";
					if ( c.moveToFirst() )
					{
					    do
					    {
					    	// For example a row in chapter 12, version 3 gives the prefix 12:3 -
					    	// before its text.
					    	strDesc=strDesc+c.getString(0)+":"+c.getString(1)+" - ";
					    	strDesc=strDesc+(c.getString(2).replace("<br/>", ""))+"<br/>"+"<br/>";
					    	
					    } while ( c.moveToNext() );
					}
				}
			}			
			}			
			catch(Exception exp)
			{
					exp.printStackTrace();
					return null;
			}
			finally{
				if (c != null) {
					c.close();
				}
			}
			return strDesc;
	}
	public Cursor getkuralExpln(int intId){
		Cursor c=null;
		try{			
		SQLiteDatabase db=myDataBase;					
		SQLiteQueryBuilder qb=new SQLiteQueryBuilder();
		
		// intId picks the column exp<intId>, and it must name an existing column, such as 3 for
		// exp3. Rows whose value there is '-' are left out. A number naming no column makes the
		// query fail, and the method returns null.
		String[] sqlSelect={"0 _id",KURAL_KURAL,"exp"+intId};
		String sqlTables="TK";    
		String strQuery="exp"+intId+" != '-'";
				
		String strOrder="ID asc";

		qb.setTables(sqlTables);
		c=qb.query(db,sqlSelect,strQuery,null,null,null,strOrder);					
		c.moveToFirst();
			}
			catch(Exception exp)
			{
				c=null;
			}
		
		return c;
	}
	/**
	 * Rewrites every Kural value in TK, replacing each .x with a period; returns false if the
	 * update throws. A second run finds nothing left to replace.
	 */
	public boolean ReplaceCharacter(){
		SQLiteDatabase db=null;
		try{
			 db=myDataBase; 		             
			 String sql = "update TK set Kural = REPLACE(Kural, '.x', '.')";
			 try{	
		               db.execSQL(sql);
				}catch(SQLException e){
						Log.d("ReplaceCharacter1","update data failure");
					return false;
				}		
		}catch(Exception e){
					Log.d("ReplaceCharacter-DataBaseHelper",e.toString());
			return false;
		}
		return true;
	}
	
    /*Aagara Varisai*********************/
	public HashMap<String,String[]> getAgaraVarisai()
	{	
		// Fills two 380-slot arrays, slot ID-1 for each ID from 1 to 380. tamil gets the first two
		// words of Kural plus the ID and a period, english the first two words of Kuralp with
		// every 1 in the second word turned into *. For example ID 7 with Kural a b c gives
		// tamil[6] = a b 7. An ID with no row leaves null in its slot.
		HashMap<String, String[]> hm=new HashMap<String,String[]>();
		Cursor c=null;
		try{		
					String IdRow=null;
					String[] StrKuralT=null;
					String[] StrKuralE=null;
					String[] arrKuralTamil=new String[380];
					String[] arrKuralEnglish=new String[380];
						 SQLiteDatabase db=myDataBase;
				       		for(int TCounter=1;TCounter<=380;TCounter++)
				       		{
				       			IdRow=String.valueOf(TCounter);
				       			if(c!=null)
				       				c.close();
						       	// One query per ID; if several rows share an ID, each writes the
						       	// same slot and the last one stays.
						       	c= db.rawQuery("SELECT "+KURAL_PH+","+KURAL_KURAL+ " From TK where ID ="+IdRow,null);
						       	if (c.getCount()>0){
			       				if( c.moveToFirst() ){
			       			   
			       			    do{        
			       			    	// A value with fewer than two space-separated words makes the
			       			    	// index fail, and the whole method then returns null.
			       			    	StrKuralT=c.getString(1).split(" ");     			    	             
			       			    	arrKuralTamil[TCounter-1]=StrKuralT[0]+" "+StrKuralT[1]+" "+TCounter+"."; 
			       			    	
			       			    	StrKuralE=c.getString(0).split(" ");
			       			    		arrKuralEnglish[TCounter-1]=StrKuralE[0]+" "+StrKuralE[1].replace("1","*");     			
			       			    	
			       							       					       			    	
			       			    }while(c.moveToNext());
			       			}           
			       				} 
				       		}	
				       		hm.put("english", arrKuralEnglish);
				       		hm.put("tamil", arrKuralTamil);
					}
					catch(Exception exp)
					{
						exp.printStackTrace();
						return null;
					}
					finally{
						if (c != null) {
		                   c.close();					
						}
					}
					
					return hm;	
	}
	/*End*********************************/ 
}
