package com.selmetro.thirukkural;

/**
 * Thirukkural Data Object class
 * contains all the required field of an object.
 */
public class MyDataObject {
	/**
	 * Plain holder for one kural record. Book, chapter and Verse are ints while the index is a
	 * string.
	 */
	private int Book;
	private int chapter;
	private int Verse;
	private String strIndex;
	private String kural;
	private String expln;
	private int Flag;
	
	public void setFlag( int value){
		Flag = value;
	}
	public int getFlag() {
		return Flag;
	}
	public void setVerse( int value){
		Verse = value;
	}
	public int getVerse() {
		return Verse;
	}
	public void setBook( int value){
		Book = value;
	}
	public int getBook() {
		return Book;
	}
	public void setChapter(int value) {
		chapter = value;
	}
	public int getChapter() {
		return chapter;
	}
	public void setIndex(String value) {
		strIndex = value;
	}
	public String getIndex() {
		return strIndex;
	}
	public String getKural() {
		return kural;
	}
	public void setKural(String value) {
		kural = value;
	}
	public String getExpln() {
		return expln;
	}
	public void setExpln(String value) {
		expln = value;
	}

}
