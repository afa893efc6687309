/*
 * Shows a grid of pictures filled by TGImageAdapter, asks the banner view to load an ad, and on a
 * tap opens TGImagePopup with the tapped cell's index passed as the "Position" extra.
 */
package com.evtatix.thegallerymonetlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class TGMain extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		//loading ads
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		
		GridView gridview = (GridView) findViewById(R.id.gridview);
		gridview.setAdapter(new TGImageAdapter(this));
		gridview.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent = new Intent(TGMain.this, TGImagePopup.class);
				// The viewer reads the index under this exact key, so renaming it on one side
				// alone breaks opening the tapped picture.
				intent.putExtra("Position", position);
				startActivity(intent);
			}
		});
	}
}
