/*
 * Fetches an image on a new thread for each call and posts the decoded bitmap to the main thread,
 * where views may be touched.
 */
package com.pelvavik.plugin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** Loads the image at url off the main thread and shows it in an ImageView. */
public class ImageLoader {
    public String url;

    public void into(final ImageView imageView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // url is read only when the thread runs, so changing it right after into changes
                // what is loaded. Any failure, a bad url included, is dropped and the view keeps
                // its old image.
                try (InputStream in = new URL(url).openStream()) {
                    // decodeStream gives null for data it cannot decode, and that null is still
                    // posted, which clears the view.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    MainThreadHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
