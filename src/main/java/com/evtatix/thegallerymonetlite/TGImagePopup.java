/*
 * Shows one painting full screen, chosen by the "Position" intent extra, while background music
 * from raw resources plays and moves through the track list. A horizontal swipe changes the
 * picture, wrapping at both ends; a short tap shows or hides the bottom button bar. The buttons
 * toggle sound, set the wallpaper and cycle the info text colour. Static fields keep the picture
 * index, music offset, track and visibility flags when the activity is rebuilt, and onCreate
 * reapplies them after changeImage has set the picture and ad state.
 */
package com.evtatix.thegallerymonetlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;
import java.util.Random;

public class TGImagePopup extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener, View.OnTouchListener {
	
	/**
	 * Static, so the index outlives this instance; onCreate reads it when restoring the info text,
	 * after changeImage has already set it from the intent.
	 */
	private static int		currentPosition = 0;
	/**
	 * Offset in milliseconds saved by onStop while playing; onCreate seeks to it when it is
	 * nonzero, and onCompletion resets it to 0.
	 */
	private static int		musicPosition = 0;
	private static boolean	bTextViewVisible = false;
	private static boolean	bButtonVisible = false;
	/**
	 * True only after changeImage finds a portrait screen and a bitmap that is not taller than it
	 * is wide; toggleButtonLayout reads it to decide whether the ad bar may be shown.
	 */
	private static boolean	bAdsVisible = false;
	/**
	 * Holds textViewColor from onStop until the next onCreate, which clears it again after use.
	 */
	private static int		lastTextViewColor = Color.TRANSPARENT;
	
	/**
	 * -1 means no track has been chosen yet in this process, so only the first onCreate picks a
	 * random one.
	 */
	private static int 		soundPosition = -1;
	private static boolean	bSoundOn = true;
	private static Random	rand = null;
	
	private Context			mContext = null;
	private MediaPlayer		mediaPlayer = null;
	private TGPictureInfo	pictureInfo = null;
	/**
	 * Cycles through TRANSPARENT, WHITE and BLACK; TRANSPARENT hides the info text by drawing it
	 * invisibly.
	 */
	private int				textViewColor = Color.TRANSPARENT;
	
	private int 			startX = 0;
	
	/**
	 * Indexed by currentPosition; its length bounds the wrap-around in changeImage and the total
	 * shown in the counter.
	 */
	private Integer[] 		mImageIdsList = {
		R.drawable.monet001, R.drawable.monet002, R.drawable.monet003, R.drawable.monet004,
		R.drawable.monet005, R.drawable.monet006, R.drawable.monet007, R.drawable.monet008,
		R.drawable.monet009, R.drawable.monet010, R.drawable.monet011, R.drawable.monet012,
		R.drawable.monet013, R.drawable.monet014, R.drawable.monet015, R.drawable.monet016,
		R.drawable.monet017, R.drawable.monet018, R.drawable.monet019, R.drawable.monet020,
		R.drawable.monet021, R.drawable.monet022, R.drawable.monet023, R.drawable.monet024,
		R.drawable.monet025, R.drawable.monet026, R.drawable.monet027, R.drawable.monet028,
		R.drawable.monet029, R.drawable.monet030, R.drawable.monet031, R.drawable.monet032,
		R.drawable.monet033, R.drawable.monet034, R.drawable.monet035, R.drawable.monet036,
		R.drawable.monet037, R.drawable.monet038, R.drawable.monet039, R.drawable.monet040,
		R.drawable.monet041, R.drawable.monet042, R.drawable.monet043, R.drawable.monet044,
		R.drawable.monet045, R.drawable.monet046, R.drawable.monet047, R.drawable.monet048,
		R.drawable.monet049, R.drawable.monet050, R.drawable.monet051, R.drawable.monet053,
		R.drawable.monet056, R.drawable.monet057, R.drawable.monet058, R.drawable.monet066,
		R.drawable.monet067, R.drawable.monet079, R.drawable.monet080, R.drawable.monet111,
		R.drawable.monet112, R.drawable.monet130, R.drawable.monet149, R.drawable.monet154,
		R.drawable.monet170, R.drawable.monet174, R.drawable.monet177
	};
	private Integer[]		mAudioIdsList = {
		R.raw.audio_1, R.raw.audio_2
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tgimagepopup);
		
