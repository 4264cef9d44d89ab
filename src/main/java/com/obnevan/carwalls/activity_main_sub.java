/*
 * Shows the cars of the category chosen on the start screen and opens the gallery for the car that
 * is tapped. onCreate reads Global.CatId, set by MainActivity, to pick one of five hard-coded
 * lists. It shows that list through ListCarsAdapter in the activity_main layout and loads a banner
 * ad with the same test-device setup as MainActivity. Tapping a car copies its code into
 * Global.TestId, starts activity_gallery and finishes this screen, while rows coded "r" or "m"
 * open the store page or cativity_fb instead. Back starts MainActivity again rather than returning
 * to an earlier instance.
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

public class activity_main_sub extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Filled once in onCreate. onItemClick indexes it by row position, which works because the
     * adapter is built from this list.
     */
    ArrayList<Car> arrayCars;
    ListView listViewCars;
    /**
     * The banner view from the layout; loadAd at the end of onCreate starts its request.
     */
    AdView adview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Reuses the start screen's layout, which supplies the list_cars and adViewindex views.
        setContentView(R.layout.activity_main);

        if (Build.VERSION.SDK_INT > 9) {
            // Lifts every StrictMode thread check, as MainActivity does, so disk and network work
            // is not flagged on the main thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // Rebuilt on every onCreate, so a recreated screen reads Global.CatId afresh.
        arrayCars = new ArrayList<Car>();

        // Each row's fourth argument is its code, which onItemClick stores in Global.TestId. Here
        // the code matches the number in the drawable name, for example c2093 with "2093".
        if (Global.CatId == "1") {
            Car audi = new Car(R.drawable.c2093, "Classic Ford Roadster", "Random Images Loaded", "2093");
            Car opel = new Car(R.drawable.c2094, "Duesenberg Phaeton", "Random Images Loaded", "2094");
            Car mercedes = new Car(R.drawable.c2095, "Packard", "Random Images Loaded", "2095");
            Car ferrari = new Car(R.drawable.c2096, "Chevy Bel Air", "Random Images Loaded", "2096");
            Car fiesta = new Car(R.drawable.c2097, "Corvette", "Random Images Loaded", "2097");
            Car fiesta1 = new Car(R.drawable.c2098, "Ford Thunderbird", "Random Images Loaded", "2098");
            Car fiesta2 = new Car(R.drawable.c2099, "Cadillac Eldorado", "Random Images Loaded", "2099");
            Car fiesta3 = new Car(R.drawable.c2100, "Dodge Charger", "Random Images Loaded", "2100");
            Car fiesta4 = new Car(R.drawable.c2101, "Camaro", "Random Images Loaded", "2101");
            Car fiesta5 = new Car(R.drawable.c2102, "Chevelle", "Random Images Loaded", "2102");
            Car fiesta6 = new Car(R.drawable.c2103, "Pontiac Firebird", "Random Images Loaded", "2103");

            // Rows appear in the order they are added here, and that order is the position
            // onItemClick receives.
            arrayCars.add(audi);
            arrayCars.add(opel);
            arrayCars.add(mercedes);
            arrayCars.add(ferrari);
            arrayCars.add(fiesta);
            arrayCars.add(fiesta1);
            arrayCars.add(fiesta2);
            arrayCars.add(fiesta3);
            arrayCars.add(fiesta4);
            arrayCars.add(fiesta5);
            arrayCars.add(fiesta6);

        }

        else if (Global.CatId == "2") {
            Car audi = new Car(R.drawable.c2104, "Aston Martin DB9", "Random Images Loaded", "2104");
            Car opel = new Car(R.drawable.c2105, "Aston Martin V8 Vantage", "Random Images Loaded", "2105");
            Car mercedes = new Car(R.drawable.c2106, "Audi R8", "Random Images Loaded", "2106");
            Car ferrari = new Car(R.drawable.c2107, "Bentley Continental", "Random Images Loaded", "2107");
            Car fiesta = new Car(R.drawable.c2108, " Ferrari Spider", "Random Images Loaded", "2108");
            Car fiesta1 = new Car(R.drawable.c2109, "Ferrari California", "Random Images Loaded", "2109");
            Car fiesta2 = new Car(R.drawable.c2110, "Lamborghini Aventador", "Random Images Loaded", "2110");
            Car fiesta3 = new Car(R.drawable.c2111, "Mercedes-Benz SL-Class", "Random Images Loaded", "2111");
            Car fiesta4 = new Car(R.drawable.c2112, "Mercedes-Benz SLS AMG", "Random Images Loaded", "2112");
            Car fiesta5 = new Car(R.drawable.c2113, "Aston Martin DB9 Volante", "Random Images Loaded", "2113");
            Car fiesta6 = new Car(R.drawable.c2114, "Classic Pontiac Firebird Trans Am", "Random Images Loaded", "2114");

            arrayCars.add(audi);
            arrayCars.add(opel);
            arrayCars.add(mercedes);
            arrayCars.add(ferrari);
            arrayCars.add(fiesta);
            arrayCars.add(fiesta1);
            arrayCars.add(fiesta2);
            arrayCars.add(fiesta3);
            arrayCars.add(fiesta4);
            arrayCars.add(fiesta5);


        }

        else if (Global.CatId == "3") {
            // A string literal split with + is joined at compile time, so this subtitle is the
            // same text as in the other rows.
            Car audi = new Car(R.drawable.c2114, "Audi TT", "Random Images " +
                    "Loaded", "2114");
            Car opel = new Car(R.drawable.c2115, "Mitsubishi Eclipse", "Random Images Loaded", "2115");
            Car mercedes = new Car(R.drawable.c2116, "Volvo C30", "Random Images Loaded", "2116");
            Car ferrari = new Car(R.drawable.c2117, "Audi A3 1.8T FSI Ambition manual", "Random Images Loaded", "2117");
            Car fiesta = new Car(R.drawable.c2118, " BMW 1 Series", "Random Images Loaded", "2118");
            Car fiesta1 = new Car(R.drawable.c2119, "Lexus CT", "Random Images Loaded", "2119");
            Car fiesta2 = new Car(R.drawable.c2120, "Mercedes-Benz A class", "Random Images Loaded", "2120");
            Car fiesta3 = new Car(R.drawable.c2121, "Volvo C30", "Random Images Loaded", "2121");
            Car fiesta4 = new Car(R.drawable.c2122, "Mercedes-Benz SLS AMG", "Random Images Loaded", "2122");
            Car fiesta5 = new Car(R.drawable.c2123, "Aston Martin DB9 Volante", "Random Images Loaded", "2123");
            Car fiesta6 = new Car(R.drawable.c2124, "Classic Pontiac Firebird Trans Am", "Random Images Loaded", "2124");

            arrayCars.add(audi);
            arrayCars.add(opel);
            arrayCars.add(mercedes);
            arrayCars.add(ferrari);
            arrayCars.add(fiesta);
            arrayCars.add(fiesta1);
            arrayCars.add(fiesta2);
            arrayCars.add(fiesta3);

        }
        else if (Global.CatId == "4") {
            Car audi = new Car(R.drawable.c2122, "Batmobile Limousine", "Random Images Loaded", "2122");
            Car opel = new Car(R.drawable.c2123, "Bentley Mulsanne", "Random Images " +
                    "Loaded", "2123");
            Car mercedes = new Car(R.drawable.c2124, "Cadillac One", "Random Images Loaded", "2124");
            Car ferrari = new Car(R.drawable.c2125, "Cadillac XTS Limousine", "Random Images Loaded", "2125");
            Car fiesta = new Car(R.drawable.c2126, " Chrysler 300 Limousine", "Random Images Loaded", "2126");
            Car fiesta1 = new Car(R.drawable.c2127, "Lamborghini Aventador Limo", "Random Images Loaded", "2127");
            Car fiesta2 = new Car(R.drawable.c2128,"Lincoln MKS Limousine", "Random Images Loaded", "2128");
            Car fiesta3 = new Car(R.drawable.c2129, "Mercedes-Benz S-600 Pullman", "Random Images Loaded", "2129");
            Car fiesta4 = new Car(R.drawable.c2130, "Porsche Cayenne Limousine", "Random Images Loaded",
                    "2130");
            Car fiesta5 = new Car(R.drawable.c2131, "Rolls Royce Phantom Limo", "Random Images Loaded", "2131");
            Car fiesta6 = new Car(R.drawable.c2132, "Classic Pontiac Firebird Trans Am", "Random Images Loaded", "2132");

            arrayCars.add(audi);
            arrayCars.add(opel);
            arrayCars.add(mercedes);
            arrayCars.add(ferrari);
            arrayCars.add(fiesta);
            arrayCars.add(fiesta1);
            arrayCars.add(fiesta2);
            arrayCars.add(fiesta3);
            arrayCars.add(fiesta4);
            arrayCars.add(fiesta5);

        }
        else if (Global.CatId == "5") {
            // Category 5 shows ten rows, codes 2132 to 2141, in the order they are added below.
            Car audi = new Car(R.drawable.c2132, "Ford Mustang", "Random Images Loaded", "2132");
            Car opel = new Car(R.drawable.c2133, "Ferrari Scaglietti", "Random Images " +
                    "Loaded", "2133");
            Car mercedes = new Car(R.drawable.c2134, "Bugatti Veyron Hermès", "Random Images Loaded", "2134");
            Car ferrari = new Car(R.drawable.c2135, "Audi R8 V10", "Random Images Loaded", "2135");
            Car fiesta = new Car(R.drawable.c2136, " Aston Martin V12 Vantage", "Random Images Loaded", "2136");
            Car fiesta1 = new Car(R.drawable.c2137, "Bentley Continental GT Speed", "Random Images Loaded", "2137");
            Car fiesta2 = new Car(R.drawable.c2138,"Ascari KZ1", "Random Images Loaded", "2138");
            Car fiesta3 = new Car(R.drawable.c2139, "BMW Z3, 2.8 Roadster", "Random Images Loaded", "2139");
            Car fiesta4 = new Car(R.drawable.c2140, "Corvette Hardtop Coupe", "Random Images Loaded",
                    "2140");
            Car fiesta5 = new Car(R.drawable.c2141, "Mercedes-Benz SLS AMG", "Random Images Loaded", "2141");


            arrayCars.add(audi);
            arrayCars.add(opel);
            arrayCars.add(mercedes);
            arrayCars.add(ferrari);
            arrayCars.add(fiesta);
            arrayCars.add(fiesta1);
            arrayCars.add(fiesta2);
            arrayCars.add(fiesta3);
            arrayCars.add(fiesta4);
            arrayCars.add(fiesta5);

        }

        // If Global.CatId matched none of "1" to "5" (for example, when it is null), arrayCars
        // stays empty and the list shows no rows.
        listViewCars = findViewById(R.id.list_cars);
        ListCarsAdapter adapter = new ListCarsAdapter(this, arrayCars);
        listViewCars.setAdapter(adapter);
        // Registering this activity sends every row tap to onItemClick below.
        listViewCars.setOnItemClickListener(this);


        adview= findViewById(R.id.adViewindex);

        Global global = new Global();

        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The same uppercase MD5 of ANDROID_ID that MainActivity computes, so both screens
        // register this device as an ad test device.
        String deviceId = global.md5(android_id).toUpperCase();
        // DEVICE_ID_EMULATOR covers emulators, and deviceId covers this device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(deviceId)
                .build();

        // Start loading the ad.
        adview.loadAd(adRequest);

    }

    @Override
    public void onBackPressed()
    {
        // MainActivity finished itself when it opened this screen, so back starts it anew instead
        // of returning to it; finish then removes this screen from the stack.
        try
        {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);

            finish();
        }

        catch(Exception ex)
        {

        }

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Car selectedCar = arrayCars.get(position);

        // The codes "r" and "m" get the same actions as on the start screen; every other code is
        // treated as a car.
        if (selectedCar.getCode() == "r") {

            launchMarket();

        }

        else if (selectedCar.getCode() == "m")
        {
            try
            {
                // cativity_fb replaces this screen; if starting it throws, a fresh MainActivity is
                // started instead.
                Intent intent = new Intent(this, cativity_fb.class);
                startActivity(intent);

                finish();
            }

            catch(Exception ex){


                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);

                finish();



            }
        }

        else {

            // The tapped car's code, such as "2093" for the first row of category 1, is stored in
            // Global.TestId before activity_gallery starts; the next car tap overwrites it.
            Global.TestId = selectedCar.getCode();
            Intent intent = new Intent(this, activity_gallery.class);
            startActivity(intent);

            // Finishing takes this screen off the back stack, so it no longer sits beneath the
            // gallery.
            finish();


        }



    }

    /**
     * Opens this app's store page through a market: URI built from getPackageName, as
     * MainActivity.launchMarket does.
     */
    private void launchMarket() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);

            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                // Reached when no installed app handles the market: scheme; the user sees a toast
                // and stays on this screen.
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception ex) {

            // Any other exception from parsing the URI or building the intent is handed to
            // MagicAppRestart.doRestart.
            MagicAppRestart mr = new MagicAppRestart();
            mr.doRestart(this);
        }
    }

}
