/*
 * Robolectric tests that launch WebApp and check its WebView through the shadow: settings and
 * start URL, link handling, the tg fallback, showing the view after a load, and back navigation.
 * start() builds a fresh activity for every test, and click() calls the WebViewClient's URL hook
 * directly, as a tapped link would.
 */
package com.SelteZo.webapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebAppTest {

    WebApp app;
    ShadowWebView web;

    @Before
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.SelteZo.webapp");
        // Fails if the manifest's launcher entry does not resolve to WebApp.
        assertEquals(WebApp.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the first page load has already been
        // requested.
        app = Robolectric.buildActivity(WebApp.class, launch).setup().get();
        web = shadowOf(app.web_app);
    }

    boolean click(String url) {
        return web.getWebViewClient().shouldOverrideUrlLoading(app.web_app, url);
    }

    @Test
    public void launch() {
        assertEquals(app.getString(R.string.web_app), web.getLastLoadedUrl());
        WebSettings settings = app.web_app.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled());
        assertEquals(100, settings.getTextZoom());
        // The view stays hidden until a page finishes loading.
        assertNotEquals(View.VISIBLE, app.web_app.getVisibility());
    }

    @Test
    public void link() {
        assertTrue(click("https://example.com/"));
        assertEquals("https://example.com/", web.getLastLoadedUrl());
    }

    @Test
    public void tgLinkOpensTelegramOrItsSite() {
        // Makes startActivity throw when no activity resolves the intent, so tg:x with no Telegram
        // app falls back to loading the site.
        shadowOf(app.getApplication()).checkActivities(true);
        assertTrue(click("tg:x"));
        assertEquals("https://telegram.org/", web.getLastLoadedUrl());
        Intent tg = new Intent(Intent.ACTION_VIEW, Uri.parse("tg:y")).setPackage("org.telegram.messenger");
        // Once Telegram resolves, the click starts it, and the last loaded URL is still the
        // earlier fallback.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(tg, new ResolveInfo());
        assertTrue(click("tg:y"));
        assertTrue(tg.filterEquals(shadowOf(app).getNextStartedActivity()));
        assertEquals("https://telegram.org/", web.getLastLoadedUrl());
    }

    @Test
    public void pageFinishedShowsTheView() {
        web.getWebViewClient().onPageFinished(app.web_app, "a");
        assertEquals(View.VISIBLE, app.web_app.getVisibility());
    }

    @Test
    public void backGoesBackThenLeavesOnTheFirstPage() {
        web.pushEntryToHistory("a");
        web.pushEntryToHistory("b");
        // With two history entries the first press goes back, and the second press, on the first
        // page, finishes the activity.
        app.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(app.isFinishing());
        app.onBackPressed();
        assertTrue(app.isFinishing());
    }
}
