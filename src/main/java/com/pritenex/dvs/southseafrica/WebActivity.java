/*
 * Displays one newspaper's site inside a WebView. onCreate takes the PojoModel passed under
 * Constant.TAGURL, shows its name in the toolbar and loads its URL with JavaScript and
 * wide-viewport overview mode. A WebViewClient subclass sends link loads through handlerUri, which
 * either keeps a URL in the WebView or opens it with ACTION_VIEW. The same client shows and hides
 * the progress bar as pages start, finish or fail. The hardware back key steps back through
 * WebView history before leaving, the toolbar menu reloads, and the back image closes the
 * activity.
 */
package com.pritenex.dvs.southseafrica;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pritenex.dvs.southseafrica.helper.Constant;
import com.pritenex.dvs.southseafrica.helper.PojoModel;

public class WebActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private WebView webView;
    private ProgressBar progressBar;
    private TextView textView;
    private ImageView image;
    private String tag_url;
    /**
     * Set when a youtube.com URL is kept in the WebView; onPause reads it and then clears it.
     */
    private boolean isShowWebView = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        init();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Intent intent = getIntent();
        // The extra must be a PojoModel; if it is absent, model is null and the next line throws.
        PojoModel model = (PojoModel) intent.getSerializableExtra(Constant.TAGURL);

        textView.setText(model.getName());
        tag_url = model.getUrl();

        // tag_url has to be assigned before setWebView loads it, and init must already have bound
        // the views both calls use.
        backList();
        setWebView();
    }

    private void init() {

        webView = findViewById(R.id.WebView);
        progressBar = findViewById(R.id.progressbar);
        toolbar = findViewById(R.id.web_toolbar);
        textView = findViewById(R.id.web_content_title);
        image = findViewById(R.id.webActivity_back);
    }

    private void setWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Wide viewport with overview mode lays a page out at its own width and zooms out so it
        // fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new MyWebViewClients());

        webView.loadUrl(tag_url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves to the previous page while the WebView has history; only on the first page
        // does it fall through to the default handling, which leaves the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.menu_web_refresh) {
            webView.reload();
        }
        return super.onOptionsItemSelected(item);
    }

    private void backList() {
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private class MyWebViewClients extends WebViewClient {

        /**
         * Deprecated path for older API levels; from API 24 (N), the request-based overload below
         * is used. Both overloads pass the URL to handlerUri.
         */
        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handlerUri(url);
        }

        @RequiresApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handlerUri(request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shown for every page start, including pages reached through links and reloads.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Hidden on errors too, so the spinner does not stay up after a failed load.
            progressBar.setVisibility(View.GONE);
        }

        /**
         * Returning false lets the WebView load the URL itself. Returning true means it was handed
         * to another app through ACTION_VIEW.
         */
        private boolean handlerUri(String url) {

            // Tail is the URL without its first 12 characters. Math.min keeps substring from
            // throwing when the URL has 12 characters or fewer, and in that case it yields an
            // empty tail.
            String urlTail = url.substring(Math.min(12, url.length()), url.length());

            if ((url.indexOf(urlTail)) > -1) {
                return false;
            } else if (url.contains("youtube.com")) {
                // Recorded so that the next onPause also pauses the WebView.
                isShowWebView = true;
                return false;
            } else {

                // Any other URL goes to whichever app handles ACTION_VIEW for it; startActivity
                // throws ActivityNotFoundException if no app does.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The WebView is paused only after a youtube.com URL was routed into it. The flag is
        // cleared on every pause, so a later pause does nothing unless another such URL arrives
        // first.
        if (isShowWebView){
            webView.onPause();
        }
        isShowWebView = false;
    }
}
