/*
 * Shows the two names from the incoming intent joined by " & ", a random percentage that does not
 * depend on the names, a banner and an AdMob interstitial. All interstitial loading goes through
 * displayInterstitial, which issues a fresh request and shows the ad if one is ready; the
 * interstitial's listener calls it again whenever a load completes. Try again and back both open a
 * new name screen and finish this one.
 */
package com.garvanix.lovecalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import solveria.highwaygame.R;

import java.util.Random;

public class Activity_show_love extends Activity {
	public LinearLayout try_again_button;
	public EditText edit_frist,edit_second;
	public TextView text_show_result,text_names;
	public String name_one,name_two,name_1,name_2;
	public int percentage;
	public Random rand;
	public AdView loveAdView;
	private InterstitialAd interstitial;
	AdRequest adRequest;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_show_love);
		
		
		
		try_again_button=findViewById(R.id.tryag_button);
		text_names=findViewById(R.id.show_names);
		text_show_result=findViewById(R.id.love_perctenage);
		
		Intent intent=getIntent();
		name_1=intent.getStringExtra("namefirst");
		name_2=intent.getStringExtra("namesecond");
		
		// A missing extra comes back as null, which concatenation prints as "null".
		text_names.setText(name_1+" & "+name_2);
		
		// random percentage between 50 and 100
		rand=new Random();
		// nextInt(51) yields 0 to 50, so the sum spans 50 to 100 inclusive: a draw of 0 shows 50%,
		// a draw of 50 shows 100%.
		percentage=rand.nextInt(100-50+1)+50;
		
		
		loveAdView = findViewById(R.id.adView);
		loveAdView.loadAd(new AdRequest.Builder().build());
		
		text_show_result.setText(percentage+"%");
		
		
		interstitial=new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		adRequest = new AdRequest.Builder().build();
		
		interstitial.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				displayInterstitial();
				
			}
		});
		
		displayInterstitial();
		
		
				
				try_again_button.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View arg0) {
						Intent intent=new Intent(Activity_show_love.this,Activity_get_names.class);
						startActivity(intent);
						finish();
					}
				});	
			}
		
			@Override
			public void onBackPressed() {
				// super.onBackPressed already finishes the activity; the ad request and the new
				// name screen still follow.
				super.onBackPressed();
				displayInterstitial();

				Intent intent=new Intent(this,Activity_get_names.class);
				startActivity(intent);
				finish();
			}
	public void displayInterstitial()
	{
		adRequest=new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		
		if(interstitial.isLoaded())
		{
			interstitial.show();
		}
	}
}
