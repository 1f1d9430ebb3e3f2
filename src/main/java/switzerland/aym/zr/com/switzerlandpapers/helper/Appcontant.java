package switzerland.aym.zr.com.switzerlandpapers.helper;

import java.util.Locale;

import switzerland.aym.zr.com.switzerlandpapers.R;

/**
 * Shared constants: drawable sets, category tags with their German and French labels, and the keys
 * used for stored preferences and intent extras.
 */
public class Appcontant {
    public static int[] pic_one = new int[]{R.drawable.k_head, R.drawable.k_eco, R.drawable.k_spor, R.drawable.k_health, R.drawable.k_tek, R.drawable.k_ent};
    public static int[] pic_two = new int[]{R.drawable.w_newss, R.drawable.basket, R.drawable.w_maga, R.drawable.w_shop};
    /**
     * Index i here matches index i in pic_one, D_w and D_f, so keep these six arrays the same
     * length and order.
     */
    public static String[] TAG_Category = new String[]{"top-headlines", "business", "sports", "health", "technology", "entertainment"};
    public static String[] D_w = new String[]{"Schlagzeilen", "Geschäft", "Sport", "Gesundheit", "Technology", "Unterhaltung"};
    /**
     * pic_two, N_D and N_F run in parallel over the same four entries.
     */
    public static String[] N_D = new String[]{"Nachrichten", "Sport", "Zeitschrift", "Einkaufen"};
    public static String[] D_f = new String[]{"titres", "Entreprise", "Sport", "santé", "La technologie", "divertissement"};
    public static String[] N_F = new String[]{"nouvelles", "Sport", "les magazines", "Einkaufen"};
    public static final String TAGS_POS = "newzelandpapers.aym.zr.com.newzelandpapers.helper.TAGS_POS";
    public static final String TAG_URL = "newzelandpapers.aym.zr.com.newzelandpapers.helper.TAGSURL";
    public static final String API = "YOUR_API_KEY";
    public static final String TAGS_HEADER = "newzelandpapers.aym.zr.com.newzelandpapers.helper.TAGS_HEADER";
    public static final String D_TAG_HEADER = "newzelandpapers.aym.zr.com.newzelandpapers.helper.D_TAG_HEADER";
    public static final String F_TAG_HEADER = "switzerland.aym.zr.com.switzerlandpapers.F_TAG_HEADER";
    public static final String NEWSID = "NEWSID";
    public static final String Cn = "ch";
    public static final String FIRST = "newzelandpapers.aym.zr.com.newzelandpapers.helper.FIRST";
    /**
     * Returns the default locale's language name in that language, such as "Deutsch" or
     * "français", which callers compare against.
     */
    public static String getLang() {

        return Locale.getDefault().getDisplayLanguage();
    }
}
