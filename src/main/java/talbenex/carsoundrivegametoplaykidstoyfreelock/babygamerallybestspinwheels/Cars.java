/*
 * Shows a landscape picker where the player browses a set of car images or a set of tyre images
 * and then saves the chosen pair. onCreate picks a layout by display width, wires the three text
 * buttons and starts looping background music. Tapping Cars or Tyres sets swipeTarget, which tells
 * the fling handler which index to move. Horizontal flings step that index with wraparound and
 * play a flip animation. Send writes both indices to two preference files and opens MainClass,
 * while the lifecycle methods pause, resume and release the music.
 */
package talbenex.carsoundrivegametoplaykidstoyfreelock.babygamerallybestspinwheels;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Cars extends Activity implements View.OnClickListener
{
	ImageView imgCar, imgTyre;
	GestureDetector gesture;
	SharedPreferences car, tyre;
	SharedPreferences.Editor carEditor, tyreEditor;
	Button left, right;
	/**
	 * Stays 0 until Cars or Tyres is tapped, so flings do nothing before then; 1 routes flings to
	 * the car methods and 2 to the tyre methods.
	 */
	int swipeTarget;
	public static int get = 0, get1 = 0;
	TextView send, Car, Tyre;
	MediaPlayer mpBackground;
	Animation myFadeInAnimation, animFlipInForeward, animFlipOutForeward,
			animFlipInBackward, animFlipOutBackward;

	/**
	 * carIndex points into carsid and tyreIndex into Tyreids. Both start at 0 and wrap at either end.
	 */
	int carIndex, tyreIndex;

	/**
	 * Positions here are what tyreIndex counts, and tyreIndex is the value saved as TyresValue, so
	 * reordering entries changes what a saved value means.
	 */
	public Integer[] Tyreids = { R.drawable.tire1, R.drawable.tire2,
			R.drawable.tire3, R.drawable.tire4, R.drawable.tire5, };
	public Integer[] carsid = { R.drawable.c1, R.drawable.c2, R.drawable.c4,
			R.drawable.c5, R.drawable.c6, };
	
	   private InterstitialAd inters;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		android.view.WindowManager.LayoutParams param = getWindow()
				.getAttributes();
		param.screenBrightness = 0.5f;

		Display dp = getWindowManager().getDefaultDisplay();

		int Width = dp.getWidth();
		// Width buckets are half-open, so a width of exactly 1280 gets gallerylar and any width
		// below 320 falls through to gallery.
		if (Width >= 1920)
		{
			setContentView(R.layout.galleryxlar);
		}

		else if ((Width >= 1280) && (Width < 1920))
		{
			setContentView(R.layout.gallerylar);
		}
		else if ((Width >= 800) && (Width < 1280))
		{
			setContentView(R.layout.gallerymed);
		}
		else if ((Width >= 320) && (Width < 800))
		{
			setContentView(R.layout.gallerysmall);
		}
		else
		{
			setContentView(R.layout.gallery);
		}

		imgCar = findViewById(R.id.imgCar);

		imgTyre = findViewById(R.id.imTyre);

		left = findViewById(R.id.btnleft);

		right = findViewById(R.id.btnRight);
		// The editors are created once here and reused by every Send click.
		car = getSharedPreferences("CARS", MODE_PRIVATE);
		tyre = getSharedPreferences("TYRES", MODE_PRIVATE);
		carEditor = car.edit();
		tyreEditor = tyre.edit();

		send = findViewById(R.id.btSend);
		Car = findViewById(R.id.btCars);
		Tyre = findViewById(R.id.btTyres);

		mpBackground = MediaPlayer.create(this,
				R.raw.background);

		mpBackground.start();
		mpBackground.setLooping(true);

		send.setOnClickListener(this);
		Car.setOnClickListener(this);
		Tyre.setOnClickListener(this);

		// Starting state shows the car background with the arrows hidden until a category is
		// chosen.
		imgTyre.setVisibility(View.INVISIBLE);
		imgCar.setVisibility(View.VISIBLE);
		imgCar.setBackgroundResource(R.drawable.bgcar);
		left.setVisibility(View.INVISIBLE);
		right.setVisibility(View.INVISIBLE);

		gesture = new GestureDetector(this, new Mygesture());

		animFlipInForeward = AnimationUtils.loadAnimation(Cars.this,
				R.anim.flipin);
		animFlipOutForeward = AnimationUtils.loadAnimation(Cars.this,
				R.anim.flipout);
		animFlipInBackward = AnimationUtils.loadAnimation(this,
				R.anim.flipin_reverse);
		animFlipOutBackward = AnimationUtils.loadAnimation(this,
				R.anim.flipout_reverse);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Each touch reaches the detector, which calls back into Mygesture.
		gesture.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

	class Mygesture extends GestureDetector.SimpleOnGestureListener
	{

		private static final int SWIPE_MIN_DISTANCE = 50;
		private static final int SWIPE_MIN_VELOCITY = 50;

		@Override
		public boolean onDown(MotionEvent e)
		{
			// Returning true from onDown lets the detector keep tracking the gesture so that
			// onFling can fire.
			return true;
		}

		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY)
		{

			try
			{

				float diffY = e2.getY() - e1.getY();
				float diffX = e2.getX() - e1.getX();
				// Only mostly horizontal flings count. Example: dx=-120, dy=30 and velocityX=-400
				// pass both 50 thresholds, and a negative dx with swipeTarget 1 goes to
				// onSwipeLeftCars.
				if (Math.abs(diffX) > Math.abs(diffY))
				{
					if ((Math.abs(diffX) > SWIPE_MIN_DISTANCE) && (Math.abs(velocityX) > SWIPE_MIN_VELOCITY))
					{
						if (diffX > 0)
						{
							if (swipeTarget == 1)
							{
								onSwipeRightCars();
							}
							else if (swipeTarget == 2)
							{
								onSwipeRightTyres();
							}

						}
						else
						{
							if (swipeTarget == 1)
							{
								onSwipeLeftCars();
							}
							else if (swipeTarget == 2)
							{
								onSwipeLeftTyres();
							}

						}
					}

				}
			}
			catch (Exception exception)
			{
				exception.printStackTrace();
			}
			return false;
		}

		public void onSwipeLeftCars()
		{
			// With five entries, a left swipe at index 4 wraps to 0.
			if (carIndex < carsid.length - 1)
			{
				carIndex++;
			}
			else
			{
				carIndex = 0;
			}
			imgCar.startAnimation(animFlipInForeward);
			imgCar.setBackgroundResource(carsid[carIndex]);
		}

	}

	public void onSwipeRightCars()
	{
		// A right swipe at index 0 wraps to the last entry, which is 4 for five cars.
		if (carIndex > 0)
		{
			carIndex--;
		}
		else
		{
			carIndex = carsid.length - 1;
		}
		imgCar.startAnimation(animFlipInBackward);
		imgCar.setBackgroundResource(carsid[carIndex]);
	}

	public void onSwipeLeftTyres()
	{
		if (tyreIndex < Tyreids.length - 1)
		{
			tyreIndex++;
		}
		else
		{
			tyreIndex = 0;
		}
		imgTyre.startAnimation(animFlipInForeward);
		imgTyre.setBackgroundResource(Tyreids[tyreIndex]);
	}

	public void onSwipeRightTyres()
	{
		if (tyreIndex > 0)
		{
			tyreIndex--;
		}
		else
		{
			tyreIndex = Tyreids.length - 1;
		}
		imgTyre.setBackgroundResource(Tyreids[tyreIndex]);
		imgTyre.startAnimation(animFlipInBackward);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btCars:
		{
			// Both arrows share one blink animation instance, loaded afresh on each tap.
			swipeTarget = 1;
			imgCar.setVisibility(View.VISIBLE);
			imgTyre.setVisibility(View.INVISIBLE);
			left.setVisibility(View.VISIBLE);
			right.setVisibility(View.VISIBLE);
			Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
			left.startAnimation(myFadeInAnimation);
			right.startAnimation(myFadeInAnimation);

			break;
		}
		case R.id.btTyres:
		{
			swipeTarget = 2;
			imgTyre.setVisibility(View.VISIBLE);
			imgCar.setVisibility(View.INVISIBLE);
			left.setVisibility(View.VISIBLE);
			right.setVisibility(View.VISIBLE);
			Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
			left.startAnimation(myFadeInAnimation);
			right.startAnimation(myFadeInAnimation);
			break;
		}
		case R.id.btSend:

			try
			{

				// commit writes synchronously, so both values are stored before MainClass is
				// launched.
				tyreEditor.putInt("TyresValue", tyreIndex);
				tyreEditor.commit();
				carEditor.putInt("CarsValue", carIndex);
				carEditor.commit();
				Intent i = new Intent(Cars.this, MainClass.class);
				startActivity(i);
			}
			catch (NullPointerException e)
			{
				e.printStackTrace();
			}

			break;
		}

	}

	protected void onPause()
	{
		// Music pauses when the screen is left and onResume restarts it; onResume also runs right
		// after onCreate has already started it.
		if (mpBackground.isPlaying() && mpBackground != null)
		{

			mpBackground.pause();
		}
		super.onPause();
	}

	protected void onResume()
	{
		mpBackground.start();
		super.onResume();
	}

	protected void onDestroy()
	{
		// Once released, the player cannot be started again, so this must stay the last use of
		// mpBackground.
		mpBackground.release();
		super.onDestroy();
	}

	protected void onStart()
	{
		// A new banner request is made on every onStart, so each return to this screen loads
		// another ad.
		AdView adView = this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		super.onStart();
	}


}
