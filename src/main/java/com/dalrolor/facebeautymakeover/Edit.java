/*
 * Displays the bitmap held in AppGlobals.editedBitmap and, on Save, writes it to a file. The
 * static field is read twice, once here for display and again inside the click, so a save writes
 * whatever the field holds at that moment and reports the result with a toast.
 */
package com.dalrolor.facebeautymakeover;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AppGlobals;
import unnamed.Utils;

/**
 * Shows the picture the editor finished (AppGlobals.editedBitmap); Save writes it as a JPEG into
 * the creations folder, where My Creations lists it.
 */
public class Edit extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit);
        ((ImageView) findViewById(R.id.editImage)).setImageBitmap(AppGlobals.editedBitmap);
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder is external storage plus Utils.folderName. mkdirs leaves an existing
                // folder alone, and a folder that cannot be made shows up as an exception when the
                // stream opens.
                File folder = new File(Environment.getExternalStorageDirectory(), Utils.folderName);
                folder.mkdirs();
                // The current millisecond count gives each save its own name, IMG_<millis>.jpg.
                File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
                // try-with-resources closes the stream whether compress succeeds or throws.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    AppGlobals.editedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                    Toast.makeText(Edit.this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any exception from opening, writing or closing the file ends here.
                    Toast.makeText(Edit.this, "Could not save the picture", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
