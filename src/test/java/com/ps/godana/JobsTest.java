/*
 * Robolectric tests that drive the screens end to end against a local server started from the
 * Python script. A shared helper polls the main looper until a condition holds, because presenters
 * answer on background threads. The tests cover tab switching, picking a city from the list or by
 * location, location failures, binding and refused cards, the order screen's repay flow and
 * teardown, the repayment list, the resend countdown and emoji detection.
 */
package com.ps.godana;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.location.*;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.*;
import android.widget.*;

import com.ps.godana.activity.MainActivity;
import com.ps.godana.activity.authentication.*;
import com.ps.godana.activity.order.*;
import com.ps.godana.util.CodeCountDownTimer;
import com.ps.godana.view.LoadingDialog;
import com.working.process.R;

import java.io.File;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Each job from its start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// Reuses a server already listening; otherwise it starts one and waits up to 100 tries of
		// 100 ms, about ten seconds.
		if (!answers()) {
			Process server = new ProcessBuilder("python3", "stubs/server.py").redirectErrorStream(true)
					.redirectOutput(new File("target/server.log")).start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			for (int i = 0; i < 100 && !answers(); i++) {
				Thread.sleep(100);
			}
		}
	}

	private static boolean answers() {
		// A successful connect counts as the server being ready, and the socket is closed at once.
		try (Socket ignored = new Socket("127.0.0.1", 8808)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private static void await(Callable<Boolean> condition) throws Exception {
		// Polls up to 200 times, each time draining posted main-thread work and then pausing 25
		// ms, so about five seconds pass before the final assertion fails.
		for (int i = 0; i < 200 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		assertTrue("timed out", condition.call());
	}

	private static void click(Activity activity, int id) {
		// Idling after the click runs whatever the click posted to the main thread.
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void tabsSwitchAndKeepTheirFragments() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		FragmentManager fm = activity.getSupportFragmentManager();
		// Held so the test can later prove that switching back returns this same instance.
		Fragment borrow = fm.findFragmentByTag("FRAGMENT_BORROW");
		click(activity, R.id.tab_auth);
		assertTrue(fm.findFragmentByTag("FRAGMENT_AUTH").isVisible() && borrow.isHidden());
		click(activity, R.id.tab_borrow);
		assertSame(borrow, fm.findFragmentByTag("FRAGMENT_BORROW"));
		assertTrue(borrow.isVisible() && fm.findFragmentByTag("FRAGMENT_AUTH").isHidden());
	}

	private static CityPickerActivity openPicker(Intent intent, boolean gps, double lat, double lng) throws Exception {
		// Grants the location permission, turns GPS on or off and sets a last known fix at lat,
		// lng, all before the picker is built.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lng);
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
		CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, intent).setup().get();
		// The picker counts as ready once the Bandung row exists and the location line has left
		// its initial city_dw text.
		await(() -> row(picker, "Bandung") != null && !text(picker, R.id.tv_city_dw).equals(picker.getString(R.string.city_dw)));
		return picker;
	}

	private static View row(Activity activity, String text) {
		// The list is the first child of the indexable layout, and rows are matched by exact text.
		ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.indexableLayout)).getChildAt(0);
		for (int i = 0; i < list.getChildCount(); i++) {
			View child = list.getChildAt(i);
			if (child instanceof TextView && ((TextView) child).getText().toString().equals(text)) {
				return child;
			}
		}
		return null;
	}

	@Test
	public void pickedCityShowsOnAuthenticationTab() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		click(main, R.id.tab_auth);
		click(main, R.id.tv_auth_city);
		Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
		CityPickerActivity picker = openPicker(started, true, -6.21, 106.84);
		// A row reading just B is the index header above the B cities.
		assertNotNull(row(picker, "B"));
		row(picker, "Bandung").performClick();
		// Hands the picker's result back to the main activity the way Android would.
		shadowOf(main).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals("Bandung", text(main, R.id.tv_auth_city));

		click(main, R.id.tv_auth_city);
		started = shadowOf(main).getNextStartedActivityForResult().intent;
		picker = openPicker(started, true, -6.21, 106.84);
		// The test expects these coordinates to resolve to Jakarta.
		assertEquals("Jakarta", text(picker, R.id.tv_city_dw));
		click(picker, R.id.tv_city_dw);
		// A located city comes back with RESULT_OK, which is the CityBean branch in
		// AuthenticationFragment.
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		assertEquals("Jakarta", text(main, R.id.tv_auth_city));
	}

	@Test
	public void locationFailures() throws Exception {
		CityPickerActivity picker = openPicker(new Intent(), true, -7.97, 112.63);
		assertEquals("Malang", text(picker, R.id.tv_city_dw));
		// Tapping this located city is expected to toast map_fail1 and leave the picker open.
		click(picker, R.id.tv_city_dw);
		assertEquals(picker.getString(R.string.map_fail1), ShadowToast.getTextOfLatestToast());
		assertFalse(picker.isFinishing());
		String fail = picker.getString(R.string.map_fail);
		// Both the 0,0 fix and GPS being off leave map_fail as the location text.
		assertEquals(fail, text(openPicker(new Intent(), true, 0, 0), R.id.tv_city_dw));
		assertEquals(fail, text(openPicker(new Intent(), false, -6.21, 106.84), R.id.tv_city_dw));
	}

	private static void submitCard(BankCardActivity activity, String number1, String number2) {
		click(activity, R.id.tv_bank_card_name);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		((EditText) activity.findViewById(R.id.et_bank_card_num1)).setText(number1);
		((EditText) activity.findViewById(R.id.et_bank_card_num2)).setText(number2);
		click(activity, R.id.btn_bank_card);
	}

	@Test
	public void bindCardFromAuthenticationTab() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		click(main, R.id.tab_auth);
		click(main, R.id.tv_auth_bank);
		BankCardActivity activity = Robolectric.buildActivity(BankCardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		// Numbers differing only in the last digit are refused locally: a toast appears and no
		// loading dialog, so no request started.
		submitCard(activity, "1234567890123456", "1234567890123457");
		assertEquals(activity.getString(R.string.bank_card_differ), ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
		submitCard(activity, "1234567890123456", "1234567890123456");
		// Waits for the server's answer to switch the screen from the form to the summary.
		await(() -> activity.findViewById(R.id.ll_bank_card).isShown());
		// The summary shows the first bank's name, four stars and the last four digits, 3456.
		assertEquals("BCA **** 3456", text(activity, R.id.tv_bank));
		assertFalse(activity.findViewById(R.id.ll_bank_form).isShown());
		click(activity, R.id.btn_bank_card_update);
		assertTrue(activity.findViewById(R.id.ll_bank_form).isShown());
	}

	@Test
	public void refusedCards() throws Exception {
		BankCardActivity activity = Robolectric.setupActivity(BankCardActivity.class);
		// Submitting with nothing chosen stops at the bank check.
		click(activity, R.id.btn_bank_card);
		assertEquals(activity.getString(R.string.bank_choose), ShadowToast.getTextOfLatestToast());
		submitCard(activity, "123", "123");
		// A three-digit number passes every local check, so this message comes from the server
		// through the subscriber's toast.
		await(() -> "Card number must be 10 to 19 digits".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void orderShowsAndRepayGivesPaymentCode() throws Exception {
		ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class,
				new Intent().putExtra("orderNo", "GD20261201001")).create();
		// After create alone the loading dialog is already showing, because setUpViews runs inside
		// onCreate.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading instanceof LoadingDialog && loading.isShowing());
		OrderDetailActivity activity = controller.start().resume().visible().get();
		await(() -> text(activity, R.id.tv_order).contains("GD20261201001"));
		assertFalse(loading.isShowing());
		click(activity, R.id.btn_repay);
		// Simulates picking a channel instead of running RepayMethodActivity.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("payType", "VA").putExtra("bankName", "BNI"));
		// The payment code text must end in 16 digits.
		await(() -> text(activity, R.id.tv_payment_code).matches("\\D*\\d{16}"));
		Throwable[] error = {null};
		// Captures errors RxJava could not deliver, such as one raised after the subscription was
		// cancelled.
		RxJavaPlugins.setErrorHandler(e -> error[0] = e);
		// The restart triggers the second detail request, and destroying right after must cancel
		// it without raising an error.
		controller.pause().stop().restart().destroy();
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		RxJavaPlugins.reset();
		assertNull(error[0]);
	}

	@Test
	public void unknownOrderIsToasted() throws Exception {
		Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderNo", "GD404")).setup();
		// The unknown order number leads to the server's message being shown as a toast.
		await(() -> "Order not found".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void repayMethodReturnsPickedChannel() throws Exception {
		RepayMethodActivity activity = Robolectric.setupActivity(RepayMethodActivity.class);
		ListView list = activity.findViewById(R.id.lv_repay_method);
		// The server offers three channels, and row 1 is the second of them.
		await(() -> list.getChildCount() == 3);
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("BNI", shadowOf(activity).getResultIntent().getStringExtra("bankName"));
	}

	@Test
	public void countdownTicksThenOffersSendAgain() {
		TextView tv = new TextView(RuntimeEnvironment.getApplication());
		new CodeCountDownTimer(60000, 1000, tv).start();
		// After 1.5 s one tick has passed: 59s is shown and the view is not clickable.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals("59s", tv.getText().toString());
		assertFalse(tv.isClickable());
		// Running past the full 60 s finishes the timer and offers send_again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals(tv.getContext().getString(R.string.send_again), tv.getText().toString());
		assertTrue(tv.isClickable());
	}

	@Test
	public void containsEmojiOnlyForEmoji() {
		// The first string ends in a surrogate pair that encodes an emoji.
		assertTrue(CityPickerActivity.containsEmoji("hi \uD83D\uDE00"));
		assertFalse(CityPickerActivity.containsEmoji("Jakarta"));
	}
}
