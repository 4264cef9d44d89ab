/*
 * Shows the pictures of the category held in Global.TestId one at a time, and lets the user step
 * through them, load a larger version, set the one on screen as wallpaper and read a fixed text
 * about the category. On start, AsyncTaskRunner asks a SOAP service for the category's image
 * links, passes them to db, reads them back into imageList and draws the first one with
 * setImageView. Every later change of picture goes through setImageView or setHDImageView, which
 * rebuild the same frame with a fresh TouchImageView and the shared buttons, while
 * loadImageFromURL fetches the picture on its own thread. After each successful setImageView the
 * shared counter imid points one past the image on screen, which the Next and Previous handlers
 * rely on. Every handler except the wallpaper one resets imid to 0 when it fails, and two
 * interstitial ads are loaded up front and shown in turn as the user moves forward.
 */
package com.obnevan.carwalls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The view state lives in fields shared by the click handlers, the download threads' callbacks and
 * AsyncTaskRunner. The views themselves are changed only on the main thread: downloads post their
 * bitmap through runOnUiThread, and the SOAP task touches the screen only in onPostExecute.
 */
public class activity_gallery extends Activity {

	/**
	 * These public constants and the two private ones below only copy values from Global. URL,
	 * NAMESPACE, METHOD and SOAP_ACTION are what AsyncTaskRunner.doInBackground uses to build and
	 * send its request.
	 */
	public static final String URL = Global.ImageURL;
	public static final String NAMESPACE = Global.NAMESPACE;
	public static final String SOAP_ACTION_PREFIX = Global.SOAPACTIONPREFIX;

	private static final String METHOD = Global.ImagesMETHOD;
	private static final String SOAP_ACTION = Global.ImagesSOAPACTION;

	/**
	 * Built once in onCreate and reused by every branch of the Info handler. Each branch
	 * overwrites the title, the message and the neutral button before calling show(), so nothing
	 * from an earlier press carries over.
	 */
	AlertDialog alertDialog;

	DbHelper db;
	/**
	 * Index into imageList of the image the Next button will show. setImageView increments it
	 * after drawing currentIMG, so while image k is on screen imid is k + 1. Previous subtracts 2
	 * for that reason, and a first value of 0 makes the download show index 0.
	 */
	int imid = 0;
	/**
	 * The button bar. It is created in onCreate but attached to nothing there; setImageView and
	 * setHDImageView put it into ll1 on every rebuild.
	 */
	LinearLayout ll2;
	String testId;
	/**
	 * Stays null until onPostExecute reads the stored links back. Both handlers that index it,
	 * Next and Previous, do so inside a try block.
	 */
	List<Image> imageList;

	TextView tv;
	Bitmap bitmap;
	/**
	 * The root container taken from the layout. Because it is a FrameLayout, the image and the
	 * button bar added to it are stacked on top of each other instead of side by side.
	 */
	FrameLayout ll1;
	Context cnt;
	ImageView imageView;

	/**
	 * Each button is created once and reused across every rebuild of the screen, so the listeners
	 * set in onCreate stay attached however often the frame is rebuilt.
	 */
	ImageButton butNext, butPre, butInfo, butHD, butWp;

	/**
	 * Each interstitial starts with its own request object. Later the Next handler reloads each
	 * one using the other's request object.
	 */
	AdRequest adRequest1, adRequest2;
	private InterstitialAd interstitial1, interstitial2;

	/**
	 * Both helpers are built together with the activity instance. onCreate starts the listener and
	 * takes the lock before any other work.
	 */
	NetworkConnectivityListener netCon = new NetworkConnectivityListener();
	PowerManagement pm = new PowerManagement();

