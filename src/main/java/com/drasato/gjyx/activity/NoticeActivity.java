/*
 * Shows a bundled HTML notice page in a WebView, chosen by the country stored in StudyApplication.
 * onCreate reads the country and configures the WebView before calling initViews, because
 * initViews needs both to pick the page.
 */
package com.drasato.gjyx.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.drasato.gjyx.R;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.TitleActivity;
import com.drasato.gjyx.util.ActivityUtil;

/**
 * NoticeActivity 提示页面
 * 
 */
public class NoticeActivity extends TitleActivity {

    private WebView webView;
    private String country;

    private void initViews() {
        ActivityUtil.setup(this);
        // Each listed country name maps to one asset page under Index, and several names share the
        // asia and europe pages. A name that matches none leaves the WebView with no page loaded.
        if(country.equals("韩国")||country.equals("日本")||country.equals("香港")||country.equals("新加坡")){
            webView.loadUrl("file:///android_asset/Index/youxue_asia.html"); 
        }else if(country.equals("欧洲")||country.equals("英欧")){
            webView.loadUrl("file:///android_asset/Index/youxue_europe.html");
        }else if(country.equals("美国")){
            webView.loadUrl("file:///android_asset/Index/youxue_usa.html");  
        }else if(country.equals("加拿大")){
            webView.loadUrl("file:///android_asset/Index/youxue_canada.html"); 
        }else if(country.equals("澳大利亚")){
            webView.loadUrl("file:///android_asset/Index/youxue_australia.html");
        }else if(country.equals("新西兰")){
            webView.loadUrl("file:///android_asset/Index/youxue_newzealand.html");
        }else if(country.equals("英国")){
            webView.loadUrl("file:///android_asset/Index/youxue_england.html");   
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.activity_name);
        setLeftButton(R.string.back, true);
        setContentView(R.layout.activity_notice);
        country = StudyApplication.getInstance().getCountry();
        webView = (WebView) findViewById(R.id.web_view);
        // JavaScript and built-in zoom controls are enabled for the local pages, and
        // NoticeWebViewClient receives this activity.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new NoticeWebViewClient(this));
        initViews();

    }

   

}
