/*
 * Makes a bare ListView the whole screen. A background thread then downloads the feed and parses
 * its array into ItemAbout objects. It hands the list to the UI thread, where the adapter is
 * attached once, even when the list is empty.
 */
package com.example.myanmarzhlaugh;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import apps.kokomin.myanmarzhlaugh.R;

import com.example.adapter.AllAppsListAdapter;
import com.example.item.ItemAbout;
import com.example.util.Constant;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Launcher: reads the apps feed off the UI thread and lists its apps through AllAppsListAdapter.
 * An Intent extra "appslistlink" may name another feed than Constant.appslistlink.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ListView listView = new ListView(this);
		setContentView(listView);
		String extra = getIntent().getStringExtra("appslistlink");
		// A present extra always wins, which lets AppsListTest point the screen at its local
		// server.
		final String link = extra != null ? extra : Constant.appslistlink;
		new Thread(() -> {
			final List<ItemAbout> list = readApps(link);
			runOnUiThread(() -> listView.setAdapter(new AllAppsListAdapter(this, R.layout.allapps_list_item, list)));
		}).start();
	}

	private static List<ItemAbout> readApps(String link) {
		List<ItemAbout> list = new ArrayList<ItemAbout>();
		try (InputStream is = new URL(link).openStream()) {
			// The \A delimiter matches only at the start of the input, so next() returns the whole
			// stream as one token.
			String json = new Scanner(is, "UTF-8").useDelimiter("\\A").next();
			JSONArray apps = new JSONObject(json).getJSONArray(Constant.appsadvs_arrayname);
			for (int i = 0; i < apps.length(); i++) {
				JSONObject obj = apps.getJSONObject(i);
				ItemAbout item = new ItemAbout();
				item.setAppName(obj.getString(Constant.COMPANY_DETAILS_APPNAME));
				item.setComDes(obj.getString(Constant.COMPANY_DETAILS_COMDES));
				item.setComLogo(obj.getString(Constant.COMPANY_DETAILS_COMLOGO));
				list.add(item);
			}
		} catch (Exception e) {
			// A network error, bad JSON or a missing key throws away any items already parsed, so
			// the list is either complete or empty.
			list.clear();
		}
		return list;
	}
}
