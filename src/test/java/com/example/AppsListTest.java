/*
 * Drives the app's list against a local HTTP server under Robolectric. Each test starts
 * MainActivity or builds an adapter directly. It then idles the main looper in short steps while
 * background downloads finish, until rows and logos appear. Checks cover row text, font, logo
 * width, failing feeds and logos, and recycled rows.
 */
package com.example;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import apps.kokomin.myanmarzhlaugh.R;

import com.example.adapter.AllAppsListAdapter;
import com.example.adapter.AllAppsListAdapter_testing;
import com.example.item.ItemAbout;
import com.example.myanmarzhlaugh.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppsListTest {

	private HttpServer server;
	private String base;

	/** Serves stubs/ on 127.0.0.1, the feed's logo links pointed here; /slow/ answers 0.5 s late. */
	@Before
	public void serveStubs() throws Exception {
		// Port 0 lets the system pick a free port, which is read back so base always names the
		// port actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			if (path.startsWith("/slow/"))
				pause(500);
			// A request for /slow/logo_red.png serves stubs/logo_red.png after the delay, so one
			// file can arrive fast or late.
			File file = new File("stubs", path.replace("/slow/", "/"));
			// ISO-8859-1 maps each byte to one char and back, so PNG bytes pass through unchanged
			// while the fixed 8000 address in the feed is rewritten to this server.
			byte[] body = file.isFile() ? new String(Files.readAllBytes(file.toPath()), ISO_8859_1)
					.replace("http://127.0.0.1:8000", base).getBytes(ISO_8859_1) : new byte[0];
			// A length of -1 tells HttpServer no body follows; a missing file gets 404, which
			// makes URL.openStream throw.
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		// A cached pool lets a sleeping /slow/ request run alongside the others without holding
		// them back.
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Starts MainActivity with the feed link as its extra; returns its list once the adapter is set. */
	static ListView start(String link) {
		Intent intent = new Intent().putExtra("appslistlink", link);
		Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// MainActivity sets the ListView itself as its content, so it is the first child of
		// android.R.id.content.
		ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// The adapter is only set once the feed thread's posted task runs on the main looper, so
		// the looper must be idled.
		idleUntil(() -> list.getAdapter() != null);
		return list;
	}

	/** Runs the main looper until the condition holds; false if it still fails after 10 s. */
	static boolean idleUntil(BooleanSupplier condition) {
		// 500 rounds of 20 ms make up the limit. The real sleep lets background threads progress,
		// and the idle runs what they posted.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			pause(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		return condition.getAsBoolean();
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The row's logo, or null while it has none. */
	static BitmapDrawable logo(View row) {
		// The cast assumes a logo set through setImageBitmap, which gives a BitmapDrawable.
		return (BitmapDrawable) ((ImageView) row.findViewById(R.id.img_cat)).getDrawable();
	}

	static boolean logosShown(ListView list, int rows) {
		for (int i = 0; i < rows; i++)
			if (list.getChildAt(i) == null || logo(list.getChildAt(i)) == null)
				return false;
		return true;
	}

	private static void assertRow(View row, String name, String description, int logoWidth) {
		assertEquals(name, text(row, R.id.txt_appstitle));
		assertEquals(description, text(row, R.id.txt_appsdesc));
		Typeface font = Typeface.createFromAsset(row.getContext().getAssets(), "ZawgyiOne.ttf");
		assertEquals(font, ((TextView) row.findViewById(R.id.txt_appstitle)).getTypeface());
		assertEquals(font, ((TextView) row.findViewById(R.id.txt_appsdesc)).getTypeface());
		// A missing logo counts as width 0, so passing 0 asserts that the row has no logo.
		assertEquals(logoWidth, logo(row) == null ? 0 : logo(row).getBitmap().getWidth());
	}

	private ItemAbout item(String name, String logoPath) {
		ItemAbout item = new ItemAbout();
		item.setAppName(name);
		item.setComDes(name + " text");
		item.setComLogo(base + logoPath);
		return item;
	}

	private static Activity activity() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static AllAppsListAdapter adapter(ItemAbout... items) {
		return new AllAppsListAdapter(activity(), R.layout.allapps_list_item, Arrays.asList(items));
	}

	@Test
	public void mainActivityListsEveryFeedAppWithItsLogo() {
		ListView list = start(base + "/appsAdvs.json");
		// Widths 48, 64 and 32 tell the three stub images apart, so each row is shown to hold its
		// own logo.
		assertTrue(idleUntil(() -> logosShown(list, 3)));
		assertEquals(3, list.getAdapter().getCount());
		assertRow(list.getChildAt(0), "Red App", "A sample app with a red logo", 48);
		assertRow(list.getChildAt(1), "Green App", "A sample app with a green logo", 64);
		assertRow(list.getChildAt(2), "Blue App", "A sample app with a blue logo", 32);
	}

	@Test
	public void feedThatFailsLeavesTheListEmpty() {
		// /missing.json answers 404 and readApps returns an empty list, yet the adapter is still
		// set, so start returns.
		assertEquals(0, start(base + "/missing.json").getAdapter().getCount());
	}

	@Test
	public void testingAdapterBindsARowTheSameWay() {
		View row = new AllAppsListAdapter_testing(activity(), R.layout.allapps_list_item,
				Arrays.asList(item("Blue", "/logo_blue.png"))).getView(0, null, null);
		assertTrue(idleUntil(() -> logo(row) != null));
		assertRow(row, "Blue", "Blue text", 32);
	}

	@Test
	public void positionPastTheEndReturnsTheRowUnbound() {
		View row = adapter(item("Red", "/logo_red.png")).getView(1, null, null);
		assertEquals("", text(row, R.id.txt_appstitle));
		assertNull(logo(row));
	}

	@Test
	public void failingLogoLeavesItsRowWithoutALogoWhileOthersLoad() {
		AllAppsListAdapter adapter = adapter(item("Missing", "/missing.png"), item("Red", "/logo_red.png"));
		View missing = adapter.getView(0, null, null);
		View red = adapter.getView(1, null, null);
		assertTrue(idleUntil(() -> logo(red) != null));
		// After Red's logo appears, the extra wait and idle let the failed request settle, so the
		// check sees the final state rather than a pending one.
		pause(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertRow(missing, "Missing", "Missing text", 0);
	}

	@Test
	public void recycledRowEndsWithItsOwnItemsLogo() {
		// Late is served 0.5 s slow, so its bitmap arrives after Green's on the same view.
		AllAppsListAdapter adapter = adapter(item("Late", "/slow/logo_red.png"), item("Green", "/logo_green.png"));
		View row = adapter.getView(0, null, null);
		// Passing the row back as convertView is the recycling case; the adapter must reuse it.
		assertSame(row, adapter.getView(1, row, null));
		assertTrue(idleUntil(() -> logo(row) != null));
		// 700 ms outlasts the 500 ms delay, so Late's bitmap has arrived; idling runs its post,
		// which must not replace Green's logo.
		pause(700);
		shadowOf(Looper.getMainLooper()).idle();
		assertRow(row, "Green", "Green text", 64);
	}
}
