/*
 * Robolectric tests that launch HeadActivity through the package's launcher intent, then check
 * what the screen shows, starts and plays back. Every test begins from launch(), which sets the
 * shared application, lifecycle controller, activity and vibrator shadow. The tests click switches
 * and check boxes, drag or set seek bars, and press buttons. They then read the vibrator state,
 * label texts, started intents and toasts. The touch, assertLabelBecomes and install helpers build
 * touch input, wait for labels set from timer tasks, and register fake game packages.
 */
package com.fenvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class HeadActivityTest {
	
	private Application app;
	/**
	 * The controller is kept so a test can drive the rest of the lifecycle (pause, stop, destroy)
	 * after setup.
	 */
	private ActivityController<HeadActivity> controller;
	private HeadActivity activity;
	private Vibrator vibrator;
	/**
	 * The shadow exposes whether the vibrator is running and the last duration requested, which
	 * the vibration test checks after each interaction.
	 */
	private ShadowVibrator shadowVibrator;
	
	@Before
	public void launch() {
		app = RuntimeEnvironment.getApplication();
		// Start the screen the way the launcher does: through the app's MAIN/LAUNCHER entry.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.fenvilin");
		// Fails early if the package's launcher entry no longer resolves to HeadActivity, before
		// any screen is built.
		assertEquals(HeadActivity.class.getName(), launch.getComponent().getClassName());
		// setup() runs the activity through create, start and resume, so the intent and toast the
		// screen produces on opening are already recorded when a test starts.
		controller = Robolectric.buildActivity(HeadActivity.class, launch).setup();
		activity = controller.get();
		vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		shadowVibrator = shadowOf(vibrator);
	}
	
	@Test
	public void screenOpensWithEveryViewAndTheLink() throws Exception {
		// Reflection covers every View-typed field HeadActivity declares, so a view left unbound
		// after setup fails with that field's name as the message.
		for (Field field : HeadActivity.class.getDeclaredFields()) {
			if (View.class.isAssignableFrom(field.getType())) {
				field.setAccessible(true);
				assertNotNull(field.getName(), field.get(activity));
			}
		}
		// The first started activity is expected to be a VIEW intent for the channel link.
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://videos.example/@channel", link.getDataString());
		assertEquals("🙏PLEASE SUBSCRIBE MY CHANNEL🙏", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void everySwitchCheckBoxAndSeekBarVibrates() {
		int[] clickable = {R.id.switch1, R.id.switch2, R.id.switch3, R.id.switch4, R.id.switch5,
			R.id.switch6, R.id.switch7, R.id.switch8, R.id.switch9, R.id.switch10, R.id.checkbox1,
			R.id.checkbox2, R.id.checkbox4, R.id.checkbox5, R.id.checkbox6, R.id.checkbox7, R.id.checkbox8};
		for (int id : clickable) {
			// Cancelling first clears the vibrating state, so each assertion sees only the
			// vibration caused by this click.
			vibrator.cancel();
			activity.findViewById(id).performClick();
			assertTrue(activity.getResources().getResourceEntryName(id), shadowVibrator.isVibrating());
			// Every click is expected to request a 60 ms vibration.
			assertEquals(60, shadowVibrator.getMilliseconds());
		}
		for (int id : new int[] {R.id.seekbar1, R.id.seekbar2, R.id.seekbar3, R.id.seekbar4, R.id.seekbar5}) {
			SeekBar bar = activity.findViewById(id);
			// A drag back to the left end keeps the progress at 0, so only touch start and
			// release vibrate there.
			touch(bar, MotionEvent.ACTION_DOWN, 40);
			// Clears the vibration from touch start, so the MOVE check cannot pass on it.
			vibrator.cancel();
			touch(bar, MotionEvent.ACTION_MOVE, 0);
			assertTrue(shadowVibrator.isVibrating());
			vibrator.cancel();
			touch(bar, MotionEvent.ACTION_UP, 0);
			assertTrue(shadowVibrator.isVibrating());
			assertEquals(0, bar.getProgress());
			vibrator.cancel();
			// A progress change made in code is expected to vibrate as well, not only a drag.
			bar.setProgress(2);
			assertTrue(shadowVibrator.isVibrating());
		}
	}
	
	@Test
	public void seekBar1SetsSen1InTwentyPercentSteps() {
		SeekBar bar = activity.findViewById(R.id.seekbar1);
		TextView sen1 = activity.findViewById(R.id.sen1);
		// Progress p is expected to show p * 20 percent; for example, 3 gives "60%".
		for (int progress = 1; progress <= 5; progress++) {
			bar.setProgress(progress);
			assertEquals(progress * 20 + "%", sen1.getText().toString());
		}
		// Progress 0 is expected to read "100%", the same as progress 5.
		bar.setProgress(0);
		assertEquals("100%", sen1.getText().toString());
	}
	
	@Test
	public void seekBars2To4AreFollowedByTheirLabels() throws InterruptedException {
		((SeekBar) activity.findViewById(R.id.seekbar2)).setProgress(37);
		((SeekBar) activity.findViewById(R.id.seekbar3)).setProgress(58);
		((SeekBar) activity.findViewById(R.id.seekbar4)).setProgress(100);
		// These labels follow their bars only once a timer task has posted to the UI thread, so
		// each assertion waits instead of reading at once.
		assertLabelBecomes(R.id.sen2, "37%");
		assertLabelBecomes(R.id.sesn3, "58%");
		assertLabelBecomes(R.id.sen4, "100%");
		// Once the screen is destroyed its timer stops, so the labels no longer follow.
		controller.pause().stop().destroy();
		// The sleep and idle let any task already queued before destroy run, so the later check
		// sees only what happens after the timer stopped.
		Thread.sleep(50);
		shadowOf(Looper.getMainLooper()).idle();
		((SeekBar) activity.findViewById(R.id.seekbar2)).setProgress(12);
		Thread.sleep(50);
		shadowOf(Looper.getMainLooper()).idle();
		// The label keeps the value from before destroy, showing the change to 12 was not picked
		// up.
		assertEquals("37%", ((TextView) activity.findViewById(R.id.sen2)).getText().toString());
	}
	
	@Test
	public void seekBar5SetsRefreshRate() {
		SeekBar bar = activity.findViewById(R.id.seekbar5);
		TextView rate = activity.findViewById(R.id.textview13);
		// Progress p maps to rates[p - 1]; for example, 4 gives "144Hz".
		String[] rates = {"60Hz", "90Hz", "120Hz", "144Hz", "165Hz"};
		for (int progress = 1; progress <= 5; progress++) {
			bar.setProgress(progress);
			assertEquals(rates[progress - 1], rate.getText().toString());
		}
		bar.setProgress(0);
		// Progress 0 is expected to show the same rate as progress 5.
		assertEquals("165Hz", rate.getText().toString());
	}
	
	@Test
	public void gameButtonsStartTheirInstalledGame() {
		// Drains the link intent started on opening, so the next read returns the game launch.
		shadowOf(activity).getNextStartedActivity();
		install("com.dts.freefireth");
		install("com.dts.freefiremax");
		activity.findViewById(R.id.button6).performClick();
		assertEquals("com.dts.freefireth", shadowOf(activity).getNextStartedActivity().getPackage());
		assertEquals("☠️DEAD ONLY HEAD☠️", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.button7).performClick();
		assertEquals("com.dts.freefiremax", shadowOf(activity).getNextStartedActivity().getPackage());
	}
	
	@Test
	public void gameButtonStartsNothingWhenTheGameIsMissing() {
		shadowOf(activity).getNextStartedActivity();
		activity.findViewById(R.id.button6).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The count includes the toast from opening the screen plus the one from this click.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("☠️DEAD ONLY HEAD☠️", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	@SuppressWarnings("deprecation")
	public void helperCallsWork() {
		boolean sawMin = false;
		boolean sawMax = false;
		// With three possible values, 500 draws must stay within 3..5 inclusive and hit both ends;
		// missing an end has probability about (2/3)^500.
		for (int i = 0; i < 500; i++) {
			int value = activity.getRandom(3, 5);
			assertTrue(value >= 3 && value <= 5);
			sawMin |= value == 3;
			sawMax |= value == 5;
		}
		assertTrue(sawMin && sawMax);
		
		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c", "d")));
		list.setItemChecked(1, true);
		list.setItemChecked(3, true);
		list.setItemChecked(1, false);
		// After checking 1 and 3 and then unchecking 1, only position 3 remains; it comes back as
		// a Double.
		assertEquals(Arrays.asList(3.0), activity.getCheckedItemPositionsToArray(list));
		
		float density = activity.getResources().getDisplayMetrics().density;
		// getDip scales by display density; at density 2.0, 16 gives 32.
		assertEquals(16 * density, activity.getDip(16), 0.001f);
		assertTrue(activity.getDisplayWidthPixels() > 0 && activity.getDisplayHeightPixels() > 0);
		
		View button7 = activity.findViewById(R.id.button7);
		int[] location = new int[2];
		button7.getLocationInWindow(location);
		// A non-zero y shows the button really sits below the window top, so matching a default 0
		// cannot pass the next checks.
		assertTrue(location[1] > 0);
		assertEquals(location[0], activity.getLocationX(button7));
		assertEquals(location[1], activity.getLocationY(button7));
		
		activity.showMessage("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}
	
	private void touch(View view, int action, float x) {
		long now = SystemClock.uptimeMillis();
		// A single-pointer event at the given x and the view's vertical middle, with no meta keys.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
		view.dispatchTouchEvent(event);
		// The event goes back to the pool once it has been dispatched.
		event.recycle();
	}
	
	/** The labels are refreshed by timer tasks that post to the UI thread, so run the main looper until they land. */
	private void assertLabelBecomes(int id, String text) throws InterruptedException {
		TextView label = activity.findViewById(id);
		// Polls every 5 ms for up to 5 s; on timeout, the final assertion reports the label's last
		// text.
		long deadline = System.currentTimeMillis() + 5000;
		while (!text.equals(label.getText().toString()) && System.currentTimeMillis() < deadline) {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(text, label.getText().toString());
	}
	
	private void install(String packageName) {
		// The fake launcher activity is named after the package with ".Main" appended.
		ComponentName game = new ComponentName(packageName, packageName + ".Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		// Registering the activity with a MAIN/LAUNCHER filter lets a launch-intent lookup for
		// this package resolve, which the game buttons need before they can start anything.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(game);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(game, filter);
	}
}
