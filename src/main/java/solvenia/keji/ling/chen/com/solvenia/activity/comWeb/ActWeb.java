package solvenia.keji.ling.chen.com.solvenia.activity.comWeb;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;

import solvenia.keji.ling.chen.com.solvenia.R;

/**
 * A web page of the shop: the extra "web_title" in the toolbar and the page at "web_url" below.
 */
public class ActWeb extends TempActivity {

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_web);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        toolbar.setNavigationIcon(R.mipmap.fh);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText(getIntent().getStringExtra("web_title"));
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        WebView web = findViewById(R.id.act_web_view);
        // links open in the page itself, not in a browser
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
