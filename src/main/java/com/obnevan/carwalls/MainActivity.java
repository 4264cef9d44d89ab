/*
 * Shows the start screen: a list of seven rows with a banner ad below it. The first five rows are
 * car categories, followed by a rate row and a more-apps row. Tapping a category row stores its
 * code, "1" to "5", in Global.CatId, starts activity_main_sub (which reads that value to pick its
 * cars) and finishes this screen. The "r" row opens this app's store page, and the "m" row starts
 * cativity_fb. The ad request registers the emulator and this device as test devices, with the
 * device identified by the uppercase MD5 of its ANDROID_ID.
 */
package com.obnevan.carwalls;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
	ArrayList<Car> arrayCars;
	ListView listViewCars;
	AdView adview;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Permission StrictMode
		if (Build.VERSION.SDK_INT > 9) {
			// permitAll lifts every StrictMode check on this thread, such as disk and network
			// access.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		arrayCars = new ArrayList<Car>();

		// The last argument is the row's code, read back through getCode() in onItemClick. "1" to
		// "5" pick a category; "r" and "m" are actions.
		Car classic = new Car(R.drawable.btn1, "CLASSIC", "Best Gallery Of Classic", "1");
		Car convertible = new Car(R.drawable.btn4, "CONVERTIBLE", "Best Gallery Of Convertible", "2");
		Car hatchback = new Car(R.drawable.btn3, "HATCHBACK", "Best Gallery Of Hatchback", "3");
		Car limousine = new Car(R.drawable.btn5, "LIMOUSINE", "Best Gallery Of Limousine", "4");
		Car sports = new Car(R.drawable.btn2, "SPORTS", "Best Gallery Of Sports", "5");
		Car rate = new Car(R.drawable.ratebtn, "Rate Us", "Give Us Your Feedback", "r");
		Car more = new Car(R.drawable.morebtn, "Get More Apps", "Go To Our Similar Apps", "m");


		arrayCars.add(classic);
		arrayCars.add(convertible);
		arrayCars.add(hatchback);
		arrayCars.add(limousine);
		arrayCars.add(sports);
		arrayCars.add(rate);
		arrayCars.add(more);

		listViewCars = findViewById(R.id.list_cars);

		ListCarsAdapter adapter = new ListCarsAdapter(this, arrayCars);
		listViewCars.setAdapter(adapter);
		listViewCars.setOnItemClickListener(this);


		adview= findViewById(R.id.adViewindex);

		Global global = new Global();

		String android_id = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// Hashing and then uppercasing gives the 32-character hex form that addTestDevice receives
		// below.
		String deviceId = global.md5(android_id).toUpperCase();
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(deviceId)
				.build();

		// Start loading the ad.
		adview.loadAd(adRequest);

	}



	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
		// position indexes arrayCars directly because the adapter was built from this list in the
		// order the rows were added.
		Car selectedCar = arrayCars.get(position);

		if (selectedCar.getCode() == "1") {
			Global.CatId = "1";
			Intent intent = new Intent(this, activity_main_sub.class);
			startActivity(intent);
			// Finishing here takes this screen off the back stack, which is why
			// activity_main_sub's back handler starts MainActivity anew.
			finish();
		}
		else if (selectedCar.getCode() == "2") {
			Global.CatId = "2";
			Intent intent = new Intent(this, activity_main_sub.class);
			startActivity(intent);
			finish();
		}

		else if (selectedCar.getCode() == "3") {
			Global.CatId = "3";
			Intent intent = new Intent(this, activity_main_sub.class);
			startActivity(intent);
			finish();
		}

		else if (selectedCar.getCode() == "4") {
			Global.CatId = "4";
			Intent intent = new Intent(this, activity_main_sub.class);
			startActivity(intent);
			finish();
		}


		else if (selectedCar.getCode() == "5") {
			Global.CatId = "5";
			Intent intent = new Intent(this, activity_main_sub.class);
			startActivity(intent);
			finish();
		}
		else if (selectedCar.getCode() == "r")
		{

			launchMarket();

		}
		else if (selectedCar.getCode() == "m")
		{
			try
			{
				Intent intent = new Intent(this, cativity_fb.class);
				startActivity(intent);

				finish();
			}

			catch(Exception ex){


				// If starting cativity_fb throws, a fresh MainActivity is started in its place.
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);

				finish();



			}
		}


	}

	private void launchMarket() {
		try {
			// An installed store app handles the market: scheme. If no app does, startActivity
			// throws ActivityNotFoundException and a toast is shown.
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);

			try {
				startActivity(myAppLinkToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
			}
		}
		catch (Exception ex) {

			// Any other failure while parsing the URI or building the intent is handed to
			// MagicAppRestart.doRestart.
			MagicAppRestart mr = new MagicAppRestart();
			mr.doRestart(this);
		}
	}



}
