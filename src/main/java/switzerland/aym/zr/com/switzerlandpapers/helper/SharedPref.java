/*
 * Wraps the app's default shared preferences in static helpers. The preferences object and one
 * editor are cached on first use, so later calls ignore the context passed in.
 */
package switzerland.aym.zr.com.switzerlandpapers.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPref {

    private static SharedPreferences pref;
    private static SharedPreferences.Editor edit;

    private static SharedPreferences getSharedPreferences(Context context) {
        if(pref == null)
            pref = PreferenceManager.getDefaultSharedPreferences(context);

        return pref;
    }
    private static SharedPreferences.Editor getSharedEditor(Context context) {
        if(pref == null)
            pref = PreferenceManager.getDefaultSharedPreferences(context);
        if(edit==null)
            edit=pref.edit();

        return edit;
    }

    public static void setStrings(Context context, String value, String key) {
        // apply() writes to disk in the background; the value follows the context, and the key
        // comes last.
        getSharedEditor(context).putString(key, value).apply();
    }
    public static String getStrings(Context context,String key){
        // A missing key reads as an empty string, and a missing boolean key reads as false.
        return  getSharedPreferences(context).getString(key,"");
    }


    public static void setBooleans(Context context, boolean value, String key) {
        getSharedEditor(context).putBoolean(key, value).apply();
    }
    public static boolean getBooleans(Context context,String key){
        return  getSharedPreferences(context).getBoolean(key,false);
    }
}
