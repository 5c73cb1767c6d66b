package talbenex.carsoundrivegametoplaykidstoyfreelock.babygamerallybestspinwheels;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game screen that Cars' send control and Start's Load open. It shows the car and tyre saved
 * last time, or the first of each when nothing was saved.
 */
public class MainClass extends Activity
{
	// The same drawables in the same order as Cars' carsid and Tyreids: the saved values index them.
	Integer[] carsid = { R.drawable.c1, R.drawable.c2, R.drawable.c4,
			R.drawable.c5, R.drawable.c6, };
	Integer[] Tyreids = { R.drawable.tire1, R.drawable.tire2,
			R.drawable.tire3, R.drawable.tire4, R.drawable.tire5, };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainclass);

		int car = getSharedPreferences("CARS", MODE_PRIVATE).getInt("CarsValue", 0);
		int tyre = getSharedPreferences("TYRES", MODE_PRIVATE).getInt("TyresValue", 0);
		findViewById(R.id.imgCar).setBackgroundResource(carsid[car]);
		findViewById(R.id.imTyre).setBackgroundResource(Tyreids[tyre]);
	}
}