		mContext = this;
		pictureInfo = new TGPictureInfo();
		
		LinearLayout buttonLayout = (LinearLayout) findViewById(R.id.lin_bottom);
		buttonLayout.setVisibility(View.GONE);
		
		// The intent must carry extras, because getExtras returns null when there are none; a
		// missing "Position" key gives 0.
		int imagePosition = getIntent().getExtras().getInt("Position");
		
		// make random number (0, mAudioIdsList.length)
		if (soundPosition == -1) {
			rand = new Random(System.currentTimeMillis());
			// With two tracks the remainder is 0 or 1, so the music starts on a random track.
			soundPosition = Math.abs(rand.nextInt()) % mAudioIdsList.length;
		}
		
		// prepare sound
		if (mediaPlayer == null) {
			// MediaPlayer.create returns a player that is already prepared, so start can be called
			// later without prepare.
			mediaPlayer = MediaPlayer.create(mContext, mAudioIdsList[soundPosition]);
			mediaPlayer.setOnCompletionListener(this);
		}
		
		//loading ads
		AdView adView = (AdView) findViewById(R.id.adView);
		// The ad is requested while its bar is hidden; changeImage decides later whether the bar
		// is shown.
		adView.loadAd(new AdRequest());
		LinearLayout adsLayout = (LinearLayout) findViewById(R.id.lin_ads);
		adsLayout.setVisibility(View.GONE);
		bAdsVisible = false;
		
		// This must run before the restore below, because it sets bAdsVisible, which
		// toggleButtonLayout reads, and it resets textViewColor, which the restore then
		// overwrites.
		changeImage(imagePosition);
		
		Button btnSound = (Button) findViewById(R.id.btn_close);
		btnSound.setOnClickListener(this);
		if (bSoundOn == false) {
			// The label names the action a press will take, so it reads "SoundOn" while the sound
			// is off.
			btnSound.setText("SoundOn");
		}
		
		Button btnWallPaper = (Button) findViewById(R.id.btn_wallpaper);
		btnWallPaper.setOnClickListener(this);
		
		Button btnToggleInfo = (Button) findViewById(R.id.btn_toggleInfo);	
		btnToggleInfo.setOnClickListener(this);
		
		ImageView imageView = (ImageView) findViewById(R.id.imageView);
		imageView.setOnTouchListener(this);
		
		// restore the last visible state
		if (bButtonVisible == true) {
			// toggleButtonLayout applies the saved flag rather than flipping it. The text colour
			// is restored only if the bar was showing, and the saved colour is then cleared to
			// Color.TRANSPARENT.
			toggleButtonLayout();
			if (bTextViewVisible == true) {
				textViewColor = lastTextViewColor;
				setPictureInfo(currentPosition);
				lastTextViewColor = Color.TRANSPARENT;
			}
		}
		
