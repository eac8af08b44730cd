/*
 * Sits between name entry and the result screen, showing the same ads as the name screen and
 * relaying the names unchanged. onCreate initializes the StartApp SDK, loads the banner, requests
 * a self-showing AdMob interstitial, and shows then reloads a StartApp ad. Back requests a new
 * interstitial and finishes this screen.
 */
package com.garvanix.lovecalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.appnext.ads.interstitial.Interstitial;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import solveria.highwaygame.R;

public class Activity_scanner extends Activity {
	public AdView loveAdView;
	final StartAppAd startAppAd= new StartAppAd(this);
	Interstitial  interstitial_Ad=new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.activity_scanner);
		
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
		
		startAppAd.showAd();
		startAppAd.loadAd();
		
		Button nextButton = findViewById(R.id.button1);
		nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent myIntent= new Intent(Activity_scanner.this,Activity_show_love.class);
				// Copying every extra of the incoming intent carries "namefirst" and "namesecond"
				// through to Activity_show_love without this screen reading them; any other extras
				// pass along too.
				myIntent.putExtras(getIntent());
				startActivity(myIntent);
				
				// The Appnext interstitial is requested and shown after the result screen has been
				// started.
				interstitial_Ad.loadAd();
				interstitial_Ad.showAd();
				
			}
	         });
	}
		
	/**
	 * Assigned in onCreate and read by its anonymous listener; onBackPressed uses its own local
	 * instead.
	 */
	InterstitialAd interstitialAd;
	@Override
	public void onBackPressed() {

	        		InterstitialAd interstitialAd= new InterstitialAd(this);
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
	        		finish();
	        
	}

	
	
}
