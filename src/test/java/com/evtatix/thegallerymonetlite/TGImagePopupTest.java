/*
 * Drives the picture viewer activity under Robolectric, opening it at a chosen index and checking
 * the shown picture and info, swipe paging with wrap-around, tap toggling of the button and ad
 * bars, the info colour cycle, sound toggling, the wallpaper dialog, track changes and state kept
 * across recreation. Before each test, freshProcess resets the viewer's static fields by
 * reflection. It also gives every track a one-second length and records each newly created
 * MediaPlayer in player. The helpers act on the image view and read back texts, visibilities and
 * which raw track a player was given.
 */
package com.evtatix.thegallerymonetlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TGImagePopupTest {

	/**
	 * Always the most recently created MediaPlayer, so after a track change it refers to the new
	 * player, not the one the viewer started with.
	 */
	private MediaPlayer player;

	@Before
	public void freshProcess() throws Exception {
		// The viewer keeps its state in statics, which outlive one test as they outlive one activity.
		Object[][] defaults = {{"currentPosition", 0}, {"musicPosition", 0}, {"bTextViewVisible", false},
				{"bButtonVisible", false}, {"bAdsVisible", false}, {"lastTextViewColor", Color.TRANSPARENT},
				{"soundPosition", -1}, {"bSoundOn", true}};
		// Each pair is a static field name and the value it gets; a name the viewer lacks makes
		// getDeclaredField throw and fails setup.
		for (Object[] d : defaults) {
			Field f = TGImagePopup.class.getDeclaredField((String) d[0]);
			f.setAccessible(true);
			// The null target works because these fields are static.
			f.set(null, d[1]);
		}
		// The host's part: every track lasts one second.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new MediaInfo(1000, 0));
		// Each player the viewer creates replaces the last one here, which lets tests detect a new
		// player by identity.
		ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = mp);
	}

	/**
	 * setup runs the activity through create, start, resume and visible, so tests see it as fully
	 * shown.
	 */
	private ActivityController<TGImagePopup> open(int position) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TGImagePopup.class);
		intent.putExtra("Position", position);
		return Robolectric.buildActivity(TGImagePopup.class, intent).setup();
	}

	/**
	 * A down and an up at the same height; the horizontal distance decides the action, so equal x
	 * values are a tap and 100 to 140 is a 40 px rightwards swipe.
	 */
	private static void move(TGImagePopup a, float fromX, float toX) {
		View image = a.findViewById(R.id.imageView);
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	private static String text(TGImagePopup a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int visibility(TGImagePopup a, int id) {
		return a.findViewById(id).getVisibility();
	}

	/**
	 * Builds the android.resource URI for each raw track and compares it with the player's data
	 * source, returning the resource entry name such as "audio_1", or "none" if neither matches.
	 */
	private static String track(MediaPlayer mp) {
		for (int raw : new int[] {R.raw.audio_1, R.raw.audio_2}) {
			String uri = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw;
			if (DataSource.toDataSource(uri).equals(shadowOf(mp).getDataSource())) {
				return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(raw);
			}
		}
		return "none";
	}

	/**
	 * Index 18 shows as "19/67", so positions are zero-based but shown one-based; it should show
	 * drawable monet019, which is checked by comparing the top-left pixel.
	 */
	@Test
	public void opensAtTheGivenPictureWithItsInfoAndMusic() {
		TGImagePopup a = open(18).get();

		assertEquals("Camille in Japanese dress ", text(a, R.id.tv_name));
		assertEquals("1876", text(a, R.id.tv_date));
		assertEquals("19/67", text(a, R.id.tv_position));
		ImageView image = (ImageView) a.findViewById(R.id.imageView);
		int shown = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
		assertEquals(BitmapFactory.decodeResource(a.getResources(), R.drawable.monet019).getPixel(0, 0), shown);
		assertTrue(player.isPlaying());
		assertTrue(track(player).startsWith("audio_"));
	}

	@Test
	public void swipesPageAndWrapWhileASmallMoveIsATap() {
		TGImagePopup a = open(0).get();

		move(a, 100, 140);	// rightwards: the previous picture, wrapping 0 -> 66
		assertEquals("67/67", text(a, R.id.tv_position));
		assertEquals("Tulips from Holland ", text(a, R.id.tv_name));
		move(a, 140, 100);	// leftwards: the next picture, wrapping 66 -> 0
		assertEquals("1/67", text(a, R.id.tv_position));
		move(a, 140, 100);
		assertEquals("2/67", text(a, R.id.tv_position));
		// The swipes have left the button bar hidden, so its showing below can only come from the
		// short move being taken as a tap.
		assertEquals(View.GONE, visibility(a, R.id.lin_bottom));

		move(a, 100, 130);	// 30 px is not a swipe
		assertEquals("2/67", text(a, R.id.tv_position));
		assertEquals(View.VISIBLE, visibility(a, R.id.lin_bottom));
	}

	/**
	 * Picture 0 shows the ad bar whenever the button bar is hidden, while picture 18 keeps it
	 * hidden in both tap states.
	 */
	@Test
	public void tapTogglesTheButtonBarAndTheAdBarOnlyWhereThePictureAllowsAds() {
		TGImagePopup landscape = open(0).get();
		assertEquals(View.GONE, visibility(landscape, R.id.lin_bottom));
		assertEquals(View.VISIBLE, visibility(landscape, R.id.lin_ads));
		move(landscape, 100, 100);
		assertEquals(View.VISIBLE, visibility(landscape, R.id.lin_bottom));
		assertEquals(View.GONE, visibility(landscape, R.id.lin_ads));
		move(landscape, 100, 100);
		assertEquals(View.GONE, visibility(landscape, R.id.lin_bottom));
		assertEquals(View.VISIBLE, visibility(landscape, R.id.lin_ads));

		TGImagePopup portrait = open(18).get();
		assertEquals(View.GONE, visibility(portrait, R.id.lin_ads));
		move(portrait, 100, 100);
		assertEquals(View.VISIBLE, visibility(portrait, R.id.lin_bottom));
		assertEquals(View.GONE, visibility(portrait, R.id.lin_ads));
		move(portrait, 100, 100);
		assertEquals(View.GONE, visibility(portrait, R.id.lin_bottom));
		assertEquals(View.GONE, visibility(portrait, R.id.lin_ads));
	}

	/**
	 * Three clicks bring the name colour back to transparent, so the cycle has three states.
	 */
	@Test
	public void infoButtonCyclesHiddenWhiteBlackHidden() {
		TGImagePopup a = open(3).get();
		TextView name = (TextView) a.findViewById(R.id.tv_name);
		Button info = (Button) a.findViewById(R.id.btn_toggleInfo);

		assertEquals(Color.TRANSPARENT, name.getCurrentTextColor());
		info.performClick();
		assertEquals(Color.WHITE, name.getCurrentTextColor());
		info.performClick();
		assertEquals(Color.BLACK, name.getCurrentTextColor());
		info.performClick();
		assertEquals(Color.TRANSPARENT, name.getCurrentTextColor());
	}

	/**
	 * The sound control has the id btn_close; its label names the action the next click takes, so
	 * "SoundOff" shows while music plays.
	 */
	@Test
	public void soundButtonPausesAndResumesWithItsLabel() {
		TGImagePopup a = open(0).get();
		Button sound = (Button) a.findViewById(R.id.btn_close);

		assertEquals("SoundOff", sound.getText().toString());
		sound.performClick();
		assertFalse(player.isPlaying());
		assertEquals("SoundOn", sound.getText().toString());
		sound.performClick();
		assertTrue(player.isPlaying());
		assertEquals("SoundOff", sound.getText().toString());
	}

	/**
	 * After one swipe, index 1 maps to monet002; No is tried first so that a wallpaper already set
	 * cannot hide a No that sets one.
	 */
	@Test
	public void wallpaperYesSetsTheCurrentPictureAndNoSetsNothing() {
		TGImagePopup a = open(0).get();
		WallpaperManager wallpaper = WallpaperManager.getInstance(a);
		move(a, 140, 100);	// to picture 1, monet002

		a.findViewById(R.id.btn_wallpaper).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs any work the click posted to the main looper before the wallpaper is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(wallpaper.hasResourceWallpaper(R.drawable.monet002));

		a.findViewById(R.id.btn_wallpaper).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(wallpaper.hasResourceWallpaper(R.drawable.monet002));
	}

	@Test
	public void trackEndStartsTheOtherTrackFromItsStart() {
		open(0);
		MediaPlayer first = player;
		String firstTrack = track(first);

		// Advancing the clock by 1000 ms, the track length given in setup, lets the first track
		// finish and fire its completion.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertNotSame(first, player);
		assertTrue(player.isPlaying());
		// A position under 100 ms shows the new track began at its start, not at the old track's
		// position.
		assertTrue(player.getCurrentPosition() < 100);
		assertEquals(firstTrack.equals("audio_1") ? "audio_2" : "audio_1", track(player));
	}

	/**
	 * The music plays 400 ms before the pause and 100 ms after the resume, 500 ms in total. A
	 * recreated viewer must therefore reach at least 500 ms, keeping position 5 shown as "6/67",
	 * the button bar and the white info text.
	 */
	@Test
	public void leavingPausesTheMusicAndARecreatedViewerComesBackAsItWas() {
		ActivityController<TGImagePopup> controller = open(4);
		TGImagePopup a = controller.get();
		move(a, 140, 100);	// to picture 5
		move(a, 100, 100);	// show the button bar
		a.findViewById(R.id.btn_toggleInfo).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

		// Pausing and stopping must pause the player, and the matching restart, start and resume
		// must set it playing again.
		controller.pause().stop();
		assertFalse(player.isPlaying());
		controller.restart().start().resume();
		assertTrue(player.isPlaying());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		controller.recreate();
		TGImagePopup b = controller.get();
		assertNotSame(a, b);
		assertEquals("6/67", text(b, R.id.tv_position));
		assertEquals(View.VISIBLE, visibility(b, R.id.lin_bottom));
		assertEquals(Color.WHITE, ((TextView) b.findViewById(R.id.tv_name)).getCurrentTextColor());
		assertTrue(player.isPlaying());
		assertTrue(player.getCurrentPosition() >= 500);	// seeked to where the old viewer stopped
	}
}
