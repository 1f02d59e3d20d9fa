/*
 * Runs the start screen: on creation it sets up ads, asks for storage and camera permissions,
 * wires the buttons, and starts AppLoadTask to fetch a JSON app list in the background. The task
 * clears the two static lists and refills them from the "data" array. It saves each list to
 * default SharedPreferences as Gson JSON and fills three service tiles from items 6 to 8, which
 * the tile taps open as links. The camera and gallery buttons start activities for results with
 * request codes 0 and 1. onActivityResult turns either result into a file path and passes it to
 * BlemishActivity under the extra "1".
 */
package com.dalrolor.facebeautymakeover;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppItem;
import unnamed.JsonFetcher;
import unnamed.Utils;

public class MainActivity12 extends Activity {

    /**
     * Static, so the list outlives this activity and is reachable through the class; AppLoadTask
     * clears and refills it on every onCreate. It holds at most nine items, JSON indexes 0 to 8.
     */
    public static ArrayList<AppItem> appList = new ArrayList<>();
    /**
     * Holds the JSON entries from index 9 on.
     */
    public static ArrayList<AppItem> gridAppList = new ArrayList<>();
    /**
     * Preference keys under which saveAppList stores the lists and loadAppList reads them back.
     */
    public static String APP_LIST_PREF_KEY = "applistmain";
    public static String APP_GRID_PREF_KEY = "appgridback";
    /**
     * JSON field names read by parseAppData; each entry must have all four item keys or getString
     * throws.
     */
    static String DATA_KEY = "data";
    static String APP_NAME_KEY = "app_name";
    static String APP_LINK_KEY = "app_link";
    static String APP_ICON_KEY = "app_icon";
    static String ACCOUNT_LINK_KEY = "account_link";
    public TextView serviceText1;
    public TextView serviceText2;
    public TextView serviceText3;
    File tempPhotoFile;
    /**
     * Set to true once a non-null JSON reply arrives, even if parsing it then fails.
     */
    boolean dataLoaded = false;
    /**
     * Set by the camera button just before the capture intent starts, and read in
     * onActivityResult.
     */
    private Uri captureUri;
    private ImageView serviceImage1, serviceImage2, serviceImage3;
    private ImageView startImage, creationImage, rateImage;

