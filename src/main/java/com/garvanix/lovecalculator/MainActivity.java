/*
 * Start screen with three buttons, all of which trigger StartApp ads and the last two Appnext ads
 * as well. Only the start button navigates, opening Activity_get_names; the second only shows ads,
 * and the third shows ads and then closes the screen. onCreate also shows an Appnext interstitial
 * right away, loads the banner and requests a self-showing AdMob interstitial. Back does nothing
 * here.
 */
package com.garvanix.lovecalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.appnext.ads.interstitial.Interstitial;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import solveria.highwaygame.R;

public class MainActivity extends Activity {
	LinearLayout start_button;
	LinearLayout morea_button;
	LinearLayout ratem_button;
	/**
	 * Built at field initialization with this activity as context, before onCreate initializes the
	 * SDK.
	 */
	final StartAppAd startAppAd= new StartAppAd(this);
	Interstitial  interstitial_Ad=new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
	
	public AdView loveAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.activity_main);
		
		
		interstitial_Ad.loadAd();
		interstitial_Ad.showAd();
		
		start_button=findViewById(R.id.start_button);
		morea_button=findViewById(R.id.morea_button);
		ratem_button=findViewById(R.id.ratem_button);
		
		loveAdView = findViewById(R.id.adView);
		loveAdView.loadAd(new AdRequest.Builder().build());
		
		interstitialAd= new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if(interstitialAd.isLoaded()){
					interstitialAd.show();
				}
			}
		});
		
			        start_button.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Shows the current StartApp ad, requests a standard and a rewarded
							// video ad, then opens the name screen.
							startAppAd.showAd();
							startAppAd.loadAd();
							startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
							
							Intent intent=new Intent(MainActivity.this,Activity_get_names.class);
							startActivity(intent);
						}
					});
			        
			        morea_button.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View arg0) {
							
							// Ads only; this button starts no screen.
							startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
							startAppAd.showAd();
							startAppAd.loadAd();
							
							interstitial_Ad.loadAd();
							interstitial_Ad.showAd();
							
						}});
			        
			        ratem_button.setOnClickListener(new View.OnClickListener(){

						@Override
						public void onClick(View v) {
							
							interstitial_Ad.loadAd();
							interstitial_Ad.showAd();
							
							startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
							startAppAd.showAd();
							startAppAd.loadAd();
							
							// With back ignored, this finish is how the start screen closes
							// itself.
							finish();
						}});
			        
	}
	
	@Override
	public void onBackPressed() {
		// Back is ignored on the main screen
	}

	/**
	 * Assigned in onCreate and read by the anonymous listener set there.
	 */
	InterstitialAd interstitialAd;
}
