package switzerland.aym.zr.com.switzerlandpapers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Locale;

import switzerland.aym.zr.com.switzerlandpapers.activty.MainActivity;
import switzerland.aym.zr.com.switzerlandpapers.activty.NewsItemActivity;
import switzerland.aym.zr.com.switzerlandpapers.helper.Appcontant;
import switzerland.aym.zr.com.switzerlandpapers.helper.DataClass;
import switzerland.aym.zr.com.switzerlandpapers.helper.ListActivity;
import switzerland.aym.zr.com.switzerlandpapers.helper.SharedPref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends Screens {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeShowsCategoriesAndKindsInTheDeviceLanguage() {
        MainActivity home = start();
        assertEquals(Arrays.asList("Headlines", "Business", "Sports", "Health", "Technology", "Entertainment"),
                texts(home.findViewById(R.id.main_list_one), R.id.item_main_one_text_title));
        assertEquals(Arrays.asList("News", "Sports", "Magazines", "Shopping"),
                texts(home.findViewById(R.id.main_list_two), R.id.item_main_two_text_title));

        Locale.setDefault(Locale.GERMANY);
        home = start();
        assertEquals(Arrays.asList(Appcontant.D_w), texts(home.findViewById(R.id.main_list_one), R.id.item_main_one_text_title));
        assertEquals(Arrays.asList(Appcontant.N_D), texts(home.findViewById(R.id.main_list_two), R.id.item_main_two_text_title));
    }

    @Test
    public void firstStartImportsTheBundledPapersOnce() {
        start();
        DataClass dataClass = new DataClass(RuntimeEnvironment.getApplication());
        int stored = dataClass.getPaperList().size();
        for (String kind : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.header_two)) {
            assertTrue(kind, dataClass.getPaperListNational(kind).size() >= 2);
        }
        // A second start that imported again would bring the deleted paper back.
        dataClass.deletePaper(1);
        start();
        assertEquals(stored - 1, dataClass.getPaperList().size());
    }

    @Test
    public void tappingACardOpensItsScreen() {
        MainActivity home = start();
        RecyclerView categories = home.findViewById(R.id.main_list_one);
        tap(categories.getChildAt(2).findViewById(R.id.item_main_one_thumb));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsItemActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", SharedPref.getStrings(home, Appcontant.NEWSID));

        RecyclerView kinds = home.findViewById(R.id.main_list_two);
        tap(kinds.getChildAt(3).findViewById(R.id.item_content_two));
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", SharedPref.getStrings(home, Appcontant.TAGS_POS));
        assertEquals("Shopping", SharedPref.getStrings(home, Appcontant.TAGS_HEADER));
    }
}
