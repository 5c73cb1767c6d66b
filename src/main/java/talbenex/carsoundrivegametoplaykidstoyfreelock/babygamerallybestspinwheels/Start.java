/*
 * Runs the title screen: it requests an interstitial ad, picks a layout by display width, plays a
 * slide animation and loops background music. Start opens the Cars picker and Load opens MainClass
 * directly. Exit closes the screen and shows the interstitial if it has loaded, and Back shows it
 * when ready instead of leaving.
 */
package talbenex.carsoundrivegametoplaykidstoyfreelock.babygamerallybestspinwheels;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Start extends Activity implements View.OnClickListener
{
	ImageView bg, slide;
	TextView start, load, exit;
	MediaPlayer mp;
	Typeface tf;
	Animation slideAnimation;
	
	   private InterstitialAd inters;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		  // The interstitial is requested once here, and the isLoaded checks in Exit and Back
		  // decide whether it is shown.
		  inters=new InterstitialAd(this);
	       inters.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	       AdRequest adReq=new AdRequest.Builder().build();
	       inters.loadAd(adReq);
	       
	       
	       Display dp = getWindowManager().getDefaultDisplay();

			int Width = dp.getWidth();
			// Uses the same width buckets as the car gallery, so a width of 800 gets startmedium.
			if (Width >= 1920)
			{
				setContentView(R.layout.startextralar);
				}

			else if ((Width >= 1280) && (Width < 1920))
			{
				setContentView(R.layout.startlarge);
			}
			else if ((Width >= 800) && (Width < 1280))
			{
				setContentView(R.layout.startmedium);
			}
			else if ((Width >= 320) && (Width < 800))
			{
				setContentView(R.layout.startsmall);
			}
			else
			{
				setContentView(R.layout.start);
			}

		start = findViewById(R.id.txtStart);
		load = findViewById(R.id.txtLoad);
		exit = findViewById(R.id.txtExit);

		android.view.WindowManager.LayoutParams param = getWindow()
				.getAttributes();
		param.screenBrightness = 0.5f;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		bg = findViewById(R.id.imgbg);
		slide = findViewById(R.id.imganim);

		slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.startslide);

		/** Admob Banner Starts **/

		AdView adView = this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		/** AdView Ends **/
		slide.setImageResource(R.drawable.animslide);
		slide.startAnimation(slideAnimation);


		// The player is built from the application context rather than from the activity.
		mp = MediaPlayer.create(getApplicationContext(), R.raw.background);

		mp.start();
		mp.setLooping(true);
		start.setOnClickListener(this);
		load.setOnClickListener(this);
		exit.setOnClickListener(this);

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{

		// Load skips the Cars picker and opens MainClass with whatever was saved before.
		case R.id.txtLoad:
			Intent i2=new Intent(getApplicationContext(),MainClass.class);
			startActivity(i2);
			break;
		case R.id.txtStart:
			Intent i = new Intent(getApplicationContext(), Cars.class);
			startActivity(i);
			break;

		case R.id.txtExit:
			
			// If no ad has loaded by now, Exit simply closes the screen.
			finish();
			if(inters.isLoaded())

			    {inters.show();} 
			    
			break;
		}

	}

	protected void onPause()
	{
		if (mp.isPlaying() && mp != null)
		{

			mp.pause();
		}
		super.onPause();
	}

	protected void onResume()
	{
		mp.start();
		super.onResume();
	}

	protected void onDestroy()
	{
		mp.release();
		super.onDestroy();
	}

	protected void onStart()
	{
		// On first launch, onCreate and this method both request a banner, so two requests are
		// made.
		AdView adView = this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		
		super.onStart(); 
	}
	public void displayInterstitial()
	{
	    // If Ads are loaded, show Interstitial else show nothing.
	    if (inters.isLoaded())
	    {
	       inters.show();
	    }
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    // The Back key is consumed only while an ad is ready; otherwise the default handling
	    // applies.
	    if (keyCode == KeyEvent.KEYCODE_BACK && inters.isLoaded())
	    {
	        inters.show();
	        return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}

}
