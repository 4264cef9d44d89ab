/*
 * Binds a list of Car rows to list_item_car views for a ListView. The constructor hands the list
 * and layout to ArrayAdapter, and getView fills each row's picture and two texts from the Car at
 * its position.
 */
package com.obnevan.carwalls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each Car as a row of its picture, title and subtitle, in list order.
 */
public class ListCarsAdapter extends ArrayAdapter<Car> {

    public ListCarsAdapter(Context context, ArrayList<Car> cars) {
        super(context, R.layout.list_item_car, cars);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row arrives as convertView; only without one is a row inflated, unattached,
        // since the ListView adds it itself.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.list_item_car, parent, false);
        }
        Car car = getItem(position);
        ((ImageView) row.findViewById(R.id.car_image)).setImageResource(car.getImage());
        ((TextView) row.findViewById(R.id.car_title)).setText(car.getTitle());
        ((TextView) row.findViewById(R.id.car_subtitle)).setText(car.getSubtitle());
        return row;
    }
}
