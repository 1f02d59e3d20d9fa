/*
 * Shows saved images: it makes sure the folder Utils.folderName exists under external storage,
 * then adds the path of each plain file in it to the grid adapter. emptyText is shown when
 * imagePaths ends up empty.
 */
package com.dalrolor.facebeautymakeover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import unnamed.CreationAdapter;
import unnamed.Utils;

public class MyCreationActivity extends Activity {
    GridView gridView;
    CreationAdapter adapter;
    TextView emptyText;
    ArrayList<String> imagePaths;
    private File tempPhotoFile;

    @Override
    public void onBackPressed() {
        // Broadcasts "ACTION_CLOSE" before finishing this screen.
        sendBroadcast(new Intent("ACTION_CLOSE"));
        finish();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creation);

        emptyText = findViewById(R.id.img_mycreation);


        imagePaths = new ArrayList<>();
        gridView = findViewById(R.id.grv_mycreation);
        adapter = new CreationAdapter(this, R.layout.grid_mycreation_gridadpater, imagePaths);
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            }
        });
        try {
            String externalStorageDirectory = Environment.getExternalStorageDirectory().toString();
            // mkdirs does nothing if the folder already exists, so the listing below works on a
            // first launch too.
            new File(externalStorageDirectory + "/" + Utils.folderName).mkdirs();
            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Utils.folderName;
            // If listFiles returns null, as it does when the path cannot be read as a directory,
            // the loop throws and the empty catch skips the rest, leaving no entries.
            for (File file : new File(folderPath).listFiles()) {
                // Subfolders are skipped; every plain file is added, whatever its type.
                if (!file.isDirectory()) {
                    this.adapter.add(file.getAbsolutePath());
                }
            }
        } catch (Exception e) {
        }
        if (imagePaths.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
    }
}
