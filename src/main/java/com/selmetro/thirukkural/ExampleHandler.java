/*
 * A SAX handler that turns item elements into KuralClass objects collected in the static contents
 * list. startElement resets the fields at each item and starts a fresh buffer at each kural,
 * kuralp or s1 to s18 element. characters appends text only while buffering is on, and endElement
 * stores the buffer in the matching field and turns buffering off. When an item ends, one
 * KuralClass is built from the current fields. startDocument clears the list, so after a parse it
 * holds only that parse's items, and every instance shares it.
 */
package com.selmetro.thirukkural;

import java.util.List;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ExampleHandler extends DefaultHandler {
    /**** parsing strategy
     * All parsed items are kept in a static list.
     */
    public static List<KuralClass> contents = new Vector<KuralClass>();

    /**
     * True only inside a text element, so text elsewhere, such as whitespace between an item's
     * children, is not collected.
     */
    boolean buffering = false;
    StringBuffer buff = null;

    String strKural;
    String strKuralP;
    /**
     * Slot i holds the text of element s(i+1); for example s3 ends up in slot 2.
     */
    String strKuralDesc[]=new String[18];

    public void startDocument() throws SAXException {
    	contents.clear();
    }

    public void endDocument() throws SAXException {

    }

    public void startElement(String namespaceURI, String localName, 
            String qName, Attributes atts) throws SAXException {
        // Matches on localName, which a SAX parser fills in only when it is namespace-aware; with
        // an empty localName no element is recognised.
        if(localName.equals("item")){
            strKural = "";
            strKuralP = "";
            // Clearing all eighteen slots makes a missing sN come out as an empty string rather
            // than the previous item's text.
            for(int i=0;i<18;i++)
            	strKuralDesc[i]="";
        }
        else if (localName.equals("kural")) {
            buff = new StringBuffer("");
            buffering = true;
        }
        else if(localName.equals("kuralp")){
            buff = new StringBuffer("");
            buffering = true;
        }
         
        else if((localName.equals("s1")||localName.equals("s2")||localName.equals("s3")
        		||localName.equals("s4")||localName.equals("s5")||localName.equals("s6")
        		||localName.equals("s7")||localName.equals("s8")||localName.equals("s9")
        		||localName.equals("s10")||localName.equals("s11")||localName.equals("s12")
        		||localName.equals("s13")||localName.equals("s14")||localName.equals("s15")
        		||localName.equals("s16")||localName.equals("s17")||localName.equals("s18")))
        		{
            buff = new StringBuffer("");
            buffering = true;
        }
         		
		
    }

    public void endElement(String namespaceURI, String localName, 
            String qName) throws SAXException {
        if (localName.equals("item")) {
          // The same strKuralDesc array object is passed for every item and is refilled in place
          // when the next item starts.
          contents.add(new KuralClass(strKural, strKuralP,strKuralDesc));
        	}
        else if (localName.equals("kural")) {
            buffering = false;
            // Text that the parser delivered over several characters calls arrives here joined,
            // because each call appended to this same buffer.
            strKural = buff.toString();
        }
        else if (localName.equals("kuralp")) {
            buffering = false;
            strKuralP = buff.toString();
        }
        else if (localName.equals("s1")) {
            buffering = false;
            strKuralDesc[0] = buff.toString();
        }
        else if (localName.equals("s2")) {
            buffering = false;
            strKuralDesc[1] = buff.toString();
        }
        else if (localName.equals("s3")) {
            buffering = false;
            strKuralDesc[2] = buff.toString();
        }
        else if (localName.equals("s4")) {
            buffering = false;
            strKuralDesc[3] = buff.toString();
        }
        else if (localName.equals("s5")) {
            buffering = false;
            strKuralDesc[4] = buff.toString();
        }
        else if (localName.equals("s6")) {
            buffering = false;
            strKuralDesc[5] = buff.toString();
        }
        else if (localName.equals("s7")) {
            buffering = false;
            strKuralDesc[6] = buff.toString();
        }
        else if (localName.equals("s8")) {
            buffering = false;
            strKuralDesc[7] = buff.toString();
        }
        else if (localName.equals("s9")) {
            buffering = false;
            strKuralDesc[8] = buff.toString();
        }
        else if (localName.equals("s10")) {
            buffering = false;
            strKuralDesc[9] = buff.toString();
        }
        else if (localName.equals("s11")) {
            buffering = false;
            strKuralDesc[10] = buff.toString();
        }
        else if (localName.equals("s12")) {
            buffering = false;
            strKuralDesc[11] = buff.toString();
        }
        else if (localName.equals("s13")) {
            buffering = false;
            strKuralDesc[12] = buff.toString();
        }
        else if (localName.equals("s14")) {
            buffering = false;
            strKuralDesc[13] = buff.toString();
        }
        else if (localName.equals("s15")) {
            buffering = false;
            strKuralDesc[14] = buff.toString();
        }
        else if (localName.equals("s16")) {
            buffering = false;
            strKuralDesc[15] = buff.toString();
        }
        else if (localName.equals("s17")) {
            buffering = false;
            strKuralDesc[16] = buff.toString();
        }
        		else if (localName.equals("s18")) {
        		            buffering = false;
        		            strKuralDesc[17] = buff.toString();
        		        }
    }

    /**
     * SAX may deliver one element's text in several chunks, so each chunk is appended rather than
     * assigned.
     */
    public void characters(char[] ch, int start, int length) {
        if (buffering) {
            buff.append(ch, start, length);
        }
    }
}
