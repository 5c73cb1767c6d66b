package talbenex.carsoundrivegametoplaykidstoyfreelock.babygamerallybestspinwheels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of starting the app under Robolectric.
 */
final class Host
{
	/**
	 * Tells Robolectric's media player that raw/background exists (on a phone the file simply
	 * plays) and returns the intent of the manifest's launcher entry.
	 */
	static Intent launch()
	{
		Context context = RuntimeEnvironment.getApplication();
		String name = context.getPackageName();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + name + "/"
				+ R.raw.background), new ShadowMediaPlayer.MediaInfo());
		return context.getPackageManager().getLaunchIntentForPackage(name);
	}

	/** Opens the screen that an intent sent by the app names, once it is checked to be the expected one. */
	static <T extends Activity> T open(Class<T> screen, Intent intent)
	{
		Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The drawable that a view shows as its background. */
	static int shown(View view)
	{
		return Shadows.shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
