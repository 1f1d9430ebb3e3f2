package switzerland.aym.zr.com.switzerlandpapers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import newsstub.NewsService;
import switzerland.aym.zr.com.switzerlandpapers.activty.NewsItemActivity;
import switzerland.aym.zr.com.switzerlandpapers.activty.WebActivity;
import switzerland.aym.zr.com.switzerlandpapers.helper.Appcontant;
import switzerland.aym.zr.com.switzerlandpapers.helper.SharedPref;
import switzerland.aym.zr.com.switzerlandpapers.model.PojoModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class NewsItemActivityTest extends Screens {
    private NewsService newsService;

    @Before
    public void startNewsService() throws Exception {
        newsService = new NewsService();
        System.setProperty("news.base.url", newsService.baseUrl());
    }

    @After
    public void stopNewsService() {
        newsService.stop();
    }

    private RecyclerView headlines(String newsId) throws InterruptedException {
        SharedPref.setStrings(RuntimeEnvironment.getApplication(), newsId, Appcontant.NEWSID);
        NewsItemActivity activity = Robolectric.buildActivity(NewsItemActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list);
        runUntil(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void categoryShowsItsHeadlinesAndOpensAnArticle() throws Exception {
        RecyclerView list = headlines("2");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Collections.singletonList("Young Boys win the Bern derby"), texts(list, R.id.item_header_news_title));
        assertEquals(Collections.singletonList("Swiss skier wins in Val Gardena"), texts(list, R.id.item_news_title_item));
        assertEquals(Collections.singletonList("2026-12-13 | 12:45"), texts(list, R.id.item_news_hour_text_item));
        assertEquals(Arrays.asList("Sports", "Sports"), Arrays.asList(texts(list, R.id.item_header_news_header).get(0), texts(list, R.id.
                _item_news_header_item).get(0)));

        list.getChildAt(1).findViewById(R.id.news_item_items_content).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.rts.ch/sport/val-gardena", ((PojoModel) intent.getSerializableExtra(Appcontant.TAG_URL)).getUrl());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("https://www.rts.ch/sport/val-gardena", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void articleWithoutDescriptionIsBoundWholeAndOpens() throws Exception {
        RecyclerView list = headlines("5");
        assertEquals(Collections.singletonList("Watson"), texts(list, R.id.item_news_author_item));
        list.getChildAt(1).findViewById(R.id.news_item_items_content).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.watson.ch/montreux", ((PojoModel) intent.getSerializableExtra(Appcontant.TAG_URL)).getUrl());
    }

    @Test
    public void topHeadlinesAskForNoCategory() throws Exception {
        // Every Swiss article of the stand-in, whatever its category.
        assertEquals(11, headlines("0").getAdapter().getItemCount());
    }

    @Test
    public void failedRequestTellsTheUser() throws Exception {
        newsService.stop();
        SharedPref.setStrings(RuntimeEnvironment.getApplication(), "1", Appcontant.NEWSID);
        NewsItemActivity activity = Robolectric.buildActivity(NewsItemActivity.class).setup().get();
        runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.news_failed), ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) activity.findViewById(R.id.news_list)).getAdapter());
    }
}
