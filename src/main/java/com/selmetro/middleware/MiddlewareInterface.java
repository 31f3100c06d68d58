/*
 * Holds app-wide display settings and fonts in static fields behind a lazily created single
 * instance. The first GetInstance call sets a font size of 10 and allocates strTS. loadresource
 * then reads the saved font and language choices from the default shared preferences and applies
 * them through setFontsize and setKural, which also write the values back. After that it loads
 * five typefaces from the assets. Callers read the static fields directly, so these values are
 * only meaningful after loadresource or creatFonts has run.
 */
package com.selmetro.middleware;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;

public class MiddlewareInterface {

    /**
     * The typefaces stay null until loadresource or creatFonts loads them from the app's assets.
     */
    public static Typeface tf;
    public static Typeface tf_mylai;
    public static Typeface tf_times;
    public static Typeface tf_timesb;
    public static Typeface tf_timesbs;
    static final String url1 = "https://ia801503.us.archive.org/33/items/Thirukkural-OliPathipu-audiobook/k001_KADAVUL-VAAZHTHU.mp3";
    static final String url2 = "https://ia801503.us.archive.org/33/items/Thirukkural-OliPathipu-audiobook/k001_KADAVUL-VAAZHTHU.mp3";
    static final String url3 = "https://ia801503.us.archive.org/33/items/Thirukkural-OliPathipu-audiobook/k001_KADAVUL-VAAZHTHU.mp3";
    static final String url4 = "https://ia801503.us.archive.org/33/items/Thirukkural-OliPathipu-audiobook/k001_KADAVUL-VAAZHTHU.mp3";
    static final String url5 = "https://ia801503.us.archive.org/33/items/Thirukkural-OliPathipu-audiobook/k001_KADAVUL-VAAZHTHU.mp3";
    static final String url6 = "https://ia801503.us.archive.org/33/items/Thirukkural-OliPathipu-audiobook/k001_KADAVUL-VAAZHTHU.mp3";
    static final String url7 = "https://ia801503.us.archive.org/33/items/Thirukkural-OliPathipu-audiobook/k001_KADAVUL-VAAZHTHU.mp3";
    /**
     * Text size chosen by setFontsize from a 0 to 4 index. It starts at 10 until a valid index is
     * applied.
     */
    public static int lIntFontSize;
    public static int lIntkural;
    /**
     * Allocated with 1001 slots on the first GetInstance call and null before that.
     */
    public static String []strTS;
    public static String AD_CLIENTID = "YOUR_AD_CLIENT_ID";
    public static boolean blite = true;
    public static boolean bRendering = false;
    private static MiddlewareInterface AMW = null;


    /**
     * The first call creates the instance and initialises the shared statics. Every later call
     * returns that same object without resetting them.
     */
    public static MiddlewareInterface GetInstance()
    {

        if(AMW == null)
        {
            AMW = new MiddlewareInterface();
            lIntFontSize = 10;
            strTS = new String[1001];


        }
        return AMW;
    }

    protected MiddlewareInterface() {
    }

    public void loadresource(Context context)
    {

        try {

            // bRendering is true only on Lollipop (API level 21) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                bRendering = true;
            }
            else
            {
                bRendering = false;
            }

            try
            {
                SharedPreferences app_preferences;

                app_preferences = PreferenceManager.getDefaultSharedPreferences(context);

                // If nothing is stored yet, index 1 is used, which gives size 16.
                int flag = app_preferences.getInt("tamilbiblefont", 1);
                setFontsize(context,flag);

                // The default of 2 is within setKural's saved range but matches no case. So
                // lIntkural keeps its current value while 2 is written back to the preferences.
                int flags = app_preferences.getInt("tamilbiblelanguage", 2);
                setKural(context,flags);


            }
            catch(Exception e)
            {
                // If reading the preferences throws, both settings fall back to index 1 and that
                // choice is saved.
                setFontsize(context,1);
                setKural(context,1);
            }

            // The outer catch swallows load failures. If one asset fails to load, the typefaces
            // after it in this order are left at their earlier values.
            tf_mylai = Typeface.createFromAsset(context.getAssets(), "fonts/mylai.ttf");
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/S70800.TTF");
            tf_times = Typeface.createFromAsset(context.getAssets(), "fonts/T3R_New.ttf");
            tf_timesb = Typeface.createFromAsset(context.getAssets(), "fonts/T3R_Anew.ttf");
            tf_timesbs = Typeface.createFromAsset(context.getAssets(), "fonts/T3R_A.TTF");
        } catch (Exception e) {

        }



    }

    public void creatFonts(Context context)
    {
        try
        {
        tf_mylai = Typeface.createFromAsset(context.getAssets(), "fonts/mylai.ttf");
        tf = Typeface.createFromAsset(context.getAssets(), "fonts/S70800.TTF");
        tf_times = Typeface.createFromAsset(context.getAssets(), "fonts/T3R_New.ttf");
        tf_timesb = Typeface.createFromAsset(context.getAssets(), "fonts/T3R_Anew.ttf");
        tf_timesbs = Typeface.createFromAsset(context.getAssets(), "fonts/T3R_A.TTF");
        }
        catch (Exception e) {

        }
    }

    /**
     * Maps indexes 0 to 4 to sizes 13, 16, 17, 19 and 21, then saves the index with a synchronous
     * commit. Any other value changes nothing and saves nothing.
     */
    public void setFontsize(Context context,int fontsize)
    {
        switch (fontsize)
        {
            case 0:
                lIntFontSize = 13;
                break;

            case 1:
                lIntFontSize = 16;
                break;

            case 2:
                lIntFontSize = 17;
                break;

            case 3:
                lIntFontSize = 19;
                break;

            case 4:
                lIntFontSize = 21;
                break;
        }
        if((fontsize <=4) && (fontsize >=0))
        {
            SharedPreferences app_preferences;
            app_preferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = app_preferences.edit();
            editor.putInt("tamilbiblefont", fontsize);
            editor.commit();
        }

    }

    public void setKural(Context context,int kural)
    {
        switch (kural)
        {
            case 0:
                lIntkural = 0;
                break;

            case 1:
                lIntkural = 1;
                break;
        }
        // The range check allows 2, but only 0 and 1 update lIntkural.
        if((kural <=2) && (kural >=0))
        {
            SharedPreferences app_preferences;
            app_preferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = app_preferences.edit();
            editor.putInt("tamilbiblelanguage", kural);
            editor.commit();
        }

    }

    /**
     * Removes characters found in charsToTrim from the end of the string, and trims whitespace
     * after each removal. For example, "abc. ." with "." becomes "abc. ", then "abc.", then "abc".
     * A trailing space that comes before any removal is not stripped. Once the string is empty,
     * substring(-1) throws, so the catch returns "".
     */
    public String trimRight(String _s, String charsToTrim) {
        String s = _s;
        try
        {
            // Trim all characters in charsToTrim from string, starting from end
            // and working towards beginning.
            while (charsToTrim.indexOf(s
                    .substring(s.length() - 1)) >= 0) {
                s = s.substring(0, s.length() - 1);
                s = s.trim();
            }
            return s;
        }
        catch (Exception e) {}
        return s;

    }


}
