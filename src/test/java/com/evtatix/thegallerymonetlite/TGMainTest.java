/*
 * Finds the launcher activity through the package manager's launch intent rather than by class
 * name, starts it, and checks that its grid holds 67 cells and that tapping cell 5 asks to open
 * TGImagePopup at index 5.
 */
package com.evtatix.thegallerymonetlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TGMainTest {

	@Test
	public void launchShowsTheGridAndATapOpensThatPicture() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity main = Robolectric.buildActivity(launcher, launch).setup().get();

		GridView grid = (GridView) main.findViewById(R.id.gridview);
		assertEquals(67, grid.getCount());

		// Calls the grid's item click listener as a tap would, with position 5 and id 5.
		grid.performItemClick(grid.getAdapter().getView(5, null, grid), 5, 5);
		// Robolectric records the started intent instead of launching it, so its target and extra
		// can be read here.
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(TGImagePopup.class.getName(), started.getComponent().getClassName());
		assertEquals(5, started.getIntExtra("Position", -1));
	}
}
