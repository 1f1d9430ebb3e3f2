package switzerland.aym.zr.com.switzerlandpapers.helper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import switzerland.aym.zr.com.switzerlandpapers.R;

/**
 * Shows the stored papers of one kind under a title in the device language, with a banner ad
 * below.
 */
public class ListActivity extends AppCompatActivity {
    private RecyclerView recyclerView;

    private String st;
    private TextView title;
    private Toolbar toolbar;
    private AdView adViewM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        init();
        // st must be set before the language comparison further down.
        getLang();
        // getSupportActionBar below relies on the toolbar being installed here first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // German and French default locales pick their own stored header, and every other language
        // uses TAGS_HEADER.
        if (st.equalsIgnoreCase("Deutsch")) {
            title.setText(SharedPref.getStrings(getApplicationContext(), Appcontant.D_TAG_HEADER));
        } else if (st.equalsIgnoreCase("français")) {
            title.setText(SharedPref.getStrings(getApplicationContext(), Appcontant.F_TAG_HEADER));
        } else {
            title.setText(SharedPref.getStrings(getApplicationContext(), Appcontant.TAGS_HEADER));
        }
        // The list is always filtered by the TAGS_HEADER value, whatever language chose the title,
        // so kind values in the table must match that stored string.
        fillList(SharedPref.getStrings(getApplicationContext(), Appcontant.TAGS_HEADER));
        initBannerAd();
    }

    private void getLang() {
        st = Appcontant.getLang();
    }

    private void init() {
        recyclerView = findViewById(R.id.recyler_list);
        title = findViewById(R.id.list_title);
        toolbar = findViewById(R.id.list_toolbar);

    }
    private void initBannerAd() {

        adViewM = findViewById(R.id.adViewlist);
        AdRequest adRequestM = new AdRequest.Builder().build();
        adViewM.loadAd(adRequestM);
    }
    private void fillList(String kind) {
        List<NewsClass> newsClasses = new DataClass(getApplicationContext()).getPaperListNational(kind);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplication(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        ListAdapter listAdapter = new ListAdapter(newsClasses, getApplicationContext());
        recyclerView.setAdapter(listAdapter);

    }
}
