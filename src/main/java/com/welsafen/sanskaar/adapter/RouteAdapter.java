/*
 * Supplies list rows from a list of route names: each position maps to one string, which getView
 * shows in the item_name text view of a layout_routes row. The list passed to the constructor is
 * kept by reference.
 */
package com.welsafen.sanskaar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.view.CommonActivity;

import java.util.ArrayList;

public class RouteAdapter extends BaseAdapter {

    private CommonActivity act;
    private ArrayList<String> routes = new ArrayList<String>();

    public RouteAdapter(CommonActivity activity, ArrayList<String> routes) {
        this.act = activity;
        this.routes = routes;
    }

    @Override
    public int getCount() {
        // The row count follows the list size, so three names give three rows.
        return routes.size();
    }

    @Override
    public Object getItem(int position) {
        return routes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ViewHolder holder = new ViewHolder();
        // A new row is inflated on every call instead of reusing convertView, and the holder is
        // attached to that row as its tag.
        convertView = inflater.inflate(R.layout.layout_routes, null);
        holder.item_name = convertView.findViewById(R.id.item_name);
        convertView.setTag(holder);

        final String routeName = routes.get(i);

        holder.item_name.setText(routeName);

        return convertView;
    }

    private class ViewHolder {
        TextView item_name;
    }

}
