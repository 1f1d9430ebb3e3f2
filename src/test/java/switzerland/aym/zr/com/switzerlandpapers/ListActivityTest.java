package switzerland.aym.zr.com.switzerlandpapers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Locale;

import switzerland.aym.zr.com.switzerlandpapers.activty.MainActivity;
import switzerland.aym.zr.com.switzerlandpapers.helper.Appcontant;
import switzerland.aym.zr.com.switzerlandpapers.helper.ListActivity;
import switzerland.aym.zr.com.switzerlandpapers.helper.SharedPref;
import switzerland.aym.zr.com.switzerlandpapers.model.PojoModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ListActivityTest extends Screens {

    /** Starts the app, taps the Magazines card and opens the list it asks for. */
    private ListActivity magazines() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((RecyclerView) home.findViewById(R.id.main_list_two)).getChildAt(2).findViewById(R.id.item_content_two));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
    }

    @Test
    public void kindListsItsBundledPapersAndOpensOne() {
        ListActivity list = magazines();
        assertEquals("Magazines", ((TextView) list.findViewById(R.id.list_title)).getText().toString());
        RecyclerView papers = list.findViewById(R.id.recyler_list);
        assertEquals(Arrays.asList("Weltwoche", "Schweizer Illustrierte", "L'illustré"), texts(papers, R.id.list_item_text));

        papers.getChildAt(0).findViewById(R.id.list_item_content).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://weltwoche.ch", ((PojoModel) intent.getSerializableExtra(Appcontant.TAG_URL)).getUrl());
    }

    @Test
    public void titleFollowsTheDeviceLanguage() {
        Locale.setDefault(Locale.GERMANY);
        assertEquals("Zeitschrift", ((TextView) magazines().findViewById(R.id.list_title)).getText().toString());
    }

    @Test
    public void kindWithoutPapersListsNothing() {
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedPref.setStrings(RuntimeEnvironment.getApplication(), "Radio", Appcontant.TAGS_HEADER);
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyler_list)).getAdapter().getItemCount());
    }
}