		if (musicPosition != 0) {
			// The seek comes before start, so playback resumes from the saved offset rather than
			// from 0.
			mediaPlayer.seekTo(musicPosition);
		}
		if (bSoundOn == true) {
			mediaPlayer.start();
		}
	}
	
	@Override
	protected void onStop() {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				musicPosition = mediaPlayer.getCurrentPosition();
			}
		}
		// Saved in every case, but onCreate applies it only when both the button bar and the info
		// text were visible.
		lastTextViewColor = textViewColor;
		super.onStop();
	}

	@Override
	protected void onRestart() {
		// Resumes only if the user had sound on, matching the pause done in onStop.
		if (mediaPlayer != null && bSoundOn) {
			if (!mediaPlayer.isPlaying()) {
				mediaPlayer.start();
			}
		}
		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		
		// Writes the shown index back into this activity's intent as "Position".
		getIntent().putExtra("Position", currentPosition);
		super.onDestroy();
	}
	

	private void updateNextSongNum() {
		// Wraps around: with two tracks the index goes 0, 1, 0.
		soundPosition++;
		if (soundPosition >= mAudioIdsList.length) {
			soundPosition = 0;
		}
	}
	
	/**
	 * When a track ends, the finished player is released and a new one is created and started for
	 * the next track, so the music loops through the list for as long as the activity lives.
	 */
	public void onCompletion(MediaPlayer mp) {
		if (mp != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			updateNextSongNum();
			mediaPlayer = MediaPlayer.create(mContext, mAudioIdsList[soundPosition]);
			mediaPlayer.setOnCompletionListener(this);
			musicPosition = 0;
			mediaPlayer.start();
		}

	}

	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.imageView:
			if (bButtonVisible) {
				LinearLayout buttonLayout = (LinearLayout) findViewById(R.id.lin_bottom);
				buttonLayout.setVisibility(View.GONE);
				bButtonVisible = false;
			}
			else {
				LinearLayout buttonLayout = (LinearLayout) findViewById(R.id.lin_bottom);
				buttonLayout.setVisibility(View.VISIBLE);
				bButtonVisible = true;
			}
			break;
		// btn_close is the sound toggle; it pauses rather than stops, so the track resumes where
		// it left off.
		case R.id.btn_close:
			Button btnSound = (Button) findViewById(R.id.btn_close);
			if (bSoundOn == false) {
				mediaPlayer.start();
				btnSound.setText("SoundOff");
				bSoundOn = true;
			} else {
				mediaPlayer.pause();
				btnSound.setText("SoundOn");
				bSoundOn = false;
			}
			break;
		case R.id.btn_wallpaper:
			setWallPaper();
			break;
		case R.id.btn_toggleInfo:
			togglePictureInfo();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Returns true for every event so that the ImageView receives the whole gesture. For example,
	 * a press at x=200 released at x=150 gives a difference of -50, which is below -30 and shows
	 * the next picture. A release within 30 pixels counts as a tap.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = (int) event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            // a horizontal swipe of more than 30px changes the picture, otherwise toggle the buttons
            if (x - startX > 30) {
            	changeImage(currentPosition - 1);
            } else if (x - startX < -30) {
            	changeImage(currentPosition + 1);
            }
            else {
            	// The flag is flipped before the call, because toggleButtonLayout applies the flag
            	// rather than flipping it.
            	if (bButtonVisible == false) {
            		bButtonVisible = true;
            		toggleButtonLayout();
            	} else {
            		bButtonVisible = false;
            		toggleButtonLayout();
            	}
            }
			// Cleared so that the next gesture starts from its own ACTION_DOWN value.
			startX = 0;
		}
		return true;
	}

	/**
	 * Any position below 0 wraps to the last index, and any position at or past the length wraps
	 * to 0. Each call decodes the full-size bitmap again.
	 */
	private void changeImage(int position) {
		
		if (position >= 0 && position < mImageIdsList.length) {
			currentPosition = position;
		} else if (position < 0) {
			currentPosition = mImageIdsList.length - 1;
		} else {
			currentPosition = 0;
		}
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mImageIdsList[currentPosition]);
		ImageView imageView = (ImageView) findViewById(R.id.imageView);
		
		Display display = getWindowManager().getDefaultDisplay();
		
		// The strict comparisons make a square screen count as landscape and a square bitmap count
		// as wide.
		if (display.getHeight() > display.getWidth()) {	// portrait
			if (bitmap.getHeight() > bitmap.getWidth()) {
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				if (bAdsVisible) {
					LinearLayout adsLayout = (LinearLayout) findViewById(R.id.lin_ads);
					adsLayout.setVisibility(View.GONE);
					bAdsVisible = false;
				}
			}
			else {
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				// The ad bar is shown only when the button bar is hidden, so the two bars never
				// appear together; if bAdsVisible was already true, nothing is changed.
				if (bAdsVisible == false) {
					LinearLayout adsLayout = (LinearLayout) findViewById(R.id.lin_ads);
					if (bButtonVisible == false) {
						adsLayout.setVisibility(View.VISIBLE);
					} else {
						adsLayout.setVisibility(View.GONE);
					}
					bAdsVisible = true;
				}
			}
		} else {	// landscape
			if (bitmap.getHeight() > bitmap.getWidth()) {
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				if (bAdsVisible) {
					LinearLayout adsLayout = (LinearLayout) findViewById(R.id.lin_ads);
					adsLayout.setVisibility(View.GONE);
					bAdsVisible = false;
				}
			}
			else {
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				if (bAdsVisible) {
					LinearLayout adsLayout = (LinearLayout) findViewById(R.id.lin_ads);
					adsLayout.setVisibility(View.GONE);
					bAdsVisible = false;
				}
			}
		}
		imageView.setImageBitmap(bitmap);
		// Every picture change hides the info text again until the toggle button is pressed.
		textViewColor = Color.TRANSPARENT;
		setPictureInfo(currentPosition);
	}
	
	private void startSlideShow(int position) {
		
	}

	/**
	 * The dialog cannot be dismissed with the back key; Yes sets the wallpaper from the resource
	 * at currentPosition, and a failure shows a toast instead of crashing.
	 */
	private void setWallPaper() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want this image to set wallPaper?")
               .setCancelable(false)
               .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
           			try {
						WallpaperManager.getInstance(mContext).setResource(mImageIdsList[currentPosition]);
					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(TGImagePopup.this, "Set WallPaper is failed.", Toast.LENGTH_SHORT).show();
					}
                   }
               })
               .setNegativeButton("No", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                   }
               });
        AlertDialog alert = builder.create();
        alert.show();
	}

	
	private void setPictureInfo(int position) {
		TextView tv_name = (TextView) findViewById(R.id.tv_name);
		TextView tv_date = (TextView) findViewById(R.id.tv_date);
		TextView tv_gallery = (TextView) findViewById(R.id.tv_gallery);
		TextView tv_position = (TextView) findViewById(R.id.tv_position);
		
		tv_name.setTextColor(textViewColor);
		tv_date.setTextColor(textViewColor);
		tv_gallery.setTextColor(textViewColor);
		tv_position.setTextColor(textViewColor);
		
		tv_name.setText(pictureInfo.getName(position));
		tv_date.setText(pictureInfo.getDate(position));
		tv_gallery.setText(pictureInfo.getGallery(position));
		// The counter is 1-based: index 0 of 67 paintings shows "1/67".
		tv_position.setText(Integer.toString(currentPosition + 1) + "/" + Integer.toString(mImageIdsList.length));
	}
	
	// cycles the info text: hidden -> white -> black -> hidden
	private void togglePictureInfo() {
		if(textViewColor == Color.TRANSPARENT) {
			textViewColor = Color.WHITE;
			bTextViewVisible = true;
		}
		else if (textViewColor == Color.WHITE) {
			textViewColor = Color.BLACK;
			bTextViewVisible = true;
		}
		else {
			textViewColor = Color.TRANSPARENT;
			bTextViewVisible = false;
		}
		setPictureInfo(currentPosition);
	}
	
	/**
	 * Applies bButtonVisible without changing it; the ad bar follows whichever state it is given,
	 * and it appears only when the button bar is hidden and the current picture allows ads.
	 */
	private void toggleButtonLayout() {
		if (!bButtonVisible) {
			LinearLayout buttonLayout = (LinearLayout) findViewById(R.id.lin_bottom);
			buttonLayout.setVisibility(View.GONE);
			if (bAdsVisible) {
				LinearLayout adsLayout = (LinearLayout) findViewById(R.id.lin_ads);
				adsLayout.setVisibility(View.VISIBLE);
			}
		}
		else {
			LinearLayout buttonLayout = (LinearLayout) findViewById(R.id.lin_bottom);
			buttonLayout.setVisibility(View.VISIBLE);
			if (bAdsVisible) {
				LinearLayout adsLayout = (LinearLayout) findViewById(R.id.lin_ads);
				adsLayout.setVisibility(View.GONE);
			}
		}
	}
}
