/*
 * Launches the title screen from the manifest's launcher intent and checks what it shows and where
 * each of its three words leads. A tap is read back as the next intent Start sent, and the
 * interstitial through its private field, whose loaded flag turns true on loadAd and false on
 * show.
 */
package talbenex.carsoundrivegametoplaykidstoyfreelock.babygamerallybestspinwheels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	ActivityController<Start> controller;
	Start start;

	@Before
	public void launch()
	{
		Intent intent = Host.launch();
		assertEquals(Start.class.getName(), intent.getComponent().getClassName());
		controller = Robolectric.buildActivity(Start.class, intent).setup();
		start = controller.get();
	}

	/**
	 * Start keeps the ad in a private field, so the test reaches it by reflection.
	 */
	InterstitialAd interstitial()
	{
		return ReflectionHelpers.getField(start, "inters");
	}

	Intent tap(int id)
	{
		start.findViewById(id).performClick();
		return shadowOf(start).getNextStartedActivity();
	}

	@Test
	public void titleScreenShowsWordsSlideMusicAndAds()
	{
		assertEquals("Start Load Exit", start.start.getText() + " " + start.load.getText() + " " + start.exit.getText());
		assertEquals(R.drawable.animslide, shadowOf(start.slide.getDrawable()).getCreatedFromResId());
		assertSame(start.slideAnimation, start.slide.getAnimation());
		assertTrue(start.mp.isPlaying() && start.mp.isLooping());
		assertNotNull(ReflectionHelpers.getField(start.findViewById(R.id.adView), "request"));
		// Loaded at once, since this InterstitialAd's loadAd sets the flag with no network call.
		assertTrue(interstitial().isLoaded());
	}

	@Test
	public void startOpensCarSelection()
	{
		Host.open(Cars.class, tap(R.id.txtStart));
	}

	@Test
	public void loadShowsSavedChoiceOrFirstOfEach()
	{
		// With nothing saved both keys fall back to 0, giving c1 and tire1.
		Intent load = tap(R.id.txtLoad);
		MainClass main = Host.open(MainClass.class, load);
		assertEquals(R.drawable.c1, Host.shown(main.findViewById(R.id.imgCar)));
		assertEquals(R.drawable.tire1, Host.shown(main.findViewById(R.id.imTyre)));

		// commit writes before returning, and the same Load intent is reused; the new MainClass
		// reads 4 and 2 in onCreate, giving carsid[4] c6 and Tyreids[2] tire3.
		start.getSharedPreferences("CARS", Context.MODE_PRIVATE).edit().putInt("CarsValue", 4).commit();
		start.getSharedPreferences("TYRES", Context.MODE_PRIVATE).edit().putInt("TyresValue", 2).commit();
		main = Host.open(MainClass.class, load);
		assertEquals(R.drawable.c6, Host.shown(main.findViewById(R.id.imgCar)));
		assertEquals(R.drawable.tire3, Host.shown(main.findViewById(R.id.imTyre)));
	}

	@Test
	public void exitFinishesAndShowsLoadedInterstitial()
	{
		tap(R.id.txtExit);
		assertTrue(start.isFinishing());
		// No longer loaded means show() was called on the way out.
		assertFalse(interstitial().isLoaded());
	}

	@Test
	public void backShowsLoadedInterstitialFirstThenCloses()
	{
		// The first Back press is consumed, returning true, and shows the ad instead of closing
		// the screen.
		assertTrue(start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(interstitial().isLoaded());
		assertFalse(start.isFinishing());

		// With the ad used up, a full press, down then up, sent through dispatchKeyEvent must now
		// finish the screen.
		start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(start.isFinishing());
	}

	@Test
	public void musicPausesWhenLeavingAndPlaysOnReturn()
	{
		controller.pause();
		assertFalse(start.mp.isPlaying());
		controller.resume();
		assertTrue(start.mp.isPlaying());
	}
}
