package com.dalrolor.facebeautymakeover;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: runs the home screen under Robolectric as its host does, with the
 * app-list stand-in served, lets the list load and writes the screen to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        HttpServer server = AppListServer.start();
        MainActivity12 activity = Robolectric.buildActivity(MainActivity12.class).setup().get();
        ImageView slot = activity.findViewById(R.id.serivce_3);
        AppListServer.idleUntil(() -> slot.getDrawable() != null, 10000);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop(0);
        System.out.println("Wrote target/home.png");
    }
}
