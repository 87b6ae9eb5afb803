/*
 * Shows alerts read from a remote XML feed under an ALERT heading, above a row of five buttons.
 * onCreate runs init to bind an AlartAdapter to the empty alarts list. If WebUtil reports a
 * connection, it then starts ReadXmlAlartData; if not, it shows WebUtil's dialog. The task parses
 * the feed into its own list on a background thread and copies the rows into alarts on the UI
 * thread. A scroll listener sets a static flag on AlartAdapter, and the back key returns to
 * FirstScreenActivity.
 */
package com.ralsato;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sollanex.AlartAdapter;
import com.sollanex.RALSATOAlart;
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

public class AlartActivity extends TitleBarActivity {

	private Typeface tfsemiBold;
	private ListView list_alarts;
	private AlartAdapter alartAdapter;
	private Button btnAction1, btnAction2, btnAction3, btnAction4, btnAction5;
	private LinearLayout layHeading;
	private TextView txtHeading;
	private ImageView imgHeading;

	/**
	 * Backing list of alartAdapter. init creates it empty, and only onPostExecute fills it.
	 */
	ArrayList<RALSATOAlart> alarts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list);
		act = "AlartAct";

		// init must come first, because the scroll listener and the task's onPostExecute both use
		// list_alarts and alartAdapter, which it creates.
		init();
		boolean internetStatus = WebUtil.getInternetStaus(AlartActivity.this);
		if (internetStatus) {
			new ReadXmlAlartData().execute();
		} else {

			// Offline, no task runs, so alarts stays empty and the No Alerts text set in
			// onPostExecute is not shown either.
			WebUtil.mkAlartDialog(AlartActivity.this);

		}
		list_alarts.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// isScrollingAlart is static, so every AlartAdapter shares it. It is true in any
				// state other than idle. When scrolling stops it is cleared, and
				// notifyDataSetChanged then rebinds the visible rows.
				switch (scrollState) {
				case OnScrollListener.SCROLL_STATE_IDLE:
					AlartAdapter.isScrollingAlart = false;
					alartAdapter.notifyDataSetChanged();
					break;
				default:
					AlartAdapter.isScrollingAlart = true;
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
		// Kept in a field because onPostExecute reuses it for the empty-list text.
		tfsemiBold = Typeface
				.createFromAsset(getAssets(), "OpenSans-Semibold.ttf");
		list_alarts = (ListView) findViewById(R.id.list);
		alarts = new ArrayList<RALSATOAlart>();
		alartAdapter = new AlartAdapter(AlartActivity.this,
				R.layout.view_alart_item, alarts);
		list_alarts.setAdapter(alartAdapter);

		layHeading = (LinearLayout) findViewById(R.id.layoutHeading);
		layHeading.setBackgroundResource(R.drawable.alert_title_bar);

		txtHeading = (TextView) findViewById(R.id.txtHeading);
		imgHeading = (ImageView) findViewById(R.id.imgHeading);
		txtHeading.setText("ALERT");
		txtHeading.setTypeface(tfsemiBold);
		imgHeading.setPadding(10, 5, 10, 5);
		imgHeading.setImageResource(R.drawable.alert_main);

		btnAction1 = (Button) findViewById(R.id.btnAction1);
		btnAction2 = (Button) findViewById(R.id.btnAction2);
		btnAction3 = (Button) findViewById(R.id.btnAction3);
		btnAction4 = (Button) findViewById(R.id.btnAction4);
		btnAction5 = (Button) findViewById(R.id.btnAction5);
		btnAction1.setBackgroundResource(R.drawable.member);
		btnAction2.setBackgroundResource(R.drawable.award);
		btnAction3.setBackgroundResource(R.drawable.event);
		btnAction4.setBackgroundResource(R.drawable.hall_booking);
		btnAction5.setBackgroundResource(R.drawable.contact);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back starts FirstScreenActivity and finishes this one, and returning true marks the key
		// as handled. Any other key returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent Act2Intent = new Intent(AlartActivity.this,
					FirstScreenActivity.class);
			startActivity(Act2Intent);
			finish();
			return true;
		}

		return false;
	}

	/**
	 * Reads the alerts off the UI thread, then adds them to alarts, refreshes the list and shows a
	 * message if nothing was read.
	 */
	class ReadXmlAlartData extends AsyncTask<Void, Void, Void> {

		/*
		 * Fetches the alerts from the xml feed and adds them to the alert
		 * list.
		 */
		Dialog dialog;
		/**
		 * Filled only on the background thread, so alarts, which the adapter reads, changes only
		 * on the UI thread.
		 */
		ArrayList<RALSATOAlart> readAlarts = new ArrayList<RALSATOAlart>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(AlartActivity.this, "",
					"Loading data...");
			dialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			dialog.dismiss();
			// The adapter wraps alarts, so the rows are added and the list told of them on the UI
			// thread.
			alarts.addAll(readAlarts);
			alartAdapter.notifyDataSetChanged();
			// Checked after addAll, so the text appears both when the feed has no alerts and when
			// a caught error stopped reading before any were added.
			if (alarts.size() == 0) {
				TextView txtNoAlart = (TextView) findViewById(R.id.txtNoData);
				txtNoAlart.setText("No Alerts");
				txtNoAlart.setVisibility(View.VISIBLE);
				txtNoAlart.setTypeface(tfsemiBold);
			}

		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				URL url;
				
					url = new URL(XmlFileUrl.AlartUrl);

				URI uri = url.toURI();
				XmlParser xmlParser = new XmlParser();
				XmlElement XMLFileElement = xmlParser.parse(uri.toString());
				ArrayList<XmlElement> alartElements = XMLFileElement
						.getElements();
				// Each child of the root is one alert. Its first three children, in order, are the
				// RALSATOAlart arguments, so each alert needs at least three children.
				for (int i = 0; i < alartElements.size(); i++) {
					XmlElement alart = alartElements.get(i);
					ArrayList<XmlElement> alartAttribute = alart.getElements();
					RALSATOAlart obj = new RALSATOAlart(alartAttribute.get(0)
							.getValue(), alartAttribute.get(1).getValue(),
							alartAttribute.get(2).getValue());
					readAlarts.add(obj);
				}

			}

			catch (MalformedURLException e) {
				// Each of these exceptions is only printed. The task then returns normally, so
				// onPostExecute still dismisses the dialog and shows any alerts added before the
				// failure.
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
