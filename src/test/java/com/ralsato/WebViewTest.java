/*
 * From the How To Apply topic, the online link must open WebViewActivity loading its URL directly
 * and finish on Back, while the form link must load through the Google Docs viewer. The page's
 * WebViewClient, given the form URL, must then start an ACTION_VIEW intent for application/pdf.
 */
package com.ralsato;

import static com.ralsato.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ralsato.app.R;
import com.util.XmlFileUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web view opens its url, and the application form through the document viewer. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

	/**
	 * Reads the last URL loaded, from the WebView's Robolectric shadow; the WebView must be the
	 * content root's first child, or the cast fails.
	 */
	private static String loaded(Activity web) {
		ViewGroup content = (ViewGroup) web.findViewById(android.R.id.content);
		return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
	}

	@Test
	public void opensTheUrlAndTheFormThroughTheViewer() {
		Activity apply = click(click(start(), R.id.btnMainMemberShip), R.id.btnHowToApply);

		Activity web = click(apply, R.id.txtMemberHowToApplyOnline);
		assertEquals(WebViewActivity.class, web.getClass());
		assertEquals(XmlFileUrl.MemberHowToApply, loaded(web));
		web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(web.isFinishing());

		Activity form = click(apply, R.id.txtMemberHowToApplyDownloadApplicationForm);
		// The form URL is appended after url= as it is, with no encoding.
		assertEquals("https://docs.google.com/viewer?embedded=true&url="
				+ XmlFileUrl.MemberDownloadAppForm, loaded(form));

		// A PDF link on the form's page goes to a PDF application.
		WebView page = (WebView) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
		// Robolectric renders no pages, so the client is called directly, as if the page had
		// navigated to the form URL.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
				XmlFileUrl.MemberDownloadAppForm);
		Intent pdf = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, pdf.getAction());
		assertEquals("application/pdf", pdf.getType());
	}
}
