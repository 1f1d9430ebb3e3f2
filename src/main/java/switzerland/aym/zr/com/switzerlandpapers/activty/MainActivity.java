package switzerland.aym.zr.com.switzerlandpapers.activty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;

import switzerland.aym.zr.com.switzerlandpapers.R;
import switzerland.aym.zr.com.switzerlandpapers.helper.Appcontant;
import switzerland.aym.zr.com.switzerlandpapers.helper.DataClass;
import switzerland.aym.zr.com.switzerlandpapers.helper.NewsClass;
import switzerland.aym.zr.com.switzerlandpapers.helper.RecylerAdapterO;
import switzerland.aym.zr.com.switzerlandpapers.helper.RecylerAdapterT;
import switzerland.aym.zr.com.switzerlandpapers.helper.SharedPref;
import switzerland.aym.zr.com.switzerlandpapers.helper.XmlPullParserHandler;

/**
 * Home screen: the news categories and the paper kinds as cards. The first start stores the
 * papers bundled in assets/papers.xml.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (!SharedPref.getBooleans(getApplicationContext(), Appcontant.FIRST)) {
            importPapers();
        }
        String st = Appcontant.getLang();
        RecyclerView listOne = findViewById(R.id.main_list_one);
        listOne.setLayoutManager(new GridLayoutManager(this, 2));
        listOne.setAdapter(new RecylerAdapterO(getApplicationContext(), getResources().getStringArray(R.array.header_one), st));
        RecyclerView listTwo = findViewById(R.id.main_list_two);
        listTwo.setLayoutManager(new GridLayoutManager(this, 2));
        listTwo.setAdapter(new RecylerAdapterT(getApplicationContext(), getResources().getStringArray(R.array.header_two), st));
    }

    private void importPapers() {
        try {
            InputStream inputStream = getAssets().open("papers.xml");
            DataClass dataClass = new DataClass(getApplicationContext());
            for (NewsClass news : new XmlPullParserHandler().parse(inputStream)) {
                dataClass.addPaper(news.getId(), news.getName(), news.getUrl(), news.getKind(), news.getMr());
            }
            inputStream.close();
            SharedPref.setBooleans(getApplicationContext(), true, Appcontant.FIRST);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
