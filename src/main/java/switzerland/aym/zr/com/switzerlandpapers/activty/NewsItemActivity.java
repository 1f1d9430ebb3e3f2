package switzerland.aym.zr.com.switzerlandpapers.activty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import switzerland.aym.zr.com.switzerlandpapers.R;
import switzerland.aym.zr.com.switzerlandpapers.helper.Appcontant;
import switzerland.aym.zr.com.switzerlandpapers.helper.NewsItemAdapter;
import switzerland.aym.zr.com.switzerlandpapers.helper.SharedPref;
import switzerland.aym.zr.com.switzerlandpapers.model.Article;
import switzerland.aym.zr.com.switzerlandpapers.model.NewsClass;
import switzerland.aym.zr.com.switzerlandpapers.str.RetroInterface;

/**
 * Headlines of the category stored under NEWSID, fetched from the news service.
 */
public class NewsItemActivity extends AppCompatActivity {
    /**
     * The news service. The system property news.base.url points the app at another one, such as
     * the stand-in in stubs/.
     */
    private static final String BASE_URL = "https://newsapi.org/v2/";
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_item);
        recyclerView = findViewById(R.id.news_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int newsId = Integer.parseInt(SharedPref.getStrings(getApplicationContext(), Appcontant.NEWSID));
        // Answers are handed to the main thread, where views may be touched.
        Handler handler = new Handler(Looper.getMainLooper());
        RetroInterface retroInterface = new Retrofit.Builder()
                .baseUrl(System.getProperty("news.base.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(handler::post)
                .build()
                .create(RetroInterface.class);
        Call<NewsClass> call = newsId == 0
                ? retroInterface.getTopHeaders(Appcontant.Cn, Appcontant.API)
                : retroInterface.getHeaders(Appcontant.Cn, Appcontant.TAG_Category[newsId], Appcontant.API);
        call.enqueue(new Callback<NewsClass>() {
            @Override
            public void onResponse(Call<NewsClass> call, Response<NewsClass> response) {
                // An error answer has no body; the adapter needs at least the header article.
                NewsClass news = response.body();
                if (news == null || news.getArticles() == null || news.getArticles().isEmpty()) {
                    failed();
                    return;
                }
                List<Article> articles = news.getArticles();
                recyclerView.setAdapter(new NewsItemAdapter(getApplicationContext(), articles, articles.get(0),
                        getResources().getIntArray(R.array.header_one_color), getResources().getStringArray(R.array.header_one),
                        NewsItemActivity.this, Appcontant.getLang()));
            }

            @Override
            public void onFailure(Call<NewsClass> call, Throwable t) {
                failed();
            }
        });
    }

    private void failed() {
        Toast.makeText(getApplicationContext(), R.string.news_failed, Toast.LENGTH_LONG).show();
    }
}
