package switzerland.aym.zr.com.switzerlandpapers.activty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import switzerland.aym.zr.com.switzerlandpapers.R;
import switzerland.aym.zr.com.switzerlandpapers.helper.Appcontant;
import switzerland.aym.zr.com.switzerlandpapers.model.PojoModel;

/**
 * Shows the page of the PojoModel handed in under Appcontant.TAG_URL.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        PojoModel pojoModel = (PojoModel) getIntent().getSerializableExtra(Appcontant.TAG_URL);
        WebView webView = findViewById(R.id.web_view);
        // Links stay in this view instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(pojoModel.getUrl());
    }
}
