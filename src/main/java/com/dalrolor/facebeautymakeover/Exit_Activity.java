/*
 * Shows an exit screen with a grid of promoted apps, a yes button that closes the app's
 * activities, a no button that returns to MainActivity12, and a more-apps button. The grid uses
 * MainActivity12.gridAppList when it has entries, and otherwise the list loaded from preferences
 * under APP_GRID_PREF_KEY. AppListAdapter keeps that list so the click handlers can look entries
 * up by position. Links open only while a network is connected or connecting; otherwise a toast is
 * shown.
 */
package com.dalrolor.facebeautymakeover;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ActivityHelper;
import unnamed.AppItem;

public class Exit_Activity extends Activity {
    Button yesButton,noButton;
    private GridView appGrid;
    AppListAdapter adapter;
    /**
     * Back is ignored, so the user can leave this screen only through its buttons.
     */
    @Override
    public void onBackPressed()
    {

    }

    /**
     * Returns true only when an active network is connected or connecting; a missing network or an
     * exception from the lookup gives false.
     */
    public boolean isNetworkAvailable() {

        try {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                // network available
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @TargetApi(23)
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_layout);
        yesButton=findViewById(R.id.btnyes);
        noButton=findViewById(R.id.btnno);
        appGrid=findViewById(R.id.list_exit);
        ActivityHelper.prepare(this);
        try {
            if (MainActivity12.gridAppList.size() >= 1) {
                adapter = new AppListAdapter(this, MainActivity12.gridAppList);
                appGrid.setAdapter(adapter);
                // The shuffle runs after setAdapter, but the adapter holds this same list, so the
                // grid and the click lookups both follow the shuffled order.
                Collections.shuffle(MainActivity12.gridAppList);
            } else {
                // loadAppList is called up to three times here: for the null check, for the size
                // check and for the adapter. If it returns nothing, no adapter is set and adapter
                // stays null.
                if (MainActivity12.loadAppList(getApplicationContext(), MainActivity12.APP_GRID_PREF_KEY) != null &&
                        MainActivity12.loadAppList(getApplicationContext(), MainActivity12.APP_GRID_PREF_KEY).size() > 0) {

                    adapter = new AppListAdapter(this, MainActivity12.loadAppList(getApplicationContext(), MainActivity12.APP_GRID_PREF_KEY));
                    appGrid.setAdapter(adapter);
                }
            }
        }catch (Exception e){
        }
        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is looked up in the list the adapter shows. Any exception from the
                // lookup or the launch is swallowed, and the click then does nothing.
                if (isNetworkAvailable()) {
                    try {
                        Uri uri = Uri.parse(adapter.apps.get(position).getLink().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                else {
                    Toast.makeText(Exit_Activity.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v)
            {
               try
               {
                   // finishAffinity closes this activity and those below it in the task that share
                   // its affinity. The ACTION_CLOSE broadcast is sent for receivers elsewhere in
                   // the app.
                   finishAffinity();
                   sendBroadcast(new Intent("ACTION_CLOSE"));

                   finish();
               }
               catch (Exception e)
               {
                   e.printStackTrace();
               }


            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // CLEAR_TOP brings an existing MainActivity12 forward and closes the
                    // activities above it, then this screen finishes.
                    Intent mainIntent=new Intent(Exit_Activity.this,MainActivity12.class);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainIntent);
                    finish();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.btnMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    try {
                        // The more-apps link comes from the first entry the adapter shows. With no
                        // list the lookup throws and the click is silently dropped.
                        Uri uri = Uri.parse(adapter.apps.get(0).getAccountLink().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                else{
                    Toast.makeText(getApplicationContext(),"No Internet Connection Available",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * Holds the list by reference, not as a copy. getItem returns only the position, so callers
     * read entries from apps directly.
     */
    public class AppListAdapter extends BaseAdapter {

        Context context;
        ArrayList<AppItem> apps;
        LayoutInflater inflater;

        public AppListAdapter(Context context,
                              ArrayList<AppItem> apps) {
            this.context = context;
            this.apps = apps;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            AppViewHolder holder;

            if (convertView == null) {
                holder = new AppViewHolder();

                convertView = inflater.inflate(
                        R.layout.splash_adview_listitem, null);
                convertView.setTag(holder);

            } else {

                holder = (AppViewHolder) convertView.getTag();
            }

            holder.icon = convertView.findViewById(R.id.appicon);
            holder.name = convertView.findViewById(R.id.appname);
            holder.name.setText(apps.get(position).getName());

            Picasso.with(context).load(apps.get(position).getIcon()).into(holder.icon);

            return convertView;
        }

        class AppViewHolder {
            ImageView icon;
            TextView name;

            private AppViewHolder() {
            }

        }

    }


}
