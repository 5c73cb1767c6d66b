/*
 * Drives the car-choice screen under Robolectric the way a user reaches it: the title screen is
 * opened, Start is tapped, and Cars is built from the intent that tap sent. Each test presses the
 * screen's buttons and feeds drags, then checks which drawable each image shows, what Send saves
 * and opens, and how the music follows the lifecycle. The expected drawables follow MainClass's
 * five-entry lists, and a drag past either end wraps to the other end.
 */
package talbenex.carsoundrivegametoplaykidstoyfreelock.babygamerallybestspinwheels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CarsTest
{
	ActivityController<Cars> controller;
	Cars cars;

	/** Opens Cars from the intent that the title screen's Start sends. */
	@Before
	public void open()
	{
		Start start = Robolectric.buildActivity(Start.class, Host.launch()).setup().get();
		start.findViewById(R.id.txtStart).performClick();
		// The intent is used as sent, without checking its target;
		// StartTest.startOpensCarSelection checks that.
		controller = Robolectric.buildActivity(Cars.class, shadowOf(start).getNextStartedActivity()).setup();
		cars = controller.get();
	}

	/**
	 * Delivers one drag straight to onTouchEvent: down at (300, 200), a move to the midpoint, up
	 * at (toX, toY), 10 ms apart. So toX 150 is a 150-pixel drag to the left and toX 450 one to
	 * the right.
	 */
	void swipe(float toX, float toY)
	{
		long t = SystemClock.uptimeMillis();
		cars.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
		cars.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (300 + toX) / 2, (200 + toY) / 2, 0));
		cars.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void carsSwipeStepsAndWrapsWithFlip()
	{
		cars.findViewById(R.id.btCars).performClick();
		assertEquals(View.VISIBLE, cars.left.getVisibility());
		assertEquals(View.VISIBLE, cars.right.getVisibility());
		assertNotNull(cars.left.getAnimation());
		assertSame(cars.left.getAnimation(), cars.right.getAnimation());

		// A left drag steps forward from c1 to c2 with the forward flip.
		swipe(150, 200);
		assertEquals(R.drawable.c2, Host.shown(cars.imgCar));
		assertSame(cars.animFlipInForeward, cars.imgCar.getAnimation());
		// Two right drags go back to c1, then wrap past the start to c6, index 4, with the
		// backward flip.
		swipe(450, 200);
		swipe(450, 200);
		assertEquals(R.drawable.c6, Host.shown(cars.imgCar));
		assertSame(cars.animFlipInBackward, cars.imgCar.getAnimation());
		swipe(150, 200);
		assertEquals(R.drawable.c1, Host.shown(cars.imgCar));
	}

	@Test
	public void tyresShowAloneAndSwipeWraps()
	{
		// Tyres mode hides the car and starts at tire1; a right drag from index 0 wraps to tire5.
		cars.findViewById(R.id.btTyres).performClick();
		assertEquals(View.VISIBLE, cars.imgTyre.getVisibility());
		assertEquals(View.INVISIBLE, cars.imgCar.getVisibility());
		assertEquals(R.drawable.tire1, Host.shown(cars.imgTyre));
		swipe(450, 200);
		assertEquals(R.drawable.tire5, Host.shown(cars.imgTyre));
		swipe(150, 200);
		assertEquals(R.drawable.tire1, Host.shown(cars.imgTyre));
		swipe(150, 200);
		assertEquals(R.drawable.tire2, Host.shown(cars.imgTyre));
	}

	@Test
	public void swipesBeforeChoosingOrShortOrVerticalChangeNothing()
	{
		// With neither Cars nor Tyres chosen, a drag keeps the placeholder bgcar and both indices
		// at 0.
		swipe(150, 200);
		assertEquals(R.drawable.bgcar, Host.shown(cars.imgCar));
		assertEquals(0, cars.carIndex + cars.tyreIndex);

		cars.findViewById(R.id.btCars).performClick();
		// A 40-pixel drag counts as too short, and one 150 across but 200 down as vertical, so
		// neither moves off the placeholder.
		swipe(260, 200);
		swipe(150, 400);
		assertEquals(R.drawable.bgcar, Host.shown(cars.imgCar));
		assertEquals(0, cars.carIndex);
	}

	@Test
	public void sendSavesIndicesAndOpensGameWithChoice()
	{
		cars.findViewById(R.id.btCars).performClick();
		// One right drag wraps the car to index 4 (c6); the left drag below moves the tyre to
		// index 1 (tire2).
		swipe(450, 200);
		cars.findViewById(R.id.btTyres).performClick();
		swipe(150, 200);
		cars.findViewById(R.id.btSend).performClick();

		// The -1 defaults make a missing key fail instead of passing as index 0.
		assertEquals(4, cars.getSharedPreferences("CARS", Context.MODE_PRIVATE).getInt("CarsValue", -1));
		assertEquals(1, cars.getSharedPreferences("TYRES", Context.MODE_PRIVATE).getInt("TyresValue", -1));
		MainClass main = Host.open(MainClass.class, shadowOf(cars).getNextStartedActivity());
		assertEquals(R.drawable.c6, Host.shown(main.findViewById(R.id.imgCar)));
		assertEquals(R.drawable.tire2, Host.shown(main.findViewById(R.id.imTyre)));
	}

	@Test
	public void musicFollowsScreenIsReleasedAtDestroyAndBannerIsRequested()
	{
		// The banner keeps the request handed to loadAd in a private field, so non-null means an
		// ad was asked for.
		assertNotNull(ReflectionHelpers.getField(cars.findViewById(R.id.adView), "request"));
		controller.pause();
		assertFalse(cars.mpBackground.isPlaying());
		controller.resume();
		assertTrue(cars.mpBackground.isPlaying());
		// END is the player's state after release(), so destroy must release it.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(cars.mpBackground).getState());
	}
}