    /**
     * Reads the JSON string that saveAppList stored under key and turns it back into a list. If
     * nothing was saved, the string is null and Gson returns null, so callers must handle a null
     * list.
     */
    public static ArrayList<AppItem> loadAppList(Context context, String key) {
        return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context).getString(key, null), new TypeToken<ArrayList<AppItem>>() {
        }.getType());
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // Ads are set up before the click listeners, because the gallery and creation buttons show
        // them later.
        Utils.setupInterstitial(this, Utils.interstitialId);
        Utils.interstitialAd.loadAd();
        Utils.setupGalleryAd(this, Utils.galleryAdId);
        // Permissions are requested on each launch while any of the three is missing, and the rest
        // of setup goes on without waiting for the answer.
        if (!hasAllPermissions()) {
            requestStoragePermissions();
        }
        startImage = findViewById(R.id.img_start);
        creationImage = findViewById(R.id.img_creation);
        rateImage = findViewById(R.id.img_rate);
        serviceImage1 = findViewById(R.id.serivce_1);
        serviceImage2 = findViewById(R.id.serivce_2);
        serviceImage3 = findViewById(R.id.serivce_3);
        serviceText1 = findViewById(R.id.txtS_1);
        serviceText2 = findViewById(R.id.txtS_2);
        serviceText3 = findViewById(R.id.txtS_3);
        // Results arrive later on the UI thread, so a tap made before then finds appList empty.
        new AppLoadTask(Utils.appListUrl, this).execute();
        serviceImage1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (Utils.isOnline(MainActivity12.this)) {
                    try {
                        // Index 6 feeds the first tile; if the list has fewer than seven items,
                        // get throws and the catch makes the tap do nothing.
                        Uri uri = Uri.parse(MainActivity12.appList.get(6).getLink().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        MainActivity12.this.startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(MainActivity12.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        serviceImage2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (Utils.isOnline(MainActivity12.this)) {
                    try {
                        // Same as the first tile, using index 7.
                        Uri uri = Uri.parse(MainActivity12.appList.get(7).getLink().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        MainActivity12.this.startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(MainActivity12.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        serviceImage3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (Utils.isOnline(MainActivity12.this)) {
                    try {
                        // Same as the first tile, using index 8.
                        Uri uri = Uri.parse(MainActivity12.appList.get(8).getLink().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        MainActivity12.this.startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(MainActivity12.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Uses the external storage root when it is mounted, else the app's private files
        // directory; the file name is fixed, so each capture overwrites the previous one.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            this.tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            this.tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }
        findViewById(R.id.img_camera).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The capture is saved at captureUri, which onActivityResult reads for request 0.
                MainActivity12.this.captureUri = Uri.fromFile(MainActivity12.this.tempPhotoFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, MainActivity12.this.captureUri);
                MainActivity12.this.startActivityForResult(intent, 0);
            }
        });
        // Request code 1 sends the picked image to handlePickedImage; the gallery ad is shown only
        // if it has finished loading.
        this.startImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                MainActivity12.this.startActivityForResult(intent, 1);
                if (Utils.galleryAd.isLoaded()) {
                    Utils.galleryAd.show();
                }
            }
        });
        creationImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity12.this.getApplicationContext(), MyCreationActivity.class);
                MainActivity12.this.startActivity(intent);
                Utils.interstitialAd.show();
            }
        });
        rateImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (Utils.isOnline(MainActivity12.this)) {
                    MainActivity12.this.rateApp();
                } else {
                    Toast.makeText(MainActivity12.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens this package's store page through a market: URI; if no app handles it,
     * ActivityNotFoundException shows a toast instead of crashing.
     */
    private void rateApp() {
        if (Utils.isOnline(this)) {
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Unable to find market app", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection Available", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestStoragePermissions() {
        // onRequestPermissionsResult matches this request code 1, which is separate from the
        // startActivityForResult code 1 used for gallery picks.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
    }

    /**
     * The results come in the order requested: read, write, camera.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int cameraGranted = 1;
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    boolean readGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                        cameraGranted = 0;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Replaces the whole stored list under key with its Gson JSON, and commit writes
     * synchronously. parseAppData calls this once per added item, so the stored value ends as the
     * complete list.
     */
    void saveAppList(Context context, ArrayList<AppItem> list, String key) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString(key, new Gson().toJson(list));
        edit.commit();
    }

    void handlePickedImage(Intent intent) {
        // "_data" is the MediaStore column that holds the picked item's file path.
        String[] projection = new String[]{"_data"};
        // With no cursor, no row or no "_data" column the path stays null, and the editor then
        // says the image is not supported.
        Cursor query = getContentResolver().query(intent.getData(), projection, null, null, null);
        String path = null;
        if (query != null) {
            try {
                int column = query.getColumnIndex(projection[0]);
                if (query.moveToFirst() && column >= 0) {
                    path = query.getString(column);
                }
            } finally {
                query.close();
            }
        }
        Intent editIntent = new Intent(this, BlemishActivity.class);
        editIntent.putExtra("1", path);
        startActivity(editIntent);
    }

    public boolean hasAllPermissions() {
        int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All three permissions must be granted, or onCreate asks again.
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request 0 is the camera capture and request 1 the gallery pick; any other code or a
     * cancelled result does nothing.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String path;
        // The string "path" marks a capture URI that could not be read, and it keeps the editor
        // from opening.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String defaultPath = "path";
            try {
                // captureUri is null if the camera button was not pressed in this activity
                // instance; getPath then throws and the fallback is used.
                path = this.captureUri.getPath();
            } catch (Exception e) {
                Log.e("Null pointere exception", "No path");
                path = defaultPath;
            }
            Log.e("Capture Image Path is", path);
            if (!path.equals("path")) {
                Intent editIntent = new Intent(this, BlemishActivity.class);
                editIntent.putExtra("1", path);
                startActivity(editIntent);
            }
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            handlePickedImage(intent);
        }
    }

    public void onBackPressed() {
        Intent intent = new Intent(this, Exit_Activity.class);
        // super is not called, so Back opens Exit_Activity instead of finishing this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onDestroy() {
        // The interstitial is held in Utils, so it is released here before the activity is torn
        // down.
        if (Utils.interstitialAd != null) {
            Utils.interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Fetches the app list off the UI thread and parses it back on it; as a raw AsyncTask, it
     * receives the result as Object and casts it to JSONObject.
     */
    class AppLoadTask extends AsyncTask {
        Context context;
        JSONArray appsArray = new JSONArray();
        String url;

        AppLoadTask(String url, Context context) {
            this.url = url;
            this.context = context;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing on the UI thread before the fetch keeps items from an earlier run from
            // mixing with the new ones.
            MainActivity12.appList.clear();
            MainActivity12.gridAppList.clear();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Whatever JsonFetcher returns goes to onPostExecute; a null result makes parseAppData
            // do nothing.
            return new JsonFetcher().fetch(url);
        }

        @Override
        protected void onPostExecute(Object result) {
            parseAppData((JSONObject) result);
        }

        protected void parseAppData(JSONObject json) {
            if (json != null) {
                MainActivity12.this.dataLoaded = true;
                try {
                    // A missing key throws JSONException and ends the loop: items already added
                    // stay in the lists and prefs, and the tiles are not updated.
                    this.appsArray = json.getJSONArray(MainActivity12.DATA_KEY);
                    for (int i = 0; i < this.appsArray.length(); i++) {
                        AppItem appItem = new AppItem();
                        JSONObject appJson = this.appsArray.getJSONObject(i);
                        String name = appJson.getString(MainActivity12.APP_NAME_KEY);
                        String link = appJson.getString(MainActivity12.APP_LINK_KEY);
                        String accountLink = appJson.getString(MainActivity12.ACCOUNT_LINK_KEY);
                        String icon = appJson.getString(MainActivity12.APP_ICON_KEY);
                        appItem.setName(name);
                        appItem.setLink(link);
                        appItem.setAccountLink(accountLink);
                        appItem.setIcon(icon);
                        // the first nine entries feed the main list, the rest the grid
                        if (i < 9) {
                            MainActivity12.appList.add(appItem);
                            MainActivity12.this.saveAppList(this.context, MainActivity12.appList, MainActivity12.APP_LIST_PREF_KEY);
                        } else if (i > 8) {
                            MainActivity12.gridAppList.add(appItem);
                            MainActivity12.this.saveAppList(this.context, MainActivity12.gridAppList, MainActivity12.APP_GRID_PREF_KEY);
                        }
                    }
                    // Each tile is filled only when its index exists, so with eight items only the
                    // first two tiles appear; Picasso loads the icons asynchronously.
                    if (MainActivity12.appList.size() > 6) {
                        Picasso.with(MainActivity12.this).load(MainActivity12.appList.get(6).getIcon()).into(serviceImage1);
                        serviceText1.setText(MainActivity12.appList.get(6).getName());
                        serviceImage1.setVisibility(View.VISIBLE);
                    }
                    if (MainActivity12.appList.size() > 7) {
                        Picasso.with(MainActivity12.this).load(MainActivity12.appList.get(7).getIcon()).into(serviceImage2);
                        serviceText2.setText(MainActivity12.appList.get(7).getName());
                        serviceImage2.setVisibility(View.VISIBLE);
                    }
                    if (MainActivity12.appList.size() > 8) {
                        Picasso.with(MainActivity12.this).load(MainActivity12.appList.get(8).getIcon()).into(serviceImage3);
                        serviceText3.setText(MainActivity12.appList.get(8).getName());
                        serviceImage3.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