	static final ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_gallery);
		netCon.startListening(this);
		pm.acquireLock(this);
		// Created against this activity a single time; the Info handler reuses this one dialog and
		// never builds a new dialog per press.
		alertDialog = new AlertDialog.Builder(activity_gallery.this).create();
		getIntent();
		testId = Global.TestId;
		db = new DbHelper(activity_gallery.this);
		// ll1 must be assigned before the task is started, because onPostExecute ends in
		// setImageView, which adds views to it.
		ll1 = findViewById(R.id.llid);
		// The task starts before the buttons below exist. That order works because onPostExecute
		// is delivered on the main thread, which stays busy in onCreate until it returns, so ll2
		// and every button exist before setImageView first uses them.
		AsyncTaskRunner runner = new AsyncTaskRunner();
		runner.execute();
		// ll2 is not attached here. Only setImageView places it and the buttons into ll1, so no
		// button is on screen, and no click handler can run, until the first image has been drawn.
		ll2 = new LinearLayout(this);
		// FrameLayout gives a child added without layout params match_parent in both directions,
		// so ll2 covers the whole picture and this gravity puts its buttons at the bottom centre.
		ll2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		butNext = new ImageButton(this);
		// LinearLayout.LayoutParams takes raw pixels, so each button is 90 by 90 pixels whatever
		// the screen density.
		butNext.setLayoutParams(new LayoutParams(90, 90));
		butPre = new ImageButton(this);
		butPre.setLayoutParams(new LayoutParams(90, 90));
		butInfo = new ImageButton(this);
		butInfo.setLayoutParams(new LayoutParams(90, 90));
		butHD = new ImageButton(this);
		butHD.setLayoutParams(new LayoutParams(90, 90));
		butWp = new ImageButton(this);
		butWp.setLayoutParams(new LayoutParams(90, 90));

		// The background drawable is the only visual label of each button; none of them is given
		// text.
		butPre.setBackgroundResource(R.drawable.btnf_style);
		butHD.setBackgroundResource(R.drawable.btnhd_style);
		butInfo.setBackgroundResource(R.drawable.btninfo_style);
		butWp.setBackgroundResource(R.drawable.btnwp_style);
		butNext.setBackgroundResource(R.drawable.btnn_style);
		// An empty TextView that is appended after the five buttons in every rebuild of the bar.
		tv = new TextView(this);

		// Both ads start loading now, so one may already be ready by the first Next press. show()
		// is only ever called after isLoaded() has returned true.
		interstitial1 = new InterstitialAd(this); // full page add
		interstitial1.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
		adRequest1 = new AdRequest.Builder().build();
		interstitial1.loadAd(adRequest1);

		interstitial2 = new InterstitialAd(this); // full page add
		interstitial2.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
		adRequest2 = new AdRequest.Builder().build();
		interstitial2.loadAd(adRequest2);

		// Next shows imageList[imid]. That is the image after the one on screen, because imid
		// already points one past the current image.
		butNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// An ad is considered only when imid is a multiple of 3. Multiples of 6 use
					// the first interstitial and odd multiples the second: imid 0 and 6 pick the
					// first, imid 3 and 9 pick the second. If the chosen ad is not loaded, nothing
					// is shown and the press still moves on.
					if (imid % 3 == 0) {
						if (imid % 2 == 0) {
							if (interstitial1.isLoaded()) {
								interstitial1.show();
								// After the first interstitial is shown, the second one is
								// reloaded, and it is passed the request object that was built for
								// the first.
								interstitial2.loadAd(adRequest1);
							}
						} else {
							if (interstitial2.isLoaded()) {
								interstitial2.show();
								interstitial1.loadAd(adRequest2);
							}
						}
					}

					// Past the end, for example imid 5 with five links, get throws
					// IndexOutOfBoundsException and the catch below wraps back to index 0.
					currentIMG = imageList.get(imid);
					setImageView();
				} catch (Exception e) {
					// Wraps to the first image once the list is loaded; setImageView then bumps
					// imid to 1.
					imid = 0;
					if (imageList != null && !imageList.isEmpty())
						currentIMG = imageList.get(imid);
					setImageView();
				}

			}
		});

		// Previous has to subtract 2, because imid is one past the shown image. With image 3 on
		// screen, imid is 4 and becomes 2; index 2 is drawn and setImageView brings imid back to
		// 3.
		butPre.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					imid = imid - 2;

					// On the first image, imid becomes -1 and get throws before currentIMG
					// changes. The catch sets imid to 0 and redraws that same first image, which
					// leaves imid at 1 again, so there is no wrap to the last image.
					currentIMG = imageList.get(imid);
					setImageView();
				} catch (Exception e) {
					imid = 0;
					setImageView();
				}

			}
		});
		butWp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				WallpaperManager myWallpaperManager = WallpaperManager
						.getInstance(getApplicationContext());
				try {

					// Uses whatever bitmap the current TouchImageView holds. After the HD button
					// it is the HD version that becomes the wallpaper. While no picture is on
					// screen x is null and nothing is set.
					Bitmap x = img != null && img.getDrawable() instanceof BitmapDrawable
							? ((BitmapDrawable) img.getDrawable()).getBitmap() : null;
					if (x != null) {
						// setBitmap runs on the main thread and may throw IOException. That
						// exception is only logged by the catch below, and the success toast is
						// then not shown.
						myWallpaperManager.setBitmap(x);
						Toast.makeText(getApplicationContext(),
								"Sucessfully Set As Wallpaper",
								Toast.LENGTH_SHORT).show();
					}

				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		});
		// HD derives the link of the larger picture from the static url of the image last drawn by
		// setImageView. It leaves imid and currentIMG as they are, so Next and Previous carry on
		// from the normal image.
		butHD.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// the HD image has "L" appended to the name before the extension
					String[] strArr = url.split("\\.");

					String link = "";
					// The piece before the last dot gets the L, so 's2/car1' becomes 's2/car1L'. A
					// link with no dot gives a single piece, so index -1 throws; a null url throws
					// as well. Both cases land in the catch below.
					strArr[strArr.length - 2] += "L";

					// Each piece gets a dot appended and is concatenated, which leaves one dot too
					// many at the end. The substring removes it, so the example becomes
					// 's1.s2/car1L.jpg'.
					for (int i = 0; i < strArr.length; i++) {
						strArr[i] += ".";
						link += strArr[i];
					}
					link = link.substring(0, link.length() - 1);

					// The link is passed as a parameter that shadows the static url, so url keeps
					// the normal link. Pressing HD twice therefore builds the same link again; it
					// never adds a second L.
					setHDImageView(link);

					// This toast appears as soon as the download thread has started, before the
					// picture has arrived and whether or not it can be fetched at all.
					Toast.makeText(getApplicationContext(),
							"Sucessfully Done!", Toast.LENGTH_SHORT).show();

				} catch (Exception e) {
					// The redraw uses the unchanged currentIMG, so the same picture comes back,
					// but setImageView then leaves imid at 1. The next Next press shows index 1,
					// whatever image was on screen before.
					imid = 0;
					setImageView();
				}

			}
		});
		// Info picks a fixed text by testing Global.TestId against one category id after another
		// and shows it in the shared alertDialog. An id that matches no branch shows nothing.
		butInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {

					// Each branch follows the same four steps: set the title, set the category's
					// text, replace the neutral button with an OK that only dismisses, and show.
					if (Global.TestId == "2093") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Ford Model B was a new Ford automobile that began production in 1932, a much-upgraded version of the Model A and the precursor to 1935's Model 48. The Model Bs came in two versions: one with a four-cylinder engine and one with a V8 flathead. The latter version of the car had the distinction of being the first commercially successful example of a car featuring a V8 engine.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// dismiss() hides the dialog but keeps the object, so the
										// next Info press can show it again with freshly set text.
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2094") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("automobile company based in Auburn, Indiana, that was active from 1913 to 1937.\n "
										+ "Introduced in 1932, the supercharged Model J of their popular roadsters could achieve speeds of\n "
										+ "over 135 miles per hour. \nThe car's speed potential gave it legendary status in its time, and it is now looked upon as\n"
										+ "an automotive technological marvel.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2095") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The 1937 Packard marked the presence of the first six-cylinder engine in what was, at the time, the premier luxury automobile. The introduction of the six-cylinder engine turned out to be an example of perfect timing, because of the 1938 recession. The car continued to be popular during World War II, despite the fact that Packard started to focus on producing airplane engines.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2096") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Chevrolet Bel Air is a full-size car produced by the Chevrolet division of General Motors from 1950 to 1975. When the first Chevy Bel Airs were introduced in the 1950s, their styles were intentionally revolutionary and would establish many design conventions that were followed for several decades to come. The 1955 Chevy Bel Air is notable because it gained a V8 engine option, one that performed so well that remained in production for decades.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2097") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The 1957 Chevrolet Corvette was the first Corvette model to feature four speed manual transmission and heavy duty breaks and suspension as options. The Corvette itself is one of the most iconic sports cars in existence, manufactured over six generations and sold in many parts of the world. Each generation features a variety of models with different features, making the Corvette brand name an expansive designation.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2098") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Thunderbird is an automobile manufactured by the Ford Motor Company in the United States over thirteen model generations, a production run that lasted 50 years from 1955 to 2005. Its introduction to the market created the niche that is now referred to as the Personal Luxury Car. The car is named after a mythological creature known by many Native Americans.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2099") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Cadillac Eldorado was part of the Cadillac line from 1953 to 2002, the longest-running American personal luxury car and the only one sold after the 1999 model year. While bodystyles and mechanical layouts varied dramatically throughout the history of the Eldorado, the car was always near the top of the Cadillac line. The Eldorado's long and extensive history have made it one of the true legends of the sports car world. A Cadillac Eldorado ambulance was featured in the Ghostbusters movie.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2100") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Dodge Charger is a car manufactured by Chrysler under the Dodge brand name. Although there have been many different types of Dodge Chargers, the B-body Dodge Charger was the one that existed throughout the late 60s and most of the 70s. Based on the Chrysler B platform, the Dodge Charger could be ordered with high-performance options. ");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2101") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The first-generation Chevrolet Camaro appeared in dealerships on September 29, 1966, for the 1967 model year on a brand-new rear-wheel drive GM F-body platform and would be available as a 2-door, 2+2 seat, coupe or convertible with a choice of six-cylinder and V8 powerplants. The first-gen Camaro would last up through the 1969 model year.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2102") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Chevrolet Chevelle was a mid-sized car that debuted in 1964 and was in production from then until 1977. The Chevelle was one of General Motors' most successful cars, with models ranging from family cars to coupes and convertibles. In 1969, SuperSport became a performance option for buyers of the Chevrolet Chevelle.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2103") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Pontiac Firebird is a car built by the Pontiac division of General Motors and produced from 1967 to 2002. Powered by V8 engines of a variety of GM divisions, Firebirds are primarily known for their characteristic \"Coke bottle\" stylings, and for the fact that they were not originally meant to be one of GM's top sellers. The Pontiac Firebird will not return for a fifth-generation despite the fact that GM has revived the Chevrolet Camaro.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2104") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Aston Martin DB9 is a four-seat grand tourer that charms with its supremely elegant styling, bespoke interior and sonorous twelve-cylinder motor. Though there are certainly more powerful and better-driving exotic coupes on the market, the DB9's timeless lines and impeccably appointed cabin set it apart.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2105") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The 2014 V8 Vantage introduces the most comprehensive range of developments for the V8 Vantage.\n"
										+ " Enhanced dynamic feel. Improved Styling. A new seven-speed Sportshift\u2122 II transmission. With an additional gear,\n"
										+ " closer ratios, lower final drive and a quicker, refined shift quality,\n"
										+ " this new gearbox \u2013 designed and manufactured specifically for Aston Martin \u2013 provides faster and \n"
										+ "more precise shifts. This is the best V8 Vantage we've ever created.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2106") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The R8 V10 Spyder is the convertible version of Audi 's mid-engined, 10-cylinder R8 supercar. As with its fixed-roof sibling, the R8 V10 Spyder is based on the same platform as the Lamborghini Gallardo and features an excellent balance of extreme performance and docile around-town driving manners. For those seeking a more affordable everyday exotic, Audi offers coupe and drop-top versions of the R8 with a V8.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2107") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("It has 626 hp and 695 lb-ft of torque\u2014and around $230,000, which is what it costs to put a Continental GT Speed in your garage. Available as coupe or convertible, each has all-wheel drive, an eight-speed automatic, 21-inch wheels, a specially tuned chassis, exterior refinements, and a lavish interior. Bentley says the top speed is 206 mph, but we have yet to put that number\u2014probably another one you care about\u2014to the test.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2108") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The 458 Spider is the folding-hardtop convertible version of Ferrari's magnificent 458 Italia coupe. It offers an open-air experience for those who prefer the wind in their face and the scream of their Ferrari exhaust as loud as the bright red paint job.\n"
										+ "Mechanically identical in most respects to the Italia, the Spider a sonorous 4.5-liter direct-injection V8 that shifts through a seven-speed dual-clutch automated-manual transmission. The V8 cranks out 562 horsepower at a staggering 9,000 rpm and 398 lb-ft of torque at 6,000 rpm, which combines with its 3,153 lbs curb weight to help the 458 Spider scoot to 62 mph in just under 3.4 seconds.\n");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2109") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("untanned California has always been a place where people come to experiment with their identity. Thus, the name is perfect for Ferrari\u2019s lowest-priced model, which has been an experiment since it first hit the streets in 2009. It was the first roadgoing Ferrari to put a V-8 in front of its driver and the first with a power-retractable hardtop, and its price and daily practicality took Ferrari on a low pass through the market. It probably should have been a Maserati, as it would have done far more to elevate that brand than it does for Ferrari, but the ball didn\u2019t bounce that way.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2110") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Aventador is Lamborghini\u2019s top production model, and as such is its most high-powered standard offering.\n"
										+ "Inside the cabin it\u2019s much the same: futuristic, edgy, and jet-inspired. The space doesn\u2019t feel much like a typical street car at all; it feels more like a Tie Fighter.\n\n"
										+ "A wailing 6.5-liter V-12 engine rates 691 horsepower, uncorking its ferocity right behind the two seats in the snug, low-slung cabin. A special 50th anniversary edition for the 2013 model year got LP 720-4 50\u00b0 Anniversario badges and a bump in power to 710 hp, should the standard model\u2019s 691 hp prove inadequate. The result of all this power, driving all four wheels through an ISR (Independent Shifting Rod) automated manual transmission, is 0-60 mph acceleration in under 3.0 seconds, and a top speed claimed at 217 mph.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2111") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("Nearly 300 lbs lighter than its predecessor, the sophisticated body structure of the 2015 SL is crafted almost entirely from diecast, chilled-cast, hydroformed and extruded aluminum. With 20% greater rigidity, it tips the scales in favor of greater safety, comfort, and most of all, athletic performance.\n"
										+ "Ideal mates to the lighter, tighter SL body are its four biturbo engines. Direct Injection and other advances rouse more torque from less fuel in the new 329-hp SL400 V-6, the 429-hp SL550 V-8, and the SL63 AMG's handcrafted 577-hp V-8. A hand-built 621-hp biturbo V-12 in the SL65 AMG delivers unbridled enthusiasm with uncanny smoothness.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2112") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The SLS AMG GT is an incredibly fast and rare supercar that harkens back to the Gullwings of yore. It\u2019s powered by a 6.2-liter V-8 that makes 583 hp, mated to a seven-speed dual-clutch automatic transmission and rear-wheel drive. Got cash to burn? Opt for the Black Series with 622 hp and other go-fast goodies. No matter your choice, the SLS remains a Mercedes, replete with a luxurious, well-appointed interior. The insanity concludes soon with the 2015 SLS AMG GT Final Edition. ");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2113") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Aston Martin Vanquish, the ultimate grand tourer, the stunning product of 100 years of Aston Martin Power, Beauty & Soul. How to enhance the character and capability of our Super GT? Simple; the same engineering expertise, the same dynamic performance, the same world-leading design - but the thrill of open top driving.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2114") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The TTS comes only with Quattro all-wheel drive and is lowered by 0.4 inch but weighs a mere 30 fewer pounds than the V-6 model. However, the TTS has the adjustable magnetic-ride suspension as standard equipment and is somewhat more generously equipped. It looks more aggressive, with huge lower air intakes, specific LED daytime running lights that aren\u2019t on other TTs, and quad-tip exhaust pipes. We like the headlights, but we don\u2019t think the front bumper and the spoiler are real improvements. On the other hand, Audi had to change something\u2014after all, this is the \u201cS\u201d version, which denotes second sportiest in an Audi model line.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2115") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("For more than 20 years, the Mitsubishi Eclipse was one of America's more popular sport coupes. Reasons for its success include sleek styling, powerful engines, a decent amount of comfort and affordability. As these traits also describe traditional domestic rear-drive sport coupes, the Mitsubishi Eclipse has been called the Japanese version of a pony car. And like those seeming influences, the Eclipse was known more for its straight-line performance than outright cornering prowess. The Eclipse was always designed solely for the U.S. market and is a rarity in other parts of the world.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2116") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Volvo C30 is a compact four-seater manufactured and marketed by Volvo Cars for model years 2006-2013, available across its single generation as a three-door hatchback. Powered by inline-four and straight-five engines, the C30 is variant of the Volvo S40/V50/C70 range, sharing the same Ford C1/Volvo P1 platform. Volvo marketed the C30 as a premium hatchback or a sports coupe.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2117") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Audi A3 is a Small Family/Compact car produced by the German automaker Audi since 1996. The first two generations of A3 were based on the Volkswagen Group A platform, which they share with several other models such as the Audi TT, Volkswagen Golf, Volkswagen Caddy, and Volkswagen Touran, as well as SEAT Le\u00f3n, SEAT Toledo, and \u0160koda Octavia. The third-generation A3 uses the Volkswagen Group MQB platform.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2118") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The BMW 1 Series is a series of compact luxury cars manufactured by the German automaker BMW since 2004. Successor to the BMW Compact, it has been produced in four different body styles.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2119") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Lexus CT 200h is a hybrid electric automobile introduced by Lexus as a premium sport compact hatchback. It is the first production model in Lexus's family to introduce the \"Spindle Grill\" design as seen in its fascia. It made its debut at the March 2010 Geneva Auto Show,[3] six months after the unveiling of the LF-Ch concept car; it is primarily targeted at the European market but is being sold worldwide[4] and was introduced to North American markets at the April 2010 New York International Auto Show.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2119") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Mercedes-Benz A-Class is a compact car produced by the German automobile manufacturer Mercedes-Benz. The first generation (W168) was introduced in 1997, the second generation model (W169) appeared in late 2004, and the third generation model (W176) was launched in 2012.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2120") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Mercedes-Benz A-Class is a compact car produced by the German automobile manufacturer Mercedes-Benz. The first generation (W168) was introduced in 1997, the second generation model (W169) appeared in late 2004, and the third generation model (W176) was launched in 2012.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2121") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("Those painfully hip graphic designer types who seem to spend their lives wired to their Apple laptops at coffee bars like Vida Caf\u00e9 or Lulu. Self-styled individualists who take deep pride in being different, they\u2019ll dig the C30s leftfield lines and love the fact that they can look cool without having to pocket a key to a \u201ccommon\u201d Cooper of \u201cunnecessarily aggressive\u201d Scirocco. And while tar-melting performance don\u2019t interest them, neither should practicality because the C30, with its tiny boot, falls woefully short in this department. But as most of them are single this caveat won\u2019t even register on their radars.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2122") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("Batman\u2019s Batmobile continues to excite the minds of people all over the world, especially the filthy rich. A few months ago, a 1 million dollar Batmobile replica was spotted in Stockholm, Sweden and now a Batmobile limousine has been spotted in New York. This Batmobile limo replica incorporates all the classic features straight from the pages of the Batman comic book series, but elongated to fit limousine standards.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2123") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Bentley Mulsanne stands for luxury, extreme comfort and ultimate pleasure.\n"
										+ "The Mulsanne is equipped with the entertainment, comfort and premi\u00e8re package. Furthermore it has a beautiful glass sunroof. \n"
										+ "\n"
										+ "The engine is a 6.75-liter V8 with twin-turbo. \n"
										+ "The gearbox is an 8-speed automatic transmission with electronic interface. ");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2124") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The New Cadillac limousine entered service on January 20, 2009. According to the manufacturer, General Motors,\n"
										+ " the 2009 limousine, based on the Cadillac DTS, is the first not to carry a specific model name. \n"
										+ "The vehicle's outward appearance carries many current Cadillac styling themes, \n"
										+ "but does not resemble any particular production vehicle.\n"
										+ " The body itself seems to be a modification of the immediately previous DTS-badged limousines, \n"
										+ "but the vehicle's chassis and driveline are sourced from the Chevrolet Kodiak commercial truck.\n"
										+ " Many body components are sourced from a variety of Cadillac vehicles");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2125") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("Cadillac\u2019s distinctive styling is evident in the XTS Limousine, \n"
										+ "extendable up to 70 inches by Cadillac Master Coachbuilders.\n"
										+ "Clients will travel in comfort with the powerful and efficient FWD 3.6L V6 engine under the hood, \n"
										+ "while luxurious interior features and leather-appointed seating comfortably accommodate up to seven passengers \n"
										+ "and a driver.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2126") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Chrysler 300 is a full-size luxury car, first shown at the 2003 New York Auto Show as a concept car. \n"
										+ "Sales in the U.S. began in April 2004 as an early 2005 model year car. \n"
										+ "Designed by Ralph Gilles in 2001, the new 300 was built as a high-end sedan while the SRT-8 model was \n"
										+ "designed to be the high-performance version.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2127") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The design of the original Lamborghini Aventador is kept for this stretch version but instead of having only two seats, this Cars for Stars Aventador limousine receives another pair of doors, still opening in the traditional Lamborghini way, and between the large front and rear doors we even see a fixed section ... this allows for three seats in the back facing forward, another seat sideways and two more facing backwards, all upholstered in black and orange leather. Naturally the finest crystal glasses, Champagne cooler and audio systems are found in the back of this very impressive looking car.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2128") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("Lincoln. From the famous 1940 Lincoln Continental to Presidential limousines, \n"
										+ "the prestigious name is synonymous with uniquely American luxury, \n"
										+ "design elegance and exacting build quality.\n"
										+ " This proud tradition is embodied in the Lincoln MKT and elevated to a new standard of excellence.\n"
										+ "The Bentley Mulsanne is a luxury car produced by Bentley Motors Limited in the United Kingdom.\n"
										+ " The car is named after the Mulsanne Corner of the Le Mans racing circuit, \n"
										+ "Bentley cars having won six victories at the 24 Hours of Le Mans in the past.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2129") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("Mercedes-Benz is proud to present a prestigious new luxury limousine \u2013 the S 600 Pullman Guard with integrated Highest Protection. This new model is the latest in a long and unique tradition of large, armoured, prestige limousines from the world's oldest automaker. It was 80 years ago that Mercedes-Benz became \n"
										+ "the very first car brand to develop and manufacture Pullman limousines with special-protection characteristics.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2130") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("Porsche Cayenne retains the bold, aggressive, and rugged body styling of the Porsche Cayenne S base model, with new features that adapts into the world of rally racing. Two exterior color options are available: Basalt Black Metallic and Chrystal Silver Metallic. The overall body appearance is highlighted by the vehicle\u2019s aerodynamic parts and other exterior auto parts including extra large air intake scoops, roof spoiler with a double-wing profile mounted on the tail gate. The interior is immaculate and the ride is incredibly smooth.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2131") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("Prestige, Elegance, Class, Style and most importantly Luxury are just some of the words we use to describe our newest addition\u2026 the Rolls Royce Phantom. Designed with the passengers comfort in mind this exquisite Rolls Royce will leave you breathless. Soft connolly leather seats, power closing rear suicide doors, rear privacy tints and curtains, ample leg room and an incredible sound system are just some of the many luxurious amenities you will experience when traveling in the Phantom");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2132") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Ford Mustang is an American automobile manufactured by the Ford Motor Company. It was originally based on the platform of the second generation North American Ford Falcon, a compact car.[1] The original Ford Mustang I four-seater concept car had evolved into the 1963 Mustang II two-seater prototype\n"
										+ "The sixth generation Mustang was unveiled on December 5, 2013, in Dearborn.\n\n"
										+ " For this sixth generation, the base 3.7-liter V6 model's power rating drops from 305 hp to 300 hp. Torque holds steady at 280 lb-ft. Compression ratio for the V6 is 10.5:1. The base V6 fastback with a manual weighs in at 3526 lbs, an increase of 30 lbs over the 2014 model. With an automatic, the curb weight is 3530 lbs, a 12-lb increase.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2133") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Ferrari The 612 Scaglietti is a 2+2 coup\u00e9 grand tourer produced by Ferrari between 2004 and 2010.\n"
										+ " The 612 Scaglietti was designed to replace the smaller 456 M; its larger size makes it a true 4 seater with adequate space in the rear seats for adults.\n\n"
										+ "The design, especially the large side scallops and the headlights, \n"
										+ "pays homage to the custom 1954 Ferrari 375 MM that director Roberto Rossellini had commissioned for his wife, Ingrid Bergman.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2134") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Bugatti Veyron EB 16.4 is a mid-engined sports car, designed and developed in Germany by the Volkswagen Group and manufactured in Molsheim\n"
										+ "The original version had a top speed of 407 km/h (253 mph).\n"
										+ "The current Super Sport version of the Veyron is recognised by Guinness World Records as the fastest street-legal production car in the world, with a top speed of 431.072 km/h (267.856 mph),[5] and the roadster Veyron Grand Sport Vitesse version is the fastest roadster in the world, reaching an averaged top speed of 408.84 km/h (254.04 mph) in a test on 6 April 2013");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2135") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("Audi\u2019s luscious R8 supercar is beautiful to behold, easy to live with, and simply marvelous to drive. A midcycle update keeps styling fresh, while a lightweight, 550-hp \u201cV-10 Plus\u201d coupe model joins the lineup for 2014. Both coupe and roadster models remain available with carry-over 430-hp V-8 or 525-hp V-10 engines paired to either a gated six-speed manual or a seven-speed dual-clutch automatic. Regardless of how it comes, the R8 is pure lust.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2136") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Aston Martin V8 Vantage and the Aston Martin V12 Vantage are a series of hand-built sports cars from the British manufacturer Aston Martin. Aston Martin has previously used the \"Vantage\" name on high-performance variants of their existing GT models, notably on the Virage-based car of the 1990s. The modern car, in contrast, is the leanest and most agile car in Aston's lineup");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2137") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Bentley Continental GT is a grand tourer produced by British automaker Bentley Motors since 2003. It was the first car released by Bentley under Volkswagen AG-management after their acquisition of the company in 1998, and the first ever Bentley to employ \"mass production\" manufacturing techniques. It shares a platform with the Volkswagen Phaeton.\n\n"
										+ "The Continental GT has transformed the company into a major global brand.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2138") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Ascari KZ1 is a sports car made by Ascari. It can reach 201 mph (323 km/h),[1] and is powered by a highly tuned BMW S62, a 4941cc V8 engine originally used in the E39 M5 and Z8. It can accelerate from 0 to 60 mph (97 km/h) in 3.7s and to 100 mph (160 km/h) in 8.0s. The car is named from the initials of Ascari's owner Klaas Zwart");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2139") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The BMW E36/7/8 Z3 was BMW's first mass produced mass market roadster, and was the first new BMW model to be manufactured in the United States. E36/7 refers to the roadster variant of the Z3 which was introduced in 1995, and E36/8 refers to the coupe variant of the Z3 which was released in 1999");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2140") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The Chevrolet Corvette (C5) is a sports car produced by the Chevrolet division of General Motors for the 1997 through 2004 model years.\n"
										+ "The standard features of the Hardtop include 5.7L V-8 engine, 6 speed manual transmission with overdrive, 4 wheel ABS, air conditioning, 17\" alloy wheels, cruise control, abs and driveline traction control, power mirrors, power windows, power locks, and auto locking doors.");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

					else if (Global.TestId == "2141") {
						alertDialog.setTitle("Information");
						alertDialog
								.setMessage("The SLS AMG GT is an incredibly fast and rare supercar that harkens back to the Gullwings of yore. It\u2019s powered by a 6.2-liter V-8 that makes 583 hp, mated to a seven-speed dual-clutch automatic transmission and rear-wheel drive. Got cash to burn? Opt for the Black Series with 622 hp and other go-fast goodies. No matter your choice, the SLS remains a Mercedes, replete with a luxurious, well-appointed interior. The insanity concludes soon with the 2015 SLS AMG GT Final Edition. ");
						alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						alertDialog.show();
					}

				} catch (Exception e) {
					imid = 0;
					setImageView();
				}

			}
		});

	}

	/**
	 * Back opens activity_main_sub and finishes this activity instead of running the default back
	 * behaviour, so this gallery does not stay on the back stack. If starting the other activity
	 * throws, the exception is swallowed, finish is skipped and the press does nothing.
	 */
	@Override
	public void onBackPressed() {
		try {
			Intent asub = new Intent(activity_gallery.this,
					activity_main_sub.class);
			startActivity(asub);
			finish();
		} catch (Exception e) {

		}
	}

	// ####################################### Image related (Start)
	// #########################################
	public static String url;
	/**
	 * The view that shows the current picture. It is replaced by a fresh one on every rebuild, and
	 * the wallpaper handler reads its bitmap.
	 */
	TouchImageView img;
	/**
	 * The Image that the next setImageView call will draw. onPostExecute and the Next handler
	 * assign it; a failed Previous leaves it unchanged.
	 */
	Image currentIMG;

	/**
	 * Shows currentIMG and then advances imid by one, whether the picture loaded or not. On an
	 * exception it sets imid to 0 and, unless imid already was 0, calls itself once more.
	 */
	private void setImageView() {
		// Any exception in here is handled by the single retry in the catch below, for example a
		// null currentIMG or a null getIMG() reaching equalsIgnoreCase.
		try {
			// Each call gets a fresh view, so a download still running for the previous image can
			// only fill that old view, which is no longer attached, and never the new one.
			img = new TouchImageView(this);
			img.setMaxZoom(4f); // set a max zoom value

			// Both containers are emptied first, because the same ll2 and button objects are added
			// again, and addView throws IllegalStateException for a view that still has a parent.
			ll1.removeAllViews();
			ll2.removeAllViews();

			// ll2 is added after img, and in a FrameLayout later children are drawn on top, so the
			// buttons sit over the picture.
			ll1.addView(img);
			ll1.addView(ll2);
			// The order of these addView calls is the left-to-right order of the buttons on
			// screen.
			ll2.addView(butPre);
			ll2.addView(butHD);
			ll2.addView(butWp);
			ll2.addView(butInfo);
			ll2.addView(butNext);
			ll2.addView(tv);

			// An image link of "Default", in any letter case, means there is no picture. That case
			// shows ic_launcher in its place and never touches url.
			if (!(currentIMG.getIMG().equalsIgnoreCase("Default"))) {
				url = currentIMG.getIMG();

				// The download runs on a background thread; the picture appears when it is done.
				loadImageFromURL(url, img);

			} else {
				img.setImageResource(R.drawable.ic_launcher);
			}
			imid++;
		} catch (Exception e) {
			// After the reset, currentIMG is left as it was, so the retry draws the same image
			// again; if that fails too, imid is 0 and there is no further retry.
			if (imid != 0) {
				imid = 0;
				setImageView();
			}
		}

	}

	/**
	 * Rebuilds the frame exactly as setImageView does, but loads the given link instead of
	 * currentIMG's. It neither reads nor changes imid or currentIMG, and it leaves the static url
	 * untouched because its parameter shadows that field.
	 */
	private void setHDImageView(String url) {
		img = new TouchImageView(this);
		img.setMaxZoom(4f); // set a max zoom value

		ll1.removeAllViews();
		ll2.removeAllViews();

		ll1.addView(img);
		ll1.addView(ll2);
		ll2.addView(butPre);
		ll2.addView(butHD);
		ll2.addView(butWp);
		ll2.addView(butInfo);
		ll2.addView(butNext);
		ll2.addView(tv);

		loadImageFromURL(url, img);
	}

	/**
	 * Downloads fileUrl on a background thread, as the main thread may not use the network, and
	 * puts the decoded bitmap into iv on the main thread. It returns true once the download has
	 * started; any exception in it is only logged.
	 */
	public boolean loadImageFromURL(final String fileUrl, final TouchImageView iv) {
		// Each call starts one new thread with no way to cancel it. Loads that overlap run
		// independently of each other, and each one writes only to the view it was given.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {

					// A malformed link throws here, before any connection is opened, and is
					// handled by the first catch.
					URL myFileUrl = new URL(fileUrl);
					HttpURLConnection conn = (HttpURLConnection) myFileUrl
							.openConnection();
					conn.setDoInput(true);
					conn.connect();
					// getInputStream throws for a network failure or an HTTP error status such as
					// 404. That exception lands in the general catch, and the view stays blank.
					InputStream is = conn.getInputStream();

					// BitmapFactory.decodeStream returns null for data it cannot decode. In that
					// case the view is cleared.
					final Bitmap picture = BitmapFactory.decodeStream(is);
					// The stream is closed and the connection released only after decodeStream has
					// read the whole picture from it.
					is.close();
					conn.disconnect();
					// Views may only be changed on the main thread, so the bitmap is posted there.
					// picture is final, which lets the inner Runnable capture it.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							iv.setImageBitmap(picture);
						}
					});

				} catch (MalformedURLException e) {
					e.printStackTrace();

				} catch (Exception e) {
					e.printStackTrace();

				}
			}
		}).start();
		return true;

	}

	// ====================================== Async Task start

	private class AsyncTaskRunner extends AsyncTask<String, String, SoapObject> {

		/**
		 * Holds the answer across the nested try blocks of doInBackground. A task object can be
		 * executed only once and onCreate builds a new one, so this starts out null.
		 */
		private SoapObject resp;

		/**
		 * Runs on a background thread. It asks the service for the category in Global.TestId and
		 * returns the first property of the response body, or null when there was no body or
		 * something failed.
		 */
		@Override
		protected SoapObject doInBackground(String... params) {
			// The progress callback further down is empty, so this call has no visible effect.
			publishProgress(""); // Calls onProgressUpdate()
			try {

				// A SOAP 1.1 envelope is used, and the dotNet flag set below changes how ksoap2
				// serializes the request.
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
						SoapEnvelope.VER11);
				SoapObject request = new SoapObject(NAMESPACE, METHOD);

				// The category id goes out as the catId parameter, read from Global at the moment
				// the task runs rather than when the activity was created.
				request.addProperty("catId", Global.TestId);
				envelope.bodyOut = request;
				envelope.dotNet = true;

				// Transport
				HttpTransportSE transport = new HttpTransportSE(URL);
				// Transport and XML parse errors are only logged here. bodyIn then stays null and
				// resp stays null, and onPostExecute fails on that null result after
				// deleteallImages has run, which ends in the restart.
				try {
					transport.call(SOAP_ACTION, envelope);
				} catch (IOException e) {

					e.printStackTrace();
				} catch (XmlPullParserException e) {

					e.printStackTrace();
				}

				if (envelope.bodyIn != null) {
					// The first property of the body must itself be a SoapObject holding the
					// ImgLink field. Any other shape throws here and is handled by the outer
					// catch.
					resp = (SoapObject) ((SoapObject) envelope.bodyIn)
							.getProperty(0);

				}

			} catch (Exception e) {
				e.printStackTrace();
				resp = null;
				// Any other failure sets resp to null and calls MagicAppRestart.doRestart from
				// this background thread. null is still returned, so onPostExecute runs as well.
				MagicAppRestart mr = new MagicAppRestart();
				mr.doRestart(activity_gallery.this);
			}
			return resp;
		}

		/**
		 * Runs on the main thread with the value returned by doInBackground. It stores the links
		 * from the response through db, reads them back into imageList and draws the first one.
		 */
		@Override
		protected void onPostExecute(SoapObject result) {
			// execution of result of Long time consuming operation
			try {

				super.onPostExecute(result);

				// deleteallImages runs before result is checked, so it is called even for a null
				// result that then leads to the restart.
				db.deleteallImages();
				// A null result throws NullPointerException here and goes to the restart in the
				// catch. With zero properties, no links are added, and the get below fails on an
				// empty list.
				if (result.getPropertyCount() > 0) {

					String vimgLink = result.getProperty("ImgLink").toString();

					// The links arrive as one string joined by '|'. 'a.jpg|b.jpg|' gives two
					// links, and the pipe is escaped because split takes a regular expression.
					String[] ImgLinkArr = vimgLink.split("\\|");
					int x = ImgLinkArr.length;
					// split drops the empty piece after the last "|", so every piece is a link.
					for (int i = 0; i < x; i++) {
						// Each link becomes one Image, added through db in the order the links
						// were received.
						Image q = new Image(ImgLinkArr[i]);
						db.addImages(q);
					}
				}
				// imageList is read back from db, not built from ImgLinkArr, so it holds whatever
				// getAllImages returns.
				imageList = db.getAllImages();
				// imid is 0 here, because no button is on screen before the first setImageView, so
				// this picks the first stored image. An empty list throws and leads to the restart
				// below.
				currentIMG = imageList.get(imid);

				setImageView();

			} catch (Exception e) {

				// Any failure in this method, including a null result or an empty list, calls
				// MagicAppRestart.doRestart for this activity.
				MagicAppRestart mr = new MagicAppRestart();
				mr.doRestart(activity_gallery.this);
			}
		}

		@Override
		protected void onPreExecute() {
		}

		/**
		 * Left empty, so the publishProgress call at the start of doInBackground lands here and
		 * does nothing.
		 */
		@Override
		protected void onProgressUpdate(String... text) {
		}
	}

	// ===================================== AsyncTask ends
}
