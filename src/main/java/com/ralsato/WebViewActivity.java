/*
 * Full-screen activity that builds a WebView in code and loads the URL passed in the "url" intent
 * extra. When that URL equals XmlFileUrl.MemberDownloadAppForm it is first wrapped in an online
 * document viewer address. The nested client reopens links inside the same view, except that on
 * the form screen links containing .pdf go to an external PDF app, and it dismisses the loading
 * dialog when a page finishes. Back stops loading and closes the activity.
 */
package com.ralsato;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.util.XmlFileUrl;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends Activity {
	private WebView webView;
	private ProgressDialog progressBar;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);

		
		Intent intentLink = getIntent();
	    // The intent must carry a "url" extra; the nested client reads the same extra again.
	    url = intentLink.getExtras().getString("url");
		webView = new WebView(this);
		webView.setClickable(true);
		webView.setFocusableInTouchMode(true);

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setPluginsEnabled(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

		// Shown before loading starts and dismissed in onPageFinished; setCancelable lets the user
		// close it with Back if the page never finishes.
		progressBar = ProgressDialog.show(WebViewActivity.this, "", "Loading...");
		progressBar.setCancelable(true);

		String pdf = XmlFileUrl.MemberDownloadAppForm;
		

		
		// The application form PDF is shown through the online document viewer
		if(url.equals(pdf)){
			System.out.println("PDF URL");
			// Only the url field changes here; the intent extra still holds the original form
			// address.
			url = "https://docs.google.com/viewer?embedded=true&url="+XmlFileUrl.MemberDownloadAppForm;
		}
		else{
			System.out.println("Other URL");
		}
		webView.loadUrl(url);
		webView.setWebViewClient(new myWebViewClient());
		webView.setWebChromeClient(new WebChromeClient());

		setContentView(webView);
	}

	
	private String url;
	class myWebViewClient extends WebViewClient {
		/**
		 * Read from the intent when the client is created, so it holds the unwrapped address and
		 * still equals the form URL after onCreate has rewritten the url field.
		 */
		String MyU = getIntent().getExtras().getString("url");

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			System.out.println("Url Load : Processing webview url click...");

			// Example: on the form screen a link to a .pdf file is handed to an external app,
			// while on any other screen the same link loads in this view.
			if(MyU.equals(XmlFileUrl.MemberDownloadAppForm) && url.contains(".pdf")){
			Uri path = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(path, "application/pdf");
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			Toast.makeText(WebViewActivity.this, "URL : " + url,
					Toast.LENGTH_SHORT).show();
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(WebViewActivity.this,
						"No PDF application found", Toast.LENGTH_SHORT).show();
				// With no installed PDF app, the link is shown in the page through the online
				// viewer instead.
				view.loadUrl("https://docs.google.com/gview?embedded=true&url="
						+ url);
			} catch (Exception e) {
				Toast.makeText(WebViewActivity.this, "Unknown error",
						Toast.LENGTH_SHORT).show();
			}
			}
			else{
				view.loadUrl(url);
			}
			// Returning true tells the WebView that this method has handled the navigation itself.
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			if (progressBar.isShowing()) {
				progressBar.dismiss();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		webView.stopLoading();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back event is handled; repeated events from a held key fall through to
		// the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			webView.stopLoading();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
