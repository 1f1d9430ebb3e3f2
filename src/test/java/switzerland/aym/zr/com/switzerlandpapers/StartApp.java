package switzerland.aym.zr.com.switzerlandpapers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import newsstub.NewsService;
import switzerland.aym.zr.com.switzerlandpapers.activty.MainActivity;
import switzerland.aym.zr.com.switzerlandpapers.activty.NewsItemActivity;
import switzerland.aym.zr.com.switzerlandpapers.activty.WebActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README), not a test: starts the news stand-in, launches the app under Robolectric
 * against it, prints the home screen, opens the headlines of the first category and the first
 * article.
 */
public class StartApp extends Screens {

    @Test
    public void start() throws Exception {
        NewsService newsService = new NewsService();
        System.setProperty("news.base.url", newsService.baseUrl());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = home.findViewById(R.id.main_list_one);
        RecyclerView kinds = home.findViewById(R.id.main_list_two);
        System.out.println("Home screen, news: " + texts(categories, R.id.item_main_one_text_title));
        System.out.println("Home screen, papers: " + texts(kinds, R.id.item_main_two_text_title));

        tap(categories.getChildAt(0).findViewById(R.id.item_main_one_thumb));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewsItemActivity news = Robolectric.buildActivity(NewsItemActivity.class, intent).setup().get();
        RecyclerView headlines = news.findViewById(R.id.news_list);
        runUntil(() -> headlines.getChildCount() > 0);
        System.out.println("Headlines: " + texts(headlines, R.id.item_header_news_title) + texts(headlines, R.id.item_news_title_item));

        headlines.getChildAt(0).findViewById(R.id.news_item_header_content).performClick();
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        System.out.println("Article: " + shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        newsService.stop();
    }
}
