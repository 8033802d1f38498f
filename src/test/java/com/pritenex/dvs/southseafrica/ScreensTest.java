/*
 * Drives the screens under Robolectric by tapping rows. A category row on MainActivity opens
 * ListActivity with that category's papers, and a paper row opens WebActivity on the paper's url.
 * On WebActivity the tests check the progress bar, link handling, refresh menu, back key and back
 * image. Each test starts from a fresh MainActivity, and tap moves the screen field forward one
 * activity at a time.
 */
package com.pritenex.dvs.southseafrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pritenex.dvs.southseafrica.helper.Constant;
import com.pritenex.dvs.southseafrica.helper.ListAdapter;
import com.pritenex.dvs.southseafrica.helper.PojoModel;
import com.pritenex.dvs.southseafrica.helper.Pref;
import com.pritenex.dvs.southseafrica.helper.XMLPLS;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the activity now in front, and each tap replaces it with the activity that the click
     * started.
     */
    private Activity screen;

    @Before
    public void launch() {
        // Clearing the flag makes this launch import the papers asset, as MainActivityTest checks,
        // so the lists below are filled.
        Pref.setBooleans(app, false, Constant.FIRST_RUN);
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a row of the screen shown, as the start does, and returns the intent of the screen opened. */
    private Intent tap(int recyclerId, int position) throws Exception {
        // Start.tap reads the intent the app started and builds that activity from it.
        screen = Start.tap(screen.findViewById(recyclerId), position);
        return screen.getIntent();
    }

    @Test
    public void tapOnCategoryListsItsPapers() throws Exception {
        // Position 2 is expected to be the shopping category, carried as CATEGORY = 2 and shown as
        // the title.
        Intent intent = tap(R.id.main_content_recyler, 2);
        assertTrue(screen instanceof ListActivity);
        assertEquals(2, intent.getIntExtra(Constant.CATEGORY, -1));
        assertEquals("shopping", ((TextView) screen.findViewById(R.id.text_tool_list)).getText().toString());

        List<String> expected = new ArrayList<>();
        // The expected names are the asset's shopping papers in file order, so the list must keep
        // that order.
        for (PojoModel p : new XMLPLS().parse(app.getAssets().open("papers.xml"))) {
            if (p.getKind().equals("shopping")) {
                expected.add(p.getName());
            }
        }
        RecyclerView rows = screen.findViewById(R.id.recylerList);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            shown.add(((TextView) row.findViewById(R.id.list_row_text)).getText().toString());
            ImageView icon = row.findViewById(R.id.list_row_image);
            assertEquals(R.drawable.shopping, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Keeps the test from passing on two empty lists.
        assertFalse(expected.isEmpty());
        assertEquals(expected, shown);
    }

    @Test
    public void tapOnPaperOpensItsSite() throws Exception {
        tap(R.id.main_content_recyler, 0);
        // Category 0 is news, and row 1 is its second paper, whose PojoModel travels whole in the
        // intent under TAGURL.
        Intent intent = tap(R.id.recylerList, 1);
        PojoModel paper = (PojoModel) intent.getSerializableExtra(Constant.TAGURL);
        assertTrue(screen instanceof WebActivity);
        assertEquals("news", paper.getKind());

        assertEquals(paper.getName(), ((TextView) screen.findViewById(R.id.web_content_title)).getText().toString());
        WebView web = screen.findViewById(R.id.WebView);
        assertEquals(paper.getUrl(), shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getUseWideViewPort());
        assertTrue(web.getSettings().getLoadWithOverviewMode());
    }

    @Test
    public void siteScreenControls() throws Exception {
        tap(R.id.main_content_recyler, 3);
        tap(R.id.recylerList, 0);
        WebView web = screen.findViewById(R.id.WebView);
        ShadowWebView shadow = shadowOf(web);
        WebViewClient client = shadow.getWebViewClient();
        View progress = screen.findViewById(R.id.progressbar);

        // The client is driven by hand: a page start shows the progress bar and a page finish
        // hides it.
        client.onPageStarted(web, shadow.getLastLoadedUrl(), null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(web, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());
        client.onPageStarted(web, shadow.getLastLoadedUrl(), null);
        // The proxy returns false for every call, so isForMainFrame reports a subframe, and the
        // bar is still expected hidden after this error.
        WebResourceRequest subframe = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        client.onReceivedError(web, subframe, null);
        assertEquals(View.GONE, progress.getVisibility());

        // A link stays in the WebView, a short one too.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.kickoff.com/news"));
        assertFalse(client.shouldOverrideUrlLoading(web, "tel:123"));

        // clickMenuItem goes through the activity's menu handling, and exactly one reload must
        // follow.
        shadowOf(screen).clickMenuItem(R.id.menu_web_refresh);
        assertEquals(1, shadow.getReloadInvocations());

        // With two history entries, the first back press goes back inside the WebView instead of
        // closing the screen, and the second press is expected to finish it.
        shadow.pushEntryToHistory(shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory("https://www.kickoff.com/news");
        // Both down and up are sent, since the back handling may act on either event.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adThatFailsToShowStillOpensTheSite() throws Exception {
        tap(R.id.main_content_recyler, 0);
        RecyclerView rows = screen.findViewById(R.id.recylerList);
        FullScreenContentCallback[] shown = new FullScreenContentCallback[1];
        // The private interstitialAd field is set by reflection, because the stub
        // InterstitialAd.load always reports failure and never yields an ad.
        Field ad = ListAdapter.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        // The fake's show does nothing and it keeps the callback it is given, so the test decides
        // how the ad ends.
        ad.set(rows.getAdapter(), new InterstitialAd() {
            @Override
            public void show(Activity activity) {
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                shown[0] = callback;
            }
        });
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // With an ad in place the click opens nothing yet, and only the callback's failure report
        // must start WebActivity.
        assertNull(shadowOf(app).peekNextStartedActivity());
        shown[0].onAdFailedToShowFullScreenContent(new AdError());
        assertEquals(WebActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backImageClosesTheSite() throws Exception {
        // Category 1, row 0, because any paper will do when only the back image is tested.
        tap(R.id.main_content_recyler, 1);
        tap(R.id.recylerList, 0);
        screen.findViewById(R.id.webActivity_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
