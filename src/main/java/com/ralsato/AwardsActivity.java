/*
 * Shows awards read from a remote XML feed under an AWARDS heading, above a row of five buttons.
 * onCreate runs init to bind an AwardAdapter to the static awards list, then starts
 * ReadXmlAwardsData only when WebUtil reports a connection. The task parses each award on a
 * background thread, turning its HTML description into plain text. It then adds the results to
 * awards on the UI thread and refreshes the list. A scroll listener sets a static flag on
 * AwardAdapter, and the back key returns to FirstScreenActivity.
 */
package com.ralsato;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrivan.AwardAdapter;
import com.ralrivan.RALSATOAwards;
import com.ralsato.app.R;
import com.util.WebUtil;
import com.util.XmlFileUrl;
import com.xmlreader.XmlElement;
import com.xmlreader.XmlParser;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class AwardsActivity extends TitleBarActivity {

	Typeface tfsemiBold;
	private Button btnAction1, btnAction2, btnAction3, btnAction4, btnAction5;
	private LinearLayout layHeading;
	private TextView txtHeading;
	private ImageView imgHeading;
	/**
	 * Public and static, so the list is reachable without an instance. init replaces it with a new
	 * empty list on every onCreate.
	 */
	public static ArrayList<RALSATOAwards> awards;
	private ListView list_awards;
	AwardAdapter awardAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list);
		act = "AwardtAct";

		// init must run before the task or the listener, since both use awardAdapter and the list
		// it creates.
		init();
		boolean internetStatus = WebUtil.getInternetStaus(AwardsActivity.this);
		if (internetStatus) {
			new ReadXmlAwardsData().execute();
		} else {

			WebUtil.mkAlartDialog(AwardsActivity.this);

		}

		list_awards.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				case OnScrollListener.SCROLL_STATE_IDLE:
					// The flag is static and shared by all AwardAdapter instances. It is cleared
					// once the list is idle, and the rebind that follows redraws the visible rows.
					AwardAdapter.isScrollingAward = false;
					awardAdapter.notifyDataSetChanged();
					break;
				default:
					AwardAdapter.isScrollingAward = true;
					break;
				}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});

	}

	private void init() {
		tfsemiBold = Typeface
				.createFromAsset(getAssets(), "OpenSans-Semibold.ttf");

		list_awards = (ListView) findViewById(R.id.list);
		awards = new ArrayList<RALSATOAwards>();

		awardAdapter = new AwardAdapter(AwardsActivity.this,
				R.layout.view_award_item, awards);

		list_awards.setAdapter(awardAdapter);

		layHeading = (LinearLayout) findViewById(R.id.layoutHeading);
		layHeading.setBackgroundResource(R.drawable.awards_title_bar);

		txtHeading = (TextView) findViewById(R.id.txtHeading);
		imgHeading = (ImageView) findViewById(R.id.imgHeading);
		txtHeading.setText("AWARDS");
		txtHeading.setTypeface(tfsemiBold);
		imgHeading.setPadding(10, 10, 10, 10);
		imgHeading.setImageResource(R.drawable.award_main);

		btnAction1 = (Button) findViewById(R.id.btnAction1);
		btnAction2 = (Button) findViewById(R.id.btnAction2);
		btnAction3 = (Button) findViewById(R.id.btnAction3);
		btnAction4 = (Button) findViewById(R.id.btnAction4);
		btnAction5 = (Button) findViewById(R.id.btnAction5);
		btnAction1.setBackgroundResource(R.drawable.member);
		btnAction2.setBackgroundResource(R.drawable.alart);
		btnAction3.setBackgroundResource(R.drawable.event);
		btnAction4.setBackgroundResource(R.drawable.hall_booking);
		btnAction5.setBackgroundResource(R.drawable.contact);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens FirstScreenActivity and ends this activity, and true marks the key as
		// consumed. Other keys return false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent Act2Intent = new Intent(AwardsActivity.this,
					FirstScreenActivity.class);
			startActivity(Act2Intent);
			finish();
			return true;
		}

		return false;
	}

	class ReadXmlAwardsData extends AsyncTask<Void, Void, Void> {

		/*
		 * Fetches the awards from the xml feed and adds them to the award
		 * list.
		 */
		Dialog dialog;
		/**
		 * Background-thread results, kept apart from awards until onPostExecute copies them in on
		 * the UI thread.
		 */
		ArrayList<RALSATOAwards> readAwards = new ArrayList<RALSATOAwards>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(AwardsActivity.this, "",
					"Loading data...");
			dialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			dialog.dismiss();
			awards.addAll(readAwards);
			awardAdapter.notifyDataSetChanged();
			// Shows No Award when nothing was read, whether the feed was empty or a caught error
			// came before the first award.
			if (awards.size() == 0) {
				TextView txtNoAward = (TextView) findViewById(R.id.txtNoData);
				txtNoAward.setText("No Award");
				txtNoAward.setVisibility(View.VISIBLE);
				txtNoAward.setTypeface(tfsemiBold);
			}

		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				URL url;
				
					url = new URL(XmlFileUrl.AwardUrl);

				URI uri = url.toURI();
				XmlParser xmlParser = new XmlParser();
				XmlElement XMLFileElement = xmlParser.parse(uri.toString());
				ArrayList<XmlElement> awardElements = XMLFileElement
						.getElements();
				// Each child of the root is one award and must have at least four children. Child
				// 0 and child 1 are passed as is, child 2 is the HTML description, and child 3
				// goes last to the constructor.
				for (int i = 0; i < awardElements.size(); i++) {
					XmlElement award = awardElements.get(i);
					ArrayList<XmlElement> awardAttribute = award.getElements();

					String descWithHtml = awardAttribute.get(2).getValue();
					// Html.fromHtml strips the markup, which leaves newlines where block elements
					// were, and the trailing download line is then removed.
					descWithHtml = Html.fromHtml(descWithHtml).toString();
					descWithHtml = descWithHtml.replace("\nClick here to download", "");
					// Two passes collapse runs of two to four newlines into one. For example, four
					// newlines become two on the first pass and one on the second, while five end
					// as two.
					descWithHtml = descWithHtml.replace("\n\n", "\n");
					descWithHtml = descWithHtml.replace("\n\n", "\n");
					// If the first newline is the second character, the first four characters are
					// dropped. For "a\nbcText" the result is "Text".
					if (descWithHtml.indexOf("\n") == 1) {
						descWithHtml = (String) descWithHtml.subSequence(4,
								descWithHtml.length());
					}
					RALSATOAwards obj = new RALSATOAwards(awardAttribute.get(0)
							.getValue(), descWithHtml, awardAttribute.get(1)
							.getValue(), awardAttribute.get(3).getValue());

					readAwards.add(obj);
				}

			}

			catch (MalformedURLException e) {
				// Only printed. doInBackground still returns, so the dialog closes and any awards
				// read before the failure are shown.
				e.printStackTrace();
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			} catch (SAXException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
			return null;
		}
	}
}
